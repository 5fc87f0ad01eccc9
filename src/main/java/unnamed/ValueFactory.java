package unnamed;

import kotlin.jvm.functions.Function3;

/** (Modifier, Composer, changed) -> Modifier. */
public interface ValueFactory extends Function3 {
    default Object get(Object modifier, Object composer, Object changed) {
        return invoke(modifier, composer, changed);
    }
}
