package unnamed;

/** Hands an action on with the two values it goes with (ActionRunnable kind 0). */
public interface Dispatcher {
    void dispatch(Callback action, Object route, Object option);
}
