package unnamed;

public final class ReflectionHolder extends v50 implements sh1 {
    public final f40 cache;

    public ReflectionHolder(hk0 initializer) {
        // The initializer is handed to e60.n once, during construction.
        this.cache = e60.n(initializer);
    }
}
