/*
 * Text span that changes either the font feature settings or the typeface of the paint, depending
 * on variant. Variant 0 treats value as a feature-settings String, and any other variant treats it
 * as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int variant;
    public final Object value;

    public FontSpan(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.variant;
        Object obj = this.value;
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.variant;
        Object obj = this.value;
        // Measuring applies the same change as drawing, so measured widths match what is drawn; a
        // value of the wrong type throws ClassCastException here.
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }
}
