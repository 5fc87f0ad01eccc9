/*
 * Builds a modifier that combines an indication with selectable behaviour, for composable code
 * that calls this three-argument function with a modifier, a composer and a flags integer. One
 * interaction object is remembered in the composition and handed to both the indication and the
 * selectable modifier, so they share it across recompositions. The five fields captured at
 * construction choose the indication, the selection state, the enabled state, the role and the
 * click action.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentLambda implements Function3 {
    public final Function0 content;
    public final boolean draggable;
    public final boolean expanded;
    public final Role shape;
    public final Indication theme;

    public BottomSheetContentLambda(Indication theme, boolean z, boolean z2, Role shape, Function0 content) {
        this.theme = theme;
        this.expanded = z;
        this.draggable = z2;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier valueProcessor = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The replace group keyed by this constant wraps the remembered slot, so the cached
        // SharedEmitter keeps its position each time this runs again.
        composer.startReplaceGroup(-1525724089);
        Object objRememberedValue = composer.rememberedValue();
        // The first composition finds the empty marker and creates and stores a SharedEmitter;
        // later compositions reuse the stored one.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SharedEmitter();
            composer.updateRememberedValue(objRememberedValue);
        }
        SharedEmitter emitter = (SharedEmitter) objRememberedValue;
        // The chain starts from EmptyModifier rather than the incoming modifier, so the returned
        // value holds only these two elements.
        Modifier valueProcessorApplyModifier = IndicationKt.indication(EmptyModifier.INSTANCE, emitter, this.theme);
        Role shape = this.shape;
        Function0 content = this.content;
        boolean z = this.expanded;
        boolean z2 = this.draggable;
        // The captured flags are passed in this order: expanded goes first and draggable third,
        // alongside the shared emitter, the role and the click action.
        Modifier valueProcessorThen = valueProcessorApplyModifier.then(ScreenCalls.INSTANCE.selectable(z, emitter, z2, shape, content));
        composer.endReplaceGroup();
        return valueProcessorThen;
    }
}
