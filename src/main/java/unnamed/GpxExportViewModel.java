package unnamed;

/**
 * Holds GPX export state, derives export settings from several flows, and sends one-off effects.
 */
public final class GpxExportViewModel extends ViewModel2 {

    public final TrackRepository scope;
    public final ExportConfig config;
    public final FileExporter exporter;
    public final PermissionChecker permissions;

    public final StateFlow state;
    public final SharedState resultFlow;

    public final EffectChannel effects;
    public final ChannelFlow effectFlow;

    public GpxExportViewModel(TrackRepository scope, ExportConfig config, FileExporter exporter, PermissionChecker permissions, SettingsSource extra) {
        super();
        // Fails fast on any null dependency.
        scope.getClass();
        config.getClass();
        exporter.getClass();
        permissions.getClass();
        extra.getClass();
        this.scope = scope;
        this.config = config;
        this.exporter = exporter;
        this.permissions = permissions;

        state = LongMath.newStateFlow(new ExportUiState(null, null, false));

        CombinedFlow tracks = scope.tracks;
        SharedState settingsFlow = config.settingsFlow;
        SharedState unitsFlow = config.unitsFlow;
        SharedState styleValues = config.styleConfig.values;
        FlowSource[] settingsSources = {settingsFlow, unitsFlow, styleValues};
        // Three settings flows are combined into one value, which is then combined with tracks, UI
        // state and extra settings.
        CombinedFlow settings = new CombinedFlow(22, settingsSources, SettingsCombiner.INSTANCE);
        SharedState extraFlow = extra.flow;
        FlowSource[] sources = {tracks, state, settings, extraFlow};
        CombinedFlow combined = new CombinedFlow(23, sources, new CombineStep(5, null));
        // This ExportState is the value readers see until the combined flow first emits.
        resultFlow = ResultKt.stateIn(
                combined,
                Lifecycle.scopeOf(this),
                new SubscriptionPolicy(5000L, Long.MAX_VALUE),
                new ExportState(null, null, null, false, TimingMode.ORIGINAL_TIMING, 1.0,
                        30.0, new TextStyleSpec(511))
        );

        effects = Types.createChannel(-2, 6, null);
        effectFlow = new ChannelFlow(effects);

        // Starts a background action in the view-model scope at construction.
        BuildersKt.launch(Lifecycle.scopeOf(this), null,
                new SuspendAction(this, null, 4), 3);

    }

    public final void clearError() {
        StateFlow flow;
        Object curVal;
        do {
            flow = state;
            curVal = flow.getValue();
        } while (!flow.compareAndSet(curVal, ExportUiState.copy((ExportUiState) curVal, null, null, false, 4)));
    }

    public final void selectTrack(Track trackId) {
        trackId.getClass();
        StateFlow flow;
        Object curVal;
        do {
            flow = state;
            curVal = flow.getValue();
        } while (!flow.compareAndSet(curVal, ExportUiState.copy((ExportUiState) curVal, trackId, null, false, 4)));

        BuildersKt.launch(Lifecycle.scopeOf(this), null, new SelectTrackAction(this, trackId, null, 1), 3);
    }

    public final void export() {
        ExportState threshold = (ExportState) resultFlow.flow.getValue();
        ExportTask task = threshold.task;
        // Without a task there is nothing to export.
        if (task == null) {
            return;
        }

        if (!permissions.isGranted()) {
            // Without permission, only a request effect is sent and no file is written.
            effects.trySend(PermissionRequest.INSTANCE);
            return;
        }

        Animation output;
        // Ordinal 0 writes the track itself; ordinal 1 writes replay points with the style config.
        switch (threshold.mode().ordinal()) {
            case 0:
                output = new TrackWriter(task, config, exporter.context);
                break;
            case 1:
                output = new ReplayWriter((TrackPoints) task.points.getValue(), config.styleConfig, exporter.context);
                break;
            default:
                Logger.noBranchMatched();
                return;
        }

        FileExporter exporter = this.exporter;
        ExportFormat format = ExportFormat.GPX;
        Track track = threshold.track;
        // The file name comes from the track name, or null when no track is set.
        exporter.export(format, output, track != null ? track.name : null);
    }
}
