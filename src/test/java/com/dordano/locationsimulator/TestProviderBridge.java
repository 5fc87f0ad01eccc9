package com.dordano.locationsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Robolectric's location service swallows test-provider locations (ShadowLocationManager doesn't shadow
 * setTestProviderLocation). This hands each one the app sends on to the shadow, as Android's location
 * service does, so LocationManager reports it (last known location, listeners). Everything else goes on as before.
 */
final class TestProviderBridge {
    static void install() {
        try {
            LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            ShadowLocationManager shadow = shadowOf(manager);
            Field field = LocationManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            Object service = field.get(manager);
            Class<?> type = Class.forName("android.location.ILocationManager");
            Object bridge = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
                if (method.getName().equals("setTestProviderLocation")) {
                    shadow.simulateLocation((Location) args[1]);
                    return null;
                }
                try {
                    return method.invoke(service, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
            field.set(manager, bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
