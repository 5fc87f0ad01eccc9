package unnamed;

/**
 * A screen the navigation host can show; each route class implements it.
 */
public interface Destination {
}
