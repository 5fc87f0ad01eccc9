package unnamed;

public abstract class Providers {

    public static final hv defaultLocalProvider;

    public static final OverscrollDeltaCalculator defaultTransactionHelper;

    static {
        ProviderFactory factory = new ProviderFactory(24);

        defaultLocalProvider = new hv(factory);

        defaultTransactionHelper = new OverscrollDeltaCalculator();
    }
}
