package unnamed;

/**
 * One class for three bodies chosen by kind: 0, 1 and any other value. Each casts
 * compositionContext to ComposerHandle and flags to Number, and always returns UNIT.
 */
public final class ComposeLambda implements BinaryFunction {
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
		final UnitValue UNIT = UnitValue.INSTANCE;
		Object second = this.second;
		Object first = this.first;

		ComposerHandle composer;
		int changed;
		switch (kind) {
			case 0:
				composer = (ComposerHandle)compositionContext;
				changed = ((Number)flags).intValue();
				// Composes unless shouldCompose declines, which depends on the low two bits of
				// flags. On skip, skipGroup is called instead of emitting content.
				if (composer.shouldCompose(1 & changed, (changed & 3) != 2)) {
					TextStyleSpec labelStyle = ((TypeScale)composer.read(TypeScaleLocals.local)).label;
					ComposableBlock content = Types.rememberComposable(417635459, new ContentLambda(0, (ModifierHolder)first, (ContentSlot)second), composer);
					ThrowMissingKey.provideStyle(key, labelStyle, content, composer, 384);
				} else {
					composer.skipGroup();
				}

				return UNIT;
			case 1:
				composer = (ComposerHandle)compositionContext;
				changed = ((Number)flags).intValue();
				ItemState state = (ItemState)first;
				if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					ColorStyle colors = ColorSpec.DEFAULT;
					ColorScheme2 colorScheme = ColorSpec.colorsFor(key, composer);
					boolean stateChanged = composer.hasChanged(state);
					Object onClick = composer.nextSlot();
					// The ClickAction is cached in a composer slot. It is rebuilt only when state
					// changed or the slot is still empty, so later passes reuse the same instance.
					if (stateChanged || onClick == SlotMarkers.EMPTY) {
						onClick = new ClickAction(state, 1);
						composer.storeSlot(onClick);
					}

					CoreUtils.button(
						(Callback)onClick,
						null,
						false,
						null,
						colorScheme,
						null,
						Types.rememberComposable(
							521110564,
							new TextContent(2, (String)second),
							composer
						),
						composer,
						805306368,
						494
					);
				} else {
					composer.skipGroup();
				}

				return UNIT;
			default:
				composer = (ComposerHandle)compositionContext;
				changed = ((Number)flags).intValue();
				if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					TextStyleSpec style = (TextStyleSpec)first;
					BinaryFunction content = (BinaryFunction)second;
					OffsetEquals.withStyle(key, style, content, composer, 0);
				} else {
					composer.skipGroup();
				}

				return UNIT;
		}
	}
}
