package unnamed;

/** The joystick's cruise lock: its icon shows whether it's on. */
public final class LockToggle {
    public final boolean locked;

    public LockToggle(boolean locked) {
        this.locked = locked;
    }
}
