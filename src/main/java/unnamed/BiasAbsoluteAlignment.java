/*
 * Places content horizontally by a bias, where -1 gives the left edge and 1 the right edge, and
 * always at the top. It ignores the layout direction, so right-to-left layouts are not mirrored.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements AlignmentRule {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Free space between the two packed sizes, packed as (width << 32 | height)
        long space = (long) ((int) (j2 >> 32) - (int) (j >> 32)) << 32
                | (int) (j2 & 4294967295L) - (int) (j & 4294967295L) & 4294967295L;
        // The offset is (1 + bias) times half the free width: for content 100 wide in a space 300
        // wide, bias 0 gives 100 and bias 1 gives 200.
        int x = Math.round((1.0f + this.horizontalBias) * ((int) (space >> 32) / 2.0f));
        // The vertical offset is multiplied by zero, so y is always 0, which matches the fixed
        // vertical bias of -1 used by equals, hashCode and toString.
        return Math.round((int) (space & 4294967295L) / 2.0f * 0.0f) & 4294967295L | (long) x << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment other = (BiasAbsoluteAlignment) obj;
                if (Float.compare(this.horizontalBias, other.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
