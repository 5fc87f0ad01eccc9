package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The themed root content: the navigation host, given the settings and whether setup is done.
 */
public final class ThemeContent implements Function2 {
    public final State settings;
    public final boolean ready;

    public ThemeContent(State settings, boolean ready) {
        this.settings = settings;
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppNavHost.INSTANCE.Host(settings, ready, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
