package unnamed;

import androidx.compose.runtime.Composer;

public interface Menu {
    void show(Composer composer, int changed);
}
