/*
 * Stores every argument of one surface call, so the Compose runtime can run that call again later.
 * When the runtime calls invoke with a composer and an Integer, the Integer is only checked for
 * null. The stored arguments then go unchanged to UikitComposables.surface, and the lambda returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** The restart lambda of material3's clickable Surface. */
public final class DecorationComposable implements Function2 {
    public final Callback onClick;
    public final MutableInteractionSource interactionSource;
    public final float tonalElevation;
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final BorderStroke border;
    public final Object content;
    /**
     * These are the changed bits from the original call. They are adjusted in invoke before reuse,
     * while defaultFlags are passed through as they are.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DecorationComposable(Callback onClick, MutableInteractionSource interactionSource, float tonalElevation, Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, Object content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.tonalElevation = tonalElevation;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest changed bit, which Compose treats as a forced recomposition.
        // updateChangedFlags then adjusts the bits for the restarted call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        UikitComposables.surface(this.onClick, this.interactionSource, this.tonalElevation, this.modifier, this.shape, this.color, this.contentColor, this.border, this.content, composer, changed, defaults);
        // A Kotlin Function2 must return a value, so the Unit singleton stands in for no result.
        return UnitValue.INSTANCE;
    }
}
