/*
 * Immutable record of one simulation session: mode, optional place name, start and end
 * coordinates, start and end times, duration, distance, average and maximum speed, and status.
 * Equality, hash and string form each go through the fields in declaration order.
 */
package unnamed;

public final class SimulationSessionEntity {
	public final long id;
	public final String mode;
	public final String placeName;
	public final double startLatitude;
	public final double startLongitude;
	public final double endLatitude;
	public final double endLongitude;
	public final long startTime;
	public final long endTime;
	public final long durationMillis;
	public final double distanceMeters;
	public final double averageSpeedMps;
	public final double maxSpeedMps;
	public final String status;

	public SimulationSessionEntity(long id, String mode, String placeName, double startLatitude, double startLongitude, double endLatitude, double endLongitude, long startTime, long endTime, long durationMillis, double distanceMeters, double averageSpeedMps, double maxSpeedMps, String status) {
		// A null mode or status throws NullPointerException here. placeName is not checked and may
		// be null.
		mode.getClass();
		status.getClass();
		this.id = id;
		this.mode = mode;
		this.placeName = placeName;
		this.startLatitude = startLatitude;
		this.startLongitude = startLongitude;
		this.endLatitude = endLatitude;
		this.endLongitude = endLongitude;
		this.startTime = startTime;
		this.endTime = endTime;
		this.durationMillis = durationMillis;
		this.distanceMeters = distanceMeters;
		this.averageSpeedMps = averageSpeedMps;
		this.maxSpeedMps = maxSpeedMps;
		this.status = status;
	}

	public String toString() {
		// Lists every field in declaration order; a null placeName prints as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("SimulationSessionEntity(id=");
		builder.append(this.id);
		builder.append(", mode=");
		builder.append(this.mode);
		builder.append(", placeName=");
		builder.append(this.placeName);
		builder.append(", startLatitude=");
		builder.append(this.startLatitude);
		builder.append(", startLongitude=");
		builder.append(this.startLongitude);
		builder.append(", endLatitude=");
		builder.append(this.endLatitude);
		builder.append(", endLongitude=");
		builder.append(this.endLongitude);
		builder.append(", startTime=");
		builder.append(this.startTime);
		builder.append(", endTime=");
		builder.append(this.endTime);
		builder.append(", durationMillis=");
		builder.append(this.durationMillis);
		builder.append(", distanceMeters=");
		builder.append(this.distanceMeters);
		builder.append(", averageSpeedMps=");
		builder.append(this.averageSpeedMps);
		builder.append(", maxSpeedMps=");
		builder.append(this.maxSpeedMps);
		builder.append(", status=");
		builder.append(this.status);
		builder.append(")");
		return builder.toString();
	}

	public int hashCode() {
		// Each step passes the running result and 31 to a HashSupport helper for the next field in
		// declaration order.
		int result = HashSupport.hashString(Long.hashCode(this.id) * 31, 31, this.mode);
		String placeName = this.placeName;
		// A null placeName adds 0, so it hashes like a string whose hash is 0; equals still tells
		// them apart.
		result = (result + (placeName == null ? 0 : placeName.hashCode())) * 31;
		result = HashSupport.hashDouble(this.startLatitude, result, 31);
		result = HashSupport.hashDouble(this.startLongitude, result, 31);
		result = HashSupport.hashDouble(this.endLatitude, result, 31);
		result = HashSupport.hashDouble(this.endLongitude, result, 31);
		result = HashSupport.hashLong(result, 31, this.startTime);
		result = HashSupport.hashLong(result, 31, this.endTime);
		result = HashSupport.hashLong(result, 31, this.durationMillis);
		result = HashSupport.hashDouble(this.distanceMeters, result, 31);
		result = HashSupport.hashDouble(this.averageSpeedMps, result, 31);
		result = HashSupport.hashDouble(this.maxSpeedMps, result, 31);
		// status is added last with no further multiply. It cannot be null because the constructor
		// checks it.
		return this.status.hashCode() + result;
	}

	@Override
	public boolean equals(Object other) {
		// Returns false at the first field that differs. The same object is equal without any
		// checks.
		if (this != other) {
			SimulationSessionEntity that;
			if (!(other instanceof SimulationSessionEntity)) {
				return false;
			}

			that = (SimulationSessionEntity)other;
			if (this.id != that.id) {
				return false;
			}

			if (!CoreUtils.areEqual(this.mode, that.mode)) {
				return false;
			}

			if (!CoreUtils.areEqual(this.placeName, that.placeName)) {
				return false;
			}

			// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
			if (Double.compare(this.startLatitude, that.startLatitude) != 0) {
				return false;
			}

			if (Double.compare(this.startLongitude, that.startLongitude) != 0) {
				return false;
			}

			if (Double.compare(this.endLatitude, that.endLatitude) != 0) {
				return false;
			}

			if (Double.compare(this.endLongitude, that.endLongitude) != 0) {
				return false;
			}

			if (this.startTime != that.startTime) {
				return false;
			}

			if (this.endTime != that.endTime) {
				return false;
			}

			if (this.durationMillis != that.durationMillis) {
				return false;
			}

			if (Double.compare(this.distanceMeters, that.distanceMeters) != 0) {
				return false;
			}

			if (Double.compare(this.averageSpeedMps, that.averageSpeedMps) != 0) {
				return false;
			}

			if (Double.compare(this.maxSpeedMps, that.maxSpeedMps) != 0) {
				return false;
			}

			if (!CoreUtils.areEqual(this.status, that.status)) {
				return false;
			}
		}

		return true;
	}
}
