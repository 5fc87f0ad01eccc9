package unnamed;

/**
 * Retrofit's Optional converter as DelegatingWrapper wraps it: the delegate's converted value (a Java
 * interface so the value stays a platform type that Optional.ofNullable takes as nullable).
 */
public interface CallAdapter {
    Object getOptional(Object source);
}
