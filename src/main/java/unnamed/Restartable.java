/*
 * A FrameProducer that can also be halted through stop.
 */
package unnamed;

public interface Restartable extends FrameProducer {
    public abstract void stop();

}
