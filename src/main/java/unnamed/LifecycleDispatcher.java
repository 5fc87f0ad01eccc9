/*
 * Moves one lifecycle observer, given as a map entry of ObserverKey to ObserverEntry, step by step
 * toward the registry's target state. Direction 0 walks downward, dispatching ON_PAUSE, ON_STOP
 * and ON_DESTROY; any other direction walks upward with ON_CREATE, ON_START and ON_RESUME. Each
 * step records a state on registry.events, dispatches the event to observer, then drains that
 * queue. The walk stops at the target, while the registry is syncing, or when the registry filter
 * rejects the key.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.Map;

public final class LifecycleDispatcher implements Transform {

    /**
     * Only 0 selects the downward walk; every other value walks upward.
     */
    public final int direction;

    public final LifecycleRegistryState registry;

    public final t81 observer;

    @Override
    public final Object transform(Object input) {
        int direction = this.direction;
        Unit unit = Unit.INSTANCE;
        t81 observer = this.observer;
        LifecycleRegistryState registry = this.registry;
        Map.Entry entry = (Map.Entry) input;
        switch (direction) {
            case 0 -> {
                // getClass here and below acts as a null check: it throws NullPointerException on
                // a null entry, filter, key or state.
                entry.getClass();
                ObserverKey key = (ObserverKey) entry.getKey();
                ObserverEntry value = (ObserverEntry) entry.getValue();
                // The loop ends only by a return or by an unmatched state, so dispatchEvent must
                // move value.state toward the target for the loop to finish.
                while (true) {
                    LifecycleState currentState = value.state;
                    LifecycleState targetState = registry.target;
                    ArrayList eventQueue = registry.events;
                    // The downward walk stops once the observer is at or below the target; syncing
                    // is checked again on each step, so a sync in progress halts the walk.
                    if (
                        currentState.compareTo(targetState) <= 0 ||
                        registry.syncing
                    ) return unit;
                    EventFilter eventFilter = registry.filter;
                    eventFilter.getClass();
                    key.getClass();
                    EventPredicate eventPredicate = (EventPredicate) eventFilter.predicate;
                    if (!eventPredicate.accepts(key)) {
                        return unit;
                    }
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState stateForEvent = value.state;
                    companion.getClass();
                    stateForEvent.getClass();
                    LifecycleEvent eventToDispatch = null;
                    // The event is picked from the state's ordinal, e.g. ordinal 4 gives ON_PAUSE;
                    // any other ordinal leaves the event null and ends the loop.
                    switch (stateForEvent.ordinal()) {
                        case 2:
                            eventToDispatch = LifecycleEvent.ON_DESTROY;
                            break;
                        case 3:
                            eventToDispatch = LifecycleEvent.ON_STOP;
                            break;
                        case 4:
                            eventToDispatch = LifecycleEvent.ON_PAUSE;
                            break;
                    }
                    if (eventToDispatch == null) {
                        break;
                    }
                    // Going down, the state that the event leads to is queued before dispatch; the
                    // upward branch queues the current state instead.
                    eventQueue.add(eventToDispatch.getTargetState());
                    value.dispatchEvent(observer, eventToDispatch);
                    CollectionUtils.drain(eventQueue);
                }
                // Reached only from a state that has no downward event; the message names that
                // state, and the method returns null if the report call returns.
                String errorMessage = "no event down from ";
                Logs.throwIllegalStateMessage(errorMessage, value.state);
                unit = null;
                return unit;
            }
            default -> {

                entry.getClass();
                ObserverKey key = (ObserverKey) entry.getKey();
                ObserverEntry value = (ObserverEntry) entry.getValue();
                while (true) {
                    LifecycleState currentState = value.state;
                    LifecycleState targetState = registry.target;
                    ArrayList eventQueue = registry.events;
                    // The upward walk stops once the observer is at or above the target, mirroring
                    // the downward check.
                    if (
                        currentState.compareTo(targetState) >= 0 ||
                        registry.syncing
                    ) return unit;
                    EventFilter eventFilter = registry.filter;
                    eventFilter.getClass();
                    key.getClass();
                    EventPredicate eventPredicate = (EventPredicate) eventFilter.predicate;
                    if (!eventPredicate.accepts(key)) {
                        return unit;
                    }
                    eventQueue.add(value.state);
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState stateForEvent = value.state;
                    companion.getClass();
                    stateForEvent.getClass();
                    LifecycleEvent eventToDispatch = null;
                    // Upward mapping, e.g. ordinal 1 gives ON_CREATE and ordinal 3 gives
                    // ON_RESUME; any other ordinal ends the walk with an error report.
                    switch (stateForEvent.ordinal()) {
                        case 1:
                            eventToDispatch = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            eventToDispatch = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            eventToDispatch = LifecycleEvent.ON_RESUME;
                            break;
                    }
                    if (eventToDispatch == null) {
                        break;
                    }
                    value.dispatchEvent(observer, eventToDispatch);
                    CollectionUtils.drain(eventQueue);
                }
                String errorMessage = "no event up from ";
                Logs.throwIllegalStateMessage(errorMessage, value.state);
                unit = null;
                return unit;
            }
        }
    }

    public LifecycleDispatcher(LifecycleRegistryState registry, t81 observer, int direction) {
        this.direction = direction;
        this.registry = registry;
        this.observer = observer;
    }
}
