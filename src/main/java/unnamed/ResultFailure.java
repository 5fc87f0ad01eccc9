package unnamed;

/** A failed result as the code passes it on in place of a value: it carries the exception. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
