package unnamed;

import kotlin.coroutines.Continuation;
import org.maplibre.android.maps.MapLibreMap;

// The fewest shapes that the first commit's compiled coroutine frames and library copies name
// where their owners are absent or private to a library (kotlinx.coroutines, Compose runtime):
// each frame's invokeSuspend re-enters its owner's suspend function, named here as the frame
// calls it. The real libraries run their own copies; the app never builds these frames.

/** Marker that the frame-clock and listener interfaces extend. */
interface FrameProducer { }

/** MapLibre's LocationComponent camera-move listener, as the copy names it. */
interface Releasable extends MapLibreMap.OnCameraMoveListener {
    void release();

    @Override
    default void onCameraMove() {
        release();
    }
}

/** kotlinx.coroutines ChannelResult.Failed (internal) and its Closed subclass. */
class un { }

final class tn extends un { }

/** A Compose runtime remember observer (internal holder and list shapes). */
interface Disposable {
    void disposeAll();

    void onAttach();

    void onDetach();
}

final class DisposableHolder {
    Disposable disposable;
}

final class MutableNodeList {
    Object[] elements;
    int size;

    MutableNodeList(Object[] elements) {
        this.elements = elements;
    }
}

/** Compose runtime's change-list Operation (internal) and its argument, applier and remember shapes. */
abstract class us1 {
    us1(int ints, int objects, int options) { }

    abstract void a(jq args, ke applier, bl2 writer, a62 manager, vs1 context);
}

interface jq { Object e(int index); }

interface ke { void d(Object node); }

interface a62 { }

/** Owners whose suspend functions the frames re-enter. */
interface u00 { Object n(Object arg, Continuation continuation); }

interface eg0 { Object a(Object arg, Continuation continuation); }

interface oy0 { }

interface SuspendingTask { Object execute(Object arg, Continuation continuation); }

interface PendingResult { }

interface ContinuationBody { Object proceed(Continuation continuation, Object arg); }

interface ValueCallback { }

interface Owner { Object resume(Object arg, Continuation continuation); }

interface FlowOwner {
    Object collect(Continuation continuation);

    static Object collect(FlowOwner owner, Continuation continuation) {
        return owner.collect(continuation);
    }
}

interface CollectorOwner {
    Object collectSafely(boolean flag, Continuation continuation);

    static Object collectSafely(CollectorOwner owner, boolean flag, Continuation continuation) {
        return owner.collectSafely(flag, continuation);
    }
}

/** R8's outline holder: S rethrows the failure a coroutine was resumed with. */
final class v70 {
    static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

/** DataStore's internal State, its uninitialised case, and a state with one flag. */
interface co2 { }

interface hf0 extends co2 { }

interface hk2 { boolean b(); }

/** Kotlin's Function2 as the merged lambdas implement it. */
interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> { }
