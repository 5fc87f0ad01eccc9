package unnamed;

import android.database.sqlite.SQLiteDatabase;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// LazyDefaults is an R8 merge of CompositionLocal default factories (Compose, Lifecycle, SavedState)
// with FrameworkSQLiteDatabase's reflective lookup. The locals it names and the default objects whose
// classes R8 renamed compile against these shapes; state and view-model factories hand on to the
// real runtime. Nested, so LazyDefaults imports them over same-named package classes.
public final class LazyDefaultsParts {
    private LazyDefaultsParts() {}

    /** FrameworkSQLiteDatabase's companion: CONFLICT_VALUES and the lazy getThreadSession method. */
    public static final class yj0 {
        public static final String[] f = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
        public static final Lazy g = LazyKt.lazy(() -> {
            try {
                Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                method.setAccessible(true);
                return method;
            } catch (Throwable ignored) {
                return null;
            }
        });
    }

    // The locals whose defaults LazyDefaults makes (dynamic: compositionLocalOf; static: staticCompositionLocalOf).
    public static final class lv0 { public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new LazyDefaults(2)); }
    public static final class ox0 { public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(new LazyDefaults(3)); }
    public static final class px0 { public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(new LazyDefaults(4)); }
    public static final class ga1 { public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new LazyDefaults(16)); }
    public static final class ja1 { public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new LazyDefaults(18)); }
    public static final class la1 { public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(new LazyDefaults(19)); }

    // Default objects (Kotlin objects and small values R8 renamed).
    public static final class z10 { public static final z10 a = new z10(); }
    public static final class a23 { public static final a23 a = new a23(); }
    public static final class v21 { public static final v21 b = new v21(); }
    public static final class m21 { public static final m21 b = new m21(); }
    public static final class i21 { public static final i21 b = new i21(); }
    public static final class q21 { public static final q21 b = new q21(); }
    public static final class s11 { public static final s11 b = new s11(); }
    public static final class ki1 { public static final ki1 a = new ki1(); }
    public static final class rk { public static final rk b0 = new rk(); }
    public static final class k70 { public final float value; public k70(float value) { this.value = value; } }
    public static final class i51 { public final int kind; public i51(int kind) { this.kind = kind; } }
    public static final class p71 { public final int a; public final int b; public p71(int a, int b) { this.a = a; this.b = b; } }
    public static final class rb2 {}
    public static final class qt1 {}
    public interface yz0 {}

    /** mutableStateOf(value) with the structural policy. */
    public static final class e60 {
        public static MutableState K(Object value) { return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static final class l52 {
        public static KClass a(Class type) { return Reflection.getOrCreateKotlinClass(type); }
    }

    /** InitializerViewModelFactoryBuilder: addInitializer / build. */
    public static final class j53 {
        public final int kind;
        private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        public j53(int kind) { this.kind = kind; }
        @SuppressWarnings("unchecked")
        public void a(KClass type, Function1 initializer) { builder.addInitializer(type, initializer); }
        public ViewModelProvider.Factory b() { return builder.build(); }
    }

    /** The initializer: makes the view model from the creation extras. */
    public static final class sx0 implements Function1 {
        public final int kind;
        public sx0(int kind) { this.kind = kind; }
        @Override
        public Object invoke(Object extras) { return new qb2(); }
    }

    public static final class qb2 extends ViewModel {}
}
