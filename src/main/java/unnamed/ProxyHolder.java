package unnamed;

/**
 * Wraps a Holder and adds no behaviour of its own.
 */
public final class ProxyHolder implements ProxyInterface {

    public final Holder holder;

    public ProxyHolder(Holder holder) {

        this.holder = holder;
    }
}
