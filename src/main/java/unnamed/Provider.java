package unnamed;

/** Hands out one dependency of the component. */
public interface Provider {
    Object get();
}
