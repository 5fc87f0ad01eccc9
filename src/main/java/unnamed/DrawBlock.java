/*
 * Placement step captured after measuring. Given a PlacementScope, it places the layout state
 * through ConstraintPlacement using the stored width and height, the owner's layout direction and
 * the mode from params, then returns a unit value.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawBlock implements Transform {
	public final LayoutState state;
	public final Measurer measurer;
	public final MeasureScope owner;
	public final int width;
	public final int height;
	public final PlacementConfig params;

	public DrawBlock(LayoutState state, Measurer measurer, MeasureScope owner, int width, int height, PlacementConfig params) {
		this.state = state;
		this.measurer = measurer;
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.params = params;
	}

	@Override
	public final Object transform(Object input) {
		Placeable.PlacementScope placeable = (Placeable.PlacementScope) input;
		// Read on each call rather than stored at construction.
		LayoutDirection direction = owner.getLayoutDirection();
		PlacementMode mode = params.mode;
		ConstraintPlacement.place(placeable, state, measurer, direction, width, height, mode);
		return UnitValue.INSTANCE;
	}
}
