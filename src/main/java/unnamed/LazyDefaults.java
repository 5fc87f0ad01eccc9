/*
 * Produces a default value through a(), choosing it by the kind fixed at construction, so one
 * class serves as many separate no-argument producers, such as the hk0 initializer that
 * ReflectionHolder wraps in a lazy. Kinds 1, 17 and 20 throw IllegalStateException naming a
 * CompositionLocal that is not present. The rest return shared constants, new objects, or, in kind
 * 0, a method found by reflection. Numbers outside 0 to 28 fall to the default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.PathMeasure;
import android.os.CancellationSignal;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import java.lang.reflect.Method;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.LazyDefaultsParts.yj0;
import unnamed.LazyDefaultsParts.lv0;
import unnamed.LazyDefaultsParts.ox0;
import unnamed.LazyDefaultsParts.px0;
import unnamed.LazyDefaultsParts.ga1;
import unnamed.LazyDefaultsParts.ja1;
import unnamed.LazyDefaultsParts.la1;
import unnamed.LazyDefaultsParts.z10;
import unnamed.LazyDefaultsParts.a23;
import unnamed.LazyDefaultsParts.v21;
import unnamed.LazyDefaultsParts.m21;
import unnamed.LazyDefaultsParts.i21;
import unnamed.LazyDefaultsParts.q21;
import unnamed.LazyDefaultsParts.s11;
import unnamed.LazyDefaultsParts.ki1;
import unnamed.LazyDefaultsParts.rk;
import unnamed.LazyDefaultsParts.k70;
import unnamed.LazyDefaultsParts.i51;
import unnamed.LazyDefaultsParts.p71;
import unnamed.LazyDefaultsParts.rb2;
import unnamed.LazyDefaultsParts.qt1;
import unnamed.LazyDefaultsParts.yz0;
import unnamed.LazyDefaultsParts.e60;
import unnamed.LazyDefaultsParts.l52;
import unnamed.LazyDefaultsParts.j53;
import unnamed.LazyDefaultsParts.sx0;
import unnamed.LazyDefaultsParts.qb2;

public final class LazyDefaults implements hk0 {
    /**
     * Selects the branch taken by a(); it never changes after construction.
     */
    public final int kind;

    public LazyDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                try {
                    String[] values = yj0.f;
                    // Kind 0 looks for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the Method held in yj0.g; a
                    // missing Method yields null.
                    Method method = (Method) yj0.g.getValue();
                    Class<?> returnType = method != null ? method.getReturnType() : null;
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 2:
                {
                    ProvidableCompositionLocal local = lv0.a;
                    return z10.a;
                }
            case 3:
                {
                    ProvidableCompositionLocal local = ox0.a;
                    return Boolean.FALSE;
                }
            case 4:
                {
                    ProvidableCompositionLocal local = px0.a;
                    return null;
                }
            case 5:
                // Branches that use new, such as this one, give a fresh object on each call, while
                // those reading static fields give a shared one.
                return new k70(48.0f);
            case 6:
            // Kinds 6 and 7 share one branch and return the same a23.a.
            case 7:
                return a23.a;
            case 8:
                return e60.K(Boolean.FALSE);
            case 9:
                return v21.b;
            case 10:
                return m21.b;
            case 11:
                return i21.b;
            case 12:
                return q21.b;
            case 13:
                return s11.b;
            case 14:
                return new i51(3);
            case 15:
                return new p71(0, 0);
            case 16:
                {
                    ProvidableCompositionLocal local = ga1.a;
                    return null;
                }
            case 17:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                {
                    ProvidableCompositionLocal local = ja1.a;
                    return null;
                }
            case 19:
                {
                    ProvidableCompositionLocal local = la1.a;
                    return rk.b0;
                }
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                return MapStyle.AUTO;
            case 22:
                return e60.K("");
            case 23:
                return e60.K(Boolean.FALSE);
            case 24:
                return ki1.a;
            case 25:
                return new rb2();
            case 26:
                {
                    j53 builder = new j53(1);
                    sx0 entry = new sx0(17);
                    builder.a(l52.a(qb2.class), entry);
                    return builder.b();
                }
            case 27:
                {
                    // Builds a scope on an empty context, which gives it its own Job, then cancels
                    // that Job before returning. The caller therefore gets a scope that is already
                    // cancelled, and any coroutine started in it is cancelled at once.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    CoroutineScopeKt.cancel(scope, null);
                    return scope;
                }
            case 28:
                return new qt1();
            // Every kind not handled above, negative ones included, gets a new AndroidPathMeasure
            // over a new PathMeasure.
            default:
                return new AndroidPathMeasure(new PathMeasure());
        }
    }

    /**
     * owner is not stored, so an instance built here behaves the same as one built with kind
     * alone.
     */
    public LazyDefaults(yz0 owner, int kind) {
        this.kind = kind;
    }
}
