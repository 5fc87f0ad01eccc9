package unnamed;

/** A modifier element made by a composable factory on materialization. */
public abstract class ValueWrapper implements ProcessableValue {
    public final ValueFactory scheme;

    protected ValueWrapper(ValueFactory scheme) {
        this.scheme = scheme;
    }
}
