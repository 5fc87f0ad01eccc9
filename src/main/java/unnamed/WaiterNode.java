package unnamed;

public final class WaiterNode {
    public static final WaiterNode sentinel = new WaiterNode(0);
    public volatile Thread waiterThread;
    public volatile WaiterNode nextWaiter;

    public WaiterNode() {
        this.waiterThread = Thread.currentThread();
    }

    // Creates a node without binding the current thread.
    public WaiterNode(int i) {
    }
}
