/*
 * Renders map content by forwarding every captured argument, plus the supplied composer, to
 * RouteStyleConstants.renderMapContent. It serves as the two-argument restart callback that runs
 * this composable again. The map listener, geo points, zoom, tap and long-tap handlers, top and
 * bottom content, padding, tint, alpha, labels and enabled flag are fixed at construction. Two
 * change-flag words and a default-flag word travel with them.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapContentLambda implements Function2 {
    public final MapListener mapHolder;
    /**
     * changedFlags and changedFlags2 are two words of per-parameter change bits, needed because of
     * the large parameter count; defaultFlags marks parameters using defaults.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final boolean enabled;
    public final Float alpha;
    public final List labels;
    public final GeoPoint styleState;
    public final double zoom;
    public final GeoPoint cameraState;
    public final GeoPoint symbolState;
    public final Function1 onTap;

    public final Function2 onLongTap;
    public final Function0 topContent;
    public final Function0 bottomContent;
    public final Modifier padding;
    public final int tintColor;

    public MapContentLambda(MapListener mapListener, GeoPoint styleState, double d, GeoPoint cameraState, GeoPoint symbolState, Function1 onTap, Function2 onLongTap, Function0 topContent, Function0 bottomContent, Modifier valueProcessor, int i, Float f, List list, boolean z, int i2, int i3, int i4) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first change word gets bit 1 ORed in before normalising, which marks the call
        // as forced. The second word is normalised as is.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        MapListener mapListener = this.mapHolder;
        GeoPoint style = this.styleState;
        double d = this.zoom;
        GeoPoint camera = this.cameraState;
        GeoPoint symbol = this.symbolState;
        // The argument order follows the renderMapContent signature, not the field declaration
        // order.
        RouteStyleConstants.renderMapContent(mapListener, style, d, camera, symbol, this.onTap, this.onLongTap, this.topContent, this.bottomContent, this.padding, this.tintColor, this.alpha, this.labels, this.enabled, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
