package unnamed;

import androidx.compose.runtime.Composer;

public interface Tooltip {
    void doApply(int changed, Composer composer);
}
