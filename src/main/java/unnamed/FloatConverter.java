/*
 * Pair of float mappings, one scaling a value up and one scaling it down.
 */
package unnamed;

public interface FloatConverter {
   float scaleUp(float value);

   float scaleDown(float value);
}
