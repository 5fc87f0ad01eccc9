package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference viewModel::runSelfTest the diagnostics self-test card runs. */
public final class SelfTestRef extends FunctionReferenceImpl implements Callback {
    public final int tag;

    public SelfTestRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object run() {
        ((LocationStatusViewModel) getBoundReceiver()).runSelfTest();
        return Unit.INSTANCE;
    }
}
