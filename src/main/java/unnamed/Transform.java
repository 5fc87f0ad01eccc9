package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform extends Function1 {
    Object transform(Object p1);

    // Kotlin callers invoke it as a Function1.
    @Override
    default Object invoke(Object p1) {
        return transform(p1);
    }
}
