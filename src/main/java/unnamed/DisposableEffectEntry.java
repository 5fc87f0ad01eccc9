package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * Compose's DisposableEffectImpl (package-private in the runtime): runs the effect when remembered
 * and its onDispose result when forgotten.
 */
final class DisposableEffectEntry implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    DisposableEffectEntry(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
