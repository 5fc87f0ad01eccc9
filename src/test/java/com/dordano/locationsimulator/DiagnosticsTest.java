package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class DiagnosticsTest {
    // Without the mock-location AppOp the check fails and the app isn't ready; chosen, with the permission, it passes.
    @Test
    public void checksFailWithoutTheAppOpAndPassWithIt() {
        Screen screen = open(false, false);
        assertTrue(screen.text(), screen.shows("Not ready to simulate"));
        assertTrue(screen.text(), screen.shows("Developer options are off."));
        assertTrue(screen.text(), screen.shows("Location permission not granted."));

        Screen ready = open(true, true);
        assertTrue(ready.text(), ready.shows("Ready to simulate"));
        assertTrue(ready.text(), ready.shows("Selected as the mock location app."));
        assertTrue(ready.text(), ready.shows("Precise location allowed."));
    }

    // The self-test needs a current position: without one it fails with that reason, with one Android accepts the test location.
    @Test
    public void selfTestFailsWithTheReasonThenPasses() {
        Screen screen = open(true, true);
        screen.tap("Run test");
        waitFor(screen, "the test location was rejected: No current position is known to test with.");
        assertTrue(screen.text(), screen.shows("Failed"));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.07);
        here.setLongitude(7.68);
        here.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        screen.tap("Run test");
        waitFor(screen, "Selected as the mock location app, and a test location was accepted.");
        assertTrue(screen.text(), screen.shows("Passed"));
    }

    // Each fix button acts: a settings screen opens, and the permission fix asks for the permission (and remembers asking).
    @Test
    public void fixButtonsFireTheirIntents() {
        Screen screen = open(false, false);
        Application app = RuntimeEnvironment.getApplication();
        screen.tap("Open About phone");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", settings.getAction());

        screen.tap("Allow location");
        Intent request = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertTrue(java.util.Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(app.getSharedPreferences("permission_requests", 0).getBoolean("LOCATION", false));
    }

    // Copy report puts the whole report on the clipboard and says so.
    @Test
    public void copyReportFillsTheClipboard() {
        Screen screen = open(true, true);
        screen.tap("Copy report");
        waitFor(screen, "Diagnostics report copied.");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        String report = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(report, report.startsWith("LocaGo diagnostics\nOverall: READY"));
        assertTrue(report, report.contains("[PASS] Mock location app: Selected as the mock location app."));
        assertTrue(report, report.endsWith("App: 0.1.4 (5, release)"));
    }

    /** Starts the app on the Diagnostics destination (a navigation deep link), as chosen mock app or not, with the permission or not. */
    static Screen open(boolean mockApp, boolean permission) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
                app.getPackageName(), mockApp ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        Intent intent = new Intent(app, MainActivity.class).putExtra("android-support-nav:controller:deepLinkIds",
                new int[] {0, "unnamed.DiagnosticsRoute".hashCode()});
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screen screen = new Screen(controller.get());
        waitFor(screen, "Mock location test");
        return screen;
    }

    /** Idles the main looper until the text shows (the checks and the self-test also work off the main thread). */
    static void waitFor(Screen screen, String text) {
        for (int i = 0; i < 500 && !screen.shows(text); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(screen.text(), screen.shows(text));
    }
}
