package unnamed;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// ArgFunction is R8's merge of 30 library/app lambdas (Kotlin collection toString, Compose ui
// AlignmentLines/insets rulers/semantics/border drawing, text input, Android view helpers). They
// read internal and renamed members of Compose ui/foundation classes, so the file compiles
// against these shapes: only the members it uses, under the names it uses them by.
final class ArgFunctionParts {
    private ArgFunctionParts() { }

    static UnsupportedOperationException internal(String what) {
        return new UnsupportedOperationException("library internal: " + what);
    }

    /** kotlin.Unit as the merged lambdas return it. */
    static final class a23 { static final a23 a = new a23(); }

    interface gx1 { }
    // window insets consumption
    static final class f3 { public f3u u; }
    interface f3u { void h(ls2 insets, Object consumed); }
    interface ls2 { }
    static final class jz0 {
        static Object q(Object node, Object local) { throw internal("currentValueOf"); }
    }
    static final class v5 { static Object b; }

    interface li0 { Object Y0(Object value); }
    static final class lh0 { public Object a; }

    // window-insets rulers
    static final class y4 { public f5 t; }
    interface f5 { InsetsListener getInsetsListener(); }
    static final class InsetsListener { public Counter k; public jk1 j; public bk1 l; public nm2 m; }
    interface Counter { int g(); }
    interface jk1 { Object g(Object key); }
    static final class dc1 {
        public boolean e;
        public fc1 h;
        public long f;
        public long g;
        void a(Object ruler, int value) { throw internal("RulerScope.provides"); }
    }
    interface fc1 { r41 x0(); MeasureOwner A0(); }
    static final class MeasureOwner { public Invalidator K; }
    interface Invalidator { void b(); }
    interface r41 { long c(long offset); long L(); }
    static final class dy0 { static boolean a(long a, long b) { return a == b; } }
    static final class e60 { static long Y(long offset) { throw internal("Offset.round"); } }
    static final class s73 {
        static pj1 a;
        static Iterable<q73> b;
        static void a(dc1 scope, Object ruler, Object insets, int width, int height) { throw internal("provideInsetsValues"); }
    }
    interface q73 { }
    static final class r73 implements q73 { public Object c; public Object d; }
    static final class f83 { public Object h; public do2 b; public Object f; public Object j; public Object g; public Object k; public Object i; }
    static final class bk1 { public Object[] a; public int b; boolean j() { return b != 0; } }
    interface nm2 { Object get(int index); }
    interface ww0 { Object a(); Object b(); Object c(); Object d(); }

    interface by0 { Object a(Object value); }
    static final class mf2 { public Object f; }
    static final class fg1 { static Object U(mf2 value, Resources resources) { throw internal("string resolution"); } }

    // semantics cursor handle
    interface kq1 { long a(); }
    interface tf2 { void a(Object key, Object value); }
    static final class bf2 { static Object a; }
    enum jp0 { Cursor }
    enum ze2 { Middle }
    static final class af2 {
        public final jp0 a; public final long b; public final ze2 c; public final boolean d;
        af2(jp0 handle, long position, ze2 anchor, boolean visible) { a = handle; b = position; c = anchor; d = visible; }
    }

    interface i51 { void a0(x30 density); }
    interface x30 { }
    interface im1 { void a(q40 item, Object block); }
    interface q40 { }
    interface lh { }

    /** Other merged lambda classes the cases build: a kind and what the lambda captured. */
    static final class v0 { public final int a; v0(int kind) { a = kind; } }
    static final class u2 { public final int a; public final Object b; u2(int kind, Object captured) { a = kind; b = captured; } }
    static final class i {
        public final int a; public final Object b; public final Object c;
        i(int kind, Object first, Object second) { a = kind; b = first; c = second; }
    }
    static final class pi {
        public final FloatRect a; public final i52 b; public final long c; public final bi d;
        pi(FloatRect bounds, i52 image, long size, bi filter) { a = bounds; b = image; c = size; d = filter; }
    }
    static final class oi {
        public final boolean a; public final wm2 b; public final long c; public final float d; public final float e;
        public final long f; public final long g; public final hp2 h;
        oi(boolean fill, wm2 brush, long radius, float half, float width, long topLeft, long size, hp2 stroke) {
            a = fill; b = brush; c = radius; d = half; e = width; f = topLeft; g = size; h = stroke;
        }
    }
    static final class ni {
        public final wm2 a; public final long b; public final long c; public final h90 d;
        ni(wm2 brush, long start, long size, h90 style) { a = brush; b = start; c = size; d = style; }
    }

