package unnamed;

/** Per-frame state, cleared when a new frame starts. */
public interface FrameInfo {
    void reset();
}
