package unnamed;

/**
 * Maps int indices between two index spaces.
 */
public interface IndexMapper {
    /**
     * Converts between raw and visible positions; every method takes and returns an int.
     */
    public int toVisibleIndex(int rawIndex);

    public int toRawIndex(int visibleIndex);

    public int wrapIndex(int index);

    public int clampIndex(int index);
}
