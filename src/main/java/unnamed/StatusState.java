package unnamed;

import java.util.List;

/** The diagnostics screen's state: the checks, the overall result, the device and the self-test. */
public final class StatusState {
    public final List checks;
    public final Readiness overall;
    public final DeviceInfo device;
    public final Result2 lastTestResult;
    public final boolean testRunning;
    public final boolean canRunTest;

    public StatusState(List checks, Readiness overall, DeviceInfo device, Result2 lastTestResult, boolean testRunning, boolean canRunTest) {
        this.checks = checks;
        this.overall = overall;
        this.device = device;
        this.lastTestResult = lastTestResult;
        this.testRunning = testRunning;
        this.canRunTest = canRunTest;
    }

    /** A copy with the given fields; a set bit of mask (1 = checks ... 32 = canRunTest) keeps the current one. */
    public static StatusState copy(StatusState s, List checks, Readiness overall, Result2 lastTestResult, boolean testRunning, boolean canRunTest, int mask) {
        return new StatusState((mask & 1) != 0 ? s.checks : checks, (mask & 2) != 0 ? s.overall : overall, s.device,
                (mask & 8) != 0 ? s.lastTestResult : lastTestResult, (mask & 16) != 0 ? s.testRunning : testRunning,
                (mask & 32) != 0 ? s.canRunTest : canRunTest);
    }
}
