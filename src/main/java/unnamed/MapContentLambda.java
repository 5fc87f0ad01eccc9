package unnamed;

import java.util.List;

/**
 * Captures every argument of renderMapContent so the call can be repeated with only a composer.
 */
public final class MapContentLambda implements SuspendFunction2 {
    public final MapListener mapHolder;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final boolean enabled;
    public final Float alpha;
    public final List labels;
    public final LatLng2 styleState;
    public final double zoom;
    public final LatLng2 cameraState;
    public final LatLng2 symbolState;
    public final Transform onTap;

    public final SuspendFunction2 onLongTap;
    public final Callback topContent;
    public final Callback bottomContent;
    public final ValueProcessor padding;
    public final int tintColor;

    public MapContentLambda(MapListener mapListener, LatLng2 styleState, double d, LatLng2 cameraState, LatLng2 symbolState, Transform onTap, SuspendFunction2 onLongTap, Callback topContent, Callback bottomContent, ValueProcessor valueProcessor, int i, Float f, List list, boolean z, int i2, int i3, int i4) {
        this.mapHolder = mapListener;
        this.styleState = styleState;
        this.zoom = d;
        this.cameraState = cameraState;
        this.symbolState = symbolState;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.padding = valueProcessor;
        this.tintColor = i;
        this.alpha = f;
        this.labels = list;
        this.enabled = z;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // Only the first changed-flags word gets bit 0 set; the second goes through
        // updateChangedFlags as stored, and default flags pass unchanged.
        int iUpdateChangedFlags = ComposeFlags.updateChangedFlags(1 | this.changedFlags);
        int iUpdateChangedFlags2 = ComposeFlags.updateChangedFlags(this.changedFlags2);
        MapListener mapListener = this.mapHolder;
        LatLng2 style = this.styleState;
        double d = this.zoom;
        LatLng2 camera = this.cameraState;
        LatLng2 symbol = this.symbolState;
        // Argument order must match renderMapContent; several arguments share a type (LatLng2,
        // Callback), so a swap would still compile.
        RouteStyleConstants.renderMapContent(mapListener, style, d, camera, symbol, this.onTap, this.onLongTap, this.topContent, this.bottomContent, this.padding, this.tintColor, this.alpha, this.labels, this.enabled, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
