package unnamed;

import android.view.View;

import androidx.collection.MutableIntSet;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

// AutofillTreeSync copies ui's SemanticsOwner (root node, listeners, notifySemanticsChange) with
// AndroidAutofillManager.onSemanticsChanged inlined by R8. It reads LayoutNode's semantics id, the
// configuration's internal props and the manager's private fields, so it compiles against these
// shapes, which hold the real SemanticsConfiguration, keys and ContentDataType values.
public final class AutofillTreeSyncParts {

    /** A layout node as a semantics info: its id and its current configuration (may be null). */
    public static final class TextUnitSpec {
        public final int id;
        public SemanticsConfig config;

        public TextUnitSpec(int id, SemanticsConfig config) {
            this.id = id;
            this.config = config;
        }

        public SemanticsConfig copyConfig() {
            return config == null ? null : new SemanticsConfig(config.properties.configuration.copy());
        }
    }

    /** A SemanticsConfiguration; properties reads its values by key. */
    public static final class SemanticsConfig {
        public final Properties properties;

        public SemanticsConfig() {
            this(new SemanticsConfiguration());
        }

        public SemanticsConfig(SemanticsConfiguration configuration) {
            this.properties = new Properties(configuration);
        }
    }

    public static final class Properties {
        public final SemanticsConfiguration configuration;

        Properties(SemanticsConfiguration configuration) {
            this.configuration = configuration;
        }

        public Object get(SemanticsPropertyKey key) {
            return SemanticsConfigurationKt.getOrNull(configuration, key);
        }

        public boolean has(SemanticsPropertyKey key) {
            return configuration.contains(key);
        }
    }

    /** The unmerged root SemanticsNode: outer node, merging flag, layout node and its configuration. */
    public static final class SemanticsSnapshot {
        public final NoOpNavigationCallback outerNode;
        public final boolean mergingEnabled;
        public final TextUnitSpec layoutNode;
        public final SemanticsConfig unmergedConfig;

        public SemanticsSnapshot(NoOpNavigationCallback outerNode, boolean mergingEnabled, TextUnitSpec layoutNode, SemanticsConfig unmergedConfig) {
            this.outerNode = outerNode;
            this.mergingEnabled = mergingEnabled;
            this.layoutNode = layoutNode;
            this.unmergedConfig = unmergedConfig;
        }
    }

    /** A listener: the autofill manager's platform manager, view and displayed ids. */
    public static final class NodeEntry {
        public final ComponentHolder holder;
        public final View view;
        public final MutableIntSet registry;

        public NodeEntry(ComponentHolder holder, View view, MutableIntSet registry) {
            this.holder = holder;
            this.view = view;
            this.registry = registry;
        }
    }

    /** The autofill semantics keys (isRelatedToAutoCommit checks ContentType). */
    static final class SemanticsKeys {
        static final SemanticsPropertyKey autofillType = SemanticsProperties.INSTANCE.getContentDataType();
        static final SemanticsPropertyKey textInfo = SemanticsProperties.INSTANCE.getInputText();
        static final SemanticsPropertyKey toggleState = SemanticsProperties.INSTANCE.getToggleableState();
        static final SemanticsPropertyKey payload = SemanticsProperties.INSTANCE.getFillableData();
        static final SemanticsPropertyKey autofillEnabled = SemanticsProperties.INSTANCE.getContentType();
    }

    static final class Adapters {
        static final ContentDataType NONE = ContentDataType.Companion.getNone();
        static final ContentDataType TEXT = ContentDataType.Companion.getText();
        static final ContentDataType TOGGLE = ContentDataType.Companion.getToggle();
    }

    static final class Coroutines {
        static CharSequence toText(String text) {
            return text;
        }
    }
}
