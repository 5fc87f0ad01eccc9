/*
 * Holds the arguments for one call to ep.d and replays them when invoked with a scope and an
 * integer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DrawStepFunction implements wk0 {
    public final bt source;
    public final cw2 target;
    public final long offsetX;
    public final long offsetY;
    public final long timeoutMs;
    public final float scale;
    public final gu1 interpolator;

    /**
     * The trailing int parameter is not stored.
     */
    public DrawStepFunction(bt source, cw2 target, long offsetX, long offsetY, long timeoutMs, float scale, gu1 interpolator, int i) {
        this.source = source;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.timeoutMs = timeoutMs;
        this.scale = scale;
        this.interpolator = interpolator;
    }

    @Override
    public final Object h(Object first, Object second) {
        pl0 scope = (pl0) first;
        ((Integer) second).getClass();
        // The flags passed to ep.d come from updateChangedFlags on a fixed value, not from the
        // second argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(24577);
        ep.d(this.source, this.target, this.offsetX, this.offsetY, this.timeoutMs, this.scale, this.interpolator, scope, i);
        return Unit.INSTANCE;
    }
}
