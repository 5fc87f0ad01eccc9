package unnamed

import androidx.compose.ui.graphics.Color

object StatusColors {
    // Packed colours of the history status labels: green, grey and red (the first commit lost the values).
    @JvmField val completed: Long = Color(0xFF2E7D32).value.toLong()
    @JvmField val stopped: Long = Color(0xFF757575).value.toLong()
    @JvmField val error: Long = Color(0xFFC62828).value.toLong()
    // The mock location test's passed / failed marks.
    @JvmField val success: Long = completed
    @JvmField val failure: Long = error
    // Status notices (step cards): green, amber, red.
    @JvmField val POSITIVE: Long = completed
    @JvmField val WARNING: Long = Color(0xFFF9A825).value.toLong()
    @JvmField val NEGATIVE: Long = error
}
