/*
 * Neutral element for modifier chains: both folds return the initial value untouched, any is false
 * and all is true, as for an empty collection, and then returns the other modifier. So E.then(m)
 * is just m.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier
{
    public static final EmptyModifier INSTANCE;
    // Some callers read the instance under this name.
    public static final EmptyModifier instance;
    
    static {
        INSTANCE = new EmptyModifier();
        // Both static fields point to the one instance, so comparing either by reference works.
        instance = INSTANCE;
    }
    
    @Override
    public final Object foldIn(final Object o, final Function2 function2) {
        return o;
    }

    @Override
    public final Object foldOut(final Object o, final Function2 function2) {
        return o;
    }

    @Override
    public final boolean any(final Function1 function1) {
        return false;
    }
    
    @Override
    public final boolean all(final Function1 function1) {
        return true;
    }
    
    @Override
    public final Modifier then(final Modifier function0) {
        return function0;
    }
    
    @Override
    public final String toString() {
        return "Modifier";
    }
}
