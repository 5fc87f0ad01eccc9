package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

// A SemanticsConfiguration; props reads its values.
public final class SemanticsConfig {
    public final Props props;

    public SemanticsConfig(SemanticsConfiguration configuration) {
        this.props = new Props(configuration);
    }

    public static final class Props {
        public final SemanticsConfiguration configuration;

        Props(SemanticsConfiguration configuration) {
            this.configuration = configuration;
        }

        public Object valueFor(SemanticsPropertyKey key) {
            return SemanticsConfigurationKt.getOrNull(configuration, key);
        }

        public boolean has(SemanticsPropertyKey key) {
            return configuration.contains(key);
        }
    }
}
