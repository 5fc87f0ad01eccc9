/*
 * Installs what a map style needs to show a route and a simulated position, then publishes the
 * style. addRouteLayers draws a density-scaled arrow bitmap and registers four GeoJSON sources. It
 * then stacks seven layers on them in add order, so later layers draw above earlier ones. Last, it
 * stores the style in mapState and invokes the function held in readyCallback. The layers read the
 * feature properties role, label and bearing, so the features placed in these sources decide
 * radius, color, text and arrow rotation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

public final class RouteLayerInstaller {
    public final Context context;
    public final MutableState mapState;
    public final State readyCallback;

    public RouteLayerInstaller(Context context, MutableState mapState, State readyCallback) {
        this.context = context;
        this.mapState = mapState;
        this.readyCallback = readyCallback;
    }

    public final void addRouteLayers(Style style) {
        // getClass serves only as a null check: a null style throws before anything is drawn.
        style.getClass();
        float density = context.getResources().getDisplayMetrics().density;
        // 36 dp converted to pixels and rounded. At density 2.0 the bitmap is 72 by 72.
        int size = MathKt.roundToInt(36.0f * density);
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        // Arrow-shaped marker icon
        Path path = new Path();
        // Points are fractions of the square, so the arrow scales with it. The tip is at top
        // center (0.5, 0.08), the base corners at (0.86, 0.9) and (0.14, 0.9), and a notch at
        // (0.5, 0.7) forms the chevron tail. At 72 px the tip sits at (36, 5.76).
        float sizeF = size;
        float centerX = 0.5f * sizeF;
        float tipY = 0.08f * sizeF;
        path.moveTo(centerX, tipY);
        float baseY = 0.9f * sizeF;
        path.lineTo(0.86f * sizeF, baseY);
        path.lineTo(centerX, 0.7f * sizeF);
        path.lineTo(sizeF * 0.14f, baseY);
        path.close();
        Canvas canvas = new Canvas(createBitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The path is filled first, then a second paint strokes
        // it with a 2.5 dp rounded outline drawn over the fill.
        Paint paint = new Paint(1);
        paint.setColor(-16031745);
        canvas.drawPath(path, paint);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(density * 2.5f);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setColor(-1);
        canvas.drawPath(path, paint2);
        // This name must match the icon-image value used by the arrow layer below.
        style.addImage("simulated-arrow", createBitmap);
        // Sources are created without data, so the layers show only what is later put into them.
        style.addSource(new GeoJsonSource("route-line-source"));
        style.addSource(new GeoJsonSource("route-points-source"));
        LineLayer lineLayer = new LineLayer();
        // This layer gets its id and source id through initialize rather than through its
        // constructor.
        lineLayer.initialize("route-line-layer", "route-line-source");
        lineLayer.setProperties(new PaintPropertyValue("line-color", "#0B5FFF"), new PaintPropertyValue("line-width", Float.valueOf(5.0f)), new PaintPropertyValue("line-opacity", Float.valueOf(0.8f)), new LayoutPropertyValue("line-cap", "round"), new LayoutPropertyValue("line-join", "round"));
        style.addLayer(lineLayer);
        Layer circleLayer = new CircleLayer("route-points-layer", "route-points-source");
        Expression role = Expression.get("role");
        Expression.ExpressionLiteral defaultRadius = new Expression.ExpressionLiteral(Float.valueOf(8.0f));
        Expression.Stop viaRadius = new Expression.Stop("via", Float.valueOf(7.0f));
        // Matches on the feature's role: "via" points get radius 7, and any other or missing role
        // gets 8.
        Expression radiusByRole = Expression.match(role, defaultRadius, new Expression.Stop[]{viaRadius});
        PaintPropertyValue propertyValue = new PaintPropertyValue("circle-radius", radiusByRole);
        Expression role2 = Expression.get("role");
        Expression defaultColor = Expression.color(-16031745);
        Expression startColor = Expression.color(-13730510);
        Expression.Stop startStop = new Expression.Stop("start", startColor);
        Expression endColor = Expression.color(-2937041);
        Expression.Stop endStop = new Expression.Stop("end", endColor);
        // start and end points get their own colors; every other feature uses the default color.
        Expression colorByRole = Expression.match(role2, defaultColor, new Expression.Stop[]{startStop, endStop});
        circleLayer.setProperties(propertyValue, new PaintPropertyValue("circle-color", colorByRole), new PaintPropertyValue("circle-stroke-color", "#FFFFFF"), new PaintPropertyValue("circle-stroke-width", Float.valueOf(2.0f)));
        style.addLayer(circleLayer);
        Layer symbolLayer = new SymbolLayer("route-labels-layer", "route-points-source");
        // Labels show each point's label property at size 11. Overlap and placement checks are
        // off, so labels draw even where they collide with other symbols.
        symbolLayer.setProperties(new LayoutPropertyValue("text-field", Expression.get("label")), new LayoutPropertyValue("text-font", new String[]{"Noto Sans Bold"}), new LayoutPropertyValue("text-size", Float.valueOf(11.0f)), new PaintPropertyValue("text-color", "#FFFFFF"), new LayoutPropertyValue("text-allow-overlap", Boolean.TRUE), new LayoutPropertyValue("text-ignore-placement", Boolean.TRUE));
        style.addLayer(symbolLayer);
        style.addSource(new GeoJsonSource("selected-source"));
        style.addSource(new GeoJsonSource("simulated-source"));
        // The selected point and the simulated position each have a source of their own, apart
        // from the route sources.
        Layer circleLayer2 = new CircleLayer("selected-layer", "selected-source");
        circleLayer2.setProperties(new PaintPropertyValue("circle-radius", Float.valueOf(9.0f)), new PaintPropertyValue("circle-color", "#D32F2F"), new PaintPropertyValue("circle-stroke-color", "#FFFFFF"), new PaintPropertyValue("circle-stroke-width", Float.valueOf(3.0f)));
        style.addLayer(circleLayer2);
        // A wide translucent halo. It is added before both simulated markers, so it draws beneath
        // them.
        Layer circleLayer3 = new CircleLayer("simulated-halo-layer", "simulated-source");
        circleLayer3.setProperties(new PaintPropertyValue("circle-radius", Float.valueOf(20.0f)), new PaintPropertyValue("circle-color", "#0B5FFF"), new PaintPropertyValue("circle-opacity", Float.valueOf(0.2f)));
        style.addLayer(circleLayer3);
        Layer circleLayer4 = new CircleLayer("simulated-layer", "simulated-source");
        // Filter: features without a bearing
        Expression.ExpressionLiteral bearing = new Expression.ExpressionLiteral("bearing");
        // Builds the filter array by hand. It starts with "!" and adds the argument: a literal is
        // unwrapped to its plain value, and any other expression is turned into its array form.
        // The result is the array form of not-has-bearing.
        Expression[] notArguments = {new Expression("has", bearing)};
        Layer.checkThread();
        ArrayList arrayList = new ArrayList();
        arrayList.add("!");
        Expression has = notArguments[0];
        if (has instanceof Expression.ExpressionLiteral) {
            arrayList.add(((Expression.ExpressionLiteral) has).toValue());
        } else {
            arrayList.add(has.toArray());
        }
        // Features without a bearing show as a plain circle, and those with one get the rotated
        // arrow below. Each simulated feature therefore gets exactly one of the two markers.
        circleLayer4.nativeSetFilter(arrayList.toArray());
        circleLayer4.setProperties(new PaintPropertyValue("circle-radius", Float.valueOf(8.0f)), new PaintPropertyValue("circle-color", "#0B5FFF"), new PaintPropertyValue("circle-stroke-color", "#FFFFFF"), new PaintPropertyValue("circle-stroke-width", Float.valueOf(3.0f)));
        style.addLayer(circleLayer4);
        Layer symbolLayer2 = new SymbolLayer("simulated-arrow-layer", "simulated-source");
        // Filter: features with a bearing
        Expression[] hasArguments = {new Expression.ExpressionLiteral("bearing")};
        Layer.checkThread();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add("has");
        // Each argument is unwrapped the same way, which gives the filter ["has", "bearing"].
        for (Expression argument : hasArguments) {
            if (argument instanceof Expression.ExpressionLiteral) {
                arrayList2.add(((Expression.ExpressionLiteral) argument).toValue());
            } else {
                arrayList2.add(argument.toArray());
            }
        }
        symbolLayer2.nativeSetFilter(arrayList2.toArray());
        // The arrow turns by the feature's bearing and is aligned to the map, so its heading stays
        // fixed relative to the map as the map rotates.
        symbolLayer2.setProperties(new LayoutPropertyValue("icon-image", "simulated-arrow"), new LayoutPropertyValue("icon-rotate", Expression.get("bearing")), new LayoutPropertyValue("icon-rotation-alignment", "map"), new LayoutPropertyValue("icon-allow-overlap", Boolean.TRUE), new LayoutPropertyValue("icon-ignore-placement", Boolean.TRUE));
        style.addLayer(symbolLayer2);
        // The style is stored only after every image, source and layer is added, and the ready
        // callback runs after that.
        this.mapState.setValue(style);
        ((Function0) this.readyCallback.getValue()).invoke();
    }
}
