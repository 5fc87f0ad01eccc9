package unnamed;

import java.util.List;

/**
 * All four intrinsic measurements always throw IllegalStateException carrying message; subclasses
 * supply the rest of the measuring.
 */
public abstract class FailingMeasurePolicy implements LayoutMeasurer {
    public final String message;

    public FailingMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }
}
