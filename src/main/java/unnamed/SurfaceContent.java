package unnamed;

public final class SurfaceContent implements Function2 {
	public final int $flags;
	public final TextFieldSession state;
	public final TextLayoutHolder contentInfo;
	public final boolean enabled;
	public final SurfaceStyle style;
	public final ChildScope colors;
	public final Function1 content;
	public final ThemeHolder theme;
	public final OffsetMapper interactionSource;
	public final Density density;
	public final CallbackList shape;

	public SurfaceContent(TextFieldSession liveSession, TextLayoutHolder textFieldState, boolean enabled, SurfaceStyle surfaceStyle, ChildScope childScope, Function1 content, ThemeHolder themeHolder, OffsetMapper offsetMapper, Density density, CallbackList callbackList, int flags) {
		this.$flags = flags;
		this.state = liveSession;
		this.contentInfo = textFieldState;
		this.enabled = enabled;
		this.style = surfaceStyle;
		this.colors = childScope;
		this.content = content;
		this.theme = themeHolder;
		this.interactionSource = offsetMapper;
		this.density = density;
		this.shape = callbackList;
	}

	@Override
	public final Object invoke(Object a1, Object a2) {
		DrawScope scope = (DrawScope) a1;
		int i = (Integer) a2;
		// When the scope reports nothing to recompose, the body is skipped and skipToGroupEnd
		// keeps the group structure balanced.
		if (scope.shouldRecompose(1 & i, (i & 3) != 2)) {
			TextLayoutHolder textFieldState = this.contentInfo;
			boolean enabled = this.enabled;
			TextFieldSession state = this.state;
			SurfaceNode node = new SurfaceNode(textFieldState, state, this.style, this.colors, this.content, this.theme, this.interactionSource, this.density, this.shape, this.$flags);
			int hashCode = Long.hashCode(scope.key);
			Shape shape = scope.getShape();
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			ValueProcessor valueProcessor = ThemeSupport.toValueProcessor(scope, emptyModifier);
			ComposeTheme composeTheme = ComposeTheme.THEME;
			composeTheme.getClass();
			scope.startRestartGroup();
			boolean inserting = scope.inserting;
			// A node is created on first insertion and reused on later passes. The provide calls
			// must stay between startRestartGroup and endGroup(true).
			if (inserting) {
				scope.createNode(TextUnitSpec.CONSTRUCTOR);
			} else {
				scope.useNode();
			}
			CompositionLocals.provide(Adapters.SCOPE_LOCAL, scope, node);
			CompositionLocals.provide(Adapters.SHAPE_LOCAL, scope, shape);
			CompositionLocals.provide(Adapters.KEY_LOCAL, scope, (Integer) hashCode);
			CompositionLocals.endProvide(scope);
			CompositionLocals.provide(Adapters.MODIFIER_LOCAL, scope, (ValueProcessor) valueProcessor);
			scope.endGroup(true);
			// The cursor is shown only when the cursor mode is not None, an event exists and is
			// visible, and the field is enabled.
			boolean showCursor = textFieldState.getCursorMode() != CursorMode.None && textFieldState.getEvent() != null;
			if (showCursor) {
				Event event = textFieldState.getEvent();
				event.getClass();
				showCursor = event.isVisible() && enabled;
			}
			ArraySetSearch.drawSelection(state, showCursor, scope, 0);
			// Both branches open and close a replaceable group with its own key, so the groups
			// stay consistent whether or not handles are drawn.
			if (textFieldState.getCursorMode() == CursorMode.Cursor && enabled) {
				scope.startReplaceableGroup(-713510518);
				ArraySetSearch.drawHandles(state, scope, 0);
				scope.endGroup(false);
			} else {
				scope.startReplaceableGroup(-713433638);
				scope.endGroup(false);
			}
		} else {
			scope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
