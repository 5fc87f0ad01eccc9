/*
 * Abstract layout node base that also implements Sized and shares one DEFAULT_SCALE, created once
 * from Scale(9).
 */
package unnamed;

public abstract class BaseSurface extends LayoutNode implements Sized
{
    public static final Scale DEFAULT_SCALE;
    
    static {
        DEFAULT_SCALE = new Scale(9);
    }
}
