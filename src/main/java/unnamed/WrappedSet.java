package unnamed;

import androidx.collection.MutableScatterSet;

/** A Set view of a scatter set. */
public abstract class WrappedSet {
    public final MutableScatterSet elements;

    protected WrappedSet(MutableScatterSet elements) {
        this.elements = elements;
    }
}
