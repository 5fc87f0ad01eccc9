// Stand-in for MapLibre's class MapRenderer: draws nothing, only tracks whether rendering is paused and the surface size.
package org.maplibre.android.maps.renderer;

import android.view.Surface;

public class MapRenderer {
    public boolean paused;
    public int width;
    public int height;

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onStop() {
        paused = true;
    }

    public void onDestroy() {
        paused = true;
    }

    public void onSurfaceCreated(Surface surface) {
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onDrawFrame() {
        // Nothing to draw on the JVM.
    }

    public void onSurfaceDestroyed() {
    }

    public enum RenderingRefreshMode {
        CONTINUOUS,
        WHEN_DIRTY
    }
}
