/*
 * Maps a fling velocity to a decayed velocity. It first checks for cancellation, then converts
 * through OffsetSource's unit and frame conversions around a LocalScope decay step.
 */
package unnamed;

public final class FlingDecayAnimation implements VelocityTransform {
    public final OffsetSource animation;
    public final LocalScope decayHelper;

    public FlingDecayAnimation(OffsetSource animation, LocalScope decayHelper) {
        this.animation = animation;
        this.decayHelper = decayHelper;
    }

    @Override
    public final float getValue(float velocity) {
        float fAbs = Math.abs(velocity);
        OffsetSource animation = this.animation;
        // A zero velocity skips the cancellation check. A nonzero one throws if the cancellation
        // callback returns false.
        if (fAbs != 0.0f && !(Boolean) animation.cancellation.execute()) {
            throw new CancelledFlingException(0, "The fling animation was cancelled");
        }
        long frames = animation.toFrames(animation.toInternal(velocity));
        LocalScope localScope = this.decayHelper;
        // Decay uses argument 2, and the result is converted back through frames into velocity
        // units.
        return animation.toVelocity(animation.fromFrames(localScope.decay(frames, 2)));
    }
}
