package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kind 0: the map screen's my-location button. */
public final class of1 extends FunctionReferenceImpl implements hk0, hl0 {
    public final int kind;

    public of1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((MapCallbacks) getBoundReceiver()).onMyLocationClick();
        return Unit.INSTANCE;
    }
}
