package unnamed;

import kotlin.reflect.KFunction;

/** A function reference (Kotlin's KFunction): the code casts bound member references through it. */
public interface hl0 extends KFunction {
}
