package unnamed;

import androidx.compose.runtime.Composer;

/** Content drawn by a composable slot. */
public interface Painter {
    void paint(int changed, Composer composer);
}
