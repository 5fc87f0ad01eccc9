/*
 * Modifier element that carries a border width, brush and shape. create builds a BorderNode from
 * the three values. update copies onto an existing node only the values that differ from it.
 * equals and hashCode compare the same three fields, so two elements with equal values count as
 * the same element.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public final class BorderElement2 extends ModifierNodeElement<LayoutNode>
{
    public final float width;
    public final Brush2 brush;
    public final Interaction shape;
    
    public BorderElement2(final float width, final Brush2 brush, final Interaction shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
    
    @Override
    public final LayoutNode create() {
        return new BorderNode(this.width, this.brush, this.shape);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Same reference is equal at once. Otherwise the other object must also be a
        // BorderElement2, with width equal by Dp.equal, brush by equals and shape by
        // LongMath.equal.
        if (this != o) {
            if (o instanceof BorderElement2) {
                final BorderElement2 otherModifier = (BorderElement2)o;
                if (Dp.equal(this.width, otherModifier.width)) {
                    if (this.brush.equals(otherModifier.brush) && LongMath.equal(this.shape, otherModifier.shape)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final void update(final LayoutNode layoutNode) {
        // The cast assumes the node came from create; any other LayoutNode type throws
        // ClassCastException.
        final BorderNode borderNode = (BorderNode)layoutNode;
        final float width = borderNode.width;
        final NodeOwner owner = borderNode.owner;
        final float width2 = this.width;
        // Each property is checked on its own, so only a changed value triggers requestLayout; if
        // all three change, layout is requested three times.
        if (!Dp.equal(width, width2)) {
            borderNode.width = width2;
            owner.requestLayout();
        }
        final Brush2 brush = borderNode.brush;
        final Brush2 brush2 = this.brush;
        if (!LongMath.equal(brush, brush2)) {
            borderNode.brush = brush2;
            owner.requestLayout();
        }
        final Interaction shape = borderNode.shape;
        final Interaction shape2 = this.shape;
        if (!LongMath.equal(shape, shape2)) {
            borderNode.shape = shape2;
            owner.requestLayout();
            // Only a shape change also invalidates drawing, on top of the layout request.
            CoroutineHelpers.invalidateDraw(borderNode);
        }
    }
    
    @Override
    public final int hashCode() {
        // Combines the three hashes as (Float.hashCode(width) * 31 + brush hash) * 31 + shape
        // hash.
        return this.shape.hashCode() + (this.brush.hashCode() + Float.hashCode(this.width) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + Dp.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
