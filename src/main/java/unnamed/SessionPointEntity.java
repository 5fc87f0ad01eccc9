/*
 * Immutable record of one location point in a session: its own id, the session id, latitude,
 * longitude and a time value. It has data-class equality over all five fields, a matching hash and
 * a text form.
 */
package unnamed;

public final class SessionPointEntity {
    public final long id;
    public final long sessionId;
    public final double latitude;
    public final double longitude;
    public final long timeMillis;

    public SessionPointEntity(long id, long sessionId, double latitude, double longitude, long timeMillis) {
        this.id = id;
        this.sessionId = sessionId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionPointEntity)) return false;
        SessionPointEntity sessionPointEntity = (SessionPointEntity) other;
        if (this.id != sessionPointEntity.id) return false;
        if (this.sessionId != sessionPointEntity.sessionId) return false;
        // Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.latitude, sessionPointEntity.latitude) != 0) return false;
        if (Double.compare(this.longitude, sessionPointEntity.longitude) != 0) return false;
        return this.timeMillis == sessionPointEntity.timeMillis;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so id = 1 gives 1 and a starting
        // value of 31. Each helper then folds in the next field with multiplier 31, and timeMillis
        // is added last with no multiply.
        int sessionHash = DataClassHelpers.hashLong(Long.hashCode(this.id) * 31, 31, this.sessionId);
        int latitudeHash = DataClassHelpers.hashDouble(this.latitude, sessionHash, 31);
        int longitudeHash = DataClassHelpers.hashDouble(this.longitude, latitudeHash, 31);
        return Long.hashCode(this.timeMillis) + longitudeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SessionPointEntity(id=");
        builder.append(this.id);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        DataClassHelpers.appendDouble(builder, ", latitude=", this.latitude, ", longitude=");
        return builder.append(this.longitude).append(", timeMillis=").append(this.timeMillis).append(")").toString();
    }
}
