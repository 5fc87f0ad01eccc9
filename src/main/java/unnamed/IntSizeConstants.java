/*
 * Holds a zero int and a packed long made by createConstraints with all four bounds at zero.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class IntSizeConstants {
	public static final long zeroIntSize;
	public static final int defaultInt;

	static {
		defaultInt = 0;
		zeroIntSize = ConstraintsKt.createConstraints(0, 0, 0, 0);
	}
}
