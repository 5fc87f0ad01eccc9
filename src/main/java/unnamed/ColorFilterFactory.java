package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Scroll state and scroll modifier for the screens' columns, and the diagnostics top bar's icon. */
final class ColorFilterFactory {
    // spring() with its defaults (damping 1, medium stiffness), the float range's animation.
    static final AnimationSpec defaultSpec = new SpringSpec(1.0f, 1500.0f, null);

    // The Copy report action's icon (Filled.ContentCopy).
    static final Function2 ACTION_CONTENT = new ViewNodeUpdater(11);

    // rememberScrollState(0) with its default-argument mask.
    static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // Modifier.verticalScroll(state, enabled) with the default fling and direction.
    static Modifier applyState(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
