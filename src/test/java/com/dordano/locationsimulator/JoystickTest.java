package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Geometry;
import unnamed.LatLng2;
import unnamed.SimulationStatus;

@RunWith(RobolectricTestRunner.class)
public final class JoystickTest {
    private long downTime;
    private float x;
    private float y;

    @Before
    public void ready() {
        new RouteTest().ready();
    }

    static void openJoystick() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Windows.tap("Joystick");
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.shows("Cruise")));
        // The map's centre, once the camera rests, is where the joystick starts.
        assertTrue(Windows.text(), Windows.waitFor(() -> Windows.canTap("Start")));
    }

    private static View stickView() {
        for (View window : Windows.windowViews()) {
            View found = find(window);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no Compose view");
    }

    private static View find(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void touch(int action) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        stickView().dispatchTouchEvent(event);
        event.recycle();
        Windows.settle();
    }

    /** Drags the stick's knob from its centre straight up (north) past its rim, and holds it there. */
    private void pushNorth() {
        Rect bounds = null;
        for (SemanticsNode node : Windows.nodes()) {
            // The stick, not the top bar's title of the same name.
            if (Screen.label(node).equals("Joystick") && node.getBoundsInRoot().getWidth() > 64) {
                bounds = node.getBoundsInRoot();
            }
        }
        assertTrue("no stick on screen", bounds != null);
        x = (bounds.getLeft() + bounds.getRight()) / 2;
        y = (bounds.getTop() + bounds.getBottom()) / 2;
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 10; i++) {
            y -= 15;
            touch(MotionEvent.ACTION_MOVE);
        }
    }

    private void release() {
        touch(MotionEvent.ACTION_UP);
    }

    static LatLng2 point(Location location) {
        return new LatLng2(location.getLatitude(), location.getLongitude());
    }

    // From the map's centre, the stick held north moves the reported position north at the set speed
    // (50 km/h, no easing without realistic motion); letting go stops it; pause holds it; stop ends it.
    @Test
    public void stickNorthMovesNorthAtTheSetSpeedAndReleaseStops() {
        openJoystick();
        Windows.tap("50");
        pushNorth();
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> RouteTest.reported() != null && RouteTest.status().phase == SimulationStatus.Phase.RUNNING));
        Location first = RouteTest.advance(Duration.ofSeconds(1));
        Location second = RouteTest.advance(Duration.ofSeconds(1));
        double seconds = (second.getElapsedRealtimeNanos() - first.getElapsedRealtimeNanos()) / 1e9;
        assertEquals(50 / 3.6 * seconds, Geometry.distance(point(first), point(second)), 0.05);
        assertTrue(second.getLatitude() > first.getLatitude());
        assertEquals(first.getLongitude(), second.getLongitude(), 1e-9);
        assertEquals(0f, second.getBearing(), 0.01f);
        assertEquals(50 / 3.6, second.getSpeed(), 1e-3);

        release();
        RouteTest.advance(Duration.ofSeconds(1));
        Location stopped = RouteTest.advance(Duration.ofSeconds(1));
        Location still = RouteTest.advance(Duration.ofSeconds(1));
        assertEquals(0f, still.getSpeed(), 0f);
        assertEquals(stopped.getLatitude(), still.getLatitude(), 1e-12);

        pushNorth();
        Windows.tap("Pause");
        assertTrue(Windows.waitFor(() -> RouteTest.status().phase == SimulationStatus.Phase.PAUSED && Windows.shows("Resume")));
        Location held = RouteTest.advance(Duration.ofSeconds(1));
        Location heldAgain = RouteTest.advance(Duration.ofSeconds(1));
        assertEquals(held.getLatitude(), heldAgain.getLatitude(), 1e-12);
        Windows.tap("Stop");
        assertTrue(Windows.waitFor(() -> RouteTest.status().phase == SimulationStatus.Phase.STOPPED && Windows.shows("Start")));
        release();
    }

    // Cruise lock: after letting go the position keeps moving north at the set speed.
    @Test
    public void cruiseKeepsMovingAfterRelease() {
        openJoystick();
        Windows.tap("15");
        Windows.tap("Cruise");
        pushNorth();
        Windows.tap("Start");
        assertTrue(Windows.waitFor(() -> RouteTest.reported() != null && RouteTest.status().phase == SimulationStatus.Phase.RUNNING));
        RouteTest.advance(Duration.ofSeconds(1));
        release();
        Location first = RouteTest.advance(Duration.ofSeconds(1));
        Location second = RouteTest.advance(Duration.ofSeconds(1));
        double seconds = (second.getElapsedRealtimeNanos() - first.getElapsedRealtimeNanos()) / 1e9;
        assertEquals(15 / 3.6 * seconds, Geometry.distance(point(first), point(second)), 0.05);
        assertTrue(second.getLatitude() > first.getLatitude());
        Windows.tap("Stop");
        assertTrue(Windows.waitFor(() -> RouteTest.status().phase == SimulationStatus.Phase.STOPPED));
    }
}
