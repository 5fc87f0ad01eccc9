package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element that creates and updates FillLayerProperties nodes with its paint value and full opacity.
 */
final class StyleValueFactory extends ModifierNodeElement<ModifierNode> {

    public final PaintColor paintValue;

    public StyleValueFactory(PaintColor paintValue) {
        this.paintValue = paintValue;
    }

    /**
     * Instantiates a new FillLayerProperties node with the assigned paint value and full opacity.
     */
    @Override
    public final ModifierNode create() {
        FillLayerProperties node = new FillLayerProperties();
        node.paintColor = paintValue;
        node.opacity = 1.0F;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof StyleValueFactory) {
            // paintValue is compared by reference, so two factories holding equal but distinct
            // PaintColor objects are not equal.
            return this.paintValue == ((StyleValueFactory) other).paintValue;
        }
        return false;
    }

    /**
     * Updates an existing FillLayerProperties node in-place.
     */
    @Override
    public final void update(ModifierNode node) {
        FillLayerProperties n = (FillLayerProperties) node;
        n.paintColor = this.paintValue;
        // Writes the same fields as create, so a reused node ends up matching a newly created one.
        n.opacity = 1.0F;
    }

    /**
     * Combines the paint value and the fixed opacity.
     */
    @Override
    public final int hashCode() {
        // Equal factories share the same paintValue reference, so they always hash alike; the
        // opacity term is a constant.
        return Float.hashCode(1.0f) + paintValue.hashCode() * 31;
    }
}
