package unnamed;

/**
 * A color (packed Color value) handed to a draw block.
 */
public final class ColorBlock {
    public final long color;
    public final int kind;

    public ColorBlock(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }
}
