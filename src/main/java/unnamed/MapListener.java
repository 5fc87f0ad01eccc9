package unnamed;

import java.util.List;

public final class MapListener {
    public org.maplibre.android.maps.f map;
    public LayerHandle layerRef;
    public Transform pendingTask;

    /**
     * While the map is absent only the latest call is kept; an earlier pending task is
     * overwritten.
     */
    public final void addRoutePoints(List list, int i) {
        list.getClass();
        AddPointsAction pointsAction = new AddPointsAction(i, 1, list);
        org.maplibre.android.maps.f map = this.map;
        if (map != null) {
            pointsAction.apply(map);
        } else {
            // Map not ready yet: run once it is attached
            this.pendingTask = pointsAction;
        }
    }
}
