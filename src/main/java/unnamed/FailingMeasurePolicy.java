/*
 * Base measure policy whose four intrinsic size queries all throw IllegalStateException carrying
 * the stored message. Any parent that asks this layout for an intrinsic width or height therefore
 * fails at measure time. Subclasses supply the measure method, the only one expected to work.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class FailingMeasurePolicy implements MeasurePolicy {
    public final String message;

    public FailingMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }
}
