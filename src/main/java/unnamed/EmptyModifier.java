package unnamed;

/**
 * Identity for chaining: then() returns the other processor unchanged, foldIn returns the initial
 * value, and all() is vacuously true.
 */
public final class EmptyModifier implements ValueProcessor
{
    public static final EmptyModifier INSTANCE;
    
    static {
        INSTANCE = new EmptyModifier();
    }
    
    @Override
    public final Object foldIn(final Function2 function2, final Object o) {
        return o;
    }
    
    @Override
    public final boolean all(final Transform function1) {
        return true;
    }
    
    @Override
    public final ValueProcessor then(final ValueProcessor function0) {
        return function0;
    }
    
    @Override
    public final String toString() {
        return "Modifier";
    }
}
