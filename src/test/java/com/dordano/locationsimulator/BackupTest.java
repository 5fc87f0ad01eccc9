package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.AppComponent;
import unnamed.LatLng2;
import unnamed.RouteProcessor;
import unnamed.SavedLocationEntity;
import unnamed.SavedLocationRepository;

@RunWith(RobolectricTestRunner.class)
public final class BackupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    @After
    public void resetSettings() {
        SettingsTest.resetStoredSettings();
    }

    // Export: "Export data" asks for a new document named for today, and the favorites and routes are written to it as JSON.
    @Test
    public void exportWritesFavoritesAndRoutesToTheChosenFile() throws Exception {
        AppComponent component = SettingsTest.component();
        SavedLocationRepository favorites = (SavedLocationRepository) component.savedLocationRepository.get();
        RouteProcessor routes = (RouteProcessor) component.routeProcessor.get();
        SettingsTest.Ui.run(c -> favorites.add("Home", 52.52, 13.40, "Alexanderplatz", "Testing", c));
        SettingsTest.Ui.run(c -> favorites.add("Office", 48.14, 11.58, null, "Work", c));
        SettingsTest.Ui.run(c -> routes.save("Route 1", List.of(new LatLng2(52.5, 13.4), new LatLng2(52.6, 13.5)), c));
        ActivityController<MainActivity> controller = SettingsTest.start();
        Screen screen = SettingsTest.openSettings(controller);

        screen.tap("Export data");
        File file = folder.newFile("backup.json");
        Intent request = answer(controller.get(), document(file));
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("application/json", request.getType());
        assertEquals("location-simulator-backup-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".json",
                request.getStringExtra(Intent.EXTRA_TITLE));
        SettingsTest.Ui.waitFor(screen, "Exported 3 items.");

        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"format\":\"location-simulator-backup\""));
        assertTrue(json, json.contains("\"name\":\"Office\"") && json.contains("\"category\":\"Work\"") && json.contains("\"address\":\"Alexanderplatz\""));
        assertTrue(json, json.contains("\"name\":\"Route 1\"") && json.contains("13.5"));
    }

    // Import on a fresh install: a backup file with one invalid favorite adds the rest and counts the one skipped.
    @Test
    public void importAddsTheValidEntriesAndCountsTheInvalidOne() throws Exception {
        File file = folder.newFile("location-simulator-backup-20261218.json");
        Files.write(file.toPath(), ("{\"format\":\"location-simulator-backup\",\"version\":1,\"exportedAtMillis\":1766000000000,"
                + "\"favorites\":[{\"name\":\"Home\",\"latitude\":52.52,\"longitude\":13.4,\"address\":\"Alexanderplatz\",\"category\":\"Testing\"},"
                + "{\"name\":\"Office\",\"latitude\":48.14,\"longitude\":11.58,\"address\":null,\"category\":\"Work\"},"
                + "{\"name\":\"Nowhere\",\"latitude\":123.0,\"longitude\":11.58,\"address\":null,\"category\":\"Testing\"}],"
                + "\"routes\":[{\"name\":\"Route 1\",\"points\":[{\"latitude\":52.5,\"longitude\":13.4},{\"latitude\":52.6,\"longitude\":13.5}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = SettingsTest.start();
        Screen screen = SettingsTest.openSettings(controller);

        screen.tap("Import data");
        Intent request = answer(controller.get(), document(file));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        SettingsTest.Ui.waitFor(screen, "Imported 2 favorites and 1 routes (1 invalid entries skipped).");

        AppComponent component = SettingsTest.component();
        List<?> saved = (List<?>) SettingsTest.Ui.run(((SavedLocationRepository) component.savedLocationRepository.get())::all);
        assertEquals(2, saved.size());
        for (Object entity : saved) {
            SavedLocationEntity favorite = (SavedLocationEntity) entity;
            assertEquals(favorite.name.equals("Office") ? "Work" : "Testing", favorite.category);
        }
        RouteProcessor routes = (RouteProcessor) component.routeProcessor.get();
        assertEquals(1, ((List<?>) SettingsTest.Ui.run(routes::all)).size());
    }

    // A file that isn't a backup adds nothing and says so.
    @Test
    public void importOfAnotherFileIsRefused() throws Exception {
        File file = folder.newFile("notes.txt");
        Files.write(file.toPath(), "shopping list".getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = SettingsTest.start();
        Screen screen = SettingsTest.openSettings(controller);

        screen.tap("Import data");
        answer(controller.get(), document(file));
        SettingsTest.Ui.waitFor(screen, "This file isn't a valid backup.");
        SavedLocationRepository favorites = (SavedLocationRepository) SettingsTest.component().savedLocationRepository.get();
        assertTrue(((List<?>) SettingsTest.Ui.run(favorites::all)).isEmpty());
    }

    // A document that can't be opened for writing reports the failure.
    @Test
    public void exportToAnUnwritableFileReportsIt() {
        ActivityController<MainActivity> controller = SettingsTest.start();
        Screen screen = SettingsTest.openSettings(controller);

        screen.tap("Export data");
        answer(controller.get(), Uri.parse("content://com.android.externalstorage.documents/document/primary%3AGone.json"));
        SettingsTest.Ui.waitFor(screen, "Couldn't write the backup file.");
    }

    /**
     * The document a document provider hands out for the file: a content URI whose streams read and write the file (a file:// URI
     * would need java.io opened to Robolectric's file descriptors).
     */
    static Uri document(File file) {
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + file.getName());
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** The file chooser the app started, answered with the document the user picked. */
    private static Intent answer(Activity activity, Uri document) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertTrue("No file chooser started", started != null);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        return started.intent;
    }
}
