package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

// The GPX player's pieces (GpxExportViewModel plays an imported track through the engine).

/** How a track is played: with the file's own timestamps, or along its points at a fixed speed. */
enum class TimingMode { ORIGINAL_TIMING, FIXED_SPEED }

/** The speed for fixed-speed playback, in km/h, from the Default speed setting; the engine gives the accuracy settings. */
class SpeedConfig(@JvmField val engine: SimulationEngine, settings: SettingsRepository) {
    @JvmField val values = MutableStateFlow(settings.config.value.defaultSpeedKmh)
}

/** The playback choices: timing (settingsFlow), the original-timing multiplier (unitsFlow) and the fixed speed. */
class ExportConfig(@JvmField val engine: SimulationEngine, settings: SettingsRepository) {
    @JvmField val settingsFlow = MutableStateFlow(TimingMode.ORIGINAL_TIMING)
    @JvmField val unitsFlow = MutableStateFlow(1.0)
    @JvmField val styleConfig = SpeedConfig(engine, settings)
}

/** Starts a playback on the engine; context is the clock the track sources read. */
class FileExporter(@JvmField val engine: SimulationEngine, @JvmField val context: Clock) {
    fun export(mode: SimulationMode, source: Animation, label: String?) = engine.start(mode, source, label)
}

/** A chosen track, loaded: the file's points ready to play. */
class ExportTask(@JvmField val track: ImportedTrack, parsed: ParsedTrack) {
    @JvmField val points: Lazy<ParsedTrack> = lazyOf(parsed)
}

/** The screen's own choices: the chosen track, its loaded points, and whether they are loading. */
class ExportUiState(@JvmField val track: ImportedTrack?, @JvmField val task: ExportTask?, @JvmField val loading: Boolean) {
    companion object {
        /** A copy; a set bit of mask (1 track, 2 task, 4 loading) keeps the current value. */
        @JvmStatic
        fun copy(s: ExportUiState, track: ImportedTrack?, task: ExportTask?, loading: Boolean, mask: Int) = ExportUiState(
            if (mask and 1 != 0) s.track else track, if (mask and 2 != 0) s.task else task, if (mask and 4 != 0) s.loading else loading)
    }
}

/** What the GPX screen shows: the imported tracks, the chosen one, the playback choices and the simulation status. */
class ExportState(
    @JvmField val tracks: List<ImportedTrack>?,
    @JvmField val track: ImportedTrack?,
    @JvmField val task: ExportTask?,
    @JvmField val loading: Boolean,
    @JvmField val timing: TimingMode,
    @JvmField val multiplier: Double,
    @JvmField val speedKmh: Double,
    @JvmField val status: SimulationStatus,
) {
    fun mode(): TimingMode = timing

    /** Whether the engine is playing (or paused on) a GPX track. */
    fun playing(): Boolean = status.isRunning() && status.mode == SimulationMode.GPX
}

/** The effect asking the screen for the location permission. */
object PermissionRequest

/** Channel.trySend returns a value class, which Java can't call. */
object EffectChannels {
    @JvmStatic fun trySend(channel: kotlinx.coroutines.channels.Channel<Any?>, value: Any?): Boolean = channel.trySend(value).isSuccess
}

/** combine() over the given flows; the combiner gets their latest values in order. */
@Suppress("UNCHECKED_CAST")
class CombinedFlow(@JvmField val kind: Int, sources: Array<Flow<*>>, combiner: (Array<Any?>) -> Any?) :
    Flow<Any?> by combine(sources.toList() as List<Flow<Any?>>, { values: Array<Any?> -> combiner(values) })

/** The three playback choices as one list: timing, multiplier, speed. */
object SettingsCombiner : (Array<Any?>) -> Any? {
    override fun invoke(values: Array<Any?>): Any? = values.toList()
}

/** Kind 5: the GPX screen's state from the tracks, its own choices, the playback choices and the status. */
class CombineStep(@JvmField val kind: Int, completion: Continuation<*>?) : (Array<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: Array<Any?>): Any? {
        val tracks = values[0] as List<ImportedTrack>
        val ui = values[1] as ExportUiState
        val settings = values[2] as List<Any?>
        // The chosen track is dropped once it is deleted.
        val track = ui.track?.let { chosen -> tracks.firstOrNull { it.id == chosen.id } }
        return ExportState(tracks, track, if (track != null) ui.task else null, ui.loading,
            settings[0] as TimingMode, settings[1] as Double, settings[2] as Double, values[3] as SimulationStatus)
    }
}

/** Kind 1: loads the chosen track's points from its copy, for playback. */
class SelectTrackAction(
    @JvmField val viewModel: GpxExportViewModel,
    @JvmField val track: ImportedTrack,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parsed = viewModel.scope.load(track)
        val state = viewModel.state
        while (true) {
            val current = state.value as ExportUiState
            // Another track may have been chosen meanwhile.
            if (current.track?.id != track.id) return
            if (state.compareAndSet(current, ExportUiState.copy(current, null, ExportTask(track, parsed), false, 1))) return
        }
    }
}

/** Original timing: the file's timestamps, run [ExportConfig.unitsFlow] times as fast. */
class TrackWriter(task: ExportTask, config: ExportConfig, clock: Clock) : Animation {
    private val multiplier = config.unitsFlow.value
    private val source = TrackSource(task.points.value, config.engine.config, clock)

    override fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix? =
        source.update(previous, (elapsedMillis * multiplier).toLong(), time)

    override fun duration(): Long? = source.duration()
}

/** Fixed speed: along the track's points at the chosen speed, keeping their elevations. */
class ReplayWriter(points: ParsedTrack, speed: SpeedConfig, clock: Clock) : Animation by RouteSource(
    points.points.map { LatLng2(it.latitude, it.longitude) }, points.points.map { it.elevation }, speed.values.value, false, speed.engine.config,
)

/** The tracks folder the player reads; made ready when the player starts. */
class TrackStorage(@JvmField val repository: GpxRepository) : BackgroundStorage {
    override val dispatcher: kotlin.coroutines.CoroutineContext get() = repository.ioContext

    override suspend fun prepare() {
        repository.tracksDir.value.mkdirs()
    }
}
