package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.WindowCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.LatLng2;
import unnamed.RouteProcessor;
import unnamed.SavedLocationRepository;

@RunWith(RobolectricTestRunner.class)
public final class SettingsTest {
    // The settings store is one per process (a static delegate that outlives each test's application), so each test starts from the
    // defaults and leaves them for the next test class.
    @Before
    @After
    public void resetSettings() {
        resetStoredSettings();
    }

    static void resetStoredSettings() {
        SettingsRepository settings = (SettingsRepository) component().settingsRepository.get();
        Ui.run(c -> settings.fetchConfig(old -> new AppSettings(), c));
        Ui.waitUntil(() -> settings.config.getValue().equals(new AppSettings()));
    }

    // Every kind of row changes its value on screen, and the values are stored and shown again by a new activity.
    @Test
    public void rowsChangeTheirValuesAndSurviveANewActivity() throws Exception {
        ActivityController<MainActivity> first = start();
        Screen screen = openSettings(first);
        assertTrue(screen.text(), screen.shows("30 km/h"));

        // Speed and altitude dialogs (typed numbers).
        screen.tap("Default speed");
        Ui.type(Ui.dialog(), "km/h", "45");
        Ui.tap(Ui.dialog(), "OK");
        Ui.waitFor(screen, "45 km/h");
        screen.tap("Altitude");
        Ui.type(Ui.dialog(), "m", "120");
        Ui.tap(Ui.dialog(), "OK");
        Ui.waitFor(screen, "120 m");

        // Choice dialogs: interval, accuracy, bearing, map type, zoom.
        pick(screen, "Update interval", "2 s", "2 s");
        pick(screen, "Accuracy", "20 m", "20 m");
        pick(screen, "Bearing", "Always north", "Always north");
        pick(screen, "Map type", "Dark", "Dark");
        pick(screen, "Default zoom", "15 (streets)", "15");

        // Toggles: realistic acceleration locks the speed row; the others flip their switches.
        screen.tap("Realistic acceleration");
        Ui.waitFor(screen, "Locked while Realistic acceleration is on");
        screen.tap("Save simulation history");
        screen.tap("Online place search & addresses");
        screen.tap("Dynamic color");
        // Each switch is stored by its own edit: wait for all three.
        Ui.waitUntil(() -> !Ui.checked(screen, "Online place search & addresses") && !Ui.checked(screen, "Save simulation history")
                && Ui.checked(screen, "Dynamic color"));

        first.pause().stop().destroy();
        Screen again = openSettings(start());
        String text = again.text();
        for (String value : new String[] {"Default speed\n45 km/h\nLocked while Realistic acceleration is on", "Update interval\n2 s", "Accuracy\n20 m",
                "Altitude\n120 m", "Bearing\nAlways north", "Map type\nDark", "Default zoom\n15\n"}) {
            assertTrue(value + " in\n" + text, text.contains(value));
        }
        assertTrue(Ui.checked(again, "Realistic acceleration"));
        assertFalse(Ui.checked(again, "Save simulation history"));
        assertFalse(Ui.checked(again, "Online place search & addresses"));
    }

    // The theme picked applies at once (the system bars follow it) and the row shows it.
    @Test
    public void themeChangeShowsAtOnce() {
        ActivityController<MainActivity> controller = start();
        Screen screen = openSettings(controller);
        pick(screen, "Theme", "Dark", "Dark");
        Ui.waitUntil(() -> !WindowCompat.getInsetsController(controller.get().getWindow(), controller.get().getWindow().getDecorView())
                .isAppearanceLightStatusBars());
        assertTrue(screen.text(), screen.shows("Dark"));
        pick(screen, "Theme", "Light", "Light");
        Ui.waitUntil(() -> WindowCompat.getInsetsController(controller.get().getWindow(), controller.get().getWindow().getDecorView())
                .isAppearanceLightStatusBars());
        assertTrue(screen.text(), screen.shows("Light"));
    }

    // Clearing one category after confirming it: favorites go, saved routes stay; Cancel clears nothing.
    @Test
    public void clearDataClearsOnlyTheConfirmedCategory() {
        AppComponent component = component();
        SavedLocationRepository favorites = (SavedLocationRepository) component.savedLocationRepository.get();
        RouteProcessor routes = (RouteProcessor) component.routeProcessor.get();
        Ui.run(c -> favorites.add("Home", 52.52, 13.40, null, "Testing", c));
        Ui.run(c -> routes.save("Route 1", List.of(new LatLng2(52.5, 13.4), new LatLng2(52.6, 13.5)), c));
        Screen screen = openSettings(start());

        screen.tap("Clear saved routes");
        assertTrue(Ui.text(Ui.dialog()).contains("Clear saved routes?"));
        Ui.tap(Ui.dialog(), "Cancel");
        screen.tap("Clear favorites");
        Ui.tap(Ui.dialog(), "Clear");
        Ui.waitUntil(() -> ((List<?>) Ui.run(favorites::all)).isEmpty());
        assertEquals(1, ((List<?>) Ui.run(routes::all)).size());
    }

