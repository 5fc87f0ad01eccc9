package unnamed;

import androidx.compose.animation.core.SnapSpec;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.Ar2Parts.a93;
import unnamed.Ar2Parts.ax2;
import unnamed.Ar2Parts.bn0;
import unnamed.Ar2Parts.dj;
import unnamed.Ar2Parts.dr;
import unnamed.Ar2Parts.e82;
import unnamed.Ar2Parts.fg1;
import unnamed.Ar2Parts.fr;
import unnamed.Ar2Parts.gu;
import unnamed.Ar2Parts.i51;
import unnamed.Ar2Parts.j12;
import unnamed.Ar2Parts.li1;
import unnamed.Ar2Parts.lv0;
import unnamed.Ar2Parts.m10;
import unnamed.Ar2Parts.mu;
import unnamed.Ar2Parts.o82;
import unnamed.Ar2Parts.p42;
import unnamed.Ar2Parts.pl0;
import unnamed.Ar2Parts.qk2;
import unnamed.Ar2Parts.qw2;
import unnamed.Ar2Parts.rh1;
import unnamed.Ar2Parts.ri;
import unnamed.Ar2Parts.rj1;
import unnamed.Ar2Parts.rk;
import unnamed.Ar2Parts.rk2;
import unnamed.Ar2Parts.rq;
import unnamed.Ar2Parts.uh1;
import unnamed.Ar2Parts.vi2;
import unnamed.Ar2Parts.wm2;
import unnamed.Ar2Parts.xq;
import unnamed.Ar2Parts.xq2;
import unnamed.Ar2Parts.yq2;
import unnamed.Ar2Parts.zq2;

public abstract class ar2 {
   public static final float a = o82.c0;
   public static final float b = o82.m0;
   public static final float c = o82.j0;
   public static final float d = o82.g0;
   public static final float e = (d - a) / 2.0F;
   public static final SnapSpec f = new SnapSpec();

   public static final void a(boolean checked, uh1 modifier, boolean enabled, xq2 colors, pl0 composer, int changed) {
      composer.X(-263339167);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | (composer.h(checked) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.i(null) ? 32 : 16;
      }

      int dirty2 = 1572864 | ((changed & 196608) == 0 ? 93568 | dirty : dirty | 28032);
      xq2 resolvedColors;
      uh1 resolvedModifier;
      if(composer.O(dirty2 & 1, (599187 & dirty2) != 599186)) {
         composer.T();
         uh1 base = rh1.a;
         int flags;
         if((changed & 1) != 0 && !composer.y()) {
            composer.R();
            flags = dirty2 & -458753;
            resolvedModifier = modifier;
            resolvedColors = colors;
         } else {
            dr scheme = (dr)composer.k(fr.a);
            resolvedColors = scheme.i0;
            long surface = scheme.p;
            if(resolvedColors == null) {
               long checkedThumb = fr.d(scheme, o82.b0);
               long checkedTrack = fr.d(scheme, o82.e0);
               long transparent = xq.f;
               long checkedIcon = fr.d(scheme, o82.d0);
               long uncheckedThumb = fr.d(scheme, o82.l0);
               long uncheckedTrack = fr.d(scheme, o82.o0);
               long uncheckedBorder = fr.d(scheme, o82.k0);
               long uncheckedIcon = fr.d(scheme, o82.n0);
               long checkedThumbBase = fr.d(scheme, o82.N);
               long disabledCheckedThumb = a93.x(xq.b(o82.O, checkedThumbBase), surface);
               long checkedTrackBase = fr.d(scheme, o82.R);
               float disabledTrackAlpha = o82.S;
               long disabledCheckedTrack = a93.x(xq.b(disabledTrackAlpha, checkedTrackBase), surface);
               long checkedIconBase = fr.d(scheme, o82.P);
               long disabledCheckedIcon = a93.x(xq.b(o82.Q, checkedIconBase), surface);
               long uncheckedThumbBase = fr.d(scheme, o82.T);
               long disabledUncheckedThumb = a93.x(xq.b(o82.U, uncheckedThumbBase), surface);
               long disabledUncheckedTrack = a93.x(xq.b(disabledTrackAlpha, fr.d(scheme, o82.X)), surface);
               long disabledUncheckedBorder = a93.x(xq.b(disabledTrackAlpha, fr.d(scheme, o82.Y)), surface);
               long uncheckedIconBase = fr.d(scheme, o82.V);
               long disabledUncheckedIcon = a93.x(xq.b(o82.W, uncheckedIconBase), surface);
               resolvedColors = new xq2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
               scheme.i0 = resolvedColors;
            }

            flags = dirty2 & -458753;
            resolvedModifier = base;
            enabled = true;
         }

         composer.r();
         composer.W(1768604058);
         Object remembered = composer.L();
         if(remembered == mu.a) {
            remembered = new rj1();
            composer.g0(remembered);
         }

         rj1 interactionSource = (rj1)remembered;
         composer.q(false);
         uh1 sized = rk2.m(resolvedModifier.c(base));
         float width = c;
         float height = d;
         uh1 trackModifier = sized.c(new qk2(width, height, width, height, false));
         Shape shape = vi2.b(o82.Z, composer);
         int shifted = flags << 3;
         b(trackModifier, checked, enabled, resolvedColors, interactionSource, shape, composer, shifted & 57344 | (flags >> 6 & 896 | shifted & 112));
      } else {
         composer.R();
         resolvedModifier = modifier;
         resolvedColors = colors;
      }

      p42 scope = composer.s();
      if(scope != null) {
         scope.d = new yq2(checked, resolvedModifier, enabled, resolvedColors, changed);
      }

   }

