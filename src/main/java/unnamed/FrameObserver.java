package unnamed;

public interface FrameObserver {
    void update(long frameTime);
}
