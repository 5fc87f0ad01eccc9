package unnamed;

/**
 * Lets implementers expose a dispatcher, which defaults to DataSelectMode.DEFAULT unless it is
 * overridden.
 */
public interface DispatcherHolder extends FrameProducer {
    default AdManagerUtils getDispatcher() {
        return DataSelectMode.DEFAULT;
    }
}
