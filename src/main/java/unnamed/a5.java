package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to the map screen's no-argument actions, by kind. */
public final class a5 extends FunctionReferenceImpl implements hk0, hl0 {
    public final int kind;

    public a5(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object receiver = getBoundReceiver();
        switch (this.kind) {
            case 21:
                ((MapListener) receiver).retryLoad();
                break;
            case 22:
                ((MapCallbacks) receiver).onStartSimulationClick();
                break;
            case 23:
                ((MapCallbacks) receiver).onStopSimulationClick();
                break;
            case 24:
                ((MapCallbacks) receiver).onAddToRouteClick();
                break;
            case 25:
                ((MapCallbacks) receiver).clearSelection();
                break;
            case 26:
                ((MapCallbacks) receiver).onMapLoaded();
                break;
            case 27:
                ((MapCallbacks) receiver).onMapLoadFailed();
                break;
            default:
                ((MapCallbacks) receiver).dismissSearch();
                break;
        }
        return Unit.INSTANCE;
    }
}
