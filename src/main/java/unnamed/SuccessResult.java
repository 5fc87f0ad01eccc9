package unnamed;

/** The self-test's location was accepted. */
public final class SuccessResult implements Result2 {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final String toString() {
        return "Passed";
    }
}
