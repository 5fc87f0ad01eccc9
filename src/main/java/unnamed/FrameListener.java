/*
 * Adds a per-frame callback that takes a time value to FrameProducer.
 */
package unnamed;

public interface FrameListener extends FrameProducer {
    void onFrame(long time);
}
