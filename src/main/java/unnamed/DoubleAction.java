package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;

/**
 * A zoom-button step (kind 0): zooms the map by amount. Kept as MapListener.pendingTask while no map is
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
        // Kinds 1 to 3 are settings changes: default speed, altitude, default zoom.
        switch (this.variant) {
            case 1:
                return AppSettings.copy$default((AppSettings) obj, this.amount, 0L, 0.0f, 0.0, null, false, null, 0.0, null, false, false, false, 4094);
            case 2:
                return AppSettings.copy$default((AppSettings) obj, 0.0, 0L, 0.0f, this.amount, null, false, null, 0.0, null, false, false, false, 4087);
            case 3:
                return AppSettings.copy$default((AppSettings) obj, 0.0, 0L, 0.0f, 0.0, null, false, null, this.amount, null, false, false, false, 3967);
            default:
                break;
        }
        MapLibreMap map = (MapLibreMap) obj;
        // Animated like CameraFitAction's moves; the step is relative to the current zoom.
        map.animateCamera(CameraUpdateFactory.zoomBy(this.amount), 300);
        return Unit.INSTANCE;
    }
}
