package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to one-argument actions; kind 7 is the map screen's search. */
public final class k extends FunctionReferenceImpl implements sk0, hl0 {
    public final int kind;

    public k(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object l(Object p) {
        ((MapCallbacks) getBoundReceiver()).onSearch((String) p);
        return Unit.INSTANCE;
    }
}
