package unnamed;

/** Sent instead of starting a simulation while setup isn't done; the screen offers "Fix". */
public final class SimulationDisabledEvent implements UiEvent {
    public static final SimulationDisabledEvent INSTANCE = new SimulationDisabledEvent();

    private SimulationDisabledEvent() {
    }
}
