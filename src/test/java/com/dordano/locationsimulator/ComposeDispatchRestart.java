package com.dordano.locationsimulator;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric empties the main looper and the choreographer's callbacks as each test starts, but Compose's
 * AndroidUiDispatcher.Main lives as long as the process. When its posted dispatch is dropped so, it goes on
 * waiting for it and posts no more: no later screen recomposes. Before the reset, this marks the dispatcher as
 * having nothing posted, so its next dispatch posts again and runs what is queued (registered in META-INF/services).
 */
public final class ComposeDispatchRestart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher");
            Lazy<?> main = (Lazy<?>) field(type, "Main$delegate").get(null);
            if (!main.isInitialized()) {
                return;
            }
            Object dispatcher = ((CoroutineContext) main.getValue()).get(ContinuationInterceptor.Key);
            synchronized (field(type, "lock").get(dispatcher)) {
                field(type, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
                field(type, "scheduledFrameDispatch").setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Compose's AndroidUiDispatcher changed", e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
