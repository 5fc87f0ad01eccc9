// Stand-in for MapLibre's class MapRenderer: draws nothing, only tracks whether rendering is paused.
package org.maplibre.android.maps.renderer;

public class MapRenderer {
    public boolean paused;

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
}
