/*
 * Describes a background fill: a color, an optional brush, a fixed alpha of 1 and a shape. create
 * builds a BackgroundDrawNode carrying these values, and update pushes new values into an existing
 * node. equals compares all four values.
 */
package unnamed;

final class BackgroundElement extends NodeElement {

    public final long color;
    public final FillBrush brush;
    public final float alpha;
    public final OutlineShape shape;

    public BackgroundElement(long color, ColorFill colorFill, OutlineShape outlineShape, int defaults) {
        super();
        // Bit 1 of defaults replaces the color with ColorPalette.unspecified, and bit 2 drops the
        // fill to null. With defaults 3 both are replaced; with 0 both arguments are kept.
        color = (defaults & 1) != 0 ? ColorPalette.unspecified : color;
        colorFill = (defaults & 2) != 0 ? null : colorFill;

        this.color = color;
        this.brush = colorFill;
        this.alpha = 1.0f;
        this.shape = outlineShape;
    }

    @Override
    public final ElementNode create() {
        BackgroundDrawNode node = new BackgroundDrawNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = this.alpha;
        node.shape = this.shape;
        // Packed pair of NaN floats
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement;
        if (obj instanceof BackgroundElement) {
            backgroundElement = (BackgroundElement) obj;
        } else {
            backgroundElement = null;
        }
        if (backgroundElement == null) {
            return false;
        }
        return ColorPalette.equal(this.color, backgroundElement.color) && Equality.areEqual(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && Equality.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final void update(ElementNode uiNode) {
        BackgroundDrawNode backgroundNode = (BackgroundDrawNode) uiNode;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        OutlineShape currentShape = backgroundNode.shape;
        OutlineShape newShape = this.shape;
        // Only a changed shape asks for new measurement. Every update asks for a redraw, because
        // color, brush or alpha may have changed.
        if (!Equality.areEqual(currentShape, newShape)) {
            backgroundNode.shape = newShape;
            CoroutineHelpers.invalidateMeasure(backgroundNode);
        }
        InvalidationHelper.invalidateDraw(backgroundNode);
    }

    @Override
    public final int hashCode() {
        int i = ColorPalette.hash;
        return this.shape.hashCode() + MathHelper.combine(this.alpha, (((Long.hashCode(this.color) * 31) + (this.brush != null ? this.brush.hashCode() : 0)) * 31), 31);
    }
}
