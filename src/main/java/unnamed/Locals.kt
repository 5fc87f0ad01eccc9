package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object Locals {
    @JvmField val density: ProvidableCompositionLocal<Density> = LocalDensity

    // Density.roundToPx for a dp value, which Java can't call (Dp is a value class).
    @JvmStatic fun toPixels(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
