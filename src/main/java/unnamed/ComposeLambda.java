/*
 * Composable body with three variants chosen by kind. Each variant runs only when the Composer
 * decides it must; otherwise it skips its group. Kind 0 takes the large label style from the theme
 * typography and wraps a ButtonRowContent in a remembered lambda. Kind 1 draws a text button for a
 * SnackbarData, with its click action remembered per state. Any other kind passes a given style
 * and content straight on. The key is handed to ButtonParts in every variant.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
	public final int kind;
	public final long key;
	public final Object first;
	public final Object second;

	public ComposeLambda(long key, Object first, Object second, int kind) {
		this.kind = kind;
		this.key = key;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object compositionContext, Object flags) {
		int kind = this.kind;
		final Unit UNIT = Unit.INSTANCE;
		Object second = this.second;
		Object first = this.first;

		Composer composer;
		int changed;
		switch (kind) {
			case 0:
				composer = (Composer)compositionContext;
				changed = ((Number)flags).intValue();
				// The first argument is true unless the low two bits of changed are exactly 2. For
				// example, changed=2 gives false and changed=3 gives true. shouldExecute weighs
				// this together with bit 0.
				if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
					TextStyle labelStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
					Function2 content = ComposableLambdaKt.rememberComposableLambda(417635459, true, new ButtonRowContent((PaddingValues)first, (Function3)second), composer, 54);
					ButtonParts.provideStyle(key, labelStyle, content, composer, 384);
				} else {
					// Reuses what this group produced before instead of running the body again.
					composer.skipToGroupEnd();
				}

				return UNIT;
			case 1:
				composer = (Composer)compositionContext;
				changed = ((Number)flags).intValue();
				SnackbarData state = (SnackbarData)first;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					ButtonDefaults colors = ButtonDefaults.INSTANCE;
					ButtonColors colorScheme = ButtonParts.textButtonColors(key, composer, 0);
					// A new ClickAction is built only when state differs from the remembered one
					// or nothing is remembered yet. Otherwise the cached action is reused across
					// recompositions.
					boolean stateChanged = composer.changed(state);
					Object onClick = composer.rememberedValue();
					if (stateChanged || onClick == Composer.Companion.getEmpty()) {
						onClick = new ClickAction(state, 1);
						composer.updateRememberedValue(onClick);
					}

					ButtonKt.TextButton(
						(Function0)onClick,
						null,
						false,
						null,
						colorScheme,
						null, null, null, null,
						(Function3) ComposableLambdaKt.rememberComposableLambda(
							521110564, true,
							new TextContent(2, (String)second),
							composer, 54
						),
						composer,
						805306368,
						494
					);
				} else {
					composer.skipToGroupEnd();
				}

				return UNIT;
			default:
				composer = (Composer)compositionContext;
				changed = ((Number)flags).intValue();
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// In this variant first and second hold a ready TextStyle and content, not
					// padding and row content, and the flags passed on are 0.
					TextStyle style = (TextStyle)first;
					Function2 content = (Function2)second;
					ButtonParts.provideStyle(key, style, content, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}

				return UNIT;
		}
	}
}
