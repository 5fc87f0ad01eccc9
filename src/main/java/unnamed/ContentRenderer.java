/*
 * A two-argument composable callback that renders a stored modifier, reading p1 as the Composer.
 * Mode 0 passes it to ContentRenderers.render with updateFlags(1) and the stored flags as a
 * separate value. Mode 1 passes it to Decorations.decorate with updateFlags applied to the stored
 * flags ORed with 1. The two-int constructor selects mode 1 and the three-int one mode 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int flags;
    public final int mode;
    public final Modifier modifier;

    public ContentRenderer(Modifier modifier, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer scope = (Composer) p1;
        switch (mode) {
            case 0:
                ContentRenderers.render(this.modifier, scope, Results.updateFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                Decorations.decorate(this.modifier, scope, Results.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ContentRenderer(Modifier modifier, int unusedFlags, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.flags = flags;
    }
}
