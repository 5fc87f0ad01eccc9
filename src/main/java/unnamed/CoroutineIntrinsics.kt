package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// Icons built on first use and kept.
object CoroutineIntrinsics {
    @JvmField var lockOpenIcon: ImageVector? = null
}
