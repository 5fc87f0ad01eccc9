/*
 * Marker type that adds no members to FrameProducer.
 */
package unnamed;

public interface CoroutineMarker extends FrameProducer {
}
