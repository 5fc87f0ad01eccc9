package unnamed;

public final class FrameTimeHolder {
    public long frameTime;
}
