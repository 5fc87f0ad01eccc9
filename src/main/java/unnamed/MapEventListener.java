/*
 * An abstract base joining SupportDatabase and MapCallback with no members of its own.
 */
package unnamed;

public abstract class MapEventListener implements SupportDatabase, MapCallback {
}
