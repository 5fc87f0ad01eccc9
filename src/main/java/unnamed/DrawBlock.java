package unnamed;

public final class DrawBlock implements Transform {
	public final LayoutState state;
	public final Measurer measurer;
	public final LayoutOwner owner;
	public final int width;
	public final int height;
	public final PlacementConfig params;

	public DrawBlock(LayoutState state, Measurer measurer, LayoutOwner owner, int width, int height, PlacementConfig params) {
		this.state = state;
		this.measurer = measurer;
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.params = params;
	}

	@Override
	public final Object transform(Object input) {
		BasePlaceable placeable = (BasePlaceable)input;
		LayoutDir direction = owner.getLayoutDirection();
		PlacementMode mode = params.mode;
		ConstraintPlacement.place(placeable, state, measurer, direction, width, height, mode);
		return UnitValue.INSTANCE;
	}
}
