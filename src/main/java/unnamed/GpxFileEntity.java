package unnamed;

/**
 * Row of gpx_files. id is a UUID string, fileName the copy in the app's tracks directory;
 * durationMillis is null when the track has no timestamps.
 */
public final class GpxFileEntity {
    public final String id;
    public final String name;
    public final String fileName;
    public final long importedAt;
    public final int pointCount;
    public final double distanceMeters;
    public final Long durationMillis;
    public final int skippedPoints;

    public GpxFileEntity(String id, String name, String fileName, long importedAt, int pointCount, double distanceMeters, Long durationMillis, int skippedPoints) {
        id.getClass();
        name.getClass();
        fileName.getClass();
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.importedAt = importedAt;
        this.pointCount = pointCount;
        this.distanceMeters = distanceMeters;
        this.durationMillis = durationMillis;
        this.skippedPoints = skippedPoints;
    }
}
