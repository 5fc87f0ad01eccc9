package unnamed;

/**
 * Ignores both arguments and always returns Unit.INSTANCE, so one shared instance is enough.
 */
public final class ConstantResultFunction implements Flow {
    public static final ConstantResultFunction INSTANCE = new ConstantResultFunction();

    @Override
    public final Object apply(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
