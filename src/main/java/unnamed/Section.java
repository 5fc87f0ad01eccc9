package unnamed;

import androidx.compose.runtime.Composer;

public interface Section {
    void render(Composer composer, int changed);
}
