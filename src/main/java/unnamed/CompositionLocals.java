package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater.set/reconcile for a layout node, under the name the inlined Column of ContentLambda 0 uses. */
final class CompositionLocals {
    static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    static void commit(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
