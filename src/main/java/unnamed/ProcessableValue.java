/*
 * A Modifier element whose default fold passes the accumulator and itself to the operation, and
 * whose predicate check returns the transform's result as a Boolean.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public interface ProcessableValue extends Modifier.Element {
    default Object process(Function2 operation, Object initialValue) {
        return operation.invoke(initialValue, this);
    }

    default boolean evaluate(Transform predicate) {
        // A non-Boolean result throws ClassCastException, and a null result throws on unboxing.
        return (Boolean) predicate.transform(this);
    }
}
