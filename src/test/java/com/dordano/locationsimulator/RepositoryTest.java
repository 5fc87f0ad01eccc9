package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LatLng2;
import unnamed.RouteEntity;
import unnamed.RouteProcessor;

/** The database under the repositories: a route's points are kept in order and go with the route (foreign keys on). */
@RunWith(RobolectricTestRunner.class)
public final class RepositoryTest {
    @Test
    public void deletingARouteDeletesItsPoints() {
        RouteProcessor routes = (RouteProcessor) SettingsTest.component().routeProcessor.get();
        List<LatLng2> points = List.of(new LatLng2(45.0, 7.0), new LatLng2(45.1, 7.1), new LatLng2(45.2, 7.2));
        long id = (Long) SettingsTest.Ui.run(c -> routes.save(" Loop ", points, c));
        List<?> saved = (List<?>) SettingsTest.Ui.run(routes::all);
        assertEquals(1, saved.size());
        assertEquals("Loop", ((RouteEntity) saved.get(0)).name);
        List<?> stored = (List<?>) SettingsTest.Ui.run(c -> routes.points(id, c));
        assertEquals(3, stored.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(points.get(i).lat, ((LatLng2) stored.get(i)).lat, 0.0);
        }

        SettingsTest.Ui.run(c -> routes.delete(id, c));
        assertTrue(((List<?>) SettingsTest.Ui.run(routes::all)).isEmpty());
        assertTrue(((List<?>) SettingsTest.Ui.run(c -> routes.points(id, c))).isEmpty());
    }
}
