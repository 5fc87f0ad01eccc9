/*
 * Holds the source, options and mode for a BorderNode. create builds a new node with these three
 * values, and update copies them onto an existing node. equals and hashCode cover the same three
 * values, so two elements built from equal inputs compare equal.
 */
package unnamed;

final class BorderElement extends NodeElement {
    public final ElementSource source;
    public final ElementOptions options;
    public final ElementMode mode;

    public BorderElement(ElementSource source, ElementOptions options, ElementMode mode) {
        this.source = source;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final ElementNode create() {
        var node =  new BorderNode();
        node.s = source;
        node.t = options;
        node.u = mode;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BorderElement) {
            var other = (BorderElement) obj;
            // source and options are compared with SharedUtils.areEqual, while mode is compared by
            // reference.
            return SharedUtils.areEqual(source, other.source) &&
                    SharedUtils.areEqual(options, other.options) &&
                    (mode == other.mode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        result = 31 * result + options.hashCode();
        return HashMixer.mixBoolean(31 * result, 31, false) + mode.hashCode();
    }

    @Override
    public final void update(ElementNode node) {
        // update accepts only the BorderNode type that create produces. Any other node fails this
        // cast with ClassCastException.
        BorderNode borderNode = (BorderNode) node;
        borderNode.s = this.source;
        borderNode.t = this.options;
        borderNode.u = this.mode;
    }
}
