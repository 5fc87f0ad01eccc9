/*
 * Exposes a zero default index; the static block also constructs a FlagsMask(0) without keeping
 * it.
 */
package unnamed;

public abstract class DefaultFlagsHolder {
	public static final int defaultIndex;

	static {
		defaultIndex = 0;
		new FlagsMask(0);
	}
}
