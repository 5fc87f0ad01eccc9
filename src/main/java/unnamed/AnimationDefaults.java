package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
    public static final ScalePair defaultTransform;
    public static final SpringConfig fadeInSpec;
    public static final SpringConfig fadeOutSpec;
    public static final SpringConfig slideInSpec;
    public static final SpringConfig slideOutSpec;

    static {
        IntPair start = IntPair.START;
        IntPair end = IntPair.END;
        defaultTransform = new ScalePair(start, end);
        slideInSpec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        fadeInSpec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        Map thresholds = ThresholdTable.values;
        fadeOutSpec = AnimationSpecs.createSpec(0.0f, 400.0f, new PackedIntOffset(4294967297L), 1);
        slideOutSpec = AnimationSpecs.createSpec(0.0f, 400.0f, new PackedIntSize(4294967297L), 1);
    }

    public static final void handleVisibilityChange(VisibilityState visibilityState, Callback callback, UiComposer composer, int i) {
        int changedFlags;
        composer.startRestartGroup(-1186853286);
        if ((i & 6) == 0) {
            changedFlags = (composer.changed(visibilityState) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composer.changedInstance(callback) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            ValueState state = visibilityState.visibleState;
            ValueState targetState = visibilityState.targetState;
            boolean hasValue = state.getValue() != null;
            if (Equality.equal(visibilityState.transition.currentState(), targetState.getValue()) && !hasValue) {
                callback.run();
            }
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberDefaults.empty;
            Object flagsValue = rememberedValue;
            if (rememberedValue == emptyMarker) {
                boolean[] initialFlags = {hasValue};
                composer.updateRememberedValue(initialFlags);
                flagsValue = initialFlags;
            }
            final boolean[] hadValue = (boolean[]) flagsValue;
            Object rememberedTarget = composer.rememberedValue();
            Object targetsValue = rememberedTarget;
            if (rememberedTarget == emptyMarker) {
                Object[] elements = new Object[1];
                composer.updateRememberedValue(elements);
                targetsValue = elements;
            }
            Object[] lastTargets = (Object[]) targetsValue;
            Object lastTarget = lastTargets[0];
            Object currentTarget = targetState.getValue();
            // Notify when the target changes while nothing is visible.
            if (!Equality.equal(lastTarget, currentTarget)) {
                if (!hasValue && !hadValue[0]) {
                    callback.run();
                }
                lastTargets[0] = targetState.getValue();
            }
            hadValue[0] = hasValue;
        } else {
            composer.skipToGroupEnd();
        }
        OnRemember endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new VisibilityBlock(visibilityState, callback, i);
        }
    }

    public static EnterAnimation slideIn(SpringConfig animationSpec, SlideDirection slideDirection) {
        SlideProvider slideProvider;
        if (slideDirection.equals(Adapters.LEFT)) {
            slideProvider = Adapters.SLIDE_LEFT;
        } else {
            slideProvider = slideDirection.equals(Adapters.RIGHT) ? Adapters.SLIDE_RIGHT : Adapters.SLIDE_DOWN;
        }
        return new EnterAnimation(new TransitionParts(null, null, new SlideAnimation(slideProvider, new IntPair(1, 13), animationSpec, true), null, null, 123));
    }

    public static EnterAnimation fadeIn(AnimationConfig animationSpec, int i) {
        AnimationConfig spec;
        if ((i & 1) != 0) {
            spec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        } else {
            spec = animationSpec;
        }
        return new EnterAnimation(new TransitionParts(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    public static ExitAnimation fadeOut(AnimationConfig animationSpec, int i) {
        AnimationConfig spec;
        if ((i & 1) != 0) {
            spec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        } else {
            spec = animationSpec;
        }
        return new ExitAnimation(new TransitionParts(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    public static ExitAnimation slideOut(SpringConfig animationSpec, SlideDirection slideDirection) {
        SlideProvider slideProvider;
        if (slideDirection.equals(Adapters.LEFT)) {
            slideProvider = Adapters.SLIDE_LEFT;
        } else {
            slideProvider = slideDirection.equals(Adapters.RIGHT) ? Adapters.SLIDE_RIGHT : Adapters.SLIDE_DOWN;
        }
        return new ExitAnimation(new TransitionParts(null, null, new SlideAnimation(slideProvider, new IntPair(1, 14), animationSpec, true), null, null, 123));
    }
}
