/*
 * Logger that maps each level through EventKinds and writes the event's data to the inherited
 * target.
 */
package unnamed;

public class EventLogger extends BaseEventLogger {

    public EventLogger() {
    }

    @Override
    public void log(int level, TraceEvent event) {
        EventWriter.write(target, EventKinds.of(level), event.data());
    }

    public EventLogger(LoggerSource source) {
        super(source);
    }
}
