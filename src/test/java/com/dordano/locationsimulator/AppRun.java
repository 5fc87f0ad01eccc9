package com.dordano.locationsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.dordano.locationsimulator.service.LocationSimulationService;

import nominatim.NominatimStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Paths;

import unnamed.NominatimService;

/**
 * The README's start command: launches LocationSimulatorApp and MainActivity under Robolectric,
 * prints what the screen shows, then runs each action of -Dactions (separated by '|') and prints
 * the screen after it; a screenshot of the last screen goes to target/screen.png.
 * Actions: tap:TEXT, longpress:TEXT, type:FIELD=VALUE, wait:MILLIS, notify:ACTION (the foreground
 * notification's button). The Nominatim stand-in runs on this machine for the whole run, and the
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
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Screen screen = new Screen(controller.get());
        System.out.println("== start\n" + screen.text());
        String actions = System.getProperty("actions", "");
        for (String action : actions.isEmpty() ? new String[0] : actions.split("\\|")) {
            String verb = action.substring(0, action.indexOf(':'));
            String arg = action.substring(action.indexOf(':') + 1);
            switch (verb) {
                case "tap": screen.tap(arg); break;
                case "longpress": screen.longPress(arg); break;
                case "type": screen.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "wait": ShadowLooper.idleMainLooper(Long.parseLong(arg), java.util.concurrent.TimeUnit.MILLISECONDS); break;
                case "notify": notification(arg); break;
                default: throw new IllegalArgumentException("Unknown action " + action);
            }
            startServices();
            System.out.println("== " + action + "\n" + screen.text());
            if (service != null) {
                Notification n = shadowOf(service.get()).getLastForegroundNotification();
                if (n != null) System.out.println("== notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        places.stop();
        File shot = new File("target/screen.png");
        screen.screenshot(shot);
        System.out.println("== screenshot " + shot.getAbsolutePath());
    }

    private ServiceController<LocationSimulationService> service;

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
