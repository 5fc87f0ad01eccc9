package unnamed;

public final class TimedCacheFactory implements pc {
    public final pc factory;
    public final long timeoutMillis;

    public TimedCacheFactory(jf0 factory, long timeoutMillis) {
        this.factory = factory;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final v33 a(wz2 converter) {
        v33 baseCache = factory.a(converter);
        return new wn2(baseCache, timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedCacheFactory)) return false;
        TimedCacheFactory other = (TimedCacheFactory) obj;
        return other.timeoutMillis == timeoutMillis && kz0.u(other.factory, factory);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timeoutMillis) + factory.hashCode() * 31;
    }
}
