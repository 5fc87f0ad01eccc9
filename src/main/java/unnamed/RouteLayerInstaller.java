package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

/**
 * Builds the route, selection and simulated-position sources and layers on the given style, then
 * publishes the style and invokes the ready callback.
 */
public final class RouteLayerInstaller {
    public final Context context;
    public final StateHolder mapState;
    public final StateHolder readyCallback;

    public RouteLayerInstaller(Context context, StateHolder mapState, StateHolder readyCallback) {
        this.context = context;
        this.mapState = mapState;
        this.readyCallback = readyCallback;
    }

    public final void addRouteLayers(org.maplibre.android.maps.l style) {
        style.getClass();
        float density = context.getResources().getDisplayMetrics().density;
        StyleConstant styleConstant = RouteStyleConstants.style;
        // Icon is 36 dp square in pixels; at density 2.0 that is 72 px.
        int size = MathUtils.roundToInt(36.0f * density);
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        // Arrow-shaped marker icon
        Path path = new Path();
        float sizeF = size;
        float centerX = 0.5f * sizeF;
        float tipY = 0.08f * sizeF;
        // Arrow points up: tip at 8% from the top, outer corners at 90%, and a notch at 70% that
        // gives it a chevron base. At 72 px the tip sits at (36, 5.76).
        path.moveTo(centerX, tipY);
        float baseY = 0.9f * sizeF;
        path.lineTo(0.86f * sizeF, baseY);
        path.lineTo(centerX, 0.7f * sizeF);
        path.lineTo(sizeF * 0.14f, baseY);
        path.close();
        Canvas canvas = new Canvas(createBitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the arrow edges are smoothed.
        Paint paint = new Paint(1);
        paint.setColor(-16031745);
        canvas.drawPath(path, paint);
        // Outline is drawn after the fill so the white 2.5 dp stroke sits on top of the fill edge.
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(density * 2.5f);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setColor(-1);
        canvas.drawPath(path, paint2);
        style.a(createBitmap);
        style.c(new GeoJsonSource("route-line-source"));
        style.c(new GeoJsonSource("route-points-source"));
        LineLayer lineLayer = new LineLayer();
        lineLayer.initialize("route-line-layer", "route-line-source");
        lineLayer.c(new PaintProperty("line-color", "#0B5FFF"), new PaintProperty("line-width", Float.valueOf(5.0f)), new PaintProperty("line-opacity", Float.valueOf(0.8f)), new NamedProperty("line-cap", "round"), new NamedProperty("line-join", "round"));
        style.b(lineLayer);
        Layer circleLayer = new CircleLayer("route-points-layer", "route-points-source");
        StyleExpression role = StyleExpression.get("role");
        DataExpression defaultRadius = new DataExpression(Float.valueOf(8.0f));
        TaggedHolder viaRadius = new TaggedHolder(16, false);
        viaRadius.tag = "via";
        viaRadius.value = Float.valueOf(7.0f);
        // Radius depends on the feature's "role" property: "via" gets 7, any other role 8.
        StyleExpression interpolate = StyleExpression.interpolate(role, defaultRadius, new TaggedHolder[]{viaRadius});
        PaintProperty propertyValue = new PaintProperty("circle-radius", interpolate);
        StyleExpression role2 = StyleExpression.get("role");
        StyleExpression defaultColor = StyleExpression.literal(-16031745);
        StyleExpression startColor = StyleExpression.literal(-13730510);
        TaggedHolder startStop = new TaggedHolder(16, false);
        startStop.tag = "start";
        startStop.value = startColor;
        StyleExpression endColor = StyleExpression.literal(-2937041);
        TaggedHolder endStop = new TaggedHolder(16, false);
        endStop.tag = "end";
        endStop.value = endColor;
        // Color also depends on "role": "start" and "end" get their own colors, and every other
        // role uses the default.
        StyleExpression interpolate2 = StyleExpression.interpolate(role2, defaultColor, new TaggedHolder[]{startStop, endStop});
        circleLayer.c(propertyValue, new PaintProperty("circle-color", interpolate2), new PaintProperty("circle-stroke-color", "#FFFFFF"), new PaintProperty("circle-stroke-width", Float.valueOf(2.0f)));
        style.b(circleLayer);
        Layer symbolLayer = new SymbolLayer("route-labels-layer", "route-points-source");
        // Overlap and placement checks are turned off so every route point keeps its label, even
        // when points crowd together.
        symbolLayer.c(new NamedProperty("text-field", StyleExpression.get("label")), new NamedProperty("text-font", new String[]{"Noto Sans Bold"}), new NamedProperty("text-size", Float.valueOf(11.0f)), new PaintProperty("text-color", "#FFFFFF"), new NamedProperty("text-allow-overlap", Boolean.TRUE), new NamedProperty("text-ignore-placement", Boolean.TRUE));
        style.b(symbolLayer);
        style.c(new GeoJsonSource("selected-source"));
        style.c(new GeoJsonSource("simulated-source"));
        Layer circleLayer2 = new CircleLayer("selected-layer", "selected-source");
        circleLayer2.c(new PaintProperty("circle-radius", Float.valueOf(9.0f)), new PaintProperty("circle-color", "#D32F2F"), new PaintProperty("circle-stroke-color", "#FFFFFF"), new PaintProperty("circle-stroke-width", Float.valueOf(3.0f)));
        style.b(circleLayer2);
        // The halo layer has no filter, so every simulated feature gets one. The two layers below
        // split the same features by whether they have a bearing.
        Layer circleLayer3 = new CircleLayer("simulated-halo-layer", "simulated-source");
        circleLayer3.c(new PaintProperty("circle-radius", Float.valueOf(20.0f)), new PaintProperty("circle-color", "#0B5FFF"), new PaintProperty("circle-opacity", Float.valueOf(0.2f)));
        style.b(circleLayer3);
        Layer circleLayer4 = new CircleLayer("simulated-layer", "simulated-source");
        // Filter: features without a bearing
        DataExpression bearing = new DataExpression("bearing");
        StyleExpression[] notArguments = {new StyleExpression("has", bearing)};
        Layer.a();
        ArrayList arrayList = new ArrayList();
        arrayList.add("!");
        StyleExpression has = notArguments[0];
        // Data expressions go in as plain values and other expressions as JSON values, so the
        // filter array holds only raw values.
        if (has instanceof DataExpression) {
            arrayList.add(((DataExpression) has).toValue());
        } else {
            arrayList.add(has.toJsonValue());
        }
        circleLayer4.nativeSetFilter(arrayList.toArray());
        circleLayer4.c(new PaintProperty("circle-radius", Float.valueOf(8.0f)), new PaintProperty("circle-color", "#0B5FFF"), new PaintProperty("circle-stroke-color", "#FFFFFF"), new PaintProperty("circle-stroke-width", Float.valueOf(3.0f)));
        style.b(circleLayer4);
        Layer symbolLayer2 = new SymbolLayer("simulated-arrow-layer", "simulated-source");
        // Filter: features with a bearing
        StyleExpression[] hasArguments = {new DataExpression("bearing")};
        Layer.a();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add("has");
        for (StyleExpression argument : hasArguments) {
            if (argument instanceof DataExpression) {
                arrayList2.add(((DataExpression) argument).toValue());
            } else {
                arrayList2.add(argument.toJsonValue());
            }
        }
        symbolLayer2.nativeSetFilter(arrayList2.toArray());
        // Icon turns by the feature's bearing and is aligned to the map, so its heading stays true
        // while the map rotates.
        symbolLayer2.c(new NamedProperty("icon-image", "simulated-arrow"), new NamedProperty("icon-rotate", StyleExpression.get("bearing")), new NamedProperty("icon-rotation-alignment", "map"), new NamedProperty("icon-allow-overlap", Boolean.TRUE), new NamedProperty("icon-ignore-placement", Boolean.TRUE));
        style.b(symbolLayer2);
        // Published only after every source and layer exists, so the callback sees a complete
        // style. The callback holder must contain a Callback, or the cast throws.
        this.mapState.setValue(style);
        ((Callback) this.readyCallback.getValue()).invoke();
    }
}
