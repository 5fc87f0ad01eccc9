package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.LatLng2;
import unnamed.RoutePlanner;
import unnamed.SavedLocationEntity;
import unnamed.SavedLocationRepository;
import unnamed.SimulationEngine;

@RunWith(RobolectricTestRunner.class)
public final class FavoritesTest {
    // Two saved places, listed on Favorites and filtered by name, then by category; "All" shows both again.
    @Test
    public void listsSavedPlacesAndFiltersByNameAndCategory() {
        Screen screen = openFavorites();
        assertTrue(screen.text(), screen.shows("Turin station") && screen.shows("Milan cathedral"));
        screen.tap("Name");
        screen.type("Name", "turin");
        assertTrue(screen.shows("Turin station"));
        assertFalse(screen.shows("Milan cathedral"));
        screen.tap("Category");
        screen.type("Category", "sights");
        assertTrue(screen.shows("Milan cathedral"));
        assertFalse(screen.shows("Turin station"));
        screen.tap("All");
        assertTrue(screen.shows("Turin station") && screen.shows("Milan cathedral"));
    }

    // Simulate: a manual simulation at the place; Android's location manager reports it.
    @Test
    public void simulateReportsThePlaceAsTheDevicesLocation() {
        Screen screen = openFavorites();
        filterByName(screen, "Turin");
        screen.tap("Simulate");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Simulating \"Turin station\".")));
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertTrue(Dialogs.waitFor(() -> manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null));
        Location reported = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        assertEquals(45.0621, reported.getLatitude(), 1e-6);
        assertEquals(7.6784, reported.getLongitude(), 1e-6);
        ((SimulationEngine) component().engineProvider.get()).stop();
    }

    // Once this app is no longer the mock location app, Simulate starts nothing and offers "Fix", which opens Setup.
    @Test
    public void simulateBeforeSetupAsksToFinishSetup() {
        Screen screen = openFavorites();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:mock_location", Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        filterByName(screen, "Milan");
        screen.tap("Simulate");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Finish setup before starting a simulation.")));
        assertEquals(null, RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)
                .getLastKnownLocation(LocationManager.GPS_PROVIDER));
        screen.tap("Fix");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Get ready to simulate")));
    }

    // Add to route: the place becomes the route's start, then the next one its destination.
    @Test
    public void addToRouteAddsWaypoints() {
        Screen screen = openFavorites();
        filterByName(screen, "Turin");
        screen.tap("Add to route");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Added as route start (A).")));
        // The message's "Open route" opens the map (where the route is drawn); back on Favorites, the next one.
        screen.tap("Open route");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Map")));
        screen.tap("Favorites");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Milan cathedral")));
        filterByName(screen, "Milan");
        screen.tap("Add to route");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Added as destination. Route has 2 points.")));
        @SuppressWarnings("unchecked")
        List<LatLng2> points = (List<LatLng2>) ((RoutePlanner) component().routePlanner.get()).route.points.getValue();
        assertEquals(2, points.size());
        assertEquals(45.0621, points.get(0).lat, 1e-9);
        assertEquals(9.1916, points.get(1).lng, 1e-9);
    }

    // Edit: the name is trimmed, a blank category becomes "Testing", updatedAt moves on.
    @Test
    public void editSavesTrimmedNameAndDefaultCategory() {
        Screen screen = openFavorites();
        filterByName(screen, "Turin");
        SavedLocationEntity before = row("Turin station");
        screen.tap("Edit");
        Dialogs.type("Name", "  Porta Nuova  ");
        Dialogs.type("Category", "   ");
        Dialogs.tap("Save");
        assertTrue(Dialogs.waitFor(() -> row("Porta Nuova") != null));
        SavedLocationEntity after = row("Porta Nuova");
        assertEquals(before.id, after.id);
        assertEquals("Testing", after.category);
        assertEquals(before.createdAt, after.createdAt);
        assertTrue(after.updatedAt >= before.updatedAt);
        screen.tap("All");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Porta Nuova")));
    }

    // Delete asks "Delete favorite?"; Cancel keeps the place, Delete removes it and says so.
    @Test
    public void deleteAsksThenRemovesThePlace() {
        Screen screen = openFavorites();
        filterByName(screen, "Milan");
        screen.tap("Delete");
        assertTrue(Dialogs.text().contains("Delete favorite?"));
        Dialogs.tap("Cancel");
        assertFalse(Dialogs.open());
        assertTrue(row("Milan cathedral") != null);
        screen.tap("Delete");
        Dialogs.tap("Delete");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Deleted \"Milan cathedral\".")));
        assertEquals(null, row("Milan cathedral"));
        assertEquals(1, rows().size());
    }

    private static Screen openFavorites() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        TestProviderBridge.install();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:mock_location", Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        SavedLocationRepository repository = (SavedLocationRepository) component().savedLocationRepository.get();
        run((scope, cont) -> repository.add("Turin station", 45.0621, 7.6784, "Corso Vittorio Emanuele II", "Stations", cont));
        run((scope, cont) -> repository.add("Milan cathedral", 45.4642, 9.1916, null, "Sights", cont));
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.tap("Favorites");
        assertTrue(screen.text(), Dialogs.waitFor(() -> screen.shows("Milan cathedral") && screen.shows("Turin station")));
        return screen;
    }

    private static void filterByName(Screen screen, String name) {
        screen.tap("Name");
        screen.type("Name", name);
    }

    private static AppComponent component() {
        return (AppComponent) ((LocationSimulatorApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    @SuppressWarnings("unchecked")
    static List<SavedLocationEntity> rows() {
        SavedLocationRepository repository = (SavedLocationRepository) component().savedLocationRepository.get();
        return (List<SavedLocationEntity>) run((scope, cont) -> repository.all(cont));
    }

    static SavedLocationEntity row(String name) {
        for (SavedLocationEntity entity : rows()) {
            if (entity.name.equals(name)) {
                return entity;
            }
        }
        return null;
    }

    static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
