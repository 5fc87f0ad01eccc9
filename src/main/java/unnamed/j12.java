package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The layouts' compound key hash update: set when inserting or when it changed. */
public final class j12 {
    public static void t(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
