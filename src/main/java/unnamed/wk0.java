package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 as the decompiled lambdas implement it: h(p1, p2) is invoke(p1, p2). */
public interface wk0 extends Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
