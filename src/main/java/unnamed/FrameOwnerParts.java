package unnamed;

import kotlin.coroutines.Continuation;

// The fewest shapes the coroutine frames and small holders of this file's group compile against:
// their owners (the suspend functions the frames re-enter, the sealed result they implement) are
// absent from the first commit, so each is named here as the caller uses it. The app never builds
// these frames.

/** The sealed outcome DoneResult belongs to: every case carries a message. */
interface ResultMessage {
    String message();
}

/** Owner of the export-JSON load that LoaderContinuation re-enters. */
interface ExportLoader {
    Object loadExportJson(Continuation continuation);

    static Object loadExportJson(ExportLoader loader, Continuation continuation) {
        return loader.loadExportJson(continuation);
    }
}

/** Owner of the suspending run that SuspendingContinuation re-enters. */
interface ActionRunOwner {
    Object runSuspending(Continuation continuation);

    static Object runSuspending(ActionRunOwner owner, Continuation continuation) {
        return owner.runSuspending(continuation);
    }
}

/** The second singleton Instances holds; it carries no state. */
final class SecondInstances { }

/** Owner of the build that BuildContinuation re-enters. */
interface BuildOwner {
    Object build(Object target, Object scope, Object source, Object cursor, long time, Continuation continuation);

    static Object build(BuildOwner owner, Object target, Object scope, Object source, Object cursor, long time,
            Continuation continuation) {
        return owner.build(target, scope, source, cursor, time, continuation);
    }
}

/** Owner of the run that SuspendContinuation5 re-enters, and the types of its saved locals. */
interface Suspensions {
    Object execute(Object collector, Object scope, Object flow, Object state, Object receiver, Object options,
            Continuation continuation);

    static Object execute(Suspensions owner, Object collector, Object scope, Object flow, Object state,
            Object receiver, Object options, Continuation continuation) {
        return owner.execute(collector, scope, flow, state, receiver, options, continuation);
    }
}

interface Transformable { }

interface Session { }

interface Token { }

/** Owner of the safe resume that ResumingContinuation re-enters, and the types of its saved locals. */
interface SafeResumeOwner {
    Object resumeSafely(Object store, boolean paused, Continuation continuation);

    static Object resumeSafely(SafeResumeOwner owner, Object store, boolean paused, Continuation continuation) {
        return owner.resumeSafely(store, paused, continuation);
    }
}

interface CollectorChannel { }

interface StoreFlow { }

interface StoreState { }

/** The owner a ProviderPair belongs to. */
interface PairTarget { }

/** What ProxyHolder stands for, and the holder it wraps. */
interface ProxyInterface { }

interface ProxyTarget { }

/** ScopeCallback's owner: what saves an element for a callback, and what loads it back. */
final class ScopeStore {
    public final ScopeSaver saver;
    public final ScopeLoader loader;

    ScopeStore(ScopeSaver saver, ScopeLoader loader) {
        this.saver = saver;
        this.loader = loader;
    }
}

interface ScopeSaver {
    void save(ScopeElement element, CallbackTarget callback);
}

interface ScopeLoader {
    Object load(ScopeElement element, CallbackTarget callback);
}

interface ScopeElement { }

interface CallbackTarget { }

/** What DispatcherHolder hands out, and the shared default that implementers keep. */
interface AdManagerUtils { }

final class DataSelectMode implements AdManagerUtils {
    public static final DataSelectMode DEFAULT = new DataSelectMode();
}

/** StateHolderImpl's boxed long value and its event queue (neither has further members here). */
final class LongValue {
    public final long value;

    LongValue(long value) {
        this.value = value;
    }
}

final class EventQueue { }

/** ReflectionHolder's base class and interface. */
class v50 { }

interface sh1 { }

/** ProviderListSupplier's store, whose repository picks from the providers for a current value. */
final class ServiceContainer {
    public final ProviderRepository repository;

    ServiceContainer(ProviderRepository repository) {
        this.repository = repository;
    }
}

interface ProviderRepository {
    Object select(Object current, java.util.List providers);
}

interface ProvidersSource {
    java.util.List get();
}

/** The context whose holder carries the current value. */
final class HostContext {
    public final CurrentHolder holder;

    HostContext(CurrentHolder holder) {
        this.holder = holder;
    }
}

final class CurrentHolder {
    public Object current;
}
