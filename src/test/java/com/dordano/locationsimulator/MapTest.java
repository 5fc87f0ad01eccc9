package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.dordano.locationsimulator.data.db.AppDatabase;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import nominatim.NominatimStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponent;
import unnamed.NominatimService;
import unnamed.SavedLocationEntity;

/** Jobs 3, 5, 6, 7 and 8 on the map screen, from the app's start (the app opens on the map once it has the location permission). */
@RunWith(RobolectricTestRunner.class)
public final class MapTest {
    // Brandenburger Tor in the Nominatim stand-in's place file.
    private static final double LAT = 52.5162746;
    private static final double LNG = 13.3777041;

    private NominatimStandIn standIn;
    private Application app;
    private ActivityController<MainActivity> controller;
    private Screen screen;
    private MapLibreMap map;

    @Before
    public void start() throws Exception {
        standIn = NominatimStandIn.start(0, Path.of(System.getProperty("user.dir"), "../../stubs/nominatim/places.tsv"));
        System.setProperty(NominatimService.BASE_URL_PROPERTY, standIn.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestProviderBridge.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        open();
    }

    @After
    public void stop() {
        standIn.stop();
        System.clearProperty(NominatimService.BASE_URL_PROPERTY);
        MapView.offline = false;
    }

    // The screen and its map (the stand-in's map comes with getMapAsync, as in MapLibre).
    private void open() {
        screen = new Screen(controller.get());
        ShadowLooper.idleMainLooper();
        MapView view = find(controller.get().getWindow().getDecorView());
        assertNotNull(screen.text(), view);
        MapLibreMap[] ready = new MapLibreMap[1];
        view.getMapAsync(m -> ready[0] = m);
        ShadowLooper.idleMainLooper();
        map = ready[0];
        assertNotNull(map);
    }

    private static MapView find(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Work on Dispatchers.IO and the engine's ticks land on the main looper; wait for them (15 s at most).
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(screen.text(), done.getAsBoolean());
    }

    // A long-press on the map picks the point; the reverse lookup names it on the card.
    private void pick() throws InterruptedException {
        assertTrue(map.dispatchLongClick(new LatLng(LAT, LNG)));
        await(() -> screen.shows("Brandenburger Tor, Pariser Platz"));
    }

    // The card's Start runs the engine; the service goes to the foreground; Android reports the point; Stop ends it.
    @Test
    public void longPressPicksAPointAndStartSimulatesIt() throws Exception {
        pick();
        screen.tap("Start simulation");
        LocationManager locations = app.getSystemService(LocationManager.class);
        await(() -> locations.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null);
        Location fix = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        assertEquals(LAT, fix.getLatitude(), 1e-6);
        assertEquals(LNG, fix.getLongitude(), 1e-6);
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals("com.dordano.locationsimulator.service.LocationSimulationService", service.getComponent().getClassName());
        // The simulated position is drawn on the map.
        await(() -> ((GeoJsonSource) map.getStyle().getSource("simulated-source")).getGeoJson().contains("13.3777041"));
        await(() -> screen.shows("Stop simulation"));
        screen.tap("Stop simulation");
        await(() -> screen.shows("Start simulation"));
        assertFalse(((GeoJsonSource) map.getStyle().getSource("simulated-source")).getGeoJson().contains("13.3777041"));
    }

    // Before setup is done (this app isn't the mock location app) Start starts nothing and offers "Fix", which opens Setup.
    @Test
    public void startBeforeSetupAsksToFinishSetup() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        pick();
        screen.tap("Start simulation");
        await(() -> screen.shows("Finish setup before starting a simulation."));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER));
        screen.tap("Fix");
        await(() -> screen.shows("Get ready to simulate"));
    }

    // My location centres the map on the current fix at zoom 15.
    @Test
    public void myLocationCentresTheMapAtZoom15() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1371079);
        here.setLongitude(11.5753822);
        here.setAccuracy(5f);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        screen.tap("My location");
        await(() -> map.getCameraPosition().zoom == 15.0);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(48.1371079, camera.target.getLatitude(), 1e-6);
        assertEquals(11.5753822, camera.target.getLongitude(), 1e-6);
    }

    // My location with no fix at all: the map stays and the message says so.
    @Test
    public void myLocationWithoutAFixShowsTheError() throws Exception {
        CameraPosition before = map.getCameraPosition();
        screen.tap("My location");
        for (int i = 0; i < 750 && !screen.shows("Couldn't get your position"); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(screen.text(), screen.shows("Couldn't get your position. Try again outdoors or check GPS."));
        assertEquals(before.zoom, map.getCameraPosition().zoom, 0.0);
    }

    // Zoom steps by one through ZoomStepTask; the camera at rest is remembered when the screen comes back;
    // the route and simulated-position layers are in the style.
    @Test
    public void zoomButtonsStepTheCameraAndTheCameraIsRemembered() throws Exception {
        double zoom = map.getCameraPosition().zoom;
        screen.tap("Zoom in");
        assertEquals(zoom + 1.0, map.getCameraPosition().zoom, 1e-9);
        screen.tap("Zoom in");
        screen.tap("Zoom out");
        assertEquals(zoom + 1.0, map.getCameraPosition().zoom, 1e-9);
        for (String layer : new String[] {"route-line-layer", "route-points-layer", "route-labels-layer", "simulated-halo-layer", "simulated-layer"}) {
            assertNotNull(layer, map.getStyle().getLayer(layer));
        }
        ShadowLooper.idleMainLooper();
        controller.recreate();
        open();
        assertEquals(zoom + 1.0, map.getCameraPosition().zoom, 1e-9);
    }

    // A style that fails to load shows the retry card; Retry loads it again.
    @Test
    public void loadFailureShowsRetryAndRetryLoadsTheMap() throws Exception {
        MapView.offline = true;
        controller.recreate();
        open();
        await(() -> screen.shows("Retry"));
        assertNull(map.getStyle());
        MapView.offline = false;
        screen.tap("Retry");
        await(() -> !screen.shows("Retry"));
        assertNotNull(map.getStyle().getLayer("route-line-layer"));
    }

    // Share sends the place's name, address and coordinates.
    @Test
    public void shareSendsThePlace() throws Exception {
        pick();
        screen.tap("Share place");
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Brandenburger Tor"));
        assertTrue(text, text.contains("Pariser Platz"));
        assertTrue(text, text.contains("52.516275, 13.377704"));
    }

    // Save to favorites asks for the name and category and writes the favorite.
    @Test
    public void saveToFavoritesWritesTheRow() throws Exception {
        pick();
        screen.tap("Save to favorites");
        assertTrue(Dialogs.open());
        assertTrue(Dialogs.text(), Dialogs.text().contains("Brandenburger Tor"));
        Dialogs.type("Category", "Landmarks");
        Dialogs.tap("Save");
        await(() -> screen.shows("Saved \"Brandenburger Tor\" to Favorites."));
        AppDatabase database = (AppDatabase) ((AppComponent) ((LocationSimulatorApp) app).getComponent()).database.get();
        @SuppressWarnings("unchecked")
        List<SavedLocationEntity> rows = (List<SavedLocationEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.savedLocationDao().getAll(continuation));
        assertEquals(1, rows.size());
        assertEquals("Brandenburger Tor", rows.get(0).name);
        assertEquals("Landmarks", rows.get(0).category);
        assertEquals(LAT, rows.get(0).latitude, 1e-9);
    }
}
