/*
 * Horizontal Compose alignment that places content by a bias, where -1 is the start edge, 0 the
 * centre and 1 the end edge, mirrored in right-to-left layouts. Equality and hashing use the bias
 * alone.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class xh implements Alignment.Horizontal {
    public final float bias;

    public xh(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        float bias = this.bias;
        // For size 20 in space 100 with bias 0.5, left-to-right gives 1.5 × 40 = 60 and
        // right-to-left gives 0.5 × 40 = 20.
        return Math.round((1.0F + (layoutDirection != ltr ? bias * -1.0F : bias)) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof xh)) {
            return false;
        }
        xh horizontal = (xh) other;
        return Float.compare(this.bias, horizontal.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
