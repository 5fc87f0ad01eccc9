/*
 * Contract for anything that reports a Class through getType.
 */
package unnamed;

public interface TypeProvider {
    public Class getType();
}
