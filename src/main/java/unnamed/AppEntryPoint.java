package unnamed;

/** What the application injects from the singleton component. */
public interface AppEntryPoint {
}
