package unnamed

import androidx.compose.material3.ColorScheme

// The app's colour roles that its screens read beside MaterialTheme's scheme (ColorSchemes.local).
class AppColorScheme(@JvmField val primary: Long, @JvmField val mutedText: Long) {
    constructor(scheme: ColorScheme) : this(scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong())
}
