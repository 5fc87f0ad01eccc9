package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/** LazyLayoutMeasurePolicy.measure takes Constraints as a value class, which Java can't pass. */
object LazyMeasure {
    @JvmStatic
    fun measure(policy: LazyLayoutMeasurePolicy, scope: LazyLayoutMeasureScope, constraints: Any): MeasureResult =
        with(policy) { scope.measure(constraints as Constraints) }
}
