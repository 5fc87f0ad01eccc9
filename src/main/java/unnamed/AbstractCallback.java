/*
 * Abstract base that joins SupportDatabase and MapCallback and adds no members of its own.
 */
package unnamed;

public abstract class AbstractCallback implements SupportDatabase, MapCallback {
}
