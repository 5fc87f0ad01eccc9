package unnamed;

import androidx.compose.runtime.Composer;

public interface Callout {
    void render(int changed, Composer composer);
}
