package unnamed;

public interface LayoutTarget {
    void measure(int totalSize, LayoutParams params, int[] outLengths, int[] outSizes);

    default float getWeight() {
        return 0.0f;
    }
}
