package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference viewModel::select the GPX list calls with the tapped track. */
public final class SelectRef extends FunctionReferenceImpl implements Transform {
    public final int tag;

    public SelectRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object transform(Object track) {
        ((GpxExportViewModel) getBoundReceiver()).selectTrack((ImportedTrack) track);
        return Unit.INSTANCE;
    }
}
