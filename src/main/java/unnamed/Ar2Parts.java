package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ar2 copies material3 1.5.0's Switch/SwitchImpl (SwitchKt) with SwitchTokens and SwitchColors. It
// reads ComposerImpl's internal members, ColorScheme's internal defaultSwitchColorsCached and value-class
// (mangled) members of Color, Dp, SwitchColors and the modifier elements, which Java can't reach, so it
// compiles against these nested shapes; helpers the real library only offers under mangled names throw.
public final class Ar2Parts {
    static final String SHAPE = "compile shape of a mangled library member";

    /** ComposerImpl as the copy calls it. */
    public abstract static class pl0 {
        public boolean S;
        public abstract void X(int key);
        public abstract boolean h(boolean value);
        public abstract boolean i(Object value);
        public abstract boolean g(Object value);
        public abstract boolean O(int changed, boolean parametersChanged);
        public abstract void T();
        public abstract void r();
        public abstract boolean y();
        public abstract void R();
        public abstract Object k(CompositionLocal local);
        public abstract void W(int key);
        public abstract Object L();
        public abstract void g0(Object value);
        public abstract void q(boolean isNode);
        public abstract p42 s();
        public abstract CompositionLocalMap m();
        public abstract void Z();
        public abstract void l(Function0 factory);
        public abstract void j0();
    }

    /** RecomposeScopeImpl: its block. */
    public static final class p42 { public Function2 d; }

    /** SwitchTokens (material3 1.5.0 values; colours are ColorSchemeKeyTokens, shapes ShapeKeyTokens). */
    public static final class o82 {
        static final int OnPrimary = 9, OnPrimaryContainer = 10, OnSurface = 17, Outline = 23, Primary = 25;
        static final int Surface = 34, SurfaceContainerHighest = 38, CornerFull = 6;
        public static final float c0 = 24.0F, m0 = 16.0F, j0 = 52.0F, g0 = 32.0F, h0 = 2.0F, f0 = 40.0F;
        public static final int b0 = OnPrimary, e0 = Primary, d0 = OnPrimaryContainer, l0 = Outline;
        public static final int o0 = SurfaceContainerHighest, k0 = Outline, n0 = SurfaceContainerHighest;
        public static final int N = Surface, R = OnSurface, P = OnSurface, T = OnSurface;
        public static final int X = SurfaceContainerHighest, Y = OnSurface, V = SurfaceContainerHighest;
        public static final float O = 1.0F, S = 0.12F, Q = 0.38F, U = 0.38F, W = 0.38F;
        public static final int Z = CornerFull, i0 = CornerFull;
    }

    /** SwitchColors: thumb, track, border, icon for checked, unchecked, disabled checked, disabled unchecked. */
    public static final class xq2 {
        public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
        public xq2(long a, long b, long c, long d, long e, long f, long g, long h,
                   long i, long j, long k, long l, long m, long n, long o, long p) {
            this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
            this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p;
        }
    }

    /** ColorScheme: surface and the cached default switch colours. */
    public static final class dr { public long p; public xq2 i0; }

    /** LocalColorScheme and ColorScheme.fromToken. */
    public static final class fr {
        public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
        public static long d(dr scheme, int token) { throw new UnsupportedOperationException(SHAPE); }
    }

    /** Color.Transparent and Color.copy(alpha). */
    public static final class xq {
        public static final long f = 0L;
        public static long b(float alpha, long color) { throw new UnsupportedOperationException(SHAPE); }
    }

    /** Color.compositeOver. */
    public static final class a93 { public static long x(long front, long back) { throw new UnsupportedOperationException(SHAPE); } }

    /** Modifier: then. */
    public interface uh1 { default uh1 c(uh1 other) { throw new UnsupportedOperationException(SHAPE); } }

    /** Modifier.Companion: the empty modifier. */
    public static final class rh1 { public static final uh1 a = new uh1() { public uh1 c(uh1 other) { return other; } }; }

