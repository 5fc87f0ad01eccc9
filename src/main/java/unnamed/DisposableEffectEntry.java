package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose's DisposableEffectImpl under the name Types' effects use: the same as DisposableEffectHolder. */
final class DisposableEffectEntry extends DisposableEffectHolder {
    DisposableEffectEntry(Function1 effect) {
        super(effect);
    }
}
