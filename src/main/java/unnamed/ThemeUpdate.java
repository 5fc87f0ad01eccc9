package unnamed;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.dordano.locationsimulator.MainActivity;

/**
 * Effect run when the theme turns dark or light: the system bars follow the app's theme rather
 * than the system's.
 */
public final class ThemeUpdate implements Transform {
    public final Object target;
    public final boolean dark;
    public final int kind;

    public ThemeUpdate(Object target, boolean dark, int kind) {
        this.target = target;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object arg) {
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        MainActivity activity = (MainActivity) target;
        boolean dark = this.dark;
        // Transparent status bar; the navigation bar keeps the activity's scrims.
        EdgeToEdge.enable(activity, SystemBarStyle.Companion.auto(0, 0, resources -> dark),
                SystemBarStyle.Companion.auto(MainActivity.scrimLight, MainActivity.scrimDark, resources -> dark));
        return (DisposableEffectResult) () -> { };
    }
}
