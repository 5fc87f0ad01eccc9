package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/*
 * ComponentLambda is the recompose lambda of material3's private chip composable, which R8 made an
 * instance member of the class named ChipBar here; Java can't call the real private one, so the
 * lambda compiles against this shape of it.
 */
public final class ComponentLambdaParts {
    private ComponentLambdaParts() {
    }

    public interface ChipBar {
        void Chip(String label, Function2 leadingIcon, boolean selected, boolean enabled, BorderStroke border, ChipColors colors,
                Function2 startContent, Function2 endContent, Function2 content, Shape shape, InteractionSource interactionSource,
                Modifier modifier, Function2 trailingIcon, Composer composer, int changed);
    }
}
