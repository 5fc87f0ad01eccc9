/*
 * Modifier element that carries an ItemAnimator into a DisappearingItemsNode. create copies the
 * animator onto a new node. equals and hashCode depend only on the animator, so an element with an
 * equal animator counts as unchanged. update hands a different animator to an existing node, first
 * stopping the old one and clearing its pending value.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class DisappearingItemsElement extends ModifierNodeElement<ElementNode> {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final ElementNode create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = animator;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }

        DisappearingItemsElement that = (DisappearingItemsElement) obj;
        return Markers.equal(animator, that.animator);
    }

    @Override
    public final void update(ElementNode node) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) node;
        ItemAnimator newAnimator = animator;
        // The animator is only swapped while the node is attached.
        if (!Markers.equal(disappearingItemsNode.animator, newAnimator)
                && disappearingItemsNode.owner.attached) {
            // The old animator is stopped and its pending field cleared while the node still
            // references it, and only then is it replaced.
            ItemAnimator old = disappearingItemsNode.animator;
            old.stop();
            old.pending = null;
            disappearingItemsNode.animator = newAnimator;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the animator alone, which matches equals; a null animator would throw
        // NullPointerException here.
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("DisplayingDisappearingItemsElement(animator=").append(animator)
                .append(")")
                .toString();
    }
}
