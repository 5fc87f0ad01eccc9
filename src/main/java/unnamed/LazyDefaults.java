package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.PathMeasure;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

/**
 * Returns a fixed default for each kind. Kinds 1, 17 and 20 throw, so reading those locals without
 * a provider fails at once.
 */
public final class LazyDefaults implements hk0 {
    public final int kind;

    public LazyDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                // CancellationSignal) on the return type of yj0.g's method. Any failure, including
                // a missing method, yields null.
                try {
                    String[] values = yj0.f;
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
                    hv local = lv0.a;
                    return z10.a;
                }
            case 3:
                {
                    mo2 local = ox0.a;
                    return Boolean.FALSE;
                }
            case 4:
                {
                    mo2 local = px0.a;
                    return null;
                }
            case 5:
                return new k70(48.0f);
            // Kinds 6 and 7 share the same result.
            case 6:
            case 7:
                return a23.a;
            case 8:
                // Kinds 8, 22 and 23 return a new e60.K holder on each call.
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
                    hv local = ga1.a;
                    return null;
                }
            case 17:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                {
                    hv local = ja1.a;
                    return null;
                }
            case 19:
                {
                    mo2 local = la1.a;
                    return rk.b0;
                }
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                return MapType.AUTO;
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
                    // The scope is passed to rq.p with null before it is returned.
                    nx scope = rq.e(fb0.e);
                    rq.p(scope, null);
                    return scope;
                }
            case 28:
                return new qt1();
            // Any kind above 28 gets a new j8 wrapping a fresh PathMeasure.
            default:
                return new j8(new PathMeasure());
        }
    }

    /**
     * owner is not stored, so only kind affects what a() returns.
     */
    public LazyDefaults(yz0 owner, int kind) {
        this.kind = kind;
    }
}
