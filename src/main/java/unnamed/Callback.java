package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R under the name the app's lambdas implement; run() is their body. */
public interface Callback extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
