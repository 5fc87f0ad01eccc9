package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** material3 Text for Java callers; they pass the all-defaults mask, so only the text is taken. */
object TextSupport {
    @Composable
    @JvmStatic
    fun text(text: String) {
        Text(text)
    }
}
