package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import unnamed.TextView.lambdaAs
import unnamed.TextView.runComposable

// The material3 composables the ui kit's restart lambdas re-run, called through their public API
// (Java can't pass a Dp or a Color, nor call the $default forms). Each default mask bit is the
// original parameter's, as the lambdas pass it.

object UikitComposables {
    // material3's clickable Surface (DecorationComposable); default bits: 2 modifier, 8 shape,
    // 16 color, 32 contentColor, 64 tonalElevation, 256 border, 512 interactionSource.
    @JvmStatic fun surface(onClick: () -> Unit, interactionSource: MutableInteractionSource?, tonalElevation: Float,
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, content: Any?,
        composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        val surfaceColor = if ((default and 16) != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            onClick = onClick,
            modifier = if ((default and 2) != 0 || modifier == null) Modifier else modifier,
            shape = if ((default and 8) != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if ((default and 32) != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if ((default and 64) != 0) 0.dp else tonalElevation.dp,
            border = if ((default and 256) != 0) null else border,
            interactionSource = if ((default and 512) != 0) null else interactionSource,
            content = lambdaAs<@Composable () -> Unit>(content),
        )
    }

    // The GPX art's drawing calls (GpxArtRenderer): size, colour and paths as DrawScope takes them.
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic fun colorBits(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic fun addPath(target: Path, source: Path) = target.addPath(source)

    // The area under the line fades from the colour at 28% to transparent, top to bottom.
    @JvmStatic fun gradientColors(color: Long): List<Color> = listOf(Color(color.toULong()).copy(alpha = 0.28f), Color.Transparent)

    @JvmStatic fun fillArea(scope: DrawScope, area: Path, colors: List<Color>, startY: Float, endY: Float) =
        scope.drawPath(area, Brush.verticalGradient(colors, startY, endY))

    @JvmStatic fun strokeLine(scope: DrawScope, line: Path, color: Long) = scope.drawPath(
        line, Color(color.toULong()).copy(alpha = 0.6f), style = Stroke(width = with(scope) { 2.dp.toPx() }, cap = StrokeCap.Round))

    // DropdownMenuContent's Column modifier (ContentLayoutRenderer): 8.dp above and below the
    // items, as wide as the widest, scrolling with the menu's state.
    @JvmStatic fun menuColumn(modifier: Modifier, scrollState: ScrollState): Modifier =
        modifier.padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scrollState)
}
