/*
 * Immutable pairing of a PairTarget owner with a Transform content; nothing else is stored.
 */
package unnamed;

public final class ProviderPair {
    public final PairTarget owner;
    public final Transform content;

    public ProviderPair(PairTarget owner, Transform content) {
        this.owner = owner;
        this.content = content;
    }
}
