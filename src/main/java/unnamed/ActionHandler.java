/*
 * A single Transform whose $actionIndex picks one of thirteen callbacks bound to a
 * SettingsViewModel. Indexes 0 and 1 take a Uri and launch a BackupTransferLambda in the view
 * model's scope. Index 2 runs as a disposable effect: it builds a DiagnosticsSummary of text
 * labels from the diagnostics status and device info, then writes it into the view model's state
 * flow. The remaining indexes unbox or null-check their argument and pass a typed action to
 * Flows.dispatch. Each branch casts p1 to its own type, so an argument of the wrong type for the
 * index throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ActionHandler implements Transform {
    /**
     * Values 0 to 11 select their own case; any other value falls to the default MapStyle branch.
     */
    public final int $actionIndex;
    public final SettingsViewModel $viewModel;

    public ActionHandler(SettingsViewModel viewModel, int i) {
        this.$actionIndex = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object transform(Object p1) {
        Unit unit;
        SettingsViewModel viewModel;
        switch (this.$actionIndex) {
            case 0: {
                Uri uri = (Uri) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                // A null Uri launches nothing, and the branch still returns Unit.
                if (uri != null) {
                    // Runs in viewModelScope, so the transfer is cancelled when the view model is
                    // cleared; this branch uses mode 0 and the next uses mode 1.
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupTransferLambda(viewModel, uri, null, 0), 3);
                }
                return unit;
            }
            case 1: {
                Uri uri = (Uri) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                if (uri != null) {
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupTransferLambda(viewModel, uri, null, 1), 3);
                }
                return unit;
            }
            case 2: {
                ((DisposableEffectScope) p1).getClass();
                // The permission callback answers false for every permission it is asked about.
                StatusSnapshot mockLocation = this.$viewModel.diagnostics.buildStatus((Function1) permission -> Boolean.FALSE, null);
                StateFlow stateFlow = this.$viewModel.state;
                SelectionMode mode = mockLocation.mockSelection;
                // Ordinal 0 gives "Selected" and ordinals 1 and 2 give "Not selected"; any other
                // ordinal goes to the no-branch error helper and returns null.
                int ordinal = mode.ordinal();
                String label;
                if (ordinal != 0) {
                    label = "Not selected";
                    if (ordinal != 1 && ordinal != 2) {
                        ErrorHelper.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    label = "Selected";
                }
                String enabledLabel = mockLocation.locationEnabled ? "On" : "Off";
                // Only DEVELOPER_OPTIONS_DISABLED reports Off; every other selection mode reports
                // On.
                String developerOptionsLabel = mode == SelectionMode.DEVELOPER_OPTIONS_DISABLED ? "Off" : "On";
                String batteryLabel = mockLocation.ignoringBatteryOptimizations ? "Not restricted" : "Optimized";
                DeviceInfo metadata = Accessibility.describeDevice();
                DiagnosticsSummary status1 = new DiagnosticsSummary(
                    label,
                    enabledLabel,
                    developerOptionsLabel,
                    batteryLabel,
                    metadata);
                // The cast requires the view model's state to be a MutableStateFlow; setValue
                // replaces the whole summary at once.
                stateFlow.getClass();
                ((MutableStateFlow) stateFlow).setValue(status1);
                // The effect has nothing to undo, so dispose is empty.
                return new DisposableEffectResult() { public void dispose() { } };
            }
            case 3: {
                // Cases 3 to 6 each wrap a Boolean in a BoolAction with its own tag: case 3 sends
                // 4, case 4 sends 3, case 5 sends 2 and case 6 sends 5; a null argument throws on
                // unboxing.
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(4, z));
                return unit;
            }
            case 4: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(3, z));
                return unit;
            }
            case 5: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(2, z));
                return unit;
            }
            case 6: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(5, z));
                return unit;
            }
            case 7: {
                ThemeMode callable = (ThemeMode) p1;
                // The getClass call throws on a null mode before anything is dispatched; cases 10
                // and default use the same check.
                callable.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new CallableAction(29, callable));
                return unit;
            }
            case 8: {
                // A Float argument is unboxed for FloatAction, which takes no tag.
                float floatValue = ((Float) p1).floatValue();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new FloatAction(floatValue));
                return unit;
            }
            case 9: {
                // The Long is unboxed and sent with tag 8.
                long longValue = (Long) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new LongAction(longValue, 8));
                return unit;
            }
            case 10: {
                BearingMode handler2 = (BearingMode) p1;
                handler2.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new ObjectAction(0, handler2));
                return unit;
            }
            case 11: {
                // The Double is unboxed and sent with tag 3.
                double doubleValue = (Double) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new DoubleAction(doubleValue, 3));
                return unit;
            }
            default: {
                // Any index above 11 ends here, sending ObjectAction tag 1; case 10 uses tag 0
                // with a BearingMode.
                MapStyle tag = (MapStyle) p1;
                tag.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new ObjectAction(1, tag));
                return unit;
            }
        }
    }
}
