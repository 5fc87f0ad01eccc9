package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a nested layout node's key hash and runs the check that follows it. */
final class NodeHashes {
    static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer) {
        NodeUpdater.set(setKeyHash, composer, keyHash);
        NodeUpdater.finishKeyHash(nodeComposer);
    }
}
