package unnamed

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

private val LightColors = lightColorScheme()
private val DarkColors = darkColorScheme()
private val AppTypeScale = Typography()

// The app's Material 3 theme. Wallpaper colours need Android 12; before it the fixed schemes stay.
// The app's own colour and text roles follow the same scheme.
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = colorScheme, typography = AppTypeScale) {
        CompositionLocalProvider(
            ColorSchemes.local provides remember(colorScheme) { AppColorScheme(colorScheme) },
            Typographies.local provides remember { AppTypography(AppTypeScale) },
            content = content
        )
    }
}
