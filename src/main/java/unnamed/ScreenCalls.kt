package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Library calls the screens' Java can't reach (mangled names of value-class parameters, internal elements). */
object ScreenCalls {
    // With no indication, selectable() adds the library's SelectableElement directly, as the merged lambda does.
    fun selectable(selected: Boolean, source: MutableInteractionSource, enabled: Boolean, role: Any?, onClick: () -> Unit): Modifier =
        Modifier.selectable(selected, source, null, enabled, role as Role?, onClick)
}
