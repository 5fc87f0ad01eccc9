/*
 * Builds a DoubleAction holding +1.0 or -1.0 from zoomDirection. If zoomState already holds a map,
 * the action is attached to it right away. Otherwise the action is stored as that state's pending
 * task and overwrites any task stored before.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.maplibre.android.maps.MapLibreMap;

public final class ZoomStepTask implements Function0 {
    public final int zoomDirection;
    public final MapListener zoomState;

    public ZoomStepTask(MapListener zoomState, int zoomDirection) {
        this.zoomDirection = zoomDirection;
        this.zoomState = zoomState;
    }

    // Direction 0 steps by +1.0, any other value by -1.0
    @Override
    public final Object invoke() {
        switch (this.zoomDirection) {
            case 0: {
                // getClass() is called only so that a null zoomState throws NullPointerException
                // before its map field is read.
                this.zoomState.getClass();
                DoubleAction task = new DoubleAction(1.0, 0);
                MapLibreMap mapLibreMap = this.zoomState.map;
                if (mapLibreMap != null) {
                    task.attach(mapLibreMap);
                } else {
                    this.zoomState.pendingTask = task;
                }
                return Unit.INSTANCE;
            }
            default: {
                this.zoomState.getClass();
                DoubleAction task = new DoubleAction(-1.0, 0);
                MapLibreMap mapLibreMap = this.zoomState.map;
                if (mapLibreMap != null) {
                    task.attach(mapLibreMap);
                } else {
                    this.zoomState.pendingTask = task;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
