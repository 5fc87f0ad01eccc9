package unnamed;

import java.util.ArrayList;

// androidx.lifecycle's LifecycleRegistry keeps its forward and backward passes (copied in
// LifecycleDispatcher) and its fields private: these are the fewest shapes that copy reads.
// LifecycleState is the first commit's copy of Lifecycle.State; LifecycleEvent is Lifecycle.Event.

/** Lifecycle.Event; getTargetState is the state an observer is in after the event. */
enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    static final LifecycleEventCompanion Companion = new LifecycleEventCompanion();

    LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}

final class LifecycleEventCompanion { }

/** LifecycleOwner and LifecycleObserver, as the copy passes them on. */
interface t81 { }

interface ObserverKey { }

/** ObserverWithState: the observer's current state, and its event dispatch. */
abstract class ObserverEntry {
    LifecycleState state;

    abstract void dispatchEvent(t81 owner, LifecycleEvent event);
}

/** The registry's target state, parent-state stack, sync flag and observer map. */
final class LifecycleRegistryState {
    LifecycleState target;
    ArrayList events;
    boolean syncing;
    EventFilter filter;
}

final class EventFilter {
    Object predicate;
}

interface EventPredicate {
    boolean accepts(Object key);
}

final class CollectionUtils {
    /** popParentState: drops the state pushed last. */
    static void drain(ArrayList stack) {
        stack.remove(stack.size() - 1);
    }
}
