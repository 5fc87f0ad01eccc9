package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A saved route the user asked to open. */
class RouteRequest(@JvmField val route: RouteEntity)

/** The saved routes and whether a simulation runs (opening one then is refused). */
class RouteState(@JvmField val phase: SimulationStatus.Phase, @JvmField val routes: List<RouteRequest>) {
    fun isRunning(): Boolean = phase == SimulationStatus.Phase.RUNNING || phase == SimulationStatus.Phase.PAUSED
}

/** A message for the route screen's snackbar. */
class RouteError(@JvmField val message: String) : SimulationSetupEvent

/** Saved routes: save the planner's waypoints under a name, open one into the planner, delete one. */
class RouteViewModel(
    @JvmField val repository: RouteProcessor,
    @JvmField val planner: RoutePlanner,
    engine: SimulationEngine,
) : ViewModel() {
    class StateHolder(@JvmField val flow: StateFlow<RouteState>)

    class Messages {
        @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

        fun send(message: Any) {
            events.tryEmit(message)
        }
    }

    @JvmField
    val stateHolder = StateHolder(
        combine(engine.statusRepository.store.status, repository.routes) { status, routes -> RouteState(status.phase, routes.map(::RouteRequest)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, RouteState(SimulationStatus.Phase.IDLE, emptyList())),
    )

    @JvmField
    val messages = Messages()

    fun save(name: String) {
        val points = planner.route.points.value
        if (points.isEmpty() || name.isBlank()) return
        viewModelScope.launch { repository.save(name, points) }
    }

    fun delete(request: RouteRequest) {
        viewModelScope.launch { repository.delete(request.route.id) }
    }

    /** Replaces the waypoints being built by the saved route's. */
    suspend fun open(request: RouteRequest) {
        planner.route.points.value = repository.points(request.route.id)
    }
}

/** The saved-routes view model's coroutine bodies (kind 21: open a saved route). */
class RouteTaskLambda(
    @JvmField val viewModel: RouteViewModel,
    @JvmField val request: RouteRequest,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { viewModel.open(request) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The route screen's file actions: the waypoints exported as a GPX route. */
class HomeViewModel(@JvmField val app: Application, @JvmField val planner: RoutePlanner) : ViewModel() {
    /** Asks the screen for a document to write to. */
    @JvmField val exportRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun requestExport() {
        exportRequests.tryEmit("route.gpx")
    }

    fun export(uri: Uri) {
        val points = planner.route.points.value
        viewModelScope.launch(Dispatchers.IO) {
            app.contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { out ->
                out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                out.write("<gpx version=\"1.1\" creator=\"Location Simulator\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<rte>\n")
                for (p in points) out.write("<rtept lat=\"${p.lat}\" lon=\"${p.lng}\"/>\n")
                out.write("</rte>\n</gpx>\n")
            }
        }
    }
}
