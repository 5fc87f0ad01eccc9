package unnamed;

/** Keeps the time of the frame being drawn. */
public final class FrameClock {
    public long frameTime;
}
