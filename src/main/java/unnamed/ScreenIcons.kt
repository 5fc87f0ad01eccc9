package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// The screens' icon caches: each icon is built on first use and kept, as the icon code does;
// the Material icons the code names come from material-icons-core.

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

    @JvmStatic fun getShare(): ImageVector = Icons.Filled.Share

    @JvmStatic fun getFavorite(): ImageVector = Icons.Filled.Favorite
}

object MapIcons {
    // The search icon case 14 of ActionContentRenderer builds into the same cache.
    @JvmStatic fun getSearch(): ImageVector = SearchIconCache.search ?: Icons.Filled.Search
}

object ClearIcons {
    @JvmStatic fun getClear(): ImageVector = Icons.Filled.Clear
}

object DefaultIcons {
    // The selected chip's leading check mark.
    @JvmStatic fun getDefaultIcon(): ImageVector = Icons.Filled.Check
}

object DefaultColors {
    // Material icons fill black; the Icon's tint recolours them.
    @JvmField val iconFill: Long = Color.Black.value.toLong()
    @JvmField val tint: Long = Color.White.value.toLong()
}

object ImageVectorDefaults {
    @JvmField val defaultFillType: Int = ImageVectorBuilder.fillType
}
