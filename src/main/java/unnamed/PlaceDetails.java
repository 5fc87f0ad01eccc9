package unnamed;

import java.util.Objects;

/**
 * A named place at a point: a search result or the reverse lookup of a picked point. key names
 * the place (OpenStreetMap type/id, or the coordinates when there is no OpenStreetMap object);
 * address is null when none is known.
 */
public final class PlaceDetails {
    public final String key;
    public final String title;
    public final String address;
    public final double latitude;
    public final double longitude;

    public PlaceDetails(String key, String title, String address, double latitude, double longitude) {
        this.key = key;
        this.title = title;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceDetails)) {
            return false;
        }
        PlaceDetails place = (PlaceDetails) other;
        return key.equals(place.key) && title.equals(place.title) && Objects.equals(address, place.address)
                && Double.compare(latitude, place.latitude) == 0 && Double.compare(longitude, place.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + Objects.hashCode(address);
        result = result * 31 + Double.hashCode(latitude);
        return result * 31 + Double.hashCode(longitude);
    }

    @Override
    public final String toString() {
        return "PlaceDetails(key=" + key + ", title=" + title + ", address=" + address + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
