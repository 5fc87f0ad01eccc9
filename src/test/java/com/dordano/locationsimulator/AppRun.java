package com.dordano.locationsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordano.locationsimulator.service.LocationSimulationService;

import nominatim.NominatimStandIn;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Objects;

import unnamed.NominatimService;

/**
 * The README's start command: launches LocationSimulatorApp and MainActivity under Robolectric,
 * prints what the screen shows, then runs each action of -Dactions (separated by '|') and prints
 * the screen after it; a screenshot of the last screen goes to target/screen.png.
 * Actions: tap:TEXT, longpress:TEXT, type:FIELD=VALUE, enter:FIELD (the keyboard's action key), wait:MILLIS,
 * notify:ACTION (the foreground notification's button), map:LAT,LNG and maplong:LAT,LNG (a tap or long-press on
 * the map at that point), gps:LAT,LNG (the device's own GPS fix), drag:TEXT=DX,DY (a finger held on TEXT, moved
 * by DX,DY pixels), release: (that finger lifted), file:PATH (the file chosen in the document picker the app
 * opened), grant: and deny: (the answer to the permission dialog the app opened last), mock:on|off (this app chosen
 * or not as mock location app in the system settings, the app left meanwhile), back:. Dialogs and menus are read
 * too; activities the app starts and text it copies are printed.
 * -Dready=true: location on, permission granted, this app the mock location app; -Dready=permission: the
 * same but not the mock location app. The Nominatim stand-in runs on this machine for the whole run, and the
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
        String ready = System.getProperty("ready", "");
        if (ready.equals("true") || ready.equals("permission")) {
            // What the user does in the system settings: location on, permission granted.
            shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // This app chosen as mock location app only with ready=true (Android's default is errored, Robolectric's allowed).
        mockApp(ready.equals("true"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        screen = new Screen(controller.get());
        System.out.println("== start\n" + Windows.text());
        String copied = null;
        String actions = System.getProperty("actions", "");
        for (String action : actions.isEmpty() ? new String[0] : actions.split("\\|")) {
            String verb = action.substring(0, action.indexOf(':'));
            String arg = action.substring(action.indexOf(':') + 1);
            switch (verb) {
                case "tap": Windows.tap(arg); break;
                case "longpress": Windows.longPress(arg); break;
                case "type": Windows.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "enter": Windows.enter(arg); break;
                case "map": case "maplong": map(verb.equals("map"), arg); break;
                case "pan": mapView().getMapAsync(map -> map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLng(point(arg)))); break;
                case "gps": gps(arg); break;
                case "mock": // chosen in the system settings: the app is left and come back to
                    controller.pause().stop();
                    mockApp(arg.equals("on"));
                    controller.restart().resume();
                    break;
                case "grant": case "deny": answer(controller.get(), verb.equals("grant")); break;
                case "back": controller.get().getOnBackPressedDispatcher().onBackPressed(); break;
                case "drag": drag(arg.substring(0, arg.lastIndexOf('=')), arg.substring(arg.lastIndexOf('=') + 1).split(",")); break;
                case "release": touch(MotionEvent.ACTION_UP); break;
                case "file": file(controller.get(), arg); break;
                case "wait": // real time passes too, for the work off the main thread; only the tasks due run, so an
                    // open menu's popup, which polls its position again and again, can't hold the wait up
                    for (long t = 0; t < Long.parseLong(arg); t += 50) {
                        Thread.sleep(50);
                        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
                        Windows.settle();
                    }
                    break;
                case "notify": notification(arg); break;
                default: throw new IllegalArgumentException("Unknown action " + action);
            }
            Windows.settle();
            startServices();
            System.out.println("== " + action + "\n" + Windows.text());
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("== started " + describe(i));
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) permissionDialog = i;
            }
            ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            String text = clip == null ? null : clip.getItemAt(0).coerceToText(app).toString();
            if (!Objects.equals(text, copied)) System.out.println("== clipboard\n" + (copied = text));
            if (service != null) {
                Notification n = shadowOf(service.get()).getLastForegroundNotification();
                if (n != null) System.out.println("== notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            MapView view = mapView();
            if (view != null) view.getMapAsync(m -> System.out.println("== map centre " + m.getCameraPosition().target.getLatitude() + ", "
                    + m.getCameraPosition().target.getLongitude() + " zoom " + m.getCameraPosition().zoom));
            Location fix = app.getSystemService(LocationManager.class).getLastKnownLocation("gps");
            if (fix != null) System.out.println("== reported location " + fix.getLatitude() + ", " + fix.getLongitude());
        }
        places.stop();
        File shot = new File("target/screen.png");
        screen.screenshot(shot);
        System.out.println("== screenshot " + shot.getAbsolutePath());
    }

    private ServiceController<LocationSimulationService> service;
    private Screen screen;
    private long downTime;
    private float x;
    private float y;
    private Intent permissionDialog;
    private final java.util.Set<String> refused = new java.util.HashSet<>();

    private static LatLng point(String arg) {
        String[] at = arg.split(",");
        return new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
    }

    // A tap or long-press on the map at the point, as the map view reports it.
    private static void map(boolean tap, String arg) {
        LatLng point = point(arg);
        mapView().getMapAsync(map -> { if (tap) map.dispatchClick(point); else map.dispatchLongClick(point); });
    }

    private static MapView mapView() {
        for (View window : Windows.windowViews()) {
            MapView view = find(window);
            if (view != null) return view;
        }
        return null;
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

    // The device's GPS fixes the point: LocationManager reports it to the app's requests and as last known location.
    private static void gps(String arg) {
        LatLng point = point(arg);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(point.getLatitude());
        fix.setLongitude(point.getLongitude());
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    // A finger put on the middle of the largest node labelled with the text (the joystick's stick, not the title of
    // the same name), moved by the offset in ten steps and held there, as JoystickTest does.
    private void drag(String text, String[] by) {
        Rect bounds = null;
        for (SemanticsNode node : Windows.nodes()) {
            Rect b = node.getBoundsInRoot();
            if (Screen.label(node).equals(text) && (bounds == null || b.getWidth() * b.getHeight() > bounds.getWidth() * bounds.getHeight())) bounds = b;
        }
        if (bounds == null) throw new AssertionError("Nothing labelled \"" + text + "\" in:\n" + Windows.text());
        x = (bounds.getLeft() + bounds.getRight()) / 2;
        y = (bounds.getTop() + bounds.getBottom()) / 2;
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 10; i++) {
            x += Float.parseFloat(by[0].trim()) / 10;
            y += Float.parseFloat(by[1].trim()) / 10;
            touch(MotionEvent.ACTION_MOVE);
        }
    }

    private void touch(int action) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        ((View) screen.root()).dispatchTouchEvent(event);
        event.recycle();
        Windows.settle();
    }

    // Answers the document picker the app launched (open or create) with the file, as a document provider's content:// URI.
    private static void file(Activity activity, String path) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(path).getAbsoluteFile();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(BackupTest.document(file)));
    }

    // The user's answer to the permission dialog the app opened last, handed back to the activity as Android hands it,
    // so the app's own result callback runs. After a first refusal Android may ask again; after a second, not: denied for good.
    private void answer(Activity activity, boolean granted) {
        String[] names = permissionDialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length]; // PERMISSION_GRANTED unless refused
        for (int i = 0; i < names.length; i++) {
            if (granted) shadowOf(activity.getApplication()).grantPermissions(names[i]);
            else {
                shadowOf(activity.getApplication()).denyPermissions(names[i]);
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], refused.add(names[i]));
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        shadowOf(activity).receiveResult(permissionDialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    // The started intent's action, data and text, and those of the intent a chooser offers.
    private static String describe(Intent i) {
        Intent offered = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return i.getAction() + (i.getData() == null ? "" : " " + i.getData())
                + (i.getCharSequenceExtra(Intent.EXTRA_TEXT) == null ? "" : "\n" + i.getCharSequenceExtra(Intent.EXTRA_TEXT))
                + (offered == null ? "" : " -> " + describe(offered));
    }

    // The system settings' choice of mock location app: this app or none.
    private static void mockApp(boolean chosen) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:mock_location", android.os.Process.myUid(),
                app.getPackageName(), chosen ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    // Creates the service for each start the app asked for, as Android does.
    private void startServices() {
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) { // Android destroys a service that stopped itself
            service.destroy();
            service = null;
        }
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
