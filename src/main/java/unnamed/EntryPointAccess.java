package unnamed;

/**
 * Reads an entry point from an object that provides a component (application or activity).
 */
public final class EntryPointAccess {
    public static Object get(Class<?> entryPoint, Object holder) {
        return entryPoint.cast(((ComponentProvider) holder).getComponent());
    }
}
