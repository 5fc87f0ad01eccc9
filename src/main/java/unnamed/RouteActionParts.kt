package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer

// The composable RouteActionParts.ConsoleUiKt hands on to (RouteActionLambda case 22): the console's
// divider, material3's HorizontalDivider.

fun consoleDivider(composer: Composer, changed: Int) = TextView.runComposable(composer) { HorizontalDivider() }
