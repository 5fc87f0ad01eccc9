package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound no-argument method reference on the joystick's view model; kind picks the method. */
public final class NullaryMethodRef extends FunctionReferenceImpl implements Callback {
    public final int kind;

    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object run() {
        AppViewModel viewModel = (AppViewModel) receiver;
        switch (kind) {
            case 17:
                viewModel.onStickReleased();
                break;
            case 18:
                viewModel.start();
                break;
            case 19:
                viewModel.pause();
                break;
            case 20:
                viewModel.resume();
                break;
            default:
                viewModel.stop();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
