package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponent;
import unnamed.SimulationStatusRepository;

@RunWith(RobolectricTestRunner.class)
public final class GpxTest {
    // Three points about 11 m apart, one second apart, with elevations.
    static final double[][] POINTS = {{45.0700, 7.6800, 240}, {45.0701, 7.6800, 241}, {45.0702, 7.6800, 242}};

    // A picked GPX file is imported and listed; playing it moves the reported position through its points
    // in order, with the file's timing and then at a fixed speed.
    @Test
    public void importedTrackIsListedAndPlaysThroughItsPointsInOrder() throws Exception {
        Screen screen = open();
        importFile(screen, gpx("Morning run"));
        waitFor(screen, "Imported \"Morning run\": 3 points");
        // The list follows the database, which the import writes off the main thread.
        waitFor(screen, "3 points ·");

        screen.tap("Morning run");
        waitFor(screen, "Original timing");
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        long since = SystemClock.elapsedRealtimeNanos();
        tapWhenLoaded(screen, "Play");
        assertTrue(visitsInOrder(manager, since));
        waitFor(screen, "Stop");
        screen.tap("Stop");
        waitFor(screen, "Play");

        screen.tap("Fixed speed");
        since = SystemClock.elapsedRealtimeNanos();
        screen.tap("Play");
        assertTrue(visitsInOrder(manager, since));
        screen.tap("Stop");
    }

    // A file that isn't GPX shows the parser's error and adds no track.
    @Test
    public void malformedFileShowsTheErrorAndAddsNothing() throws Exception {
        Screen screen = open();
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.gpx");
        try (FileWriter out = new FileWriter(bad)) {
            out.write("these are not the points you are looking for");
        }
        importFile(screen, bad);
        waitFor(screen, "This file isn't valid GPX");
        assertTrue(screen.text(), screen.shows("No GPX tracks yet."));
        File tracks = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tracks");
        assertTrue(!tracks.exists() || tracks.list().length == 0);
    }

    // Delete forgets the track and removes the app's copy; the user's own file stays.
    @Test
    public void deleteRemovesTheCopyAndKeepsTheOriginal() throws Exception {
        Screen screen = open();
        File original = gpx("Evening walk");
        importFile(screen, original);
        waitFor(screen, "Imported \"Evening walk\": 3 points");
        waitFor(screen, "3 points ·");
        File tracks = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tracks");
        assertEquals(1, tracks.list().length);

        screen.tap("Evening walk");
        waitFor(screen, "Delete GPX");
        screen.tap("Delete GPX");
        tapInDialog("Delete");
        waitFor(screen, "No GPX tracks yet.");
        assertEquals(0, tracks.list().length);
        assertTrue(original.exists());
    }

    /** The app on the GPX destination (a navigation deep link), chosen as mock location app, with the location permission. */
    static Screen open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestProviderBridge.install();
        Intent intent = new Intent(app, MainActivity.class).putExtra("android-support-nav:controller:deepLinkIds",
                new int[] {0, "unnamed.GpxRoute".hashCode()});
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        waitFor(screen, "Import GPX file");
        return screen;
    }

    /** Taps the import button and answers the document picker the app launches with the file. */
    static void importFile(Screen screen, File file) {
        screen.tap("Import GPX file");
        ShadowActivity shadow = shadowOf(screen.activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    static File gpx(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name.replace(' ', '-') + ".gpx");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"test\"><trk><name>")
                .append(name).append("</name><trkseg>");
        for (int i = 0; i < POINTS.length; i++) {
            sb.append("<trkpt lat=\"").append(POINTS[i][0]).append("\" lon=\"").append(POINTS[i][1]).append("\"><ele>")
                    .append(POINTS[i][2]).append("</ele><time>2024-05-01T08:00:0").append(i).append("Z</time></trkpt>");
        }
        sb.append("</trkseg></trk></gpx>");
        try (FileWriter out = new FileWriter(file)) {
            out.write(sb.toString());
        }
        return file;
    }

    /** Taps the button once the chosen track's points are loaded (its button does nothing before). */
    static void tapWhenLoaded(Screen screen, String text) {
        SimulationStatusRepository statuses = (SimulationStatusRepository) ((AppComponent) ((LocationSimulatorApp) RuntimeEnvironment.getApplication())
                .getComponent()).statusRepositoryProvider.get();
        for (int i = 0; i < 100; i++) {
            screen.tap(text);
            if (waitUntil(() -> statuses.store.status.getValue().isRunning(), 20)) {
                return;
            }
        }
        throw new AssertionError("Playback didn't start:\n" + screen.text());
    }

    /** Samples the reported position until it reaches the last point: each sample's nearest point never goes back. */
    static boolean visitsInOrder(LocationManager manager, long since) {
        List<Integer> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Location at = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (at != null && at.getElapsedRealtimeNanos() >= since) {
                int nearest = nearest(at);
                if (seen.isEmpty() || seen.get(seen.size() - 1) != nearest) {
                    seen.add(nearest);
                }
                if (nearest == POINTS.length - 1) {
                    break;
                }
            }
            // The engine measures its steps on the elapsed-realtime clock, which Robolectric moves with the main looper.
            sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        for (int i = 1; i < seen.size(); i++) {
            assertTrue("went back: " + seen, seen.get(i) > seen.get(i - 1));
        }
        assertFalse(seen.isEmpty());
        assertEquals("reached the end: " + seen, POINTS.length - 1, (int) seen.get(seen.size() - 1));
        return seen.size() >= 2;
    }

    static int nearest(Location at) {
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < POINTS.length; i++) {
            float[] d = new float[1];
            Location.distanceBetween(at.getLatitude(), at.getLongitude(), POINTS[i][0], POINTS[i][1], d);
            if (d[0] < bestDistance) {
                bestDistance = d[0];
                best = i;
            }
        }
        return best;
    }

    /** Taps the text in the dialog the screen shows (a window of its own). */
    @SuppressWarnings("unchecked")
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RootForTest root = find(dialog.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null && contains(node, text)) {
                ((kotlin.jvm.functions.Function0<Boolean>) SemanticsConfigurationKt.getOrNull(node.getConfig(),
                        SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No \"" + text + "\" in the dialog");
    }

    static boolean contains(SemanticsNode node, String text) {
        if (Screen.label(node).equals(text)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (contains(child, text)) {
                return true;
            }
        }
        return false;
    }

    static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitFor(Screen screen, String text) {
        waitUntil(() -> screen.shows(text), 1000);
        assertTrue(screen.text(), screen.shows(text));
    }

    static boolean waitUntil(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(10);
        }
        return condition.getAsBoolean();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
