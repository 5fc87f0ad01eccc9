package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds one injected view model from the singleton component and its saved state.
 */
public final class ViewModelComponentBuilder {
    // Every class create() knows; ViewModelKeys reads it. Add each injected view model to both.
    public static final Set<String> NAMES = new HashSet<>(Arrays.asList(HistoryViewModel.class.getName(),
            LocationStatusViewModel.class.getName(), GpxExportViewModel.class.getName(), ImportViewModel.class.getName(),
            SettingsViewModel.class.getName(), MapCallbacks.class.getName(), FavoritesViewModel.class.getName(),
            AppViewModel.class.getName(), PresetViewModel.class.getName(), RouteViewModel.class.getName(), HomeViewModel.class.getName()));

    public final int kind;
    public final AppComponent singletonComponent;
    public final RetainedViewModel retainedComponent;

    public ViewModelComponentBuilder(int kind, AppComponent singletonComponent, RetainedViewModel retainedComponent) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public final ViewModel create(String name, SavedStateHandle handle) {
        AppComponent app = singletonComponent;
        if (name.equals(HistoryViewModel.class.getName())) {
            return new HistoryViewModel((SessionRepository) app.sessionRepository.get(), (SimulationEngine) app.sessionStore.get());
        }
        if (name.equals(LocationStatusViewModel.class.getName())) {
            return new LocationStatusViewModel((Accessibility) app.accessibilityProvider.get(), (PermissionChecker) app.locationProvider.get(),
                    (PermissionRequestStore) app.locationFlow.get(), (MockTester) app.mockTesterProvider.get());
        }
        if (name.equals(GpxExportViewModel.class.getName())) {
            SimulationEngine engine = (SimulationEngine) app.sessionStore.get();
            return new GpxExportViewModel((GpxRepository) app.gpxRepository.get(), new ExportConfig(engine, (SettingsRepository) app.settingsRepository.get()), new FileExporter(engine, new Clock(0)),
                    (PermissionChecker) app.locationProvider.get(), (SimulationStatusRepository) app.executors.get());
        }
        if (name.equals(ImportViewModel.class.getName())) {
            return new ImportViewModel((GpxRepository) app.gpxRepository.get());
        }
        if (name.equals(SettingsViewModel.class.getName())) {
            return new SettingsViewModel((SettingsRepository) app.settingsRepository.get(), (SimulationController) app.simulationController.get(),
                    (SavedLocationRepository) app.savedLocationRepository.get(), (RouteProcessor) app.routeProcessor.get(),
                    (GpxRepository) app.gpxRepository.get(), (SessionRepository) app.sessionRepository.get(),
                    (Accessibility) app.accessibilityProvider.get());
        }
        if (name.equals(FavoritesViewModel.class.getName())) {
            return new FavoritesViewModel((SavedLocationRepository) app.savedLocationRepository.get(), (SimulationEngine) app.sessionStore.get(),
                    (RoutePlanner) app.routePlanner.get(), (SimulationStore) app.locationService.get());
        }
        if (name.equals(MapCallbacks.class.getName())) {
            // The current fix comes from LastLocationProvider (fused, gps, network, then the last known).
            LastLocationProvider lastLocation = (LastLocationProvider) app.lastLocationProvider.get();
            return new MapCallbacks((GeocodingRepository) app.geocodingRepository.get(), (SavedLocationRepository) app.savedLocationRepository.get(),
                    MapScreenParts.currentLocation(lastLocation), (SimulationEngine) app.sessionStore.get(), (SimulationStatusRepository) app.executors.get(),
                    (RoutePlanner) app.routePlanner.get(), (SettingsRepository) app.settingsRepository.get(), handle,
                    (SimulationStore) app.locationService.get());
        }
        if (name.equals(AppViewModel.class.getName())) {
            return new AppViewModel((SimulationEngine) app.sessionStore.get(), (SettingsRepository) app.settingsRepository.get());
        }
        if (name.equals(PresetViewModel.class.getName())) {
            return new PresetViewModel((SimulationEngine) app.sessionStore.get(), (RoutePlanner) app.routePlanner.get(),
                    (SimulationStore) app.locationService.get(), (SettingsRepository) app.settingsRepository.get());
        }
        if (name.equals(RouteViewModel.class.getName())) {
            return new RouteViewModel((RouteProcessor) app.routeProcessor.get(), (RoutePlanner) app.routePlanner.get(), (SimulationEngine) app.sessionStore.get());
        }
        if (name.equals(HomeViewModel.class.getName())) {
            return new HomeViewModel((android.app.Application) app.module.context.getApplicationContext(), (RoutePlanner) app.routePlanner.get());
        }
        throw new IllegalArgumentException("No injected view model " + name);
    }
}
