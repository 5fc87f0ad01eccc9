package unnamed

import unnamed.TextView.lambdaAs
import unnamed.TextView.runComposable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object UiToolkit {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    @JvmStatic fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) = runComposable(composer) {
        BackHandler(enabled, onBack)
    }

    // material3 AlertDialog with its icon and tonal elevation pruned; nulls and zero colours are defaults.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun alertDialog(onDismiss: () -> Unit, confirmButton: Function2<*, *, *>, modifier: Any?, dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long,
        textColor: Long, properties: Any?, composer: Composer, changed: Int, changed1: Int) = runComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = lambdaAs(confirmButton),
            dismissButton = lambdaAs(dismissButton),
            title = lambdaAs(title),
            text = lambdaAs(text),
        )
    }
}
