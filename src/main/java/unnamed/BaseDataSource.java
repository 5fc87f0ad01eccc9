/*
 * Abstract subclass of DataSourceBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseDataSource extends DataSourceBase {
}
