package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * ComposeContentLambda 8 resolves a span style's font and sets it on the text with this span
 * (ui-text's TypefaceSpan). The types after it are the fewest that code reads of the font
 * resolver's state (FontFamily.Resolver and its typeface cache).
 */
public final class TypefaceSpanCompat extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public TypefaceSpanCompat(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}

/** A span style's font attributes. */
final class SpanStyleInfo {
    FontFamilySpec fontFamily;
    FontWeightValue fontWeight;
    FontStyleValue fontStyle;
    FontSynthesisValue fontSynthesis;
}

final class FontFamilySpec {
}

final class FontWeightValue {
    static final FontWeightValue normal = new FontWeightValue(400);
    final int weight;

    FontWeightValue(int weight) {
        this.weight = weight;
    }
}

final class FontStyleValue {
    int value;
}

final class FontSynthesisValue {
    int value;
}

/** The paragraph's font state holder. */
final class TextFontContext {
    Object state;
}

/** The resolver and the resolved typefaces kept alive while the text uses them. */
final class FontState {
    Object resolver;
    TypefaceLink cache;
}

interface FontResolver {
    TypefaceResult resolve(FontFamilySpec family, FontWeightValue weight, int style, int synthesis);
}

final class TypefaceResult {
    Object value;
}

final class TypefaceLink {
    final Object value;
    final TypefaceLink next;

    TypefaceLink(TypefaceResult result, TypefaceLink next) {
        this.value = result.value;
        this.next = next;
    }
}
