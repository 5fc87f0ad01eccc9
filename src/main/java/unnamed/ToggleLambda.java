/*
 * Composable content that draws a text-field container from five values captured at construction.
 * When the composer asks for execution, it calls TextFieldContainer.show with them in field order
 * and changed flags 0; otherwise it skips the group. The second invoke argument is the changed
 * mask, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default container of TextFieldDefaults.DecorationBox. The field names are off: checked is
 * isError, colors holds the interaction source and interactionSource the colours.
 */

public final class ToggleLambda implements Function2 {
    public final boolean checked;
    public final InteractionSource colors;
    public final boolean enabled;
    public final TextFieldColors interactionSource;
    public final Shape shape;

    /**
     * The first boolean is stored as enabled and the second as checked.
     */
    public ToggleLambda(boolean z, boolean z2, InteractionSource chipColors, TextFieldColors interactionSource, Shape chipShape) {
        this.enabled = z;
        this.checked = z2;
        this.colors = chipColors;
        this.interactionSource = interactionSource;
        this.shape = chipShape;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        Composer drawScope = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if (drawScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextFieldContainer.show(this.enabled, this.checked, this.colors, this.interactionSource, this.shape, drawScope, 0);
        } else {
            drawScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
