/*
 * Pairs a stroke width in dp with a Brush, and defines equality, hashing and text form over both
 * fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStroke) {
                BorderStroke stroke = (BorderStroke) other;
                // The width is compared through Dp.equal and the brush through equals; both must
                // match.
                if (Dp.equal(this.width, stroke.width)) {
                    if (this.brush.equals(stroke.brush)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a width of 0 hashes to 0, so the result is just the brush's hash.
        return (Float.hashCode(this.width) * 31) + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.format(this.width) + ", brush=" + this.brush + ")";
    }
}
