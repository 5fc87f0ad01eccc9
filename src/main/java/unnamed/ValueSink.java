package unnamed;

import androidx.compose.runtime.Composer;

/** Composable content applied with the caller's composer. */
public interface ValueSink {
    void doApply(int changed, Composer composer);
}
