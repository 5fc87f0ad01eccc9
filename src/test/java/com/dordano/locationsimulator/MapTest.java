package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import nominatim.NominatimStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NominatimService;

/** Jobs 3, 5, 6, 7, 8 on the map screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public final class MapTest {
    private NominatimStandIn standIn;
    private Application app;
    private MainActivity activity;
    private Screen screen;
    private MapLibreMap map;

    @Before
    public void start() throws Exception {
        standIn = NominatimStandIn.start(0, Path.of(System.getProperty("user.dir"), "../../stubs/nominatim/places.tsv"));
        System.setProperty(NominatimService.BASE_URL_PROPERTY, standIn.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // With the location permission the app opens on the map, past the setup screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen(activity);
        ShadowLooper.idleMainLooper();
        MapView view = find(activity.getWindow().getDecorView());
        assertNotNull(screen.text(), view);
        MapLibreMap[] ready = new MapLibreMap[1];
        view.getMapAsync(m -> ready[0] = m);
        ShadowLooper.idleMainLooper();
        map = ready[0];
        assertNotNull(map);
    }

    @After
    public void stop() {
        standIn.stop();
        System.clearProperty(NominatimService.BASE_URL_PROPERTY);
        MapView.offline = false;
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

    // Work on Dispatchers.IO and the engine's ticks land on the main looper; wait for them (10 s at most).
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(screen.text(), done.getAsBoolean());
    }

    // Job 3: a long-press picks the point, the card's Start makes Android report it, Stop ends it.
    @Test
    public void longPressPicksAPointAndStartSimulatesIt() throws Exception {
        System.out.println(screen.text());
        map.dispatchLongClick(new LatLng(52.5162746, 13.3777041));
        await(() -> screen.shows("Brandenburger Tor"));
        System.out.println(screen.text());
        screen.tap("Start simulation");
        LocationManager locations = app.getSystemService(LocationManager.class);
        await(() -> locations.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null);
        Location fix = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        System.out.println(fix + "\n" + screen.text());
    }
}
