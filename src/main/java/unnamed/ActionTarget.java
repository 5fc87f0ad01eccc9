package unnamed;

/** What ActionRunner2 runs: kind 0 the action, any other kind its cancellation. */
public interface ActionTarget {
    void run();

    void onCancel();
}
