/*
 * Implements ProxyInterface by holding the single ProxyTarget passed in at construction.
 */
package unnamed;

public final class ProxyHolder implements ProxyInterface {

    public final ProxyTarget holder;

    public ProxyHolder(ProxyTarget holder) {

        this.holder = holder;
    }
}
