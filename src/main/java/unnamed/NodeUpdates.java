package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater for a layout node, as ComposeContentLambda's layouts call it. */
final class NodeUpdates {
    static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    // After the key hash: the node's deactivation check, as Layout runs it.
    static void applyPending(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    // A nested node's key hash, then the check that follows it (as NodeHashes.applyKeyHash).
    static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer) {
        NodeHashes.applyKeyHash(keyHash, composer, setKeyHash, nodeComposer);
    }
}
