package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.serialization.Serializable

// Routes of the navigation host: serializable objects, like HistoryObject.
@Serializable data object SetupRoute : Destination { override fun toString() = "Setup" }
@Serializable data object MapRoute : Destination { override fun toString() = "Map" }
@Serializable data object FavoritesRoute : Destination { override fun toString() = "Favorites" }
@Serializable data object JoystickRoute : Destination { override fun toString() = "Joystick" }
@Serializable data object GpxRoute : Destination { override fun toString() = "Gpx" }
@Serializable data object SettingsRoute : Destination { override fun toString() = "Settings" }
@Serializable data object DiagnosticsRoute : Destination { override fun toString() = "Diagnostics" }
@Serializable data object RouteRoute : Destination { override fun toString() = "Route" }

/** The navigation host under the app theme: a destination per screen; the settings are for the screens. */
object AppNavHost {
    @Composable
    fun Host(settings: State<AppSettings>, ready: Boolean) {
        val navController = rememberNavController()
        // Setup first until the app is ready to simulate, then the map.
        NavHost(navController, startDestination = if (ready) MapRoute else SetupRoute) {
            composable<SetupRoute> { SetupScreen.Content(onContinue = { if (!navController.popBackStack(MapRoute, false)) navController.navigate(MapRoute) { popUpTo<SetupRoute> { inclusive = true } } }) }
            composable<MapRoute> { MapScreen.Content(listOf(FavoritesRoute, JoystickRoute, RouteRoute, GpxRoute, HistoryObject.INSTANCE, SettingsRoute, DiagnosticsRoute)) { navController.navigate(it) } }
            composable<FavoritesRoute> { FavoritesScreen.Screen({ navController.popBackStack() }, { navController.navigate(SetupRoute) }, { navController.navigate(MapRoute) }) }
            composable<JoystickRoute> { SimulationScreens.JoystickScreen() }
            composable<RouteRoute> { SimulationScreens.RouteScreen { navController.navigate(SetupRoute) } }
            composable<GpxRoute> { GpxScreen.Content { navController.popBackStack() } }
            composable<HistoryObject> { Types.historyScreen({ navController.popBackStack() }, { navController.navigate(MapRoute) }, null, currentComposer, 0) }
            composable<SettingsRoute> { SettingsScreenEntry.Content({ navController.popBackStack() }, { navController.navigate(DiagnosticsRoute) }) }
            composable<DiagnosticsRoute> { DiagnosticsScreen.Content { navController.popBackStack() } }
        }
    }
}