    // The diagnostics summary rows read the device's state each time the screen opens: not selected as the mock location app, then selected.
    @Test
    public void diagnosticsSummaryFollowsTheMockLocationSelection() {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<MainActivity> first = start();
        String text = openSettings(first).text();
        assertTrue(text, text.contains("Mock location\nNot selected\n"));
        assertTrue(text, text.contains("Developer options\nOn\n"));
        assertTrue(text, text.contains("Android version\n15 (API 35)\n"));
        assertTrue(text, text.contains("App version\n0.1.4 (5, release)\n"));
        first.pause().stop().destroy();

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        text = openSettings(start()).text();
        assertTrue(text, text.contains("Mock location\nSelected\n"));
    }

    private static void pick(Screen screen, String row, String choice, String shown) {
        screen.tap(row);
        Ui.tap(Ui.dialog(), choice);
        Ui.waitFor(screen, row + "\n" + shown + "\n");
    }

    static AppComponent component() {
        return (AppComponent) ((LocationSimulatorApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    /**
     * The app as a user with location permission starts it (past the setup), opened on the settings destination through a
     * navigation deep link (destination ids: graph 0, then the route's serial name hash), as a shortcut would open it.
     */
    static ActivityController<MainActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, MainActivity.class).putExtra("android-support-nav:controller:deepLinkIds",
                new int[] {0, "unnamed.SettingsRoute".hashCode()});
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The settings screen of the started activity, once its rows show. */
    static Screen openSettings(ActivityController<MainActivity> controller) {
        Screen screen = new Screen(controller.get());
        Ui.waitFor(screen, "Open full diagnostics");
        return screen;
    }

    /** Reading and driving a dialog's window (Screen reads the activity's window only), and waiting for background work. */
    static final class Ui {
        interface Block {
            Object call(kotlin.coroutines.Continuation<? super Object> continuation);
        }

        static Object run(Block block) {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.call((kotlin.coroutines.Continuation<? super Object>) continuation));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        static void waitUntil(java.util.function.BooleanSupplier condition) {
            long end = System.currentTimeMillis() + 10_000;
            while (true) {
                ShadowLooper.idleMainLooper();
                if (condition.getAsBoolean()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("Timed out");
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }

        static void waitFor(Screen screen, String text) {
            try {
                waitUntil(() -> screen.shows(text));
            } catch (AssertionError e) {
                throw new AssertionError("\"" + text + "\" never showed in:\n" + screen.text());
            }
        }

        static RootForTest dialog() {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("No dialog", dialog != null && dialog.isShowing());
            RootForTest root = find(dialog.getWindow().getDecorView());
            root.measureAndLayoutForTest();
            return root;
        }

        private static RootForTest find(View view) {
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

        static List<SemanticsNode> nodes(RootForTest root) {
            List<SemanticsNode> out = new ArrayList<>();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            return out;
        }

        private static void collect(SemanticsNode node, List<SemanticsNode> out) {
            out.add(node);
            for (SemanticsNode child : node.getChildren()) {
                collect(child, out);
            }
        }

        static String text(RootForTest root) {
            StringBuilder sb = new StringBuilder();
            for (SemanticsNode node : nodes(root)) {
                String label = Screen.label(node);
                if (!label.isEmpty()) {
                    sb.append(label).append('\n');
                }
            }
            return sb.toString();
        }

        /** The first clickable node whose own or descendants' text equals the text. */
        private static SemanticsNode clickable(List<SemanticsNode> nodes, String text) {
            for (SemanticsNode node : nodes) {
                if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null && has(node, text, true)) {
                    return node;
                }
            }
            throw new AssertionError("Nothing to tap labelled \"" + text + "\"");
        }

        /** Whether the node's or a descendant's label equals the text (exact) or contains it. */
        private static boolean has(SemanticsNode node, String text, boolean exact) {
            String label = Screen.label(node);
            if (exact ? label.equals(text) : label.contains(text)) {
                return true;
            }
            for (SemanticsNode child : node.getChildren()) {
                if (has(child, text, exact)) {
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        static void tap(RootForTest root, String text) {
            ((Function0<Boolean>) SemanticsConfigurationKt.getOrNull(clickable(nodes(root), text).getConfig(), SemanticsActions.INSTANCE.getOnClick())
                    .getAction()).invoke();
            ShadowLooper.idleMainLooper();
        }

        @SuppressWarnings("unchecked")
        static void type(RootForTest root, String field, String value) {
            for (SemanticsNode node : nodes(root)) {
                if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null && has(node, field, false)) {
                    ((Function1<AnnotatedString, Boolean>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction())
                            .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            throw new AssertionError("No field \"" + field + "\" in:\n" + text(root));
        }

        /** Whether the switch row with the title is on. */
        static boolean checked(Screen screen, String title) {
            for (SemanticsNode node : screen.nodes()) {
                ToggleableState state = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
                if (state != null && has(node, title, true)) {
                    return state == ToggleableState.On;
                }
            }
            throw new AssertionError("No switch \"" + title + "\"");
        }
    }
}
