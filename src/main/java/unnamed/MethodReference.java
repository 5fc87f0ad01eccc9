package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Tag 11: the bound reference model::closeDetail of the history screen.
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int tag;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ((HistoryViewModel) getBoundReceiver()).closeDetail();
        return kotlin.Unit.INSTANCE;
    }
}
