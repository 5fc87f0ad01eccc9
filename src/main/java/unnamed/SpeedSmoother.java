/*
 * Each update dead-reckons a location: it starts from the given fix, or from the stored position
 * when the fix is null, and derives a target speed from the speed source scaled by direction
 * confidence. It then ramps the current speed towards that target within the acceleration or
 * deceleration cap. Finally it moves the point along the bearing by the average of the old and new
 * speed over the step. Speed and bearing carry over between calls, so updates must arrive in time
 * order.
 */
package unnamed;

/**
 * Moves a position along the current bearing, easing the speed towards the
 * target speed with limited acceleration and deceleration.
 */
public final class SpeedSmoother implements Animation {

    /**
     * Start point used whenever update gets a null fix; it is never moved, because each update
     * works on a local copy.
     */
    public final LatLng2 position;

    public final SpeedSource speedSource;

    public final SmootherConfig config;

    // metres per second gained per second at most
    public final double maxAcceleration;

    // metres per second lost per second at most
    public final double maxDeceleration;

    public double currentSpeed = 0.0;
    /**
     * Starts at 0.0 and changes only when a confident direction arrives, so a low-confidence
     * update keeps the last bearing.
     */
    public double bearing;

    public SpeedSmoother(LatLng2 latLng2, SpeedSource speedSource, SmootherConfig config) {
        boolean limited = config.limited;
        // When limited is false both caps are 1000, which in practice removes the ramp and lets
        // the speed jump straight to the target.
        double acceleration = limited ? 3.0 : 1000.0;
        double deceleration = limited ? 5.0 : 1000.0;
        this.position = latLng2;
        this.speedSource = speedSource;
        this.config = config;
        this.maxAcceleration = acceleration;
        this.maxDeceleration = deceleration;
    }

    @Override
    public final LocationFix update(LocationFix locationFix, long elapsedMillis, long time) {
        LatLng2 pos;
        if (locationFix != null) {
            pos = new LatLng2(locationFix.lat, locationFix.lng);
        } else {
            pos = position;
        }
        // The elapsed time is clamped to 0..2 s, so a long pause moves the point at most two
        // seconds' worth; for example, 250 ms gives dt = 0.25.
        double dt = Ranges.clamp(elapsedMillis, 0L, 2000L) / 1000.0d;
        SpeedSource speedSource = this.speedSource;
        Direction direction = (Direction) speedSource.direction.state.getValue();
        double confidence = direction.confidence;
        // Below or at 0.08 confidence the bearing is kept and the target speed becomes zero, so
        // the point slows to a stop at the deceleration cap.
        if (confidence > 0.08) {
            bearing = direction.bearing;
        }
        // target speed in m/s, converted from km/h
        double targetVelocity = confidence > 0.08d ? ((Number) speedSource.speed.state.getValue()).doubleValue() / 3.6d * direction.confidence : 0.0;
        double previousVelocity = this.currentSpeed;
        double nowVelocity;
        // Example with the limited caps and dt 0.25: from 0 towards a 10 m/s target the speed
        // rises to 0.75; from 10 towards 0 it falls to 8.75.
        if (targetVelocity > previousVelocity) {
            nowVelocity = Math.min(targetVelocity, (maxAcceleration * dt) + previousVelocity);
        } else {
            nowVelocity = Math.max(targetVelocity, previousVelocity - (maxDeceleration * dt));
        }
        this.currentSpeed = nowVelocity;
        // The distance uses the average of the two speeds; going from 0 to 0.75 over 0.25 s moves
        // 0.375 × 0.25 ≈ 0.094 m.
        double avgSpeed = (previousVelocity + nowVelocity) / 2.0d;
        double distance = avgSpeed * dt;
        // A zero distance skips the geometry call and leaves the position as it was.
        if (distance > 0.0d) {
            pos = Geometry.destination(pos, bearing, distance);
        }
        SmootherConfig config = this.config;
        // Altitude and accuracy come from the config; speed and bearing are narrowed to float.
        return new LocationFix(pos.lat, pos.lng, config.altitude, config.accuracy, (float) this.currentSpeed, (float) bearing, time);
    }


    @Override
    public final Long duration() {
        // Fixed duration of 250 ms returned to the Animation caller on every call.
        return 250L;
    }
}
