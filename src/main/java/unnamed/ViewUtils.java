/*
 * Thin static wrappers over the platform's text shaping and scroll capture APIs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ViewUtils {
    /**
     * Takes the font of glyph 0, so the glyphs must hold at least one glyph.
     */
    public static Font getFirstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    /**
     * Shapes a single space over its whole one-character range and context, at offset zero and
     * left to right.
     */
    public static PositionedGlyphs shapeSpace(Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view,
            Rect rect,
            Point point,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }
}
