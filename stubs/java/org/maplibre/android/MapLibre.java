// Stand-in for MapLibre's class MapLibre: the SDK entry point; kept in memory, no native library.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context;
    }

    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            instance = new MapLibre(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static Context getApplicationContext() {
        return instance.context;
    }
}
