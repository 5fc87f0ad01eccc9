/*
 * Exposes one shared xj1 built with 0, and a factory that makes a new xj1 from its no-argument
 * constructor on each call.
 */
package unnamed;

public abstract class SharedPool {
    public static final xj1 sharedInstance = new xj1(0);

    public static final xj1 createDefault() {
        return new xj1();
    }
}
