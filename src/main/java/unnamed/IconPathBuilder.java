package unnamed;

/**
 * Compose's vector PathBuilder under the name the screen icons use: the same builder as PathBuilder.
 */
public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(int unused) {
        super(unused);
    }
}
