package unnamed;

/**
 * Injected into MainActivity; the first commit keeps no use of it beyond the field.
 */
public final class ActivityDependency {
}
