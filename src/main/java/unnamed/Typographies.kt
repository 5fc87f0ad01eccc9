package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object Typographies {
    @JvmField val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography(Typography()) }
}
