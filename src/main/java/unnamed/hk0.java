package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 as the decompiled lambdas implement it: a() is invoke(). */
public interface hk0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
