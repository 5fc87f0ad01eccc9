package unnamed;

/**
 * Marks an item as removed; toString wraps it, as in Removed[x].
 */
public final class RemovedItem {
    public final Item item;

    public RemovedItem(Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
