/*
 * Describes an AnimatedNode by its key, state holder and animation settings. create builds a new
 * node from the three fields. update copies the same three fields onto an existing node so that
 * node can be kept and reused.
 */
package unnamed;

final class AnimatedNodeElement<S> extends NodeElement {
    public final NodeKey key;
    public final StateHolder params;
    public final AnimationSettings scope;

    public AnimatedNodeElement(NodeKey nodeKey, StateHolder stateHolder, AnimationSettings animationSettings) {
        this.key = nodeKey;
        this.params = stateHolder;
        this.scope = animationSettings;
    }

    @Override // unnamed.NodeElement
    public final ElementNode create() {
        StateHolder params = this.params;
        AnimationSettings scope = this.scope;
        return new AnimatedNode(this.key, params, scope);
    }

    @Override // unnamed.NodeElement
    public final void update(ElementNode elementNode) {
        AnimatedNode node = (AnimatedNode) elementNode;
        node.key = this.key;
        node.params = this.params;
        node.scope = this.scope;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object other) {
        // All three fields are compared, which are the same three that hashCode mixes in, so equal
        // elements get equal hashes.
        if (!(other instanceof AnimatedNodeElement)) {
            return false;
        }
        AnimatedNodeElement animatedNodeElement = (AnimatedNodeElement) other;
        return Equality.equal(animatedNodeElement.key, this.key) && animatedNodeElement.params.equals(this.params) && Equality.equal(animatedNodeElement.scope, this.scope);
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        // The hash folds scope, then key (0 when null), then params, multiplying by 31 between
        // steps: (scope*31 + key)*31 + params. key may be null here, but a null scope or params
        // throws NullPointerException.
        int scopeHash = this.scope.hashCode() * 31;
        int combined = (scopeHash + (this.key != null ? this.key.hashCode() : 0)) * 31;
        return this.params.hashCode() + combined;
    }
}
