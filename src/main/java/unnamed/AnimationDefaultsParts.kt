package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// AnimationDefaults copies animation's EnterExitTransition.kt (fadeIn/slideIn/..., the default springs)
// and AnimatedEnterExit's visibility callback. The EnterTransitionImpl/ExitTransitionImpl it builds, its
// TransitionData, Fade/Slide and IntOffset/IntSize boxing are internal or private in animation 1.12, so the
// file compiles against these shapes (Java imports each by its name).
object AnimationDefaultsParts {
    /** R8's merged lambda class: TransformOrigin to and from its vector, and the default `{ it }` offset. */
    class IntPair(@JvmField val arity: Int, @JvmField val id: Int) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? = when (id) {
            0 -> (value as TransformOrigin).let { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
            1 -> (value as AnimationVector2D).let { TransformOrigin(it.v1, it.v2) }
            else -> value
        }

        companion object {
            @JvmField val START = IntPair(1, 0)
            @JvmField val END = IntPair(1, 1)
        }
    }

    /** The TransformOrigin converter of scaleIn/scaleOut. */
    @Suppress("UNCHECKED_CAST")
    class ScalePair(toVector: IntPair, fromVector: IntPair) : TwoWayConverter<Any?, AnimationVector2D> {
        override val convertToVector = toVector as (Any?) -> AnimationVector2D
        override val convertFromVector: (AnimationVector2D) -> Any? = fromVector
    }

    /** IntOffset and IntSize boxed from their packed longs (their constructors are private). */
    class PackedIntOffset(@JvmField val packed: Long) {
        val value get() = IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    class PackedIntSize(@JvmField val packed: Long) {
        val value get() = IntSize((packed shr 32).toInt(), packed.toInt())
    }

    object AnimationSpecs {
        /** spring() with its default-argument mask: bit 0 damping ratio, bit 1 stiffness, bit 2 threshold. */
        @JvmStatic fun createSpec(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpringSpec<Any?> =
            SpringSpec(
                if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
                if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
                if (mask and 4 != 0) null else when (threshold) {
                    is PackedIntOffset -> threshold.value
                    is PackedIntSize -> threshold.value
                    else -> threshold
                })
    }

    /** The visibility thresholds of the converters (visibilityThresholdMap, internal in animation-core). */
    object ThresholdTable {
        @JvmField val values: Map<TwoWayConverter<*, *>, Float> = mapOf(
            Int.VectorConverter to 1f, IntSize.VectorConverter to 1f, IntOffset.VectorConverter to 1f, Float.VectorConverter to 0.01f)
    }

    /** slideIntoContainer's direction. */
    data class SlideDirection(val value: Int)

    /** The full-size offset of a slide, as a multiple of the content's width and height. */
    class SlideProvider(@JvmField val x: Int, @JvmField val y: Int) : (IntSize) -> IntOffset {
        override fun invoke(size: IntSize) = IntOffset(x * size.width, y * size.height)
    }

    object Adapters {
        @JvmField val LEFT = SlideDirection(0)
        @JvmField val RIGHT = SlideDirection(1)
        @JvmField val SLIDE_LEFT = SlideProvider(1, 0)
        @JvmField val SLIDE_RIGHT = SlideProvider(-1, 0)
        @JvmField val SLIDE_DOWN = SlideProvider(0, -1)
    }

    /** Slide: its offset, the initial offset lambda, spec, and whether it slides in. */
    class SlideAnimation(@JvmField val slideOffset: SlideProvider, @JvmField val initialOffset: IntPair,
        @JvmField val animationSpec: FiniteAnimationSpec<*>, @JvmField val enter: Boolean)

    /** Fade: the alpha it starts or ends at and its spec. */
    class FadeSpec(@JvmField val alpha: Float, @JvmField val animationSpec: FiniteAnimationSpec<*>)

    /** TransitionData in the decompiled argument order; defaults says which were left out. */
    class TransitionParts(@JvmField val fade: FadeSpec?, @JvmField val changeSize: Any?, @JvmField val slide: SlideAnimation?,
        @JvmField val scale: Any?, @JvmField val effects: Any?, @JvmField val defaults: Int)

    /** EnterTransitionImpl and ExitTransitionImpl: transitions made of their data. */
    class EnterAnimation(@JvmField val data: TransitionParts)

    class ExitAnimation(@JvmField val data: TransitionParts)

    /** The enter/exit state the callback watches: the visible content, the target, the transition. */
    class VisibilityState(@JvmField val visibleState: State<*>, @JvmField val targetState: State<*>, @JvmField val transition: Transition<*>)
}
