/*
 * A single Transform that bundles many unrelated one-argument callbacks and picks one by the
 * integer kind. Each instance keeps a fixed kind and receiver, and transform casts both the
 * receiver and its argument to the types that case expects. Many cases act on the receiver and
 * return a23.a. The others return a computed value: a string, a draw result, a traversal action, a
 * boolean or a looked-up object. The longest case draws a border, reusing a path, bitmap and draw
 * scope cached on the border object between calls. Case 19 builds new instances of this class to
 * walk child nodes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import com.dordano.locago.R;

import java.util.Map;
import java.util.Set;

import unnamed.ArgFunctionParts.*;
import unnamed.ArgFunctionParts.FloatRect;
import unnamed.ArgFunctionParts.be;
import unnamed.ArgFunctionParts.dc1;
import unnamed.ArgFunctionParts.fc1;
import unnamed.ArgFunctionParts.hf0;
import unnamed.ArgFunctionParts.i60;
import unnamed.ArgFunctionParts.jk1;
import unnamed.ArgFunctionParts.jz0;
import unnamed.ArgFunctionParts.m70;
import unnamed.ArgFunctionParts.pf1;
import unnamed.ArgFunctionParts.qw2;
import unnamed.ArgFunctionParts.rq;
import unnamed.ArgFunctionParts.th1;
import unnamed.ArgFunctionParts.u5;
import unnamed.ArgFunctionParts.w60;
import unnamed.ValueTrackerParts.AlignmentKey;
import unnamed.ValueTrackerParts.LayoutOwner;
import unnamed.ValueTrackerParts.Scope;

public final class ArgFunction implements Transform {
    /**
     * Selects the branch of transform; 0 through 28 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen kind; each case casts it to its own type, so a mismatched kind
     * and receiver fails with a ClassCastException on first use.
     */
    public final Object receiver;

    // Formats edit commands, marking the one equal to the given command.
    public ArgFunction(ia0 receiver, xw0 marker) {
        // Fixed to kind 22, so transform formats each command and prefixes the one that is
        // identical (same reference) to receiver.
        kind = 22;
        this.receiver = receiver;
    }

    /**
     * result stays null unless a case assigns it; case 17 returns it as null when no view carries
     * the tag, and the default case returns it null when the outline matches no known shape.
     */
    @Override
    public final Object transform(Object p0) {
        int i2 = this.kind;
        Object result = null;
        switch (i2) {
            case 0:
                // Printing the collection itself as a placeholder stops endless recursion when a
                // collection contains itself.
                return p0 == (s) this.receiver ? "(this Collection)" : String.valueOf(p0);
            case 1:
                {
                    // Same self-reference guard as case 0, applied separately to each entry's key
                    // and value, giving text such as "k=(this Map)".
                    gx1 map = (gx1) this.receiver;
                    Map.Entry entry = (Map.Entry) p0;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    sb.append(key == map ? "(this Map)" : String.valueOf(key));
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value != map ? String.valueOf(value) : "(this Map)");
                    return sb.toString();
                }
            case 2:
                {
                    f3 owner = (f3) this.receiver;
                    ls2 avail = (ls2) p0;
                    // Passes the argument to owner.u.h together with the value jz0.q reads from
                    // owner for key v5.b.
                    owner.u.h(avail, jz0.q(owner, v5.b));
                    return a23.a;
                }
            case 3:
                {
                    ValueTracker alignmentLines = (ValueTracker) this.receiver;
                    LayoutOwner node = (LayoutOwner) p0;
                    // A node whose V() is Integer.MAX_VALUE contributes no alignment values and is
                    // skipped.
                    if (node.V() != Integer.MAX_VALUE) {
                        // When the node's tracker is valid, node.q() runs before its cached
                        // entries are read below.
                        if (node.tracker().valid) {
                            node.q();
                        }
                        // Each cached line value on the child is first added at the child's own
                        // inner scope.
                        for (Map.Entry entry2 : (Set<Map.Entry>) node.tracker().cache.entrySet()) {
                            alignmentLines.accumulate((AlignmentKey) entry2.getKey(), ((Number) entry2.getValue()).intValue(), node.innerScope());
                        }
                        // Then climbs the wrappedBy chain from the child's scope, re-adding each
                        // line the tracker holds at every scope passed, and stops when it reaches
                        // the owner's inner scope; the chain must reach it or the loop hits a null
                        // scope.
                        Scope coordinator = node.innerScope().wrappedBy;
                        while (!coordinator.equals(alignmentLines.owner.innerScope())) {
                            for (AlignmentKey line : (Set<AlignmentKey>) alignmentLines.getValueMap(coordinator).keySet()) {
                                alignmentLines.accumulate(line, alignmentLines.getValue(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.wrappedBy;
                        }
                    }
                    return a23.a;
                }
            case 4:
                return ((li0) p0).Y0(((lh0) this.receiver).a);
            case 5:
                {
                    y4 host = (y4) this.receiver;
                    dc1 scope = (dc1) p0;
                    f5 view = host.t;
                    // Rulers are only recorded while the insets listener reports a positive count
                    // from k.g(); otherwise the scope is left unchanged.
                    if (view.getInsetsListener().k.g() > 0) {
                        pj1 rulerKey = s73.a;
                        scope.e = true;
                        fc1 node = scope.h;
                        r41 coordinates = node.x0();
                        // The origin and size are captured only while scope.f still matches the
                        // constant checked by dy0.a, so later calls keep the first recorded
                        // values.
                        if (dy0.a(scope.f, 9223372034707292159L)) {
                            scope.f = e60.Y(coordinates.c(0L));
                            scope.g = coordinates.L();
                        }
                        node.A0().K.b();
                        long size = coordinates.L();
                        jk1 windowInsets = view.getInsetsListener().j;
                        // The size is packed as width in the high 32 bits and height in the low
                        // 32; for example 0x00000064_000000C8 gives width 100 and height 200.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        // For each insets type, the c and d rulers of the type are always set; the
                        // f/j and g/k pairs are added only while the insets' b state holds true.
                        for (q73 insetsType : s73.b) {
                            f83 insets = (f83) windowInsets.g(insetsType);
                            s73.a(scope, ((r73) insetsType).c, insets.h, width, height);
                            if ((Boolean) insets.b.getValue()) {
                                s73.a(scope, insets.f, insets.j, width, height);
                                s73.a(scope, insets.g, insets.k, width, height);
                            }
                            s73.a(scope, ((r73) insetsType).d, insets.i, width, height);
                        }
                        bk1 exclusionRects = view.getInsetsListener().l;
                        if (exclusionRects.j()) {
                            nm2 rulers = view.getInsetsListener().m;
                            Object[] items = exclusionRects.a;
                            int count = exclusionRects.b;
                            // exclusionRects and rulers are read by the same index, so rulers must
                            // hold at least as many entries as exclusionRects.b; each rect's four
                            // edges go to that entry's four rulers.
                            for (int index = 0; index < count; index++) {
                                do2 state = (qk1) items[index];
                                ww0 rectRulers = (ww0) rulers.get(index);
                                Rect rect = (Rect) state.getValue();
                                scope.a(rectRulers.b(), rect.left);
                                scope.a(rectRulers.d(), rect.top);
                                scope.a(rectRulers.c(), rect.right);
                                scope.a(rectRulers.a(), rect.bottom);
                            }
                        }
                    }
                    return a23.a;
                }
            case 6:
                return ((by0) this.receiver).a(((mf2) p0).f);
            case 7:
                {
                    Resources resources = (Resources) this.receiver;
                    return fg1.U((mf2) p0, resources);
                }
            case 8:
                {
                    kq1 handle = (kq1) this.receiver;
                    tf2 semantics = (tf2) p0;
                    semantics.a(bf2.a, new af2(jp0.Cursor, handle.a(), ze2.Middle, true));
                    return a23.a;
                }
            case 9:
                ((i51) this.receiver).a0((x30) p0);
                return a23.a;
            case 10:
                {
                    im1 target = (im1) this.receiver;
                    q40 item = (q40) p0;
                    // Passes the item to target together with a new v0 built with tag 15; the
                    // argument is not otherwise read.
                    target.a(item, new v0(15));
                    return a23.a;
                }
            case 11:
                // Ignores the argument and wraps the receiver in a new u2 with tag 4.
                return new u2(4, (lh) this.receiver);
            case 12:
                {
                    qi border = (qi) this.receiver;
                    ol scope = (ol) p0;
                    float borderWidth = border.v;
                    bd1 drawResult;
                    // Draws the border only when the density-scaled width is non-negative and
                    // pk2.b of the size is positive; otherwise the v0(23) branch at the end is
                    // used.
                    if (scope.b() * borderWidth >= 0.0F && pk2.b(scope.e.d()) > 0.0F) {
                        float strokeWidthPx;
                        // A width equal to zero by k70.b still draws a one-pixel stroke; any other
                        // width is scaled by density and rounded up, e.g. 1.5 at density 2.5 gives
                        // ceil(3.75) = 4.
                        if (k70.b(border.v, 0.0F)) {
                            strokeWidthPx = 1.0F;
                        } else {
                            float width = border.v;
                            strokeWidthPx = (float) Math.ceil(scope.b() * width);
                        }
                        // The stroke is capped at half the pk2.b value rounded up; with a stroke
                        // of 4 and pk2.b of 6 the cap is ceil(3) = 3, so min = 3 and halfStroke =
                        // 1.5.
                        float min = Math.min(strokeWidthPx, (float) Math.ceil(pk2.b(scope.e.d()) / 2.0F));
                        float halfStroke = min / 2.0F;
                        // Packs halfStroke into both 32-bit halves as float bits, so the stroke
                        // centre sits half a stroke in from the top-left corner.
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int) (scope.e.d() >> 32)) - min;
                        float insetHeight = Float.intBitsToFloat((int) (scope.e.d() & 0xffffffffL)) - min;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = min * 2.0F;
                        boolean fillArea;
                        // When twice the stroke exceeds pk2.b of the size, the border would
                        // overlap itself, so the shape is filled instead of stroked; with min 3
                        // and pk2.b 6, 6 > 6 is false and it stays stroked.
                        if (doubleStroke > pk2.b(scope.e.d())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        // The outline kind decides the path: bt1 is a generic path, dt1 a rounded
                        // rectangle and ct1 a plain rectangle.
                        m70 outline = border.x.a(scope.e.d(), scope.e.getLayoutDirection(), scope);
                        if (outline instanceof bt1) {
                            wm2 brush = border.w;
                            bt1 generic = (bt1) outline;
                            h8 outlinePath = generic.f;
                            if (fillArea) {
                                // In fill mode the generic outline is drawn directly, without the
                                // cached bitmap.
                                drawResult = scope.a(new i(9, generic, brush));
                            } else {
                                bi colorFilter;
                                int config;
                                // With a brush, a tint from xq.b(1.0F, brush.a) becomes a color
                                // filter and the bitmap is requested with config 1; without a
                                // brush it uses config 0 and no filter.
                                if (brush != null) {
                                    long tint = xq.b(1.0F, brush.a);
                                    colorFilter = new bi(tint, 5);
                                    config = 1;
                                } else {
                                    config = 0;
                                    colorFilter = null;
                                }
                                FloatRect bounds = outlinePath.d();
                                float top = bounds.b;
                                float left = bounds.a;
                                // The cache object is created on first use and kept on the border,
                                // so the path, bitmap and draw scope survive across calls.
                                if (border.u == null) {
                                    border.u = new mi();
                                }
                                mi cache = border.u;
                                h8 borderPath = cache.d;
                                if (borderPath == null) {
                                    borderPath = k8.a();
                                    cache.d = borderPath;
                                }
                                // The reused path is reset before the outline bounds and outline
                                // path are combined into it, so nothing from an earlier frame
                                // remains.
                                borderPath.g();
                                h8.b(borderPath, bounds);
                                borderPath.f(borderPath, outlinePath, 0);
                                i52 imageRef = new i52();
                                // Bitmap size in whole pixels, width in the high 32 bits and
                                // height in the low 32; bounds 10.2 to 50.7 wide give ceil(40.5) =
                                // 41.
                                long pixelSize = (long) (int) (float) Math.ceil(bounds.c - left) << 32
                                        | (int) (float) Math.ceil(bounds.d - top) & 0xffffffffL;
                                mi drawCache = border.u;
                                i7 image = drawCache.a;
                                j4 canvas = drawCache.b;
                                ou0 imageConfig;
                                if (image != null) {
                                    int currentConfig = image.a();
                                    imageConfig = new ou0(currentConfig);
                                } else {
                                    imageConfig = null;
                                }
                                int configMatches;
                                // A cached image whose config is 0 matches any request; otherwise
                                // its config must equal the requested one, and a missing image
                                // never matches.
                                if (imageConfig == null || imageConfig.a != 0) {
                                    ou0 existingConfig;
                                    if (image != null) {
                                        int currentConfig = image.a();
                                        existingConfig = new ou0(currentConfig);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.a) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                reuse: {
                                    // The cached bitmap is kept when a canvas exists, it is at
                                    // least as large as pixelSize in both directions and the
                                    // config matches; a larger bitmap is reused as is.
                                    if (image != null && canvas != null) {
                                        float requiredWidth = (float) (int) (pixelSize >> 32);
                                        Bitmap bitmap = image.a;
                                        if (!(requiredWidth > bitmap.getWidth())
                                                && (!((float) (int) (pixelSize & 0xffffffffL)
                                                > bitmap.getHeight()) && configMatches != 0)) {
                                            break reuse;
                                        }
                                    }
                                    // The cached bitmap is missing, too small or of another config.
                                    image = i60.a((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL), config);
                                    drawCache.a = image;
                                    canvas = u5.b(image);
                                    drawCache.b = canvas;
                                }
                                ym drawScope = drawCache.c;
                                if (drawScope == null) {
                                    drawScope = new ym();
                                    drawCache.c = drawScope;
                                }
                                be drawContext = drawScope.f_2;
                                xm drawParams = drawScope.e;
                                long size = w60.K(pixelSize);
                                s41 layoutDirection = scope.e.getLayoutDirection();
                                // The draw parameters are saved here and restored after drawing,
                                // so the shared draw scope can be pointed at the offscreen canvas
                                // for this pass only.
                                x30 previousDensity = drawParams.a;
                                s41 previousLayoutDirection = drawParams.b;
                                wm previousCanvas = drawParams.c;
                                g90 drawer = drawScope;
                                long previousSize = drawParams.d;
                                drawParams.a = scope;
                                drawParams.b = layoutDirection;
                                drawParams.c = canvas;
                                drawParams.d = size;
                                // canvas.m() is paired with canvas.j() after drawing, enclosing
                                // every offscreen draw call.
                                canvas.m();
                                // Draws over the whole bitmap area first, so pixels left by an
                                // earlier, larger border do not show through.
                                g90.k0(drawer, xq.b, 0L, size, 58);
                                // Shifts drawing by the negated bounds origin so the outline's
                                // top-left lands at the bitmap's origin; the finally block shifts
                                // back even if drawing throws.
                                float dx = -left;
                                float dy = -top;
                                ((bd1) drawContext.f_2).t(dx, dy);
                                try {
                                    // Draws the outline with a stroke twice the border width,
                                    // since only its part inside the outline should end up
                                    // visible.
                                    g90.u(drawer, generic.f, brush, 0.0F, new hp2(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                                    // Scales by one extra pixel across each dimension around the
                                    // pivot; for a 100-pixel-wide area the factor is 101 / 100 =
                                    // 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (drawer.d() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawer.d() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawer.d() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawer.d() & 0xffffffffL));
                                    long pivot = drawer.b0();
                                    long previousTransformSize = drawContext.p();
                                    // The transform is saved before the scale and restored in the
                                    // finally block, together with the earlier transform size.
                                    drawContext.j().m();
                                    try {
                                        ((bd1) drawContext.f_2).r(scaleX, scaleY, pivot);
                                        g90.u(drawer, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.j().j();
                                        drawContext.z(previousTransformSize);
                                    }
                                } finally {
                                    ((bd1) drawContext.f_2).t(-dx, -dy);
                                }
                                // Closes the canvas block opened above and puts the saved density,
                                // direction, canvas and size back.
                                canvas.j();
                                drawParams.a = previousDensity;
                                drawParams.b = previousLayoutDirection;
                                drawParams.c = previousCanvas;
                                drawParams.d = previousSize;
                                // Lets Android prepare the bitmap's drawing caches before the draw
                                // result uses it.
                                image.a.prepareToDraw();
                                imageRef.e = image;
                                drawResult = scope.a(new pi(bounds, imageRef, pixelSize, colorFilter));
                            }
                        } else if (outline instanceof dt1) {
                            wm2 brush = border.w;
                            t82 roundRect = ((dt1) outline).f;
                            // When o50.F accepts the rounded rectangle, it is drawn as a stroke
                            // using only its top-left corner radius e; otherwise a path is built.
                            if (o50.F(roundRect)) {
                                long cornerRadius = roundRect.e;
                                hp2 stroke = new hp2(min, 0.0F, 0, 0, null, 30);
                                drawResult = scope.a(new oi(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke));
                            } else {
                                if (border.u == null) {
                                    border.u = new mi();
                                }
                                mi cache = border.u;
                                h8 path = cache.d;
                                if (path == null) {
                                    path = k8.a();
                                    cache.d = path;
                                }
                                // Resets the cached path and adds the outer rounded rectangle
                                // before any inner shape is combined with it.
                                path.g();
                                h8.c(path, roundRect);
                                if (!fillArea) {
                                    h8 inner = k8.a();
                                    // The inner rectangle runs from (min, min) to the outer size
                                    // minus min; a 100 by 40 outline with min 3 gives 3..97 by
                                    // 3..37, with each corner radius passed through rq.M with min.
                                    float innerRight = roundRect.c - roundRect.a - min;
                                    float innerBottom = roundRect.d - roundRect.b - min;
                                    long topLeftRadius = rq.M(min, roundRect.e);
                                    long topRightRadius = rq.M(min, roundRect.f);
                                    long bottomLeftRadius = rq.M(min, roundRect.h);
                                    long bottomRightRadius = rq.M(min, roundRect.g);
                                    h8.c(inner, new t82(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    path.f(path, inner, 0);
                                }
                                drawResult = scope.a(new i(8, path, brush));
                            }
                        } else if (outline instanceof ct1) {
                            wm2 brush = border.w;
                            // A filled rectangle starts at the origin with the full size and fill
                            // style; a stroked one starts at topLeft with the inset size, so the
                            // stroke stays inside the bounds.
                            long start = fillArea ? 0L : topLeft;
                            long drawSize = fillArea ? scope.e.d() : insetSize;
                            h90 style = fillArea ? df0.a : new hp2(min, 0.0F, 0, 0, null, 30);
                            drawResult = scope.a(new ni(brush, start, drawSize, style));
                        } else {
                            ErrorHelper.noWhenBranchMatched();
                            drawResult = null;
                        }
                    } else {
                        // Draws with a v0 built with tag 23, used when the scaled width is
                        // negative or pk2.b of the size is not positive.
                        drawResult = scope.a(new v0(23));
                    }
                    return drawResult;
                }
            case 13:
                {
                    th1 node = (kj) this.receiver;
                    FloatRect rect = (FloatRect) p0;
                    // The task is launched only while node.r is true; otherwise the rectangle is
                    // dropped.
                    if (node.r) {
                        ti.x(node.E0(), null, new ResumableTask(node, rect, null, 5), 3);
                    }
                    return a23.a;
                }
            case 14:
                {
                    eu1 owner = (eu1) this.receiver;
                    k51 value = (k51) p0;
                    // The value is handed to owner.l before its own a() runs.
                    owner.l(value);
                    value.a();
                    return a23.a;
                }
            case 15:
                {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                    // Only a non-null throwable cancels the signal; a null argument leaves it
                    // untouched.
                    if (((Throwable) p0) != null) {
                        cancellationSignal.cancel();
                    }
                    return a23.a;
                }
            case 16:
                {
                    ku owner = (ku) this.receiver;
                    fx1 locals = (fx1) p0;
                    // Creates the r9 on first call and caches it in owner.w, so later calls return
                    // the same instance.
                    r9 next = owner.w;
                    if (next == null) {
                        next = new r9(owner.a);
                        owner.w = next;
                    }
                    return next;
                }
            case 17:
                {
                    zw owner = (zw) this.receiver;
                    fx1 locals = (fx1) p0;
                    hv localView = ls0.a;
                    View view = ((q53) pf1.z(locals, localView)).a;
                    // Walks up the view tree until a view carries the owner tag.
                    while (view != null) {
                        int tagKey;
                        // An owner whose e equals 21 looks up the navigation event dispatcher tag;
                        // every other value looks up the view model store owner tag.
                        switch (owner.e) {
                            case 21:
                                tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                                break;
                            default:
                                tagKey = R.id.view_tree_view_model_store_owner;
                                break;
                        }
                        Object tag = view.getTag(tagKey);
                        if (tag != null) {
                            result = tag;
                            break;
                        }
                        // The walk ends with null when the parent is not a View, such as at the
                        // root of the hierarchy.
                        ViewParent parent = uw2.e(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                    return result;
                }
            case 18:
                {
                    g10 job = (g10) this.receiver;
                    Throwable th = (Throwable) p0;
                    // A non-null throwable is wrapped in hf0 and handed to job.k; a null one is
                    // not.
                    if (th != null) {
                        job.k.c(new hf0(th));
                    }
                    // The value held by job.m is closed unless job.m.f is the marker r21.F.
                    if (job.m.f != r21.F) {
                        ((af0) job.m.getValue()).close();
                    }
                    return a23.a;
                }
            case 19:
                {
                    az2 action = az2.ContinueTraversal;
                    bd1 target = (bd1) this.receiver;
                    t70 node = (t70) p0;
                    // A node whose e.r is false makes the traversal skip its subtree.
                    if (!node.e.r) {
                        action = az2.SkipSubtreeAndContinueTraversal;
                    } else {
                        t70 child = node.t;
                        if (child != null) {
                            // Otherwise the child is checked with a fresh kind-19 visitor, which
                            // is passed on to qw2.j only when the child itself asks to continue.
                            ArgFunction visitor = new ArgFunction(19, target);
                            if (visitor.transform(child) == action) {
                                qw2.j(child, visitor);
                            }
                        }
                        // The node's t and s links are cleared once it has been visited, whatever
                        // the child returned.
                        node.t = null;
                        node.s = null;
                    }
                    return action;
                }
            case 20:
                ((ActionRunner2) this.receiver).run();
                return a23.a;
            case 21:
                {
                    o80 predicate = (o80) this.receiver;
                    hm0 event = (hm0) p0;
                    // Only x80 events are tested by the predicate; every other event passes with
                    // true.
                    return event instanceof x80 ? ((Boolean) predicate.l(event)).booleanValue() : true;
                }
            case 22:
                {
                    ia0 current = (ia0) this.receiver;
                    ia0 command = (ia0) p0;
                    // Three spaces keep unmarked lines aligned with the " > " marker of the
                    // current command.
                    String str = current == command ? " > " : "   ";
                    String text;
                    if (command instanceof wr) {
                        wr commit = (wr) command;
                        // Commit and composing commands show only the text length and new cursor
                        // position, not the text itself.
                        text = np1.h("CommitTextCommand(text.length=", commit.a.f.length(), ", newCursorPosition=", commit.b, ")");
                    } else if (command instanceof ch2) {
                        ch2 composing = (ch2) command;
                        text = np1.h("SetComposingTextCommand(text.length=", composing.a.f.length(), ", newCursorPosition=", composing.b, ")");
                    } else if (command instanceof bh2) {
                        text = ((bh2) command).toString();
                    } else if (command instanceof s30) {
                        text = ((s30) command).toString();
                    } else if (command instanceof t30) {
                        text = ((t30) command).toString();
                    } else if (command instanceof dh2) {
                        text = ((dh2) command).toString();
                    } else if (command instanceof if0) {
                        text = "FinishComposingTextCommand()";
                    } else if (command instanceof r30) {
                        text = "DeleteAllCommand()";
                    } else {
                        // Types not listed fall back to the class name from l52, or a fixed
                        // placeholder when that name is null.
                        String className = l52.a(command.getClass()).c();
                        text = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                    }
                    return str.concat(text);
                }
            case 23:
                {
                    ui0 resolver = (ui0) this.receiver;
                    o03 request = (o03) p0;
                    kj0 key = request.b;
                    int style = request.c;
                    int synthesis = request.d;
                    Object extra = request.e;
                    // Rebuilds the request with a null first field and the other four fields
                    // copied, resolves it and returns the result's e field.
                    return resolver.a(new o03(null, key, style, synthesis, extra)).e;
                }
            case 24:
                {
                    cg2 listener = (jk) this.receiver;
                    a23 unit = a23.a;
                    // compareAndSet on the flag pm0.b lets listener.c run only on the first call
                    // that sees the flag false; later calls just return a23.a.
                    if (pm0.b.compareAndSet(false, true)) {
                        listener.c(unit);
                    }
                    return unit;
                }
            case 25:
                {
                    jo0 owner = (jo0) this.receiver;
                    Uri uri = (Uri) p0;
                    // A null Uri is ignored; otherwise a task with the owner and Uri is launched
                    // from u5.H(owner).
                    if (uri != null) {
                        ti.x(u5.H(owner), null, new SuspendTaskContinuation(owner, uri, null, 7), 3);
                    }
                    return a23.a;
                }
            case 26:
                {
                    so0 node = (so0) this.receiver;
                    g90 drawScope = (g90) p0;
                    wm canvas = drawScope.E().j();
                    SuspendFunction2 onDraw = node.h;
                    // With no onDraw set, nothing is drawn; otherwise it gets the current canvas
                    // and drawScope.E().g.
                    if (onDraw != null) {
                        onDraw.invoke(canvas, (po0) drawScope.E().g);
                    }
                    return a23.a;
                }
            case 27:
                {
                    zo0 node = (zo0) this.receiver;
                    l33 state = (l33) p0;
                    // The node handles the state itself before the optional listener sees it.
                    node.g(state);
                    Transform listener = node.i;
                    if (listener != null) {
                        listener.transform(state);
                    }
                    return a23.a;
                }
            case 28:
                {
                    cs0 owner = (cs0) this.receiver;
                    go2 flow = owner.e;
                    // Sends owner.b.a() to the flow with a null first argument, then returns a new
                    // h50 regardless.
                    Boolean flag = owner.b.a();
                    flow.j(null, flag);
                    return new h50();
                }
            default:
                {
                    rv0 node = (rv0) this.receiver;
                    ol scope = (ol) p0;
                    // Scales the node's width by density, e.g. 1 at density 2 gives a 2-pixel
                    // strip.
                    float width = ((k70) node.D.d()).e;
                    float strokePx = scope.b() * width;
                    h8 outlinePath = k8.a();
                    qi2 shape = node.C;
                    // Uses node.C as the shape or, when it is null, a fallback built from the
                    // value jz0.q reads from the node.
                    m70 outline = (shape == null ? vi2.a((ui2) jz0.q(node, vi2.a), rq.U) : shape)
                            .a(scope.e.d(), scope.e.getLayoutDirection(), scope);
                    if (outline instanceof ct1) {
                        h8.b(outlinePath, ((ct1) outline).f);
                    } else if (outline instanceof dt1) {
                        h8.c(outlinePath, ((dt1) outline).f);
                    } else {
                        if (!(outline instanceof bt1)) {
                            ErrorHelper.noWhenBranchMatched();
                            return result;
                        }
                        h8.a(outlinePath, ((bt1) outline).f);
                    }
                    h8 bottomRect = k8.a();
                    // The strip spans the full width and the bottom strokePx of the height; height
                    // 48 with strokePx 2 gives 46..48.
                    float top = Float.intBitsToFloat((int) (scope.e.d() & 0xffffffffL)) - strokePx;
                    float right = Float.intBitsToFloat((int) (scope.e.d() >> 32));
                    float bottom = Float.intBitsToFloat((int) (scope.e.d() & 0xffffffffL));
                    // Coordinates are checked for NaN before the rectangle is built, and k8.b is
                    // called with a message if any is NaN.
                    if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right)
                            || Float.isNaN(bottom)) {
                        k8.b("Invalid rectangle, make sure no value is NaN");
                    }
                    // The RectF is created lazily on the path object and then reused for the
                    // rectangle.
                    if (bottomRect.b == null) {
                        bottomRect.b = new RectF();
                    }
                    RectF bounds = bottomRect.b;
                    bounds.set(0.0F, top, right, bottom);
                    Path path = bottomRect.a;
                    RectF rectBounds = bottomRect.b;
                    path.addRect(rectBounds, Path.Direction.CCW);
                    h8 clipped = k8.a();
                    // Combines the bottom strip with the outline path using operation 1 before
                    // drawing it together with the node.
                    clipped.f(bottomRect, outlinePath, 1);
                    result = scope.a(new i(18, clipped, node));
                    return result;
                }
        }
    }

    /**
     * Accepts any kind; values outside 0 to 28 run the default branch, which casts the receiver to
     * rv0.
     */
    public ArgFunction(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }
}
