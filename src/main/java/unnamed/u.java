package unnamed;

import kotlin.Unit;

/** Kind 21: the map's camera came to rest (target, zoom): the map screen remembers it. */
public final class u implements wk0 {
    public final int kind;
    public final Object target;

    public u(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        LatLng2 center = (LatLng2) p1;
        ((MapCallbacks) this.target).onCameraIdle(center.lat, center.lng, ((Number) p2).doubleValue());
        return Unit.INSTANCE;
    }
}
