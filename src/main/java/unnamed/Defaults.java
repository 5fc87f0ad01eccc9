/*
 * Static holder for a shared StyleConstant built from Factory(19), plus a nullable static Boolean
 * that starts as null.
 */
package unnamed;

public abstract class Defaults
{
    public static Boolean cachedFlag;
    public static final StyleConstant defaultStore;
    
    static {
        defaultStore = new StyleConstant(new Factory(19));
    }
}