    // border drawing
    static final class qi { public float v; public qi2 x; public wm2 w; public mi u; }
    interface qi2 { m70 a(long size, s41 layoutDirection, x30 density); }
    abstract static class ol implements x30 { public DrawBounds e; abstract float b(); abstract bd1 a(Object block); }
    interface DrawBounds { long d(); s41 getLayoutDirection(); }
    interface s41 { }
    interface bd1 { void t(float dx, float dy); void r(float sx, float sy, long pivot); }
    abstract static class m70 { }
    static final class bt1 extends m70 { public h8 f; }
    static final class dt1 extends m70 { public t82 f; }
    static final class ct1 extends m70 { public FloatRect f; }
    static final class FloatRect { public float a; public float b; public float c; public float d; }
    static final class pk2 {
        static float b(long size) {
            return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
        }
    }
    static final class k70 {
        public float e;
        static boolean b(float a, float b) { return Float.compare(a, b) == 0; }
    }
    static final class wm2 { public long a; }
    static final class xq {
        static long b;
        static long b(float alpha, long color) { throw internal("Color.copy"); }
    }
    static final class bi { public final long a; public final int b; bi(long color, int mode) { a = color; b = mode; } }
    static final class h8 {
        public final Path a;
        public RectF b;
        h8(Path path) { a = path; }
        FloatRect d() { throw internal("AndroidPath.getBounds"); }
        void g() { a.reset(); }
        void f(h8 first, h8 second, int op) { throw internal("AndroidPath.op"); }
        static void a(h8 path, h8 other) { path.a.addPath(other.a); }
        static void b(h8 path, FloatRect rect) { throw internal("Path.addRect"); }
        static void c(h8 path, t82 rect) { throw internal("Path.addRoundRect"); }
    }
    static final class k8 {
        static h8 a() { return new h8(new Path()); }
        static void b(String message) { throw new IllegalStateException(message); }
    }
    static final class mi { public h8 d; public i7 a; public j4 b; public ym c; }
    static final class i7 { public android.graphics.Bitmap a; int a() { throw internal("ImageBitmap.config"); } }
    interface wm { void m(); void j(); }
    interface j4 extends wm { }
    static final class ou0 { public final int a; ou0(int config) { a = config; } }
    static final class i60 { static i7 a(int width, int height, int config) { throw internal("ImageBitmap"); } }
    static final class u5 {
        static j4 b(i7 image) { throw internal("Canvas(ImageBitmap)"); }
        static Object H(Object owner) { throw internal("viewModelScope"); }
    }
    interface g90 {
        long d();
        long b0();
        be E();
        static void k0(g90 scope, long color, long topLeft, long size, int mask) { throw internal("DrawScope.drawRect"); }
        static void u(g90 scope, h8 path, wm2 brush, float alpha, h90 style, int mask) { throw internal("DrawScope.drawPath"); }
    }
    static final class ym implements g90 {
        public be f_2;
        public xm e;
        public long d() { throw internal("CanvasDrawScope.size"); }
        public long b0() { throw internal("CanvasDrawScope.center"); }
        public be E() { return f_2; }
    }
    static final class be { public Object f_2; public Object g; long p() { throw internal("size"); } wm j() { throw internal("canvas"); } void z(long size) { } }
    static final class xm { public x30 a; public s41 b; public wm c; public long d; }
    static final class w60 { static long K(long intSize) { throw internal("IntSize.toSize"); } }
    interface h90 { }
    static final class hp2 implements h90 {
        public final float a; public final float b; public final int c; public final int d; public final Object e;
        hp2(float width, float miter, int cap, int join, Object effect, int mask) { a = width; b = miter; c = cap; d = join; e = effect; }
    }
    static final class df0 { static h90 a; }
    static final class t82 {
        public final float a, b, c, d;
        public final long e, f, g, h;
        t82(float l, float t, float r, float b2, long tl, long tr, long br, long bl) { a = l; b = t; c = r; d = b2; e = tl; f = tr; g = br; h = bl; }
    }
    static final class o50 { static boolean F(t82 rect) { throw internal("RoundRect.isSimple"); } }
    static final class rq {
        static Object U;
        static long M(float inset, long radius) { throw internal("shrink CornerRadius"); }
    }

