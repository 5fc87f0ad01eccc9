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
    public final MutableInteractionSource textStyle;
    public final float width;
    public final Modifier modifier;
    public final Shape shape;
    public final long startColor;
    public final long endColor;
    public final BorderStroke border;
    public final Object brush;
    public final int changedFlags;
    public final int defaultFlags;

    public DecorationComposable(Callback onClick, MutableInteractionSource textStyle, float width, Modifier modifier, Shape shape, long startColor, long endColor, BorderStroke border, Object brush, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.width = width;
        this.modifier = modifier;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.border = border;
        this.brush = brush;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        UikitComposables.surface(this.onClick, this.textStyle, ((float) this.width), this.modifier, this.shape, this.startColor, this.endColor, this.border, this.brush, composer, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
