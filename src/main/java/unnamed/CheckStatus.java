package unnamed;

/** One check's result. */
public enum CheckStatus {
    PASS, WARNING, FAIL
}
