package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.LatLng2;
import unnamed.ManualSource;
import unnamed.RouteSource;
import unnamed.SessionRecorder;
import unnamed.SessionRepository;
import unnamed.SettingsRepository;
import unnamed.SimulationEngine;
import unnamed.SimulationMode;
import unnamed.SimulationSessionEntity;

@RunWith(RobolectricTestRunner.class)
public final class HistoryTest {
    private static final LatLng2 START = new LatLng2(45.0621, 7.6784);
    private static final LatLng2 END = new LatLng2(45.0700, 7.6900);

    // Two simulations are recorded and listed with their stats; the detail draws the path on the map;
    // Replay plays it again; Delete and Clear all empty the history.
    @Test
    public void recordsListsShowsReplaysDeletesAndClears() {
        Screen screen = start();
        saveHistory(true);
        simulate(SimulationMode.MANUAL, "Turin station", 1);
        simulate(SimulationMode.ROUTE, "Porta Nuova run", 2);
        openHistory(screen, "Turin station");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Turin station") && screen.shows("Porta Nuova run")));
        assertTrue(screen.text(), screen.text().split("Stopped", -1).length == 3 && screen.shows(" m · "));

        screen.tap("Porta Nuova run");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Duration") && screen.shows("Avg speed") && screen.shows("Replay")));
        assertTrue(routeOnMap(screen), Dialogs.waitFor(() -> routeOnMap(screen).contains("LineString") && routeOnMap(screen).contains("[7.678")));

        screen.tap("Replay");
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertTrue(Dialogs.waitFor(() -> near(manager.getLastKnownLocation("gps"), START)));
        assertTrue(Dialogs.waitFor(() -> !near(manager.getLastKnownLocation("gps"), START)));
        engine().stop();
        assertTrue(Dialogs.waitFor(() -> sessions().size() == 3));

        // The replay opens the map; back to History, the replay is the third session.
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Map")));
        openHistory(screen, "Replay: Porta Nuova run");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Replay: Porta Nuova run")));
        screen.tap("Turin station");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Avg speed")));
        screen.tap("Delete session");
        assertTrue(Dialogs.waitFor(() -> sessions().size() == 2));
        assertTrue(screen.text(), Dialogs.waitFor(() -> !screen.shows("Turin station") && screen.shows("Porta Nuova run")));
        screen.tap("Clear all history");
        assertTrue(Dialogs.text(), Dialogs.text().contains("Clear all history?"));
        Dialogs.tap("Clear all");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("History cleared.") && screen.shows("No sessions yet")));
        assertEquals(0, sessions().size());
    }

    // With "save history" off a simulation leaves nothing behind.
    @Test
    public void recordsNothingWithSaveHistoryOff() {
        Screen screen = start();
        saveHistory(false);
        simulate(SimulationMode.MANUAL, "Turin station", 0);
        screen.tap("History");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("No sessions yet")));
        assertEquals(0, sessions().size());
    }

    // Now and then, in a long run of test classes, Robolectric drops the map's first tap right after the engine
    // stops: while the map still shows, the tap is made once more.
    private static void openHistory(Screen screen, String shown) {
        screen.tap("History");
        if (!Dialogs.waitFor(() -> screen.shows(shown)) && screen.shows("Search place, address or lat, lng")) {
            screen.tap("History");
        }
    }

    // The settings store outlives a test in this JVM: each test sets the value it needs.
    private static void saveHistory(boolean on) {
        SettingsRepository settings = (SettingsRepository) component().settingsRepository.get();
        FavoritesTest.run((scope, cont) -> settings.fetchConfig(s -> AppSettings.copy$default((AppSettings) s, 0, 0, 0, 0, null, false, null, 0,
                null, false, on, false, 0xFFF & ~(1 << 10)), cont));
        assertTrue(Dialogs.waitFor(() -> ((AppSettings) settings.config.getValue()).saveHistory == on));
    }

    private static Screen start() {
        Application app = RuntimeEnvironment.getApplication();
        TestProviderBridge.install();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:mock_location", Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        return new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    // Runs one simulation for a few fixes and stops it; expected is the number of sessions afterwards.
    private static void simulate(SimulationMode mode, String label, int expected) {
        SimulationEngine engine = engine();
        SessionRecorder recorder = (SessionRecorder) component().sessionRecorderProvider.get();
        Object previous = recorder.points.isEmpty() ? null : recorder.points.get(0);
        if (mode == SimulationMode.MANUAL) {
            engine.start(mode, new ManualSource(START, engine.clock), label);
        } else {
            engine.start(mode, new RouteSource(Arrays.asList(START, END), null, 30.0, false, engine.config), label);
        }
        boolean ok = Dialogs.waitFor(() -> recorder.points.size() >= 3 && recorder.points.get(0) != previous);
        assertTrue("points=" + recorder.points.size() + " status=" + ((unnamed.SimulationStatusRepository) component().statusRepositoryProvider.get()).store.status.getValue(), ok);
        engine.stop();
        boolean saved = Dialogs.waitFor(() -> sessions().size() == expected);
        assertTrue("sessions=" + sessions().size() + " status=" + ((unnamed.SimulationStatusRepository) component().statusRepositoryProvider.get()).store.status.getValue(), saved);
    }

    private static boolean near(Location location, LatLng2 point) {
        return location != null && Math.abs(location.getLatitude() - point.lat) < 1e-5 && Math.abs(location.getLongitude() - point.lng) < 1e-5;
    }

    // The GeoJSON of the detail map's path line.
    private static String routeOnMap(Screen screen) {
        MapView view = find(screen.activity.getWindow().getDecorView());
        AtomicReference<String> json = new AtomicReference<>("");
        if (view != null) {
            view.getMapAsync(map -> map.getStyle(style -> {
                GeoJsonSource source = style.getSourceAs("route-line-source");
                if (source != null && source.getGeoJson() != null) json.set(source.getGeoJson());
            }));
            ShadowLooper.idleMainLooper();
        }
        return json.get();
    }

    private static MapView find(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SimulationEngine engine() {
        return (SimulationEngine) component().engineProvider.get();
    }

    private static AppComponent component() {
        return (AppComponent) ((LocationSimulatorApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    @SuppressWarnings("unchecked")
    private static List<SimulationSessionEntity> sessions() {
        SessionRepository repository = (SessionRepository) component().sessionRepository.get();
        return (List<SimulationSessionEntity>) FavoritesTest.run((scope, cont) -> FlowKt.first(repository.queries.observeAll(), cont));
    }
}
