package unnamed;

public interface ValueMerger {
    public abstract ValueRecord getHead();

    public abstract void setHead(ValueRecord value);

    /**
     * The default merge returns null for every input.
     */
    default ValueRecord merge(ValueRecord current1, ValueRecord accumulated, ValueRecord current0) {
        return null;
    }
}
