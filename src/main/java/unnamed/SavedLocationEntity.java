package unnamed;

/**
 * Row of saved_locations (a favorite). address may be null; category is never blank ("Testing"
 * when the user leaves it empty).
 */
public final class SavedLocationEntity {
    public final long id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final String address;
    public final String category;
    public final long createdAt;
    public final long updatedAt;

    public SavedLocationEntity(long id, String name, double latitude, double longitude, String address, String category, long createdAt, long updatedAt) {
        name.getClass();
        category.getClass();
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.category = category;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
