package unnamed;

/**
 * Compose's ComposableLambdaImpl as the library copies call it: d(changed, composer) is its
 * invoke(composer, changed). The real library runs its own; these copies are never built here.
 */
class bt {
    void d(int changed, pl0 composer) {
    }
}
