package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's (A, B) -> R under the name the app's lambdas implement. */
public interface BiCallback extends Function2 {
}