   public static final void b(uh1 modifier, boolean checked, boolean enabled, xq2 colors, rj1 interactionSource, Shape thumbShape, pl0 composer, int changed) {
      composer.X(-670917213);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.g(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.h(checked) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.h(enabled) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.g(colors) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= composer.i(null) ? 16384 : 8192;
      }

      if((196608 & changed) == 0) {
         dirty |= composer.g(interactionSource) ? 131072 : 65536;
      }

      if((1572864 & changed) == 0) {
         dirty |= composer.g(thumbShape) ? 1048576 : 524288;
      }

      if(composer.O(dirty & 1, (599187 & dirty) != 599186)) {
         long trackColor = enabled ? (checked ? colors.b : colors.f) : (checked ? colors.j : colors.n);
         long thumbColor;
         if(enabled) {
            if(checked) {
               thumbColor = colors.a;
            } else {
               thumbColor = colors.e;
            }
         } else if(checked) {
            thumbColor = colors.i;
         } else {
            thumbColor = colors.m;
         }

         Shape trackShape = vi2.b(o82.i0, composer);
         float borderWidth = o82.h0;
         long borderColor;
         if(enabled) {
            borderColor = checked ? colors.c : colors.g;
         } else {
            borderColor = checked ? colors.k : colors.o;
         }

         wm2 borderBrush = new wm2(borderColor);
         uh1 trackModifier = fg1.D(modifier.c(new ri(borderWidth, borderBrush, trackShape)), trackColor, trackShape);
         MeasurePolicy trackPolicy = dj.d(rk.g, false);
         int keyHash = rq.y(composer);
         CompositionLocalMap locals = composer.m();
         uh1 materialized = m10.x(composer, trackModifier);
         gu.c.getClass();
         composer.Z();
         boolean inserting = composer.S;
         Function0 factory = i51.W;
         if(inserting) {
            composer.l(factory);
         } else {
            composer.j0();
         }

         Function2 setPolicy = rk.I;
         qw2.f(setPolicy, composer, trackPolicy);
         Function2 setLocals = rk.H;
         qw2.f(setLocals, composer, locals);
         Function2 setKeyHash = rk.J;
         if(composer.S || !kz0.u(composer.L(), keyHash)) {
            j12.s(keyHash, composer, keyHash, setKeyHash);
         }

         Function2 setModifier = rk.G;
         qw2.f(setModifier, composer, materialized);
         uh1 thumbModifier = fg1.D(lv0.a(rk.f(rk.j).c(new ax2(interactionSource, checked, bn0.T(li1.FastSpatial, composer))), interactionSource, e82.a(false, o82.f0 / 2.0F, 4)), thumbColor, thumbShape);
         MeasurePolicy thumbPolicy = dj.d(rk.k, false);
         int thumbKeyHash = rq.y(composer);
         CompositionLocalMap thumbLocals = composer.m();
         uh1 thumbMaterialized = m10.x(composer, thumbModifier);
         composer.Z();
         if(composer.S) {
            composer.l(factory);
         } else {
            composer.j0();
         }

         qw2.f(setPolicy, composer, thumbPolicy);
         qw2.f(setLocals, composer, thumbLocals);
         if(composer.S || !kz0.u(composer.L(), thumbKeyHash)) {
            j12.s(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
         }

         qw2.f(setModifier, composer, thumbMaterialized);
         composer.W(1236071411);
         composer.q(false);
         composer.q(true);
         composer.q(true);
      } else {
         composer.R();
      }

      p42 scope = composer.s();
      if(scope != null) {
         scope.d = new zq2(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
      }

   }
}
