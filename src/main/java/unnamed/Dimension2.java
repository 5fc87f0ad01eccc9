/*
 * Enum with two constants, Width and Height.
 */
package unnamed;

public enum Dimension2
{
    Width, 
    Height;
}
