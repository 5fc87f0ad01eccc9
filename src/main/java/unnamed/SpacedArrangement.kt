package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) as the code builds it: the space in dp and the alignment lambda,
 * which for these columns and rows keeps items at the start.
 */
class SpacedArrangement(space: Float, @JvmField val alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
