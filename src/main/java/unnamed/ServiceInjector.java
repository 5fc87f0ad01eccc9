package unnamed;

/** What the simulation service injects from its component. */
public interface ServiceInjector {
}
