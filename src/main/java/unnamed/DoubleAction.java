package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;

/**
 * A zoom-button step: zooms the map by amount. Kept as MapListener.pendingTask while no map is
 * attached, so it also runs as a plain Function1 on the map.
 */
public final class DoubleAction implements Function1 {
    public final double amount;
    public final int variant;

    public DoubleAction(double amount, int variant) {
        this.amount = amount;
        this.variant = variant;
    }

    public final void attach(MapLibreMap map) {
        invoke(map);
    }

    @Override
    public final Object invoke(Object obj) {
        MapLibreMap map = (MapLibreMap) obj;
        // Animated like CameraFitAction's moves; the step is relative to the current zoom.
        map.animateCamera(CameraUpdateFactory.zoomBy(this.amount), 300);
        return Unit.INSTANCE;
    }
}
