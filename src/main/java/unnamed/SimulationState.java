package unnamed;

/** The mock location selection and the location permission, as the checks need them. */
public final class SimulationState {
    public final SelectionMode status;
    public final PermissionState running;
    public final boolean details;

    public SimulationState(SelectionMode status, PermissionState running, boolean details) {
        this.status = status;
        this.running = running;
        this.details = details;
    }
}
