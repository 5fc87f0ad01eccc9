/*
 * Immutable holder for one LazyListState reference.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public final class ValueHolder2 {
    public final LazyListState source;

    public ValueHolder2(LazyListState source) {
        this.source = source;
    }
}
