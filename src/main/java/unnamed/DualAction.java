package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.jvm.functions.Function2;

/** Kind 19: LazyLayout's measure block, which measures through the policy in a lazy-layout measure scope. */
public final class DualAction implements Function2 {
    public final int kind;
    public final LazyLayoutItemContentFactory factory;
    public final LazyLayoutMeasurePolicy policy;

    public DualAction(int kind, LazyLayoutItemContentFactory factory, LazyLayoutMeasurePolicy policy) {
        this.kind = kind;
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return LazyMeasure.measure(policy, new LazyLayoutMeasureScopeImpl(factory, (SubcomposeMeasureScope) scope), constraints);
    }
}
