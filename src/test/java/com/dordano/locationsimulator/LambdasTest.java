package com.dordano.locationsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.core.app.ActivityOptionsCompat;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.HistoryViewModel;
import unnamed.MapListener;
import unnamed.Message;
import unnamed.RouteEventHandler;
import unnamed.SessionRecord;
import unnamed.SessionRepository;
import unnamed.SimulationEngine;
import unnamed.SimulationMode;
import unnamed.SimulationSessionEntity;
import unnamed.SimulationStatus;
import unnamed.SimulationStatusRepository;
import unnamed.SessionPointEntity;
import unnamed.ShowError;

@RunWith(RobolectricTestRunner.class)
public final class LambdasTest {
    // RouteEventHandler: an error that needs a permission offers "Settings", which opens the app's details settings.
    @Test
    public void mapPromptWithSettingsOpensTheAppDetails() {
        Application app = RuntimeEnvironment.getApplication();
        SnackbarHostState host = new SnackbarHostState();
        AtomicInteger unused = new AtomicInteger();
        RouteEventHandler handler = new RouteEventHandler(new MapListener(), launcher(), host,
                () -> unused.incrementAndGet(), () -> unused.incrementAndGet(), app);

        handler.emit(new ShowError("Location permission is off.", true), completion());
        SnackbarData shown = host.getCurrentSnackbarData();
        assertEquals("Location permission is off.", shown.getVisuals().getMessage());
        assertEquals("Settings", shown.getVisuals().getActionLabel());
        shown.performAction();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getData().toString());
        assertEquals(0, unused.get());
    }

    // SessionReplayLambda 1: a session whose path can't be played (one point) is replayed as the
    // start point (MANUAL, labelled with its place), and the screen is told "Replaying session.".
    @Test
    public void replayOfAnUnplayableSessionHoldsItsStartPoint() throws Exception {
        LocationSimulatorApp app = (LocationSimulatorApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppComponent component = (AppComponent) app.getComponent();
        SessionRepository sessions = (SessionRepository) component.sessionRepository.get();
        SimulationEngine engine = (SimulationEngine) component.engineProvider.get();
        SimulationStatusRepository statuses = (SimulationStatusRepository) component.statusRepositoryProvider.get();
        SimulationSessionEntity entity = new SimulationSessionEntity(0L, "MANUAL", "Mole", 45.069, 7.693, 45.069, 7.693,
                1000L, 61000L, 60000L, 0.0, 0.0, 0.0, "STOPPED");
        long id = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sessions.record(entity,
                Collections.singletonList(new SessionPointEntity(0L, 0L, 45.069, 7.693, 1000L)), (Continuation) continuation));
        SessionRecord record = SessionRecord.of(new SimulationSessionEntity(id, "MANUAL", "Mole", 45.069, 7.693, 45.069, 7.693,
                1000L, 61000L, 60000L, 0.0, 0.0, 0.0, "STOPPED"));

        HistoryViewModel model = new HistoryViewModel(sessions, engine);
        model.replay(record);
        assertTrue(waitFor(() -> status(statuses).phase == SimulationStatus.Phase.RUNNING));
        assertEquals(SimulationMode.MANUAL, status(statuses).mode);
        assertEquals("Mole", status(statuses).label);
        Object said = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.messages.receive((Continuation) continuation));
        assertEquals("Replaying session.", ((Message) said).text);
        engine.stop();
    }

    private static SimulationStatus status(SimulationStatusRepository statuses) {
        return (SimulationStatus) statuses.store.status.getValue();
    }

    private static ActivityResultLauncher<String[]> launcher() {
        return new ActivityResultLauncher<String[]>() {
            @Override
            public void launch(String[] input, ActivityOptionsCompat options) {
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<String[], ?> getContract() {
                return new ActivityResultContracts.RequestMultiplePermissions();
            }
        };
    }

    private static Continuation<Object> completion() {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
