/*
 * Immutable latitude/longitude pair with value equality.
 */
package unnamed;

public final class GeoPoint {
	public final double latitude;
	public final double longitude;

	public GeoPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GeoPoint)) {
			return false;
		}
		GeoPoint point = (GeoPoint) other;
		// Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
		if (Double.compare(latitude, point.latitude) != 0) {
			return false;
		}
		return Double.compare(longitude, point.longitude) == 0;
	}

	@Override
	public final int hashCode() {
		// Latitude hash times 31, plus longitude hash.
		int result = Double.hashCode(latitude) * 31;
		return Double.hashCode(longitude) + result;
	}

	@Override
	public final String toString() {
		return "GeoPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
	}
}
