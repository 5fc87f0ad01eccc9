package unnamed;

/** Logs the service's life-cycle events to the trees planted in LogRegistry. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public final void log(String event) {
        for (LogTree tree : LogRegistryKt.getTreeArray()) {
            tree.log(tag, event);
        }
    }
}
