package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

// The screens' icon caches: each icon is built on first use and kept, as the icon code does.

// Builds a 24 dp filled icon from Material path data.
internal fun filledIcon(name: String, pathData: String, autoMirror: Boolean = false): ImageVector =
    ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f, autoMirror = autoMirror)
        .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black)).build()

object IconCache {
    @JvmField var lockIcon: ImageVector? = null
    @JvmField var bookmarkAdd: ImageVector? = null
    @JvmField var add: ImageVector? = null
}

object BookmarkIconCache {
    @JvmField var bookmarks: ImageVector? = null
}

object SearchIconCache {
    @JvmField var search: ImageVector? = null
}

object RepeatIconCache {
    @JvmField var repeat: ImageVector? = null
}

object UndoIconCache {
    @JvmField var undo: ImageVector? = null
}

object MoreVertCache {
    @JvmField var moreVert: ImageVector? = null
}

object IconStore {
    @JvmField var remove: ImageVector? = null
    @JvmField var fitScreen: ImageVector? = null
    private var share: ImageVector? = null
    private var favorite: ImageVector? = null

    @JvmStatic fun getShare(): ImageVector = share ?: filledIcon("Filled.Share",
        "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z")
        .also { share = it }

    @JvmStatic fun getFavorite(): ImageVector = favorite ?: filledIcon("Filled.Favorite",
        "M12,21.35l-1.45,-1.32C5.4,15.36 2,12.28 2,8.5 2,5.42 4.42,3 7.5,3c1.74,0 3.41,0.81 4.5,2.09C13.09,3.81 14.76,3 16.5,3 19.58,3 22,5.42 22,8.5c0,3.78 -3.4,6.86 -8.55,11.54L12,21.35z")
        .also { favorite = it }
}

object MapIcons {
    // The search icon case 14 of ActionContentRenderer builds into the same cache.
    @JvmStatic fun getSearch(): ImageVector = SearchIconCache.search ?: filledIcon("Filled.Search",
        "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z")
        .also { SearchIconCache.search = it }
}

object ClearIcons {
    private var clear: ImageVector? = null

    @JvmStatic fun getClear(): ImageVector = clear ?: filledIcon("Filled.Clear",
        "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")
        .also { clear = it }
}

object DefaultIcons {
    private var check: ImageVector? = null

    // The selected chip's leading check mark.
    @JvmStatic fun getDefaultIcon(): ImageVector = check ?: filledIcon("Filled.Check",
        "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z")
        .also { check = it }
}

object DefaultColors {
    // Material icons fill black; the Icon's tint recolours them.
    @JvmField val iconFill: Long = Color.Black.value.toLong()
    @JvmField val tint: Long = Color.White.value.toLong()
}

object ImageVectorDefaults {
    @JvmField val defaultFillType: Int = ImageVectorBuilder.fillType
}
