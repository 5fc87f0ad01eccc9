package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AnimationDefaultsParts.VisibilityState;

/** AnimationDefaults.handleVisibilityChange's restart lambda (Java: Kotlin can't name Callback here). */
final class VisibilityBlock implements Function2<Composer, Integer, Unit> {
    final VisibilityState state;
    final Callback callback;
    final int changed;

    VisibilityBlock(VisibilityState state, Callback callback, int changed) {
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AnimationDefaults.handleVisibilityChange(state, callback, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
