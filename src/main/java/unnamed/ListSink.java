package unnamed;

/**
 * Receiver of CameraFitAction's variant 0: answers a yes/no change at an index.
 */
public interface ListSink {
    boolean transformAt(int index);
}
