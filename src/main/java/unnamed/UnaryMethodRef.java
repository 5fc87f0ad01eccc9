package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument method reference (viewModel::setSpeed ...); kind picks the method. */
public final class UnaryMethodRef extends FunctionReferenceImpl implements Transform {
    public final int kind;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object transform(Object p1) {
        switch (kind) {
            case 4:
                ((AppViewModel) receiver).setSpeed(((Number) p1).doubleValue());
                break;
            case 5:
                ((AppViewModel) receiver).onStickMoved((Direction) p1);
                break;
            case 6:
                ((AppViewModel) receiver).setCruise((Boolean) p1);
                break;
            case 8:
                ((PresetViewModel) receiver).onMapLongPress((GeoPoint) p1);
                break;
            case 9:
                ((PresetViewModel) receiver).setSpeed(((Number) p1).doubleValue());
                break;
            default:
                ((PresetViewModel) receiver).setRepeat((Boolean) p1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