    /** Modifier.Node as this file reads it: r is isAttached, E0 its coroutineScope. */
    abstract static class th1 { public boolean r; abstract Object E0(); }
    abstract static class kj extends th1 { }
    interface eu1 { void l(k51 value); }
    interface k51 { void a(); }
    static final class ku { public r9 w; public Object a; }
    static final class r9 { public final Object a; r9(Object owner) { a = owner; } }
    interface fx1 { }
    static final class zw { public int e; }
    interface hv { }
    static final class ls0 { static hv a; }
    static final class q53 { public View a; }
    static final class pf1 { static Object z(fx1 locals, hv local) { throw internal("CompositionLocalMap.get"); } }
    static final class uw2 { static ViewParent e(View view) { return view.getParent(); } }
    static final class g10 { public Sink k; public StateRef m; }
    interface Sink { void c(Object value); }
    abstract static class StateRef { public Object f; abstract Object getValue(); }
    static final class hf0 { public final Throwable a; hf0(Throwable th) { a = th; } }
    static final class r21 { static Object F; }
    interface af0 { void close(); }
    enum az2 { ContinueTraversal, SkipSubtreeAndContinueTraversal }
    static final class t70 { public Attached e; public t70 t; public Object s; }
    static final class Attached { public boolean r; }
    static final class qw2 { static void j(t70 node, ArgFunction visitor) { throw internal("traverseDescendants"); } }
    interface o80 { Object l(Object event); }
    interface hm0 { }
    interface x80 extends hm0 { }

    // text input edit commands
    interface ia0 { }
    interface xw0 { }
    static final class Text { public String f; }
    static final class wr implements ia0 { public Text a; public int b; }
    static final class ch2 implements ia0 { public Text a; public int b; }
    interface bh2 extends ia0 { }
    interface s30 extends ia0 { }
    interface t30 extends ia0 { }
    interface dh2 extends ia0 { }
    interface if0 extends ia0 { }
    interface r30 extends ia0 { }
    static final class np1 { static String h(String a, int b, String c, int d, String e) { return a + b + c + d + e; } }
    interface Named { String c(); }
    static final class l52 { static Named a(Class cls) { return cls::getSimpleName; } }

    interface ui0 { TypefaceResult a(o03 request); }
    static final class TypefaceResult { public Object e; }
    interface kj0 { }
    static final class o03 {
        public final Object a; public final kj0 b; public final int c; public final int d; public final Object e;
        o03(Object family, kj0 weight, int style, int synthesis, Object extra) { a = family; b = weight; c = style; d = synthesis; e = extra; }
    }
    interface cg2 { void c(Object value); }
    abstract static class jk implements cg2 { }
    static final class pm0 { static final AtomicBoolean b = new AtomicBoolean(); }
    static final class so0 { public SuspendFunction2 h; }
    interface po0 { }
    static final class zo0 { public Transform i; void g(l33 state) { throw internal("focus state"); } }
    interface l33 { }
    static final class cs0 { public go2 e; public Flag b; }
    interface Flag { Boolean a(); }
    interface go2 { void j(Object expected, Object value); }
    static final class h50 { }
    static final class rv0 { public Dimension D; public qi2 C; }
    interface Dimension { Object d(); }
    interface ui2 { }
    static final class vi2 {
        static Object a;
        static qi2 a(ui2 shapes, Object key) { throw internal("Shapes.fromToken"); }
    }
}
