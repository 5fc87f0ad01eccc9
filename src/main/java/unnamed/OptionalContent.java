package unnamed;

import androidx.compose.runtime.Composer;

/** Content that a slot shows only when it's given. */
public interface OptionalContent {
    void render(Object modifier, Object style, Composer composer, int changed);
}
