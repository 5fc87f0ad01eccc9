/*
 * View model for exporting a track as GPX. It merges the repository's tracks, a local UI-state
 * flow, three combined settings sources and a simulation status into a single ExportState
 * StateFlow. That flow stays active while it has subscribers and for 5 seconds after the last one
 * leaves. One-off effects go through a channel that is exposed as a flow. selectTrack and
 * clearError change the local state with compare-and-set loops, and export reads the latest
 * combined state to pick a writer for the FileExporter.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class GpxExportViewModel extends ViewModel implements StorageViewModel {

    public final GpxRepository scope;
    public final ExportConfig config;
    public final FileExporter exporter;
    public final PermissionChecker permissions;

    public final MutableStateFlow state;
    public final StateFlow resultFlow;

    public final Channel effects;
    public final Flow effectFlow;

    public GpxExportViewModel(GpxRepository scope, ExportConfig config, FileExporter exporter, PermissionChecker permissions, SimulationStatusRepository extra) {
        super();
        // All five dependencies are null-checked. The last one is only read for its status flow
        // and is not kept.
        scope.getClass();
        config.getClass();
        exporter.getClass();
        permissions.getClass();
        extra.getClass();
        this.scope = scope;
        this.config = config;
        this.exporter = exporter;
        this.permissions = permissions;

        // The local UI state starts with two null fields and false. It is the second source of the
        // combined flow below, so every change to it produces a new ExportState.
        state = LongMath.newStateFlow(new ExportUiState(null, null, false));

        Flow tracks = scope.tracks;
        Flow settingsFlow = config.settingsFlow;
        Flow unitsFlow = config.unitsFlow;
        Flow styleValues = config.styleConfig.values;
        Flow[] settingsSources = {settingsFlow, unitsFlow, styleValues};
        CombinedFlow settings = new CombinedFlow(22, settingsSources, SettingsCombiner.INSTANCE);
        Flow extraFlow = extra.store.status;
        Flow[] sources = {tracks, state, settings, extraFlow};
        CombinedFlow combined = new CombinedFlow(23, sources, new CombineStep(5, null));
        // Until the combined flow emits, readers of resultFlow get the initial ExportState given
        // here. The shared upstream is stopped 5000 ms after the last subscriber leaves.
        resultFlow = FlowKt.stateIn(
                combined,
                Lifecycle.scopeOf(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new ExportState(null, null, null, false, TimingMode.ORIGINAL_TIMING, 1.0,
                        30.0, SimulationStatus.IDLE)
        );

        effects = Types.createChannel(-2, 6, null);
        // With receiveAsFlow, each effect is delivered to only one collector, and it is not
        // replayed to later ones.
        effectFlow = FlowKt.receiveAsFlow(effects);

        // The start-up action runs in the view model's scope, so it is tied to the view model's
        // lifetime.
        Coroutines.launch(Lifecycle.scopeOf(this), null,
                new SuspendAction(this, null, 4), 3);

    }

    // The start-up work (SuspendAction 4) runs on the track storage.
    @Override
    public final BackgroundStorage getStorage() {
        return new TrackStorage(scope);
    }

    public final void clearError() {
        MutableStateFlow flow;
        Object curVal;
        // The loop retries whenever another writer changes the state between the read and the
        // compareAndSet, so no concurrent update is lost.
        do {
            flow = state;
            curVal = flow.getValue();
        } while (!flow.compareAndSet(curVal, ExportUiState.copy((ExportUiState) curVal, null, null, false, 4)));
    }

    public final void selectTrack(ImportedTrack trackId) {
        trackId.getClass();
        MutableStateFlow flow;
        Object curVal;
        do {
            flow = state;
            curVal = flow.getValue();
        } while (!flow.compareAndSet(curVal, ExportUiState.copy((ExportUiState) curVal, trackId, null, false, 4)));

        Coroutines.launch(Lifecycle.scopeOf(this), null, new SelectTrackAction(this, trackId, null, 1), 3);
    }

    public final void export() {
        ExportState threshold = (ExportState) resultFlow.getValue();
        ExportTask task = threshold.task;
        // Without a task there is nothing to export, so the call does nothing.
        if (task == null) {
            return;
        }

        // If permission is missing, a request effect is sent and the export stops. trySend does
        // not suspend.
        if (!permissions.isGranted()) {
            EffectChannels.trySend(effects, PermissionRequest.INSTANCE);
            return;
        }

        Animation output;
        // Ordinal 0 writes the task through TrackWriter. Ordinal 1 replays the task's parsed
        // points through ReplayWriter. Any other ordinal goes to noWhenBranchMatched.
        switch (threshold.mode().ordinal()) {
            case 0:
                output = new TrackWriter(task, config, exporter.context);
                break;
            case 1:
                output = new ReplayWriter((ParsedTrack) task.points.getValue(), config.styleConfig, exporter.context);
                break;
            default:
                ErrorHelper.noWhenBranchMatched();
                return;
        }

        FileExporter exporter = this.exporter;
        SimulationMode format = SimulationMode.GPX;
        ImportedTrack track = threshold.track;
        // The format is always GPX. The name comes from the selected track, or is null when no
        // track is selected.
        exporter.export(format, output, track != null ? track.name : null);
    }
}
