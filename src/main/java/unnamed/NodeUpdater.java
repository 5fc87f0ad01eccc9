package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater (a value class Java can't call) for a layout node, and what viewModel() reads
 * from the store owner.
 */
final class NodeUpdater {
    // Updater.set: applies the value to the node when inserting or when it changed.
    static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // Updater.reconcile with the node's deactivation check, as Layout runs it after the locals.
    static void finishKeyHash(Composer composer) {
        Function1 block = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unused) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    // The same step under the name SimulationScreenLambda calls it by.
    static void updateKeyHash(Composer composer) {
        finishKeyHash(composer);
    }

    static androidx.lifecycle.ViewModelProvider.Factory defaultFactoryOf(androidx.lifecycle.ViewModelStoreOwner owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }

    static androidx.lifecycle.viewmodel.CreationExtras defaultExtrasOf(androidx.lifecycle.ViewModelStoreOwner owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
