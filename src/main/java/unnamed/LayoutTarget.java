/*
 * Measures items into output arrays for a given total size; the weight defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LayoutTarget {
    void measure(int totalSize, Density params, int[] outLengths, int[] outSizes);

    default float getWeight() {
        return 0.0f;
    }
}
