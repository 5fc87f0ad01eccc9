package unnamed;

/** A map tap the screen ignores (kind 2: the joystick map). */
public final class MapGestureLambda implements Transform {
    public final int kind;

    public MapGestureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object point) {
        return kotlin.Unit.INSTANCE;
    }
}
