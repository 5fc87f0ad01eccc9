package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Modifier materialization as the inlined layouts run it, and the favorite card's icon buttons.
public final class ModifierSupport {
    public static final Function2 FIRST_BUTTON = new PlainContent(IconStore.getShare(), null);
    public static final Function2 SECOND_BUTTON = new PlainContent(Types.getAddLocationAltIcon(), null);
    public static final Function2 THIRD_BUTTON = new PlainContent(DefaultIcons.getDefaultIcon(), null);
    public static final Function2 FOURTH_BUTTON = new PlainContent(Types.getDeleteIcon(), null);

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
