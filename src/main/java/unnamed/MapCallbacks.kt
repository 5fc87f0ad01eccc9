package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The Kotlin callers name the map's view model MapViewModel. */
typealias MapViewModel = MapCallbacks

/** Where the map opens: the last camera (saved on camera idle) or the default. */
class MapConfig(@JvmField val center: GeoPoint, @JvmField val zoom: Double)

/** The map screen: the picked point and its address, place search, my location, simulation. */
class MapCallbacks(
    @JvmField val repository: GeocodingRepository,
    @JvmField val favorites: SavedLocationRepository,
    @JvmField val locationSource: CurrentLocation,
    @JvmField val engine: SimulationEngine,
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val routePlanner: RoutePlanner,
    @JvmField val settings: SettingsRepository,
    savedState: SavedStateHandle,
    @JvmField val readiness: SimulationStore,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(MapUiState(null, null, false, null, null, null, false, false, false, null))

    /** One-off events for the screen: CenterOnLocation, ShowError, RouteStopAdded, SimulationDisabledEvent. */
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    /** Plain messages for the snackbar (Message), apart from the events RouteEventHandler takes. */
    @JvmField
    val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    /** Callers outside a coroutine (the permission result) hand events over here. */
    @JvmField
    val prompts = EventSender(events)

    /** Camera entries ("camera" = [lat, lng, zoom]) survive the process through the saved state. */
    @JvmField
    val channel = StateSender(savedState)

    @JvmField
    val placeStore = PlaceStore(viewModelScope, uiState)

    private var lookup: Job? = null
    private var search: Job? = null

    init {
        // The simulated position and whether a simulation runs follow the engine's status.
        viewModelScope.launch {
            statusRepository.store.status.collect { status ->
                val fix = if (status.isRunning()) status.location else null
                uiState.update {
                    MapUiState.`copy$default`(it, null, null, false, null, fix?.let { f -> GeoPoint(f.lat, f.lng) }, fix?.bearing,
                        false, false, status.isRunning(), status.error?.message, 0x0cf)
                }
            }
        }
    }

    fun currentState(): MapUiState = uiState.value

    /** The camera to open with: the saved one, else the world at the default zoom setting. */
    fun mapConfig(): MapConfig {
        val camera = channel.handle.get<DoubleArray>("camera")
        if (camera != null && camera.size == 3) {
            return MapConfig(GeoPoint(camera[0], camera[1]), camera[2])
        }
        return MapConfig(GeoPoint(0.0, 0.0), settings.config.value.defaultZoom)
    }

    /** A tap or long-press picks a point; its address is looked up unless already cached. */
    fun select(point: GeoPoint) {
        val cached = placeStore.cached(point)
        uiState.update { MapUiState.`copy$default`(it, point, cached, cached == null, null, null, null, false, false, false, null, 0x3f0) }
        lookup?.cancel()
        if (cached == null) {
            // ResumableTask's reverse-lookup case: the details, if the point is still the picked one.
            lookup = Coroutines.launch(viewModelScope, null, ResumableTask(this, point, null, 29), 3)
        }
    }

    /** A search result picked from the list: it is already named, so no lookup. */
    fun selectPlace(place: PlaceDetails) {
        lookup?.cancel()
        val point = GeoPoint(place.latitude, place.longitude)
        uiState.update { MapUiState.`copy$default`(it, point, place, false, null, null, null, false, false, false, null, 0x3f0) }
    }

    fun clearSelection() {
        lookup?.cancel()
        uiState.update { MapUiState.`copy$default`(it, null, null, false, null, null, null, false, false, false, null, 0x3f8) }
    }

    fun onSearch(query: String) {
        if (query.isBlank()) {
            return
        }
        search?.cancel()
        // The bar shows progress until ResumableTask 28 puts the results or the error in its place.
        uiState.update { MapUiState.`copy$default`(it, null, null, false, Searching, null, null, false, false, false, null, 1015) }
        search = Coroutines.launch(viewModelScope, null, ResumableTask(this, query, null, 28), 3)
    }

    fun dismissSearch() {
        search?.cancel()
        uiState.update { MapUiState.`copy$default`(it, null, null, false, null, null, null, false, false, false, null, 0x3f7) }
    }

    fun onMapLoaded() {
        uiState.update { MapUiState.`copy$default`(it, null, null, false, null, null, null, false, false, false, null, 0x37f) }
    }

    fun onMapLoadFailed() {
        uiState.update { MapUiState.`copy$default`(it, null, null, false, null, null, null, false, true, false, null, 0x37f) }
    }

    /** With the permission granted: a fresh fix (10 s) centres the map at zoom 15, else an error. */
    fun enableMyLocation() {
        Coroutines.launch(viewModelScope, null, SuspendAction(this, null, 9), 3)
    }

    /** Simulates the picked point, labelled with its place name when known. */
    fun onStartSimulationClick() {
        val state = currentState()
        val point = state.selected ?: return
        // As ExecuteAction: before setup is done nothing starts, and RouteEventHandler offers "Fix".
        if (!readiness.isEnabled()) {
            events.tryEmit(SimulationDisabledEvent.INSTANCE)
            return
        }
        engine.start(SimulationMode.MANUAL, ManualSource(LatLng2(point.latitude, point.longitude), engine.clock), state.selectedPlace?.title)
    }

    fun onStopSimulationClick() = engine.stop()

    /** The my-location button: the screen asks for the location permission, then enableMyLocation. */
    fun onMyLocationClick() {
        events.tryEmit(LocationPermissionRequest)
    }

    /** The save dialog's answer: the picked place (or its coordinates) becomes a favorite. */
    fun saveFavorite(name: String, address: String, category: String) {
        val point = currentState().selected ?: return
        val place = currentState().selectedPlace
            ?: PlaceDetails(String.format(java.util.Locale.US, "%.6f,%.6f", point.latitude, point.longitude), name, null, point.latitude, point.longitude)
        // ResumableSuspendLambda 6 saves it and says "Saved "name" to Favorites." on messages.
        Coroutines.launch(viewModelScope, null, ResumableSuspendLambda(this, name, place, address, category, null, 6), 3)
    }

    fun onAddToRouteClick() {
        val point = currentState().selected ?: return
        routePlanner.addWaypoint(LatLng2(point.latitude, point.longitude))
        events.tryEmit(RouteStopAdded(routePlanner.route.points.value.size))
    }
}

