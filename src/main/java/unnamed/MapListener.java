package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

public final class MapListener {
    public MapLibreMap map;
    public Style layerRef;
    public Function1 pendingTask;
    // Sets the style on the map again (the map composable puts it here).
    public kotlin.jvm.functions.Function0 styleLoader;

    /** After a load failure: load the style again; the map reports loaded or failed as before. */
    public final void retryLoad() {
        kotlin.jvm.functions.Function0 loader = this.styleLoader;
        if (loader != null) {
            loader.invoke();
        }
    }

    /**
     * While the map is absent only the latest call is kept; an earlier pending task is
     * overwritten.
     */
    public final void addRoutePoints(List list, int i) {
        list.getClass();
        CameraFitAction pointsAction = new CameraFitAction(i, 1, list);
        MapLibreMap map = this.map;
        if (map != null) {
            pointsAction.invoke(map);
        } else {
            // Map not ready yet: run once it is attached
            this.pendingTask = pointsAction;
        }
    }
}
