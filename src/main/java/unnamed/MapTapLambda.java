package unnamed;

/** A camera-idle callback the screen ignores (kind 1: the route map). */
public final class MapTapLambda implements BiCallback {
    public final int kind;

    public MapTapLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object point, Object zoom) {
        return kotlin.Unit.INSTANCE;
    }
}
