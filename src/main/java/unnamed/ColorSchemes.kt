package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemes {
    // The app theme provides the current scheme; outside it the light scheme applies.
    @JvmField val local: ProvidableCompositionLocal<AppColorScheme> = staticCompositionLocalOf { AppColorScheme(lightColorScheme()) }
}
