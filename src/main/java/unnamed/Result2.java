package unnamed;

/** The outcome of the mock location self-test: SuccessResult or FailureResult. */
public interface Result2 {
}
