package com.dordano.locationsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dordano.locationsimulator.service.LocationSimulationService;

import nominatim.NominatimStandIn;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Paths;

import unnamed.NominatimService;

/**
 * The README's start command: launches LocationSimulatorApp and MainActivity under Robolectric,
 * prints what the screen shows, then runs each action of -Dactions (separated by '|') and prints
 * the screen after it; a screenshot of the last screen goes to target/screen.png.
 * Actions: tap:TEXT, longpress:TEXT, type:FIELD=VALUE, wait:MILLIS, notify:ACTION (the foreground
 * notification's button), map:LAT,LNG and maplong:LAT,LNG (a tap or long-press on the map at that point),
 * file:PATH (the file chosen in the document picker the app opened). Dialogs and menus are read too. The Nominatim stand-in runs on this machine for the whole run, and the
 * service is created when the app starts it, as Android would.
 * Left out of the plain test run (pom.xml); it runs when named with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppRun {
    @Test
    public void run() throws Exception {
        NominatimStandIn places = NominatimStandIn.start(0, Paths.get("../../stubs/nominatim/places.tsv"));
        System.setProperty(NominatimService.BASE_URL_PROPERTY, places.baseUrl());
        android.app.Application app = RuntimeEnvironment.getApplication();
        TestProviderBridge.install();
        if (Boolean.getBoolean("ready")) {
            // What the user does in the system settings: location on, permission granted, this app as mock location app.
            shadowOf(app.getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:mock_location",
                    android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Screen screen = new Screen(controller.get());
        System.out.println("== start\n" + Windows.text());
        String actions = System.getProperty("actions", "");
        for (String action : actions.isEmpty() ? new String[0] : actions.split("\\|")) {
            String verb = action.substring(0, action.indexOf(':'));
            String arg = action.substring(action.indexOf(':') + 1);
            switch (verb) {
                case "tap": Windows.tap(arg); break;
                case "longpress": screen.longPress(arg); break;
                case "type": Windows.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "map": case "maplong": map(verb.equals("map"), arg); break;
                case "file": file(controller.get(), arg); break;
                case "wait": // real time passes too, for the work off the main thread
                    for (long t = 0; t < Long.parseLong(arg); t += 50) {
                        Thread.sleep(50);
                        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                    }
                    break;
                case "notify": notification(arg); break;
                default: throw new IllegalArgumentException("Unknown action " + action);
            }
            Windows.settle();
            startServices();
            System.out.println("== " + action + "\n" + Windows.text());
            if (service != null) {
                Notification n = shadowOf(service.get()).getLastForegroundNotification();
                if (n != null) System.out.println("== notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            android.location.Location fix = app.getSystemService(android.location.LocationManager.class).getLastKnownLocation("gps");
            if (fix != null) System.out.println("== reported location " + fix.getLatitude() + ", " + fix.getLongitude());
        }
        places.stop();
        File shot = new File("target/screen.png");
        screen.screenshot(shot);
        System.out.println("== screenshot " + shot.getAbsolutePath());
    }

    private ServiceController<LocationSimulationService> service;

    // A tap or long-press on the map at the point, as the map view reports it.
    private static void map(boolean tap, String arg) {
        String[] at = arg.split(",");
        LatLng point = new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
        for (View window : Windows.windowViews()) {
            MapView view = find(window);
            if (view != null) view.getMapAsync(map -> { if (tap) map.dispatchClick(point); else map.dispatchLongClick(point); });
        }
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

    // Answers the document picker the app launched (open or create) with the file.
    private static void file(Activity activity, String path) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(path).getAbsoluteFile();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    // Creates the service for each start the app asked for, as Android does.
    private void startServices() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service == null) service = Robolectric.buildService(LocationSimulationService.class, i).create();
            service.withIntent(i).startCommand(0, 1);
        }
    }

    // Presses a button of the foreground notification: its intent goes to the service.
    private void notification(String title) {
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        for (Notification.Action a : n.actions)
            if (title.contentEquals(a.title)) service.withIntent(shadowOf(a.actionIntent).getSavedIntent()).startCommand(0, 2);
    }
}
