package unnamed;

/**
 * Holds an observable value starting at zero, plus its own event queue.
 */
public final class StateHolderImpl implements StateHolder {
    public final ObservableState state = Strings.createState(new LongValue(0L));
    public final EventQueue events = new EventQueue();
}
