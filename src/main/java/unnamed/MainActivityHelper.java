package unnamed;

import androidx.activity.ComponentActivity;

/**
 * androidx ComponentActivity under the name R8 gave it: the app's activity extends it.
 */
public class MainActivityHelper extends ComponentActivity {
}
