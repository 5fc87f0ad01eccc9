// Stand-in for MapLibre's class MapLibreSurfaceView: a SurfaceView holding its renderer and the lock its render thread shares.
package org.maplibre.android.maps.renderer.surfaceview;

import android.content.Context;
import android.view.SurfaceView;
import org.maplibre.android.maps.renderer.MapRenderer;

public class MapLibreSurfaceView extends SurfaceView {
    // Private in MapLibre; callers of this project reach them directly.
    public MapRenderer renderer;
    public final GLThreadManager threadManager = new GLThreadManager();

    public MapLibreSurfaceView(Context context) {
        super(context);
    }

    /** The lock render threads wait on; a thread's exit wakes the waiters. */
    public static class GLThreadManager {
        public synchronized void onThreadExit(Thread thread) {
            notifyAll();
        }
    }
}
