package com.dordano.locationsimulator;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The README's start command: launches LocationSimulatorApp and MainActivity under Robolectric,
 * prints what the screen shows, then runs each action of -Dactions (separated by '|') and prints
 * the screen after it; a screenshot of the last screen goes to target/screen.png.
 * Actions: tap:TEXT, longpress:TEXT, type:FIELD=VALUE, wait:MILLIS.
 * Left out of the plain test run (pom.xml); it runs when named with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppRun {
    @Test
    public void run() throws Exception {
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
                default: throw new IllegalArgumentException("Unknown action " + action);
            }
            System.out.println("== " + action + "\n" + screen.text());
        }
        File shot = new File("target/screen.png");
        screen.screenshot(shot);
        System.out.println("== screenshot " + shot.getAbsolutePath());
    }
}
