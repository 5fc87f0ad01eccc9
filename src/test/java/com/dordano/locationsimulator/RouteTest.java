package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppComponent;
import unnamed.Geometry;
import unnamed.LatLng2;
import unnamed.RoutePlanner;
import unnamed.SimulationEngine;
import unnamed.SimulationStatus;
import unnamed.SimulationStatusRepository;

@RunWith(RobolectricTestRunner.class)
public final class RouteTest {
    // Three waypoints about 1.1 km apart along a meridian, then east.
    static final LatLng2 A = new LatLng2(45.0, 7.0);
    static final LatLng2 B = new LatLng2(45.01, 7.0);
    static final LatLng2 C = new LatLng2(45.01, 7.014);

    @Before
    public void ready() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        TestProviderBridge.install();
    }

    static AppComponent component() {
        return (AppComponent) ((LocationSimulatorApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    static ActivityController<MainActivity> openRoute() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Windows.tap("Route");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Speed (km/h)")));
        return controller;
    }

    /** A long-press on the map at the point, as the map view reports it. */
    static void longPress(LatLng2 point) {
        mapView().getMapAsync(map -> map.dispatchLongClick(new LatLng(point.lat, point.lng)));
        Windows.settle();
    }

    static MapView mapView() {
        MapView view = null;
        for (View window : Windows.windowViews()) {
            MapView found = find(window);
            if (found != null) {
                view = found;
            }
        }
        assertTrue("no map on screen", view != null);
        return view;
    }

    private static MapView find(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Location reported() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    static boolean at(LatLng2 point) {
        Location location = reported();
        return location != null && Geometry.distance(new LatLng2(location.getLatitude(), location.getLongitude()), point) < 0.5;
    }

    static SimulationStatus status() {
        return ((SimulationStatusRepository) component().statusRepositoryProvider.get()).store.status.getValue();
    }

    /** Moves the elapsed-realtime clock the engine measures its steps by, then waits for the engine's next fix. */
    static Location advance(Duration by) {
        long before = reported().getElapsedRealtimeNanos();
        ShadowSystemClock.advanceBy(by);
        assertTrue(Windows.waitFor(() -> reported().getElapsedRealtimeNanos() != before));
        return reported();
    }

    @SuppressWarnings("unchecked")
    static List<LatLng2> waypoints() {
        return (List<LatLng2>) ((RoutePlanner) component().routePlanner.get()).route.points.getValue();
    }

    static void addThreeWaypoints() {
        longPress(A);
        longPress(B);
        longPress(C);
        assertEquals(3, waypoints().size());
    }

    // Three long-pressed waypoints simulate at the set speed: the reported position starts at A, moves
    // along A-B by speed x elapsed time between ticks, holds while paused, moves on when resumed, and Stop ends it.
    @Test
    public void routeOfThreeWaypointsSimulatesPausesAndStops() {
        openRoute();
        addThreeWaypoints();
        Windows.tap("50");
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> at(A)));
        assertTrue(Windows.waitFor(() -> Windows.shows("Pause")));
        long startNanos = reported().getElapsedRealtimeNanos();
        // 50 km/h for the 36 s (and whatever else the clock moved) between the ticks: about 500 m north of A.
        Location moved = advance(Duration.ofSeconds(36));
        double seconds = (moved.getElapsedRealtimeNanos() - startNanos) / 1e9;
        assertEquals(36.0, seconds, 0.5);
        assertEquals(50 / 3.6 * seconds, Geometry.distance(A, new LatLng2(moved.getLatitude(), moved.getLongitude())), 0.1);
        assertEquals(7.0, moved.getLongitude(), 1e-9);
        assertEquals(0f, moved.getBearing(), 0.01f);

        Windows.tap("Pause");
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.PAUSED && Windows.shows("Resume")));
        Location held = advance(Duration.ofSeconds(36));
        assertEquals(moved.getLatitude(), held.getLatitude(), 1e-9);
        assertEquals(0f, held.getSpeed(), 0f);

        Windows.tap("Resume");
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.RUNNING));
        Location further = advance(Duration.ofSeconds(36));
        assertTrue(further.getLatitude() > moved.getLatitude());

        Windows.tap("Stop");
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.STOPPED && Windows.shows("Start")));
    }

    // Repeat on: past the last waypoint the position goes on from the first. Off: the route ends standing at the last one.
    @Test
    public void repeatLoopsToTheStartElseTheRouteCompletesAtTheEnd() {
        openRoute();
        longPress(A);
        longPress(B);
        Windows.tap("100");
        Windows.tap("Repeat");
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> at(A)));
        long startNanos = reported().getElapsedRealtimeNanos();
        Location looped = advance(Duration.ofSeconds(50));
        double travelled = 100 / 3.6 * (looped.getElapsedRealtimeNanos() - startNanos) / 1e9;
        double length = Geometry.distance(A, B);
        assertTrue(travelled > length);
        assertEquals(travelled - length, Geometry.distance(A, new LatLng2(looped.getLatitude(), looped.getLongitude())), 0.1);
        assertEquals(SimulationStatus.Phase.RUNNING, status().phase);
        Windows.tap("Stop");
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.STOPPED && Windows.shows("Start")));

        Windows.tap("Repeat");
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> at(A) && status().phase == SimulationStatus.Phase.RUNNING));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(50));
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.COMPLETED));
        assertTrue(at(B));
        assertEquals(0f, reported().getSpeed(), 0f);
    }

    // Saved routes: "Save route" offers "Route 1" and stores the waypoints; "Clear route" empties the route; in a
    // new activity "Saved routes" lists it and a tap brings its three waypoints back.
    @Test
    public void savedRouteReopensInANewActivity() {
        ActivityController<MainActivity> first = openRoute();
        addThreeWaypoints();
        Windows.tap("More route options");
        Windows.tap("Save route");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Route 1")));
        Windows.tap("Save");
        assertTrue(Windows.waitFor(() -> !Windows.shows("Route 1")));
        Windows.tap("More route options");
        Windows.tap("Clear route");
        assertTrue(Windows.waitFor(() -> waypoints().isEmpty()));
        first.pause().stop().destroy();

        openRoute();
        Windows.tap("More route options");
        Windows.tap("Saved routes");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Route 1")));
        Windows.tap("Route 1");
        assertTrue(Windows.waitFor(() -> waypoints().size() == 3));
        assertEquals(C.lng, waypoints().get(2).lng, 1e-9);
        assertEquals(A.lat, waypoints().get(0).lat, 1e-9);
    }

    // Opening a saved route while one runs is refused: "Stop the current route first.", and the route stays.
    // A custom speed outside 0.5-500 km/h can't be set; 12.5 km/h can, and the route runs at it.
    @Test
    public void openingASavedRouteWhileRunningIsRefused() {
        openRoute();
        longPress(A);
        longPress(B);
        Windows.tap("More route options");
        Windows.tap("Save route");
        Windows.tap("Save");
        longPress(C);
        Windows.tap("Custom");
        Windows.type("Speed (km/h)", "600");
        assertFalse(Windows.enabled("Set"));
        Windows.type("Speed (km/h)", "12.5");
        Windows.tap("Set");
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> at(A)));
        advance(Duration.ofSeconds(10));
        assertEquals(12.5 / 3.6, reported().getSpeed(), 1e-4);

        Windows.tap("More route options");
        Windows.tap("Saved routes");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Route 1")));
        Windows.tap("Route 1");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Stop the current route first.")));
        assertEquals(3, waypoints().size());
        Windows.tap("Stop");
        assertTrue(Windows.waitFor(() -> status().phase == SimulationStatus.Phase.STOPPED));
    }

    // The screen's events: "Show whole route" fits the camera to the waypoints; before setup is done (this app isn't
    // the mock location app) Start starts nothing and offers "Fix", which opens Setup.
    @Test
    public void showWholeRouteFitsTheCameraAndStartBeforeSetupAsksToFinishSetup() {
        openRoute();
        longPress(A);
        longPress(C);
        Windows.tap("Show whole route");
        LatLng[] target = new LatLng[1];
        mapView().getMapAsync(map -> target[0] = map.getCameraPosition().target);
        Windows.settle();
        assertEquals((A.lat + C.lat) / 2, target[0].getLatitude(), 1e-3);
        assertEquals((A.lng + C.lng) / 2, target[0].getLongitude(), 1e-3);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Windows.tap("Start");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Finish setup before starting a simulation.")));
        assertEquals(SimulationStatus.Phase.IDLE, status().phase);
        assertEquals(null, reported());
        Windows.tap("Fix");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Get ready to simulate")));
    }

    // "Export as GPX": the app asks for a document named route.gpx and writes the waypoints into it as a GPX route.
    @Test
    public void exportWritesTheWaypointsAsAGpxRoute() throws Exception {
        ActivityController<MainActivity> controller = openRoute();
        longPress(A);
        longPress(C);
        Windows.tap("More route options");
        Windows.tap("Export as GPX");
        java.io.File file = java.io.File.createTempFile("route", ".gpx");
        android.net.Uri document = android.net.Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aroute.gpx");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(document, () -> {
            try {
                return new java.io.FileOutputStream(file);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(controller.get());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, started.intent.getAction());
        assertEquals("route.gpx", started.intent.getStringExtra(android.content.Intent.EXTRA_TITLE));
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(document));
        assertTrue(Windows.waitFor(() -> new String(readAll(file)).contains("</gpx>")));
        String gpx = new String(readAll(file));
        assertTrue(gpx, gpx.contains("<rtept lat=\"45.0\" lon=\"7.0\"/>\n<rtept lat=\"45.01\" lon=\"7.014\"/>"));
    }

    static byte[] readAll(java.io.File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
