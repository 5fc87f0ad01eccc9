package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose's Updater as the layouts call it: f = set, e = the node's deactivation check. */
public final class qw2 {
    public static void f(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void e(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
