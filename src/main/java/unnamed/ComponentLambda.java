/*
 * Stores every argument of one ChipBar.Chip call and repeats that call each time the object is
 * invoked with a Composer, so the same chip can be composed again later. The constructor fills all
 * fields once and invoke only reads them. invoke passes the fields on in constructor order, then
 * the composer and a recomputed changed mask. The second invoke argument is not read, and the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComponentLambdaParts.ChipBar;

public final class ComponentLambda implements Function2 {
    public final BorderStroke $border;
    public final ChipColors $colors;
    public final Function2 $content;
    public final Function2 $endContent;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final String $label;
    public final Modifier $modifier;
    public final InteractionSource $interactionSource;
    public final Function2 $startContent;
    public final Function2 $trailingIcon;
    public final Shape shape;
    /**
     * Changed-flag mask taken from the original call; invoke sets its lowest bit and passes it
     * through RecomposeScopeImplKt.updateChangedFlags before handing it to Chip.
     */
    public final int $$changed;
    public final boolean $selected;
    /**
     * Receiver on which Chip is called; every other field is one Chip argument.
     */
    public final ChipBar this$0;

    public ComponentLambda(ChipBar chipBar, String str, Function2 function2, boolean z, boolean z2, BorderStroke logs, ChipColors chipColors, Function2 function22, Function2 function23, Function2 function24, Shape chipShape, InteractionSource interactionSource, Modifier modifierHolder, Function2 function25, int i) {
        this.this$0 = chipBar;
        this.$label = str;
        this.$leadingIcon = function2;
        this.$selected = z;
        this.$enabled = z2;
        this.$border = logs;
        this.$colors = chipColors;
        this.$startContent = function22;
        this.$endContent = function23;
        this.$content = function24;
        this.shape = chipShape;
        this.$interactionSource = interactionSource;
        this.$modifier = modifierHolder;
        this.$trailingIcon = function25;
        this.$$changed = i;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used; it is the Composer that Chip composes into.
        Composer drawScope = (Composer) p1;
        ChipBar chipBar = this.this$0;
        String label = this.$label;
        Function2 function2 = this.$leadingIcon;
        boolean z = this.$selected;
        boolean z2 = this.$enabled;
        BorderStroke logs2 = this.$border;
        ChipColors chipColors = this.$colors;
        Function2 function22 = this.$startContent;
        Function2 function23 = this.$endContent;
        Function2 function24 = this.$content;
        Shape chipShape = this.shape;
        InteractionSource interactionSource = this.$interactionSource;
        Modifier modifierHolder = this.$modifier;
        Function2 function25 = this.$trailingIcon;
        chipBar.Chip(label, function2, z, z2, logs2, chipColors, function22, function23, function24, chipShape, interactionSource, modifierHolder, function25, drawScope, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
