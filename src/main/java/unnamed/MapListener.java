package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

public final class MapListener {
    public MapLibreMap map;
    public Style layerRef;
    public Function1 pendingTask;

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
