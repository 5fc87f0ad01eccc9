package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.dordano.locationsimulator.data.db.AppDatabase;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The application's singleton component: one provider per dependency, cached where the object is a
 * singleton. ProviderFactory is the full switching provider (ids 0 to 27); until it compiles, the
 * ids the simulation needs are built by {@link Switch} with the same ids and constructor shapes.
 */
public final class AppComponent implements AppEntryPoint {
    /** The application context the component was built with. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }

    public final Module module;
    public final Provider serviceLauncherProvider;
    public final Provider executors;
    public final Provider sessionStore;
    public final Provider locationSource;
    public final Provider coroutineScope;
    public final Provider sessionRecorderProvider;
    public final Provider sessionRepository;
    public final Provider database;
    public final Provider settingsRepository;
    public final Provider settingsApplierProvider;
    public final Provider notificationHelper;
    public final Provider locationService;
    public final Provider locationProvider;
    public final Provider locationFlow;
    public final Provider mockTesterProvider;
    public final Provider gpxRepository;
    public final Provider savedLocationRepository;
    public final Provider routeProcessor;
    public final Provider simulationController;
    public final Provider routePlanner;
    // The diagnostics builder, for the view-model factory.
    public final Provider accessibilityProvider;
    // Place search: the repository, its Retrofit service and the HTTP client.
    public final Provider geocodingRepository;
    public final Provider nominatimService;
    public final Provider httpClient;
    // The service's names for three of the above.
    public final Provider statusRepositoryProvider;
    public final Provider engineProvider;
    public final Provider notificationsProvider;

    public AppComponent(Module module) {
        this.module = module;
        serviceLauncherProvider = ScopedProvider.scoped(new Switch(this, 0));
        executors = ScopedProvider.scoped(new Switch(this, 1));
        sessionStore = ScopedProvider.scoped(new Switch(this, 2));
        locationSource = ScopedProvider.scoped(new Switch(this, 3));
        // Not cached: every user gets a scope with its own job.
        coroutineScope = new Switch(this, 4);
        sessionRecorderProvider = ScopedProvider.scoped(new Switch(this, 5));
        sessionRepository = ScopedProvider.scoped(new Switch(this, 6));
        database = ScopedProvider.scoped(new Switch(this, 7));
        settingsRepository = ScopedProvider.scoped(new Switch(this, 8));
        settingsApplierProvider = ScopedProvider.scoped(new Switch(this, 9));
        notificationHelper = ScopedProvider.scoped(new Switch(this, 18));
        locationService = ScopedProvider.scoped(new Switch(this, 14));
        locationProvider = ScopedProvider.scoped(new Switch(this, 15));
        locationFlow = ScopedProvider.scoped(new Switch(this, 16));
        mockTesterProvider = new Switch(this, 19);
        gpxRepository = ScopedProvider.scoped(new Switch(this, 13));
        savedLocationRepository = ScopedProvider.scoped(new Switch(this, 20));
        routeProcessor = ScopedProvider.scoped(new Switch(this, 26));
        simulationController = ScopedProvider.scoped(new Switch(this, 27));
        routePlanner = ScopedProvider.scoped(new Switch(this, 21));
        accessibilityProvider = ScopedProvider.scoped(new Switch(this, 17));
        geocodingRepository = ScopedProvider.scoped(new Switch(this, 23));
        nominatimService = ScopedProvider.scoped(new Switch(this, 24));
        httpClient = ScopedProvider.scoped(new Switch(this, 25));
        statusRepositoryProvider = executors;
        engineProvider = sessionStore;
        notificationsProvider = notificationHelper;
    }

    /** Builds one dependency per id, as ProviderFactory does for the same ids. */
    public static final class Switch implements Provider {
        public final AppComponent component;
        public final int id;

        public Switch(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final Object get() {
            AppComponent c = component;
            Context context = c.module.context;
            switch (id) {
                case 0:
                    return new ServiceLauncher(context, (SimulationStatusRepository) c.executors.get(),
                            (SimulationEngine) c.sessionStore.get(), (kotlinx.coroutines.CoroutineScope) c.coroutineScope.get());
                case 1:
                    return new SimulationStatusRepository();
                case 2:
                    return new SimulationEngine((MockProviders) c.locationSource.get(), (SimulationStatusRepository) c.executors.get(),
                            (kotlinx.coroutines.CoroutineScope) c.coroutineScope.get(), new Clock(0), new Clock(1));
                case 3:
                    return new MockProviders(context, new Clock(1));
                case 4:
                    return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
                case 5:
                    return new SessionRecorder((SimulationStatusRepository) c.executors.get(), (SessionRepository) c.sessionRepository.get(),
                            new Clock(0), new Clock(1), (SettingsRepository) c.settingsRepository.get(),
                            (kotlinx.coroutines.CoroutineScope) c.coroutineScope.get());
                case 6:
                    return new SessionRepository(((AppDatabase) c.database.get()).simulationSessionDao());
                case 7:
                    return Room.databaseBuilder(context, AppDatabase.class, "location_simulator.db").build();
                case 8:
                    return new SettingsRepository(context, (kotlinx.coroutines.CoroutineScope) c.coroutineScope.get());
                case 9:
                    return new SettingsApplier((SettingsRepository) c.settingsRepository.get(), (SimulationEngine) c.sessionStore.get(),
                            (kotlinx.coroutines.CoroutineScope) c.coroutineScope.get());
                case 14:
                    return new SimulationStore((PermissionChecker) c.locationProvider.get(), (PermissionRequestStore) c.locationFlow.get());
                case 15:
                    return new PermissionChecker(context);
                case 16:
                    return new PermissionRequestStore(context);
                case 17:
                    return new Accessibility(context, (SimulationStore) c.locationService.get(),
                            (SimulationNotifications) c.notificationHelper.get(), (MockProviders) c.locationSource.get());
                case 18:
                    return new SimulationNotifications(context);
                case 19:
                    return new MockTester(context, (MockProviders) c.locationSource.get(), (SimulationStatusRepository) c.executors.get(),
                            (PermissionChecker) c.locationProvider.get(), new Clock(0), Dispatchers.getIO());
                case 13:
                    return new GpxRepository(context, Dispatchers.getIO(), new Clock(0), ((AppDatabase) c.database.get()).gpxFileDao());
                case 20:
                    return new SavedLocationRepository(((AppDatabase) c.database.get()).savedLocationDao(), new Clock(0));
                case 21:
                    return new RoutePlanner();
                case 23:
                    return new GeocodingRepository((NominatimService) c.nominatimService.get(), Dispatchers.getIO(), (SettingsRepository) c.settingsRepository.get());
                case 24:
                    // JSON through kotlinx.serialization; the base URL is the real Nominatim unless a stand-in is set.
                    return new Retrofit.Builder().baseUrl(NominatimService.baseUrl()).client((OkHttpClient) c.httpClient.get())
                            .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                            .build().create(NominatimService.class);
                case 25:
                    return new OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor()).build();
                case 26:
                    return new RouteProcessor(((AppDatabase) c.database.get()).routeDao(), new Clock(0));
                case 27:
                    return new SimulationController(context, Dispatchers.getIO(), (SavedLocationRepository) c.savedLocationRepository.get(),
                            (RouteProcessor) c.routeProcessor.get(), new Clock(0));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
