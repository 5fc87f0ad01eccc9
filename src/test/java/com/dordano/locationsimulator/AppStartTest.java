package com.dordano.locationsimulator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
    // The process injects its three start-up parts, and MainActivity shows the first screen.
    @Test
    public void appStartsAndShowsTheFirstScreen() {
        LocationSimulatorApp app = (LocationSimulatorApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.serviceLauncher);
        assertNotNull(app.sessionRecorder);
        assertNotNull(app.settingsApplier);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = new Screen(activity);
        assertTrue(screen.text(), screen.shows("Get ready to simulate"));
    }
}
