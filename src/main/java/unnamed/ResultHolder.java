package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursor_androidKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

/**
 * Kind 6: the text field cursor's draw block (foundation's cursor modifier): the content, then
 * the blinking cursor line at the selection, when it is visible.
 */
public final class ResultHolder implements Transform {
    public final CursorAnimationState animation;
    public final OffsetMapping offsetMapping;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final SolidColor brush;
    public final int kind;

    public ResultHolder(CursorAnimationState animation, OffsetMapping offsetMapping, TextFieldValue value,
            LegacyTextFieldState state, SolidColor brush, int kind) {
        this.animation = animation;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object transform(Object p1) {
        ContentDrawScope scope = (ContentDrawScope) p1;
        scope.drawContent();
        float alpha = Math.max(0.0f, Math.min(1.0f, animation.getCursorAlpha()));
        // A fully transparent cursor draws nothing.
        if (alpha != 0.0f) {
            int offset = offsetMapping.originalToTransformed(CursorSupport.start(CursorSupport.selection(value)));
            TextLayoutResultProxy layout = state.getLayoutResult();
            Rect rect = layout != null ? layout.getValue().getCursorRect(offset) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
            CursorSupport.drawCursor(scope, brush, alpha, rect, TextFieldCursor_androidKt.getDefaultCursorThickness());
        }
        return Unit.INSTANCE;
    }
}
