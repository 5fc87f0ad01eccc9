package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as the decompiled lambdas implement it: l(p) is invoke(p). */
public interface sk0 extends Function1 {
    Object l(Object p);

    @Override
    default Object invoke(Object p) {
        return l(p);
    }
}
