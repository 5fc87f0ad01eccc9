package unnamed;

public final class ZoomStepTask implements Callback {
    public final int zoomDirection;
    public final MapListener zoomState;

    public ZoomStepTask(MapListener zoomState, int zoomDirection) {
        this.zoomDirection = zoomDirection;
        this.zoomState = zoomState;
    }

    // Direction 0 steps by +1.0, any other value by -1.0
    @Override
    public final Object call() {
        switch (this.zoomDirection) {
            case 0: {
                // Throws NullPointerException if zoomState is null.
                this.zoomState.getClass();
                DoubleAction task = new DoubleAction(1.0, 0);
                org.maplibre.android.maps.f mapLibreMap = this.zoomState.map;
                if (mapLibreMap != null) {
                    task.attach(mapLibreMap);
                } else {
                    // With no map yet, the action is stored for later. This replaces any action
                    // stored earlier, so only the latest step is kept.
                    this.zoomState.pendingTask = task;
                }
                return Unit.INSTANCE;
            }
            default: {
                this.zoomState.getClass();
                DoubleAction task = new DoubleAction(-1.0, 0);
                org.maplibre.android.maps.f mapLibreMap = this.zoomState.map;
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
