/*
 * Holds one shared float constant with the value one half.
 */
package unnamed;

public abstract class DefaultFractions {
    public static final float HALF = 0.5f;
}
