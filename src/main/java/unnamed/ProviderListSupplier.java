/*
 * Supplies, on each run, the repository's provider selection for the context holder's current
 * value and the list that providersSource returns at that moment. Nothing is cached between runs.
 */
package unnamed;

import java.util.List;

public final class ProviderListSupplier extends LambdaBase implements Callback {
    public final ServiceContainer store;
    public final ProvidersSource providersSource;
    public final HostContext context;

    public ProviderListSupplier(ServiceContainer store, ProvidersSource providersSource, HostContext context) {
        super(0);
        this.store = store;
        this.providersSource = providersSource;
        this.context = context;
    }

    @Override
    public final Object run() {
        ServiceContainer store = this.store;
        ProviderRepository arrayConstants = store.repository;
        // Throws NullPointerException if the container has no repository, before the source is
        // queried.
        arrayConstants.getClass();
        List value = this.providersSource.get();
        return arrayConstants.select(this.context.holder.current, value);
    }
}
