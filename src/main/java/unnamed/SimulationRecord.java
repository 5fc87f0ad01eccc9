package unnamed;

/** A recorded session as its history row shows it. */
public final class SimulationRecord {
    public final SimulationMode mode;
    public final String title;
    public final long durationMillis;
    public final double distanceMeters;
    public final double averageSpeed;
    public final Object source;
    public final long startedAt;

    public SimulationRecord(SimulationMode mode, String title, long durationMillis, double distanceMeters, double averageSpeed, Object source, long startedAt) {
        this.mode = mode;
        this.title = title;
        this.durationMillis = durationMillis;
        this.distanceMeters = distanceMeters;
        this.averageSpeed = averageSpeed;
        this.source = source;
        this.startedAt = startedAt;
    }
}
