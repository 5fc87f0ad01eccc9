package unnamed;

public final class ErrorHandler extends y implements vy {
    @Override
    public final void y(sy context, Throwable exception) {
    }

    public ErrorHandler(ry key) {
        super(key);
    }
}
