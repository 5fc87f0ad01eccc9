package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound no-argument method reference on the route's view model; kind picks the method. */
public final class ActionRef extends FunctionReferenceImpl implements Callback {
    public final int kind;

    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object run() {
        PresetViewModel viewModel = (PresetViewModel) receiver;
        switch (kind) {
            case 3:
                viewModel.start();
                break;
            case 4:
                viewModel.pause();
                break;
            case 5:
                viewModel.resume();
                break;
            default:
                viewModel.stop();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
