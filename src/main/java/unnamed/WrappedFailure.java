package unnamed;

/**
 * Stands for kotlinx.coroutines' DispatchException (1.10), which the served 1.9 lacks: it carries
 * the failure of a dispatcher so the handler sees the original.
 */
public final class WrappedFailure extends RuntimeException {
    public final Throwable original;

    public WrappedFailure(Throwable original) {
        super(original);
        this.original = original;
    }
}
