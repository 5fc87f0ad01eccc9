package unnamed;

/** The overall diagnostics result: any failure makes it NOT_READY, any warning READY_WITH_WARNINGS. */
public enum Readiness {
    READY, READY_WITH_WARNINGS, NOT_READY
}
