package unnamed;

import androidx.compose.runtime.Composer;

public final class TransformRenderer {
    /** Runs a composable held as a one-argument function of the composer. */
    public static void render(Transform transform, Composer composer, int changed) {
        transform.transform(composer);
    }
}
