package unnamed;

import kotlin.Unit;

/** The map screen's picks: kind 0 a point on the map, 1 a search result. Either closes the keyboard. */
public final class df1 implements sk0 {
    public final SearchCallbacks search;
    public final MapCallbacks callbacks;
    public final int kind;

    public df1(SearchCallbacks search, MapCallbacks callbacks, int kind) {
        this.search = search;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object l(Object p) {
        this.search.dismiss();
        if (this.kind == 0) {
            this.callbacks.select((GeoPoint) p);
        } else {
            this.callbacks.selectPlace((PlaceDetails) p);
        }
        return Unit.INSTANCE;
    }
}
