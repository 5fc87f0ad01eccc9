/*
 * Exposes its owner's node through d(), reading it on each call so a replaced node is seen.
 * Equality is by identity, hashing follows the node, and f does nothing.
 */
package unnamed;

public final class NodeRef extends zh1 {
    public final NodeOwner owner;

    public NodeRef(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final th1 d() {
        return this.owner.node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }

    @Override
    public final void f(th1 node) {
    }
}