    /** Composer.Empty. */
    public static final class mu { public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty(); }

    /** MutableInteractionSourceImpl. */
    public static final class rj1 { }

    /** SizeElement(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming). */
    public static final class qk2 implements uh1 { public qk2(float a, float b, float c, float d, boolean e) { } }

    /** BorderModifierNodeElement(width, brush, shape) and SolidColor(color). */
    public static final class ri implements uh1 { public ri(float width, wm2 brush, Shape shape) { } }
    public static final class wm2 { public final long a; public wm2(long a) { this.a = a; } }

    /** ThumbElement(interactionSource, checked, animationSpec). */
    public static final class ax2 implements uh1 { public ax2(rj1 source, boolean checked, Object spec) { } }

    /** MotionSchemeKeyTokens. */
    public enum li1 { FastSpatial }

    /** minimumInteractiveComponentSize, ShapeKeyTokens.value, background, indication, ripple, MotionScheme value. */
    public static final class rk2 { public static uh1 m(uh1 modifier) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class vi2 { public static Shape b(int token, pl0 composer) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class fg1 { public static uh1 D(uh1 modifier, long color, Shape shape) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class lv0 { public static uh1 a(uh1 modifier, rj1 source, Object indication) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class e82 { public static Object a(boolean bounded, float radius, int mask) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class bn0 { public static Object T(li1 token, pl0 composer) { throw new UnsupportedOperationException(SHAPE); } }

    /** Box's measure policy. */
    public static final class dj { public static MeasurePolicy d(Alignment alignment, boolean propagate) { return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate); } }

    /** Alignments, BoxScope.align, and ComposeUiNode's setters. */
    public static final class rk {
        public static final Alignment g = Alignment.Companion.getTopStart(), j = Alignment.Companion.getCenterStart(), k = Alignment.Companion.getCenter();
        public static final Function2 I = ComposeUiNode.Companion.getSetMeasurePolicy(), H = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 J = ComposeUiNode.Companion.getSetCompositeKeyHash(), G = ComposeUiNode.Companion.getSetModifier();
        public static uh1 f(Alignment alignment) { throw new UnsupportedOperationException(SHAPE); }
    }

    /** ComposeUiNode.Companion and its Constructor. */
    public static final class gu { public static final Object c = ComposeUiNode.Companion; }
    public static final class i51 { public static final Function0 W = ComposeUiNode.Companion.getConstructor(); }

    /** currentCompositeKeyHash, Updater.set on the composer shape, materializeModifier. */
    public static final class rq { public static int y(pl0 composer) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class j12 { public static void s(int hash, pl0 composer, int value, Function2 setter) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class qw2 { public static void f(Function2 setter, pl0 composer, Object value) { throw new UnsupportedOperationException(SHAPE); } }
    public static final class m10 { public static uh1 x(pl0 composer, uh1 modifier) { throw new UnsupportedOperationException(SHAPE); } }

    /** Switch's and SwitchImpl's restart lambdas. */
    public static final class yq2 implements Function2 {
        final boolean a, c; final uh1 b; final xq2 d; final int e;
        public yq2(boolean a, uh1 b, boolean c, xq2 d, int e) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }
        public Object invoke(Object composer, Object changed) {
            ar2.a(a, b, c, d, (pl0) composer, RecomposeScopeImplKt.updateChangedFlags(e | 1));
            return Unit.INSTANCE;
        }
    }
    public static final class zq2 implements Function2 {
        final uh1 a; final boolean b, c; final xq2 d; final rj1 e; final Shape f; final int g;
        public zq2(uh1 a, boolean b, boolean c, xq2 d, rj1 e, Shape f, int g) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; }
        public Object invoke(Object composer, Object changed) {
            ar2.b(a, b, c, d, e, f, (pl0) composer, RecomposeScopeImplKt.updateChangedFlags(g | 1));
            return Unit.INSTANCE;
        }
    }
}
