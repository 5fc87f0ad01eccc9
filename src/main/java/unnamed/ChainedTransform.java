/*
 * Joins two Modifier instances into one chain. Folds, any and all run over the first part and then
 * the second, so the pair behaves as their concatenation. Equality and hashing combine both parts,
 * and toString lists the elements left to right in brackets.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedTransform implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedTransform(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Object initial, Function2 transform) {
        // The first part's result becomes the seed for the second, so elements fold left to right.
        Object intermediate = first.foldIn(initial, transform);
        return second.foldIn(intermediate, transform);
    }

    // foldOut and any complete Modifier: the outer part last, as foldIn takes it first.
    @Override
    public final Object foldOut(Object initial, Function2 transform) {
        return first.foldOut(second.foldOut(initial, transform), transform);
    }

    @Override
    public final boolean any(Function1 predicate) {
        // This short-circuits: the second part is not visited once the first part matches.
        return first.any(predicate) || second.any(predicate);
    }

    @Override
    public final boolean all(Function1 visitor) {
        return first.all(visitor) && second.all(visitor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedTransform) {
            ChainedTransform other = (ChainedTransform) obj;
            return first.equals(other.first) && kz0.u(second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For parts hashing to 2 (first) and 3 (second), the result is 3 * 31 + 2 = 95.
        return second.hashCode() * 31 + first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Object result = this.foldIn(builder, (Function2<Object, Object, Object>) (acc, element) -> {
            // Elements joined with ", ", as in [a, b].
            StringBuilder text = (StringBuilder) acc;
            // A length above 1 means an element already follows the opening bracket, so no
            // separator comes before the first element.
            if (text.length() > 1) {
                text.append(", ");
            }
            return text.append(element);
        });
        ((StringBuilder) result).append("]");
        return result.toString();
    }
}
