/*
 * Holds default animation specs and factories for enter and exit transitions, plus a composable
 * step that watches a visibility state. The static specs are built once in the class initializer.
 * slideIn, slideOut, fadeIn and fadeOut each put a single slide or fade part into a
 * TransitionParts and wrap it as an enter or exit animation. handleVisibilityChange runs inside a
 * restart group and keeps two remembered slots across passes. It calls the callback when the
 * transition's current state equals its target while nothing is visible, or when the target
 * changes while nothing is or was visible.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.AnimationDefaultsParts.Adapters;
import unnamed.AnimationDefaultsParts.AnimationSpecs;
import unnamed.AnimationDefaultsParts.EnterAnimation;
import unnamed.AnimationDefaultsParts.ExitAnimation;
import unnamed.AnimationDefaultsParts.FadeSpec;
import unnamed.AnimationDefaultsParts.IntPair;
import unnamed.AnimationDefaultsParts.PackedIntOffset;
import unnamed.AnimationDefaultsParts.PackedIntSize;
import unnamed.AnimationDefaultsParts.ScalePair;
import unnamed.AnimationDefaultsParts.SlideAnimation;
import unnamed.AnimationDefaultsParts.SlideDirection;
import unnamed.AnimationDefaultsParts.SlideProvider;
import unnamed.AnimationDefaultsParts.ThresholdTable;
import unnamed.AnimationDefaultsParts.TransitionParts;
import unnamed.AnimationDefaultsParts.VisibilityState;
import java.util.Map;

public abstract class AnimationDefaults {
    public static final ScalePair defaultTransform;
    public static final SpringSpec fadeInSpec;
    public static final SpringSpec fadeOutSpec;
    public static final SpringSpec slideInSpec;
    public static final SpringSpec slideOutSpec;

    static {
        IntPair start = IntPair.START;
        IntPair end = IntPair.END;
        defaultTransform = new ScalePair(start, end);
        // slideInSpec and fadeInSpec get identical arguments but are separate objects. fadeOutSpec
        // and slideOutSpec differ only in wrapping a packed offset versus a packed size.
        slideInSpec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        fadeInSpec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        Map thresholds = ThresholdTable.values;
        fadeOutSpec = AnimationSpecs.createSpec(0.0f, 400.0f, new PackedIntOffset(4294967297L), 1);
        slideOutSpec = AnimationSpecs.createSpec(0.0f, 400.0f, new PackedIntSize(4294967297L), 1);
    }

    /**
     * i is the changed-flags word from the caller. When its bits for a parameter are zero (mask 6
     * for visibilityState, 48 for callback), the method asks the composer and records 4 or 32 for
     * changed, 2 or 16 for unchanged.
     */
    public static final void handleVisibilityChange(VisibilityState visibilityState, Callback callback, Composer composer, int i) {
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
        // If both arguments report unchanged, the flags hold 2|16 = 18 and 18 & 19 == 18, so the
        // first argument is false and the composer may skip. Any changed bit, or bit 0, makes it
        // true.
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            State state = visibilityState.visibleState;
            State targetState = visibilityState.targetState;
            boolean hasValue = state.getValue() != null;
            if (Equality.equal(visibilityState.transition.getCurrentState(), targetState.getValue()) && !hasValue) {
                callback.run();
            }
            // The first remembered slot is a one-element boolean array recording whether the
            // visible state had a value on the previous pass. On the first composition it is
            // seeded from the current value.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            Object flagsValue = rememberedValue;
            if (rememberedValue == emptyMarker) {
                boolean[] initialFlags = {hasValue};
                composer.updateRememberedValue(initialFlags);
                flagsValue = initialFlags;
            }
            final boolean[] hadValue = (boolean[]) flagsValue;
            // Each rememberedValue call reads the next slot, so these two reads must stay in this
            // order. The target array starts holding null, so the first pass compares the current
            // target against null.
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
            // This is written after the change check on every executed pass, so the check above
            // always sees the previous pass's value.
            hadValue[0] = hasValue;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Hands the composer a VisibilityBlock built from the same state, callback and flags
            // so it can rerun this group. endRestartGroup returns null when the group has no scope
            // to update.
            endRestartGroup.updateScope(new VisibilityBlock(visibilityState, callback, i));
        }
    }

    /**
     * LEFT maps to SLIDE_LEFT, RIGHT maps to SLIDE_RIGHT, and every other direction maps to
     * SLIDE_DOWN. Only the slide part of TransitionParts is set; the other four parts are passed
     * as null.
     */
    public static EnterAnimation slideIn(SpringSpec animationSpec, SlideDirection slideDirection) {
        SlideProvider slideProvider;
        if (slideDirection.equals(Adapters.LEFT)) {
            slideProvider = Adapters.SLIDE_LEFT;
        } else {
            slideProvider = slideDirection.equals(Adapters.RIGHT) ? Adapters.SLIDE_RIGHT : Adapters.SLIDE_DOWN;
        }
        return new EnterAnimation(new TransitionParts(null, null, new SlideAnimation(slideProvider, new IntPair(1, 13), animationSpec, true), null, null, 123));
    }

    public static EnterAnimation fadeIn(FiniteAnimationSpec animationSpec, int i) {
        FiniteAnimationSpec spec;
        // Bit 0 of i picks the default. fadeIn(spec, 1) ignores spec and builds a fresh default
        // spec on every call rather than reusing fadeInSpec. fadeIn(spec, 0) uses spec as given.
        if ((i & 1) != 0) {
            spec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        } else {
            spec = animationSpec;
        }
        return new EnterAnimation(new TransitionParts(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    public static ExitAnimation fadeOut(FiniteAnimationSpec animationSpec, int i) {
        FiniteAnimationSpec spec;
        // Uses the same bit-0 rule as fadeIn and the same fade part; only the ExitAnimation
        // wrapper differs.
        if ((i & 1) != 0) {
            spec = AnimationSpecs.createSpec(0.0f, 400.0f, null, 5);
        } else {
            spec = animationSpec;
        }
        return new ExitAnimation(new TransitionParts(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    /**
     * Uses the same direction mapping as slideIn. Only the IntPair's second value and the
     * ExitAnimation wrapper differ.
     */
    public static ExitAnimation slideOut(SpringSpec animationSpec, SlideDirection slideDirection) {
        SlideProvider slideProvider;
        if (slideDirection.equals(Adapters.LEFT)) {
            slideProvider = Adapters.SLIDE_LEFT;
        } else {
            slideProvider = slideDirection.equals(Adapters.RIGHT) ? Adapters.SLIDE_RIGHT : Adapters.SLIDE_DOWN;
        }
        return new ExitAnimation(new TransitionParts(null, null, new SlideAnimation(slideProvider, new IntPair(1, 14), animationSpec, true), null, null, 123));
    }
}