/** A fresh position fix within the timeout, or null (LastLocationProvider's fetchLocation). */
fun interface CurrentLocation {
    suspend fun currentLocation(timeoutMillis: Long): GeoPoint?
}

/** Sends events without suspending; the buffer takes them. */
class EventSender(@JvmField val events: MutableSharedFlow<Any?>) {
    fun send(event: Any?) {
        events.tryEmit(event)
    }
}

/** Writes saved-state entries of the map screen. */
class StateSender(@JvmField val handle: SavedStateHandle) {
    fun send(key: String, value: Any?) {
        handle[key] = value
    }
}

/** Looked-up places by key, and the key found at each point, so a point needs one lookup. */
class PlaceStore(@JvmField val scope: CoroutineScope, @JvmField val state: MutableStateFlow<MapUiState>) {
    @JvmField
    val places = java.util.concurrent.ConcurrentHashMap<String, PlaceDetails>()

    @JvmField
    val keys = java.util.concurrent.ConcurrentHashMap<GeoPoint, String>()

    fun cached(point: GeoPoint): PlaceDetails? = keys[point]?.let { places[it] }

    fun save(point: GeoPoint, place: PlaceDetails) {
        places[place.key] = place
        keys[point] = place.key
    }
}

/** Caches the looked-up place under its key for the point it was looked up at. */
class PlaceDetailsSaver(
    @JvmField val store: PlaceStore,
    @JvmField val point: GeoPoint,
    @JvmField val key: String,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // The place is the one just shown for the point.
        val place = store.state.value.selectedPlace?.takeIf { it.key == key } ?: store.places[key] ?: return Unit
        store.save(point, place)
        return Unit
    }
}
