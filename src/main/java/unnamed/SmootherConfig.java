package unnamed;

/** The motion settings a source reads: realistic motion, altitude (m) and accuracy (m). */
public final class SmootherConfig {
    public final boolean limited;
    public final double altitude;
    public final float accuracy;

    public SmootherConfig(boolean limited, double altitude, float accuracy) {
        this.limited = limited;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }
}
