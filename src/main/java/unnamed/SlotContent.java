package unnamed;

import androidx.compose.runtime.Composer;

public interface SlotContent {
    void apply(int changed, Composer composer);
}
