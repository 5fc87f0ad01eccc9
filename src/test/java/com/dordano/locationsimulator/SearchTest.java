package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NominatimService;

/** Place search and addresses through Nominatim (the stand-in in stubs/), gated by the online setting. */
@RunWith(RobolectricTestRunner.class)
public final class SearchTest {
    private NominatimStandIn standIn;
    private ActivityController<MainActivity> controller;
    private Screen screen;
    private MapLibreMap map;

    @Before
    public void start() throws Exception {
        // As the README's start command: the stand-in on a free port, the app pointed at it.
        standIn = NominatimStandIn.start(0, Path.of(System.getProperty("user.dir"), "../../stubs/nominatim/places.tsv"));
        System.setProperty(NominatimService.BASE_URL_PROPERTY, standIn.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new Screen(controller.get());
        ShadowLooper.idleMainLooper();
        map = currentMap();
    }

    // The map of the map screen now shown (a new one each time the screen comes back).
    private MapLibreMap currentMap() {
        MapView view = find(controller.get().getWindow().getDecorView());
        assertNotNull(screen.text(), view);
        MapLibreMap[] ready = new MapLibreMap[1];
        view.getMapAsync(m -> ready[0] = m);
        ShadowLooper.idleMainLooper();
        return ready[0];
    }

    @After
    public void stop() {
        standIn.stop();
        System.clearProperty(NominatimService.BASE_URL_PROPERTY);
        SettingsTest.resetStoredSettings();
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

    // Work on Dispatchers.IO lands on the main looper; wait for it (15 s at most).
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(screen.text(), done.getAsBoolean());
    }

    // Types into the search bar (found by its label or its text) and sends the query with the keyboard's search action.
    @SuppressWarnings("unchecked")
    private void search(String field, String query) {
        screen.type(field, query);
        for (SemanticsNode node : screen.nodes()) {
            AccessibilityAction<Function0<Boolean>> ime = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnImeAction());
            if (ime != null) {
                ime.getAction().invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No search field in:\n" + screen.text());
    }

    // A name lists the stand-in's matching places; a tap selects one; a picked point gets its address.
    @Test
    public void searchSelectAndAddress() throws Exception {
        assertTrue(screen.text(), screen.shows("Search above or long-press the map"));
        search("Search place", "berlin");
        await(() -> screen.shows("Brandenburger Tor, Pariser Platz"));
        assertTrue(screen.text(), screen.shows("Berlin, Deutschland"));
        assertFalse(screen.text(), screen.shows("München"));
        screen.tap("Brandenburger Tor, Pariser Platz");
        await(() -> !screen.shows("Berlin, Deutschland"));
        assertTrue(screen.text(), screen.shows("Start simulation"));
        assertTrue(screen.text(), screen.shows("Latitude 52.516275"));
        assertTrue(screen.text(), screen.shows("Longitude 13.377704"));
        // A picked point: the address is looked up, then shown on the card.
        int before = standIn.requests.get();
        assertTrue(map.dispatchLongClick(new LatLng(48.8584, 2.2945)));
        await(() -> screen.shows("Tour Eiffel, Avenue Gustave Eiffel, Paris"));
        assertEquals(before + 1, standIn.requests.get());
    }

    // Search branches: no match, the online setting off (nothing is sent), and an unreachable server.
    @Test
    public void noMatchOfflineAndUnreachableServer() throws Exception {
        search("Search place", "atlantis");
        await(() -> screen.shows("No places found."));

        screen.tap("Settings");
        SettingsTest.Ui.waitFor(screen, "Online place search & addresses");
        screen.tap("Online place search & addresses");
        SettingsTest.Ui.waitUntil(() -> !SettingsTest.Ui.checked(screen, "Online place search & addresses"));
        screen.tap("Back");
        SettingsTest.Ui.waitFor(screen, "No places found.");
        int before = standIn.requests.get();
        search("atlantis", "berlin");
        await(() -> screen.shows("Online search is off. Enter coordinates as lat, lng."));
        assertTrue(currentMap().dispatchLongClick(new LatLng(48.8584, 2.2945)));
        await(() -> screen.shows("Latitude 48.858400"));
        assertFalse(screen.text(), screen.shows("Tour Eiffel"));
        assertEquals(before, standIn.requests.get());

        SettingsTest.resetStoredSettings();
        standIn.stop();
        search("berlin", "berlin");
        await(() -> screen.shows("Search failed."));
    }
}
