package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class SetupTest {
    private Application app;

    @Before
    public void notReady() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        selectMockApp(AppOpsManager.MODE_ERRORED);
    }

    private void selectMockApp(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:mock_location", Process.myUid(), app.getPackageName(), mode);
    }

    // The home (map) destination: whatever it shows, the setup is gone and something else is there.
    private static void assertOnHome(Screen screen) {
        assertTrue(screen.text(), !screen.shows("Get ready to simulate") && !screen.text().isEmpty());
    }

    // The app starts on Setup; with another mock location app chosen the step says so, and its
    // fix opens Developer options.
    @Test
    public void mockLocationStepOpensDeveloperOptions() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        assertTrue(screen.text(), screen.shows("Get ready to simulate"));
        assertTrue(screen.text(), screen.shows("LocaGo isn't the selected mock location app."));
        assertTrue(screen.text(), screen.shows("Complete all steps above to continue."));
        screen.tap("Open Developer options");
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, started.getAction());
    }

    // With Developer options off there is no mock location app to choose yet: the fix opens About phone.
    @Test
    public void developerOptionsOffOpensAboutPhone() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        assertTrue(screen.text(), screen.shows("Developer options are off."));
        screen.tap("Open About phone");
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    // The permission step asks for location and remembers it asked; the answer refreshes the step.
    @Test
    public void permissionStepRequestsLocation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        screen.tap("Allow location");
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        assertTrue(app.getSharedPreferences("permission_requests", 0).getBoolean("LOCATION", false));
        shadowOf(app).grantPermissions(asked);
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        assertTrue(screen.text(), screen.shows("Precise location allowed."));
    }

    // Asked before and Android won't ask again: the fix opens the app's settings page instead.
    @Test
    public void blockedPermissionOpensAppSettings() {
        app.getSharedPreferences("permission_requests", 0).edit().putBoolean("LOCATION", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        assertTrue(screen.text(), screen.shows("Location permission is blocked."));
        screen.tap("Open app settings");
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
    }

    // Once permission is granted and the app is the mock location app, Continue leads to the map.
    @Test
    public void continueReachesTheMapWhenReady() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        selectMockApp(AppOpsManager.MODE_ALLOWED);
        // Back from the system settings: the steps are read again.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        Screen screen = new Screen(controller.get());
        assertTrue(screen.text(), screen.shows("Precise location allowed."));
        assertTrue(screen.text(), screen.shows("LocaGo is the selected mock location app."));
        screen.tap("Continue");
        assertOnHome(screen);
    }

    // A device already set up opens on the map.
    @Test
    public void readyDeviceStartsOnTheMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        selectMockApp(AppOpsManager.MODE_ALLOWED);
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertOnHome(screen);
    }
}
