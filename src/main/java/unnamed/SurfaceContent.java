/*
 * Composable content for a text field surface. Invoked with a Composer and its changed-flags int,
 * it emits one reusable layout node. The node's locals carry a SurfaceNode built from the captured
 * fields, plus the current locals map, the composite key hash and the materialized empty modifier.
 * It then draws the selection using a cursor visibility it works out, and draws handles only in
 * Cursor mode while enabled. Skipped executions emit nothing and jump to the end of the group.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.SurfaceContentParts.Adapters;
import unnamed.SurfaceContentParts.ArraySetSearch;
import unnamed.SurfaceContentParts.CompositionLocals;
import unnamed.SurfaceContentParts.CursorMode;
import unnamed.SurfaceContentParts.SurfaceNode;
import unnamed.SurfaceContentParts.TextFieldSession;
import unnamed.SurfaceContentParts.TextLayoutHolder;
import unnamed.SurfaceContentParts.TextUnitSpec;

public final class SurfaceContent implements Function2 {
	public final int $flags;
	public final TextFieldSession state;
	public final TextLayoutHolder contentInfo;
	public final boolean enabled;
	public final WindowInfo style;
	public final CoroutineScope colors;
	public final Function1 content;
	public final TextFieldValue theme;
	public final OffsetMapping interactionSource;
	public final Density density;
	public final BringIntoViewRequester shape;

	public SurfaceContent(TextFieldSession liveSession, TextLayoutHolder textFieldState, boolean enabled, WindowInfo surfaceStyle, CoroutineScope childScope, Function1 content, TextFieldValue themeHolder, OffsetMapping offsetMapper, Density density, BringIntoViewRequester callbackList, int flags) {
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
		Composer scope = (Composer) a1;
		int i = (Integer) a2;
		// The low two bits of the flags equal 2 when nothing changed. shouldExecute then lets the
		// composer skip, and skipToGroupEnd keeps the slot table aligned with the previous
		// composition.
		if (scope.shouldExecute((i & 3) != 2, 1 & i)) {
			TextLayoutHolder textFieldState = this.contentInfo;
			boolean enabled = this.enabled;
			TextFieldSession state = this.state;
			// A new SurfaceNode is built on every execution, from all captured fields and the
			// flags.
			SurfaceNode node = new SurfaceNode(textFieldState, state, this.style, this.colors, this.content, this.theme, this.interactionSource, this.density, this.shape, this.$flags);
			int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
			CompositionLocalMap shape = scope.getCurrentCompositionLocalMap();
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			Modifier valueProcessor = ModifierMaterializer.materialize(scope, emptyModifier);
			ComposeUiNode.Companion composeTheme = ComposeUiNode.Companion;
			composeTheme.getClass();
			// Node emission follows the order start, create-or-reuse, set values, end. createNode
			// runs only while inserting, and useNode runs when recomposing an existing node.
			scope.startReusableNode();
			boolean inserting = scope.getInserting();
			if (inserting) {
				scope.createNode(TextUnitSpec.CONSTRUCTOR);
			} else {
				scope.useNode();
			}
			CompositionLocals.provide(Adapters.SCOPE_LOCAL, scope, node);
			CompositionLocals.provide(Adapters.SHAPE_LOCAL, scope, shape);
			CompositionLocals.provide(Adapters.KEY_LOCAL, scope, (Integer) hashCode);
			CompositionLocals.endProvide(scope);
			CompositionLocals.provide(Adapters.MODIFIER_LOCAL, scope, valueProcessor);
			scope.endNode();
			// The cursor shows only if the mode is not None, layout coordinates exist and are
			// attached, and the field is enabled. getClass() on the coordinates is a null check.
			boolean showCursor = textFieldState.getCursorMode() != CursorMode.None && textFieldState.getEvent() != null;
			if (showCursor) {
				LayoutCoordinates event = textFieldState.getEvent();
				event.getClass();
				showCursor = event.isAttached() && enabled;
			}
			ArraySetSearch.drawSelection(state, showCursor, scope, 0);
			if (textFieldState.getCursorMode() == CursorMode.Cursor && enabled) {
				// Each branch has its own group key, so the composer can tell the handles shape
				// from the empty one when the mode or the enabled state flips.
				scope.startReplaceableGroup(-713510518);
				ArraySetSearch.drawHandles(state, scope, 0);
				scope.endReplaceableGroup();
			} else {
				scope.startReplaceableGroup(-713433638);
				scope.endReplaceableGroup();
			}
		} else {
			scope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
