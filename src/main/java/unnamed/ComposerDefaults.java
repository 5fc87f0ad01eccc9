package unnamed;

import androidx.compose.runtime.Composer;

// Composer.Empty: what rememberedValue() returns for a slot not yet written.
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
