package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.dordano.locationsimulator.service.LocationSimulationService;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppComponent;
import unnamed.Clock;
import unnamed.LatLng2;
import unnamed.ManualSource;
import unnamed.SimulationEngine;
import unnamed.SimulationMode;
import unnamed.SimulationStatus;
import unnamed.SimulationStatusRepository;

@RunWith(RobolectricTestRunner.class)
public final class NotificationTest {
    // A running simulation starts the service, whose notification's actions act on the engine.
    @Test
    public void notificationShowsStatusAndItsActionsActOnTheSimulation() {
        LocationSimulatorApp app = (LocationSimulatorApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppComponent component = (AppComponent) app.getComponent();
        SimulationEngine engine = (SimulationEngine) component.engineProvider.get();
        SimulationStatusRepository statuses = (SimulationStatusRepository) component.statusRepositoryProvider.get();
        engine.start(SimulationMode.MANUAL, new ManualSource(new LatLng2(45.07, 7.68), new Clock(0)), "Turin");
        Intent started = waitFor(() -> shadowOf(app).peekNextStartedService() != null) ? shadowOf(app).getNextStartedService() : null;
        assertEquals(LocationSimulationService.class.getName(), started.getComponent().getClassName());

        ServiceController<LocationSimulationService> service =
                Robolectric.buildService(LocationSimulationService.class, started).create().startCommand(0, 1);
        waitFor(() -> action(service, "Pause") != null);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Simulating location", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Turin · 45.07000, 7.68000", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        press(service, "Pause");
        assertTrue(waitFor(() -> phase(statuses) == SimulationStatus.Phase.PAUSED));
        assertTrue(waitFor(() -> action(service, "Resume") != null));
        assertEquals("Simulation paused", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        press(service, "Resume");
        assertTrue(waitFor(() -> phase(statuses) == SimulationStatus.Phase.RUNNING));
        press(service, "Stop");
        assertTrue(waitFor(() -> phase(statuses) == SimulationStatus.Phase.STOPPED));
    }

    private static SimulationStatus.Phase phase(SimulationStatusRepository statuses) {
        return ((SimulationStatus) statuses.store.status.getValue()).phase;
    }

    private static Notification.Action action(ServiceController<LocationSimulationService> service, String title) {
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        if (n == null || n.actions == null) return null;
        for (Notification.Action a : n.actions) if (title.contentEquals(a.title)) return a;
        return null;
    }

    // Sends the action's intent to the service, as the notification's button does.
    private static void press(ServiceController<LocationSimulationService> service, String title) {
        Intent intent = shadowOf(action(service, title).actionIntent).getSavedIntent();
        service.withIntent(intent).startCommand(0, 2);
    }

    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return false;
    }
}
