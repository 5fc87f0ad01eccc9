/*
 * Gathers static helpers that a Jetpack Compose app calls for layout, composition, drawing,
 * pointer input, coroutines and kotlinx.serialization lookups. The composable helpers (scaffold,
 * scaffoldLayout, provideSaveableContent, collectWithLifecycle) share one pattern. Each opens a
 * restart group and reads remembered slots in a fixed order. It rebuilds a value only when its
 * inputs changed, then registers a restart block so the composer can run it again with the same
 * arguments. Serializer lookup has two routes: serializerByType goes from caches to LookupHelpers,
 * while serializerFor probes a class by reflection and reuses invokeSerializerGetter for
 * companion-like objects. Packed Long values keep the first float's bits in the high 32 bits and
 * the second's in the low 32, a layout that sizeOf, halfSize, rootBoundsOf and drawOutline all
 * depend on.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class, kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import kotlin.reflect.KTypeProjection
import androidx.compose.foundation.layout.MutableWindowInsets as MutableInsets
import androidx.compose.foundation.layout.WindowInsets as InsetsSpec
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent as MarkerEntry
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData as FilteredEntries
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator as SeparatorEntry
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Generic as GenericOutline
import androidx.compose.ui.graphics.Outline.Rectangle as RectOutline
import androidx.compose.ui.graphics.Outline.Rounded as RoundedOutline
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawScopeRef
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventRef
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChangeRef
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.ui.layout.LayoutCoordinates as CoordinatesRef
import androidx.compose.ui.layout.Measurable as MeasurableChild
import androidx.compose.ui.layout.MeasureResult as LayoutResult
import androidx.compose.ui.layout.MeasureScope as MeasureScopeRef
import androidx.compose.ui.layout.Placeable as MeasuredChild
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerRef
import androidx.lifecycle.ViewModel as ModelInstance
import androidx.navigation.NavHostController as LoaderBuilder
import androidx.navigation.compose.ComposeNavigator as DefaultComponent
import androidx.navigation.compose.DialogNavigator as ExtraComponent
import kotlin.coroutines.ContinuationInterceptor as InterceptorRef
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import kotlinx.serialization.Polymorphic as PolymorphicMarker
import kotlinx.serialization.PolymorphicSerializer as PolymorphicSerial
import kotlinx.serialization.Serializable as SerializableMarker
import kotlinx.serialization.modules.SerializersModule as SerialModule
import kotlinx.serialization.internal.NamedCompanion as NamedCompanionMarker
import okio.ByteString as ByteSeq
import kotlin.Unit as UnitValue
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveableRegistry
import unnamed.LayoutNodeUpdates as NodeUpdater
import unnamed.LayoutChecks as Preconditions
import androidx.emoji2.text.MetadataRepo as ResultItem
import unnamed.AnySerializer as Serializer
import unnamed.AnyFunction2 as TwoArgFunction
import unnamed.AnyFunction1 as OneArgFunction
import unnamed.AnyFunction0 as NoArgFunction
import unnamed.AnyContinuation as ContinuationRef
import unnamed.AnyMutableState as MutableStateRef
import unnamed.AnyStateFlow as StateFlowRef
import unnamed.ComposableLambdaBlock as ComposableBlock
import unnamed.RecomposeScopeRef as RestartScope
import unnamed.LayoutNodeFactory as UiNode
import unnamed.KindedNode as ModifierNode
import unnamed.KClassRefs as ClassRefs

/**
 * Subclasses supply the four abstract members at the end; everything else sits in the companion
 * and needs no instance.
 */
abstract class ComposeUtils {

    companion object {
        @JvmField
        var cachedIcon: VectorIcon? = null

        const val DEFAULT_VALUE = 0

        /**
         * Cache for getFilledReplay: null until that method first runs, then the built icon, which
         * every later call returns.
         */
        @JvmField
        var replayIcon: VectorIcon? = null

        /**
         * Calls a declared `serializer(...)` method on [target] that takes one serializer per type argument.
         * Returns null when there is no such method or it does not return a serializer.
         */
        @JvmStatic
        fun invokeSerializerGetter(target: Any, vararg typeSerializers: Serializer): Serializer? {
            // Builds a signature of typeSerializers.size parameters, each typed as the serializer
            // class, so the count must match the target's serializer method exactly; a class with
            // two type parameters needs two serializers. getDeclaredMethod sees only methods
            // declared on the target's own class, not inherited ones, and a missing method ends in
            // the null return below.
            try {
                val parameterTypes = Array<Class<*>>(typeSerializers.size) { Serializer::class.java }
                val result = target.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                    .invoke(target, *typeSerializers)
                // A method named serializer with the right arity that returns something other than
                // a serializer is ignored, giving null.
                if (result is Serializer) {
                    return result
                }
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside serializer(...) is rethrown as a new
                // InvocationTargetException around the real cause, carrying the cause's message
                // or, when it has none, the wrapper's. A wrapper with no cause is rethrown as is,
                // and other reflection errors are not caught here.
                val cause = e.cause
                if (cause != null) {
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
                throw e
            }
            return null
        }

        /**
         * Measures a row or column: first the children without weight, then the weighted children
         * share the space that is left.
         */
        @JvmStatic
        fun measureRowColumn(
            policy: RowColumnPolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            scope: MeasureScopeRef,
            measurables: List<*>,
            placeables: Array<MeasuredChild?>,
            count: Int
        ): LayoutResult {
            // Child i's main-axis size lands in mainAxisSizes[i] and its placeable in
            // placeables[i]; slots already non-null in placeables are reused rather than measured
            // again, which is why the second pass finds weighted children by a null slot. Example:
            // mainAxisMax 100, spacing 10, child A fixed at 30, children B and C with weight 1.
            // Pass one gives fixedSpace 30 + 10 = 40; then 100 - 40 - 10 = 50 is left for two
            // weights, 25 each, so the row is 30 + 10 + 25 + 10 + 25 = 100.
            val spacing = arrangementSpacing.toLong()
            val mainAxisSizes = IntArray(count)
            var crossAxisSpace = 0
            var weightChildrenCount = 0
            var fixedSpace = 0
            var spaceAfterLastNoWeight = 0
            var totalWeight = 0f
            for (i in 0 until count) {
                val child = measurables[i] as MeasurableChild
                val weight = ShapeOutline.weightOf(ShapeOutline.parentDataOf(child))
                if (weight > 0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    // Room left before this child; it goes negative once earlier fixed children
                    // overflow, and is then clamped to 0 for the constraint.
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[i]
                    if (placeable == null) {
                        // An unbounded main axis stays unbounded, so fixed children are measured
                        // at their own preferred size.
                        val maxMain = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        // Fixed children get a minimum of 0 and may be smaller than the space
                        // offered.
                        placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false))
                    }
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    mainAxisSizes[i] = mainSize
                    var available = remaining - mainSize
                    if (available < 0) {
                        available = 0
                    }
                    // The gap after a fixed child is capped by the room left after it; with 5
                    // pixels left and spacing 10, only 5 are added to fixedSpace.
                    spaceAfterLastNoWeight = Math.min(arrangementSpacing, available)
                    fixedSpace += mainSize + spaceAfterLastNoWeight
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[i] = placeable
                }
            }
            var weightedSpace: Int
            if (weightChildrenCount == 0) {
                // With no weighted children nothing follows the last fixed child, so its trailing
                // gap is taken back out.
                fixedSpace -= spaceAfterLastNoWeight
                weightedSpace = 0
            } else {
                // With n weighted children this adds n - 1 gaps; together with the one gap already
                // added after each fixed child, every pair of neighbours gets exactly one gap
                // whatever the order.
                val spacingTotal = (weightChildrenCount - 1) * spacing
                var remainingToTarget =
                    (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - spacingTotal
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Space per unit of weight as a float; the loop below subtracts every child's
                // rounded share, so remainingToTarget ends as the rounding error, and fixed
                // children with weight 0 subtract nothing. Example: 10 pixels over three weights
                // of 1 gives 3.33 per unit, three shares of 3 and a remainder of 1.
                val weightUnitSpace = remainingToTarget / totalWeight
                for (i in 0 until count) {
                    remainingToTarget -= Math.round(
                        ShapeOutline.weightOf(ShapeOutline.parentDataOf(measurables[i] as MeasurableChild)) * weightUnitSpace
                    ).toLong()
                }
                var weightedTotal = 0
                for (i in 0 until count) {
                    if (placeables[i] == null) {
                        val child = measurables[i] as MeasurableChild
                        val parentData = ShapeOutline.parentDataOf(child)
                        val weight = ShapeOutline.weightOf(parentData)
                        if (!(weight > 0f)) {
                            // A null slot here means the child was skipped in the first pass,
                            // which happens only for positive weights.
                            Preconditions.fail("All weights <= 0 should have placeables")
                        }
                        // Spread the rounding remainder one pixel at a time
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        // Continuing the example, the first weighted child gets 3 + 1 = 4 and the
                        // remainder drops to 0, so the next two get 3 each and the 10 pixels are
                        // filled. A negative remainder takes one pixel off instead, and a size
                        // never goes below 0.
                        remainingToTarget -= remainderUnit.toLong()
                        val childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit)
                        // The share is the maximum; the child is forced to fill it unless its
                        // parent data sets fill to false, and a child without parent data fills.
                        val placeable = child.measure(
                            policy.createConstraints(
                                if ((parentData?.fill ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                                childMainAxisSize,
                                crossAxisMax,
                                true
                            )
                        )
                        val mainSize = policy.mainAxisSize(placeable)
                        val crossSize = policy.crossAxisSize(placeable)
                        mainAxisSizes[i] = mainSize
                        weightedTotal += mainSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                        placeables[i] = placeable
                    }
                }
                // Measured sizes can differ from the shares, so the weighted total is clamped
                // between 0 and the space the fixed children left under the maximum.
                weightedSpace = (weightedTotal + spacingTotal).toInt()
                val maxWeightedSpace = mainAxisMax - fixedSpace
                if (weightedSpace < 0) {
                    weightedSpace = 0
                }
                if (weightedSpace > maxWeightedSpace) {
                    weightedSpace = maxWeightedSpace
                }
            }
            val mainAxisSize = weightedSpace + fixedSpace
            // The layout is at least the minimum on both axes; the cross axis takes the largest
            // child cross size, with a negative minimum treated as 0.
            val mainAxisLayoutSize = Math.max(if (mainAxisSize < 0) 0 else mainAxisSize, mainAxisMin)
            val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val positions = IntArray(count)
            // Positions come from the final main-axis size before anything is placed, and
            // placeChildren reads the same positions array.
            policy.arrangeMainAxis(mainAxisLayoutSize, scope, mainAxisSizes, positions)
            return policy.placeChildren(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize)
        }

        /**
         * Resolves a serializer for a Kotlin type. Star projections throw, cached lookups come
         * first, then a direct lookup on the classifier, and interfaces fall back to a polymorphic
         * serializer. A nullable type goes through its own cache and gets the nullable form of the
         * found serializer. Returns null when nothing matches or when the argument serializers
         * cannot be built.
         */
        @JvmStatic
        fun serializerByType(module: SerialModule, type: TypeRef, failOnMissingTypeArgSerializer: Boolean): Serializer? {
            val rootClass = NodeHelpers.classifierOf(type)
            val inner = type.delegate
            val nullable = inner.delegate.isMarkedNullable()
            val arguments: Iterable<*> = inner.delegate.arguments()
            // The list is sized from the argument count when that is known, otherwise 10.
            val argumentTypes = ArrayList<Any?>(KotlinHelpers.sizeOrDefault(arguments, 10))
            val iterator = arguments.iterator()
            while (iterator.hasNext()) {
                val argumentType = (iterator.next() as KTypeProjection).type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
                argumentTypes.add(argumentType)
            }
            val cached: Serializer?
            if (argumentTypes.isEmpty()) {
                cached = if (!nullable) {
                    SerializerCaches.classCache.get(rootClass)
                } else {
                    SerializerCaches.nullableClassCache.get(rootClass)
                }
            } else {
                val result: Any? = if (!nullable) {
                    SerializerCaches.parametrizedCache.getParametrized(rootClass, argumentTypes)
                } else {
                    SerializerCaches.nullableParametrizedCache.getParametrized(rootClass, argumentTypes)
                }
                // A cached failure is treated like a miss, so the lookup below runs again for that
                // type.
                cached = (if (result is ResultFailure) null else result) as Serializer?
            }
            if (cached != null) {
                return cached
            }
            var found: Serializer?
            if (argumentTypes.isEmpty()) {
                // Only interface classes get the polymorphic fallback; an unknown concrete class
                // yields null.
                found = LookupHelpers.compiledOrBuiltin(rootClass)
                if (found == null) {
                    found = if (ShapeOutline.javaClassOf(rootClass).isInterface) {
                        PolymorphicSerial(rootClass)
                    } else {
                        null
                    }
                }
            } else {
                val argumentSerializers =
                    LookupHelpers.argumentSerializers(module, argumentTypes, failOnMissingTypeArgSerializer) ?: return null
                found = LookupHelpers.parametrizedOrNull(rootClass, argumentSerializers, ArgumentTypesLambda(15, argumentTypes))
                if (found == null) {
                    found = if (ShapeOutline.javaClassOf(rootClass).isInterface) {
                        PolymorphicSerial(rootClass)
                    } else {
                        null
                    }
                }
            }
            if (found != null) {
                if (nullable) {
                    return CommonHelpers.nullable(found)
                }
                return found
            }
            return null
        }

        /** Packs the width and height of [rect] into one long. */
        @JvmStatic
        fun sizeOf(rect: Bounds): Long {
            // Width goes to the high 32 bits and height to the low 32, both as float bits; a 10 by
            // 20 rect packs as the bits of 10f shifted up, OR the bits of 20f. The low half is
            // masked so the sign extension of a negative float does not overwrite the width.
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        /**
         * Maps the bounds from LookupHelpers.boundsOf into root coordinates by mapping the
         * top-left and bottom-right corners separately and building a rect from the two mapped
         * points. The bottom-right offset is packed by hand in the same x-high, y-low layout that
         * mapToRoot returns and the unpacking below reads.
         */
        @JvmStatic
        fun rootBoundsOf(coordinates: CoordinatesRef): Bounds {
            val bounds = LookupHelpers.boundsOf(coordinates, true)
            val topLeft = coordinates.mapToRoot(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            val bottomRight = coordinates.mapToRoot(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
            )
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * Runs block with receiver, handing it completion wrapped in one of two continuation
         * types; the type depends on whether completion's context is the empty context. Whatever
         * the block returns is passed straight back, so a caller must handle both a direct result
         * and the suspension marker.
         */
        @JvmStatic
        fun startUninterceptedOrReturn(block: TwoArgFunction, receiver: Any?, completion: ContinuationRef): Any? {
            val context = completion.coroutineContext()
            val wrapped: ContinuationBase = if (context === EmptyContext.instance) {
                StartContinuation(completion)
            } else {
                StartContinuationWithContext(completion, context)
            }
            return block.call(receiver, wrapped)
        }

        /**
         * Provides a saveable registry to content. It reads the current registry, keeps a saveable
         * holder across recreation through rememberSaveable keyed on that registry, and
         * re-provides the registry local with that holder around content. startRestartGroup and
         * endRestartGroup must stay paired on every path, including the skipping one.
         */
        @JvmStatic
        fun provideSaveableContent(content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-709502251)
            // The composer decides from changed whether the body must run; when it need not, the
            // else branch skips the whole group and keeps the previous output.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = SaveableLocals.registry
                val registry = composer.consume(registryLocal) as SaveableRegistry
                inputs[0] = registry
                val holder = StateHolders.remember(composer)
                val saveLambda = SaveLambda(24)
                val restoreLambda = RestoreLambda(22, registry, holder)
                val saver = SaverPair(15, saveLambda, restoreLambda, false)
                // The init lambda is rebuilt only when the registry or holder instance differs
                // from the last composition, or when the slot still holds the empty sentinel on
                // the first run. Remembered slots are read in call order, so adding, removing or
                // reordering rememberedValue calls shifts which value each one receives.
                val invalid = composer.changedInstance(registry) or composer.changedInstance(holder)
                var init = composer.rememberedValue()
                if (invalid || init === ComposerSentinels.empty) {
                    init = RegistryInitLambda(28, registry, holder)
                    composer.updateRememberedValue(init)
                }
                // inputs holds only the registry, so a different registry makes rememberSaveable
                // start again from init.
                val saveable = SaveableHelpers.rememberSaveable(inputs, saver, init as NoArgFunction, composer, 0) as SaveableHolder
                CoreHelpers.provideLocal(
                    registryLocal.provides(saveable),
                    LambdaHelpers.rememberLambda(-412824043, ProvidedContentLambda(20, content, saveable), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group can trigger a rerun;
            // otherwise the restart block lets the composer rerun this function alone with the
            // same content and changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProvideRestartLambda(content, changed, 1)
            }
        }

        /**
         * Resolves the slot lambdas, colors and insets, then remembers a mutable copy of the
         * insets together with a listener built from it. It draws a surface whose remembered body
         * receives every slot. The defaults flag marks which optional parameters the caller left
         * out; its 2 bit covers topBar and its 8 bit covers snackbarHost.
         */
        @JvmStatic
        fun scaffold(
            modifier: UiModifier,
            topBar: TwoArgFunction,
            bottomBar: TwoArgFunction,
            snackbarHost: TwoArgFunction,
            floatingActionButton: TwoArgFunction,
            fabPosition: Int,
            containerColor: Long,
            contentColor: Long,
            contentInsets: InsetsSpec,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1211482744)
            // Change flags of the parameters, as the Compose compiler lays them out
            var dirty = changed or 6
            // For topBar and snackbarHost a defaulted parameter gets a fixed mark; otherwise
            // changedInstance adds a changed or unchanged mark unless the caller already supplied
            // one in changed. The remaining fields below get fixed marks without any comparison.
            val topBarDefault = defaults and 2
            var currentTopBar = topBar
            if (topBarDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(topBar)) 32 else 16
            }
            var dirtyWithSnackbar = dirty or 0x180
            val snackbarDefault = defaults and 8
            var currentSnackbar = snackbarHost
            if (snackbarDefault != 0) {
                dirtyWithSnackbar = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyWithSnackbar = dirtyWithSnackbar or if (composer.changedInstance(snackbarHost)) 2048 else 1024
            }
            var flags = 0x36000 or dirtyWithSnackbar
            if ((0x180000 and changed) == 0) {
                flags = 0xb6000 or dirtyWithSnackbar
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                flags = flags or 0x2000000
            }
            if ((0x30000000 and changed) == 0) {
                flags = flags or if (composer.changedInstance(content)) 536870912 else 268435456
            }
            var currentFabPosition = fabPosition
            var currentContainerColor = containerColor
            var currentContentColor = contentColor
            val resultInsets: InsetsSpec
            val resultBottomBar: TwoArgFunction
            val resultModifier: UiModifier
            val resultFab: TwoArgFunction
            // When shouldExecute allows skipping, the else branch keeps the previous output and
            // echoes the parameters so the restart block replays them.
            if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
                composer.startDefaults()
                // With the low bit of changed set and the defaults still valid, the defaults group
                // is skipped and the passed values are kept as given.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resultModifier = modifier
                    resultFab = floatingActionButton
                    resultInsets = contentInsets
                    resultBottomBar = bottomBar
                } else {
                    // Otherwise defaults are computed here; topBar and snackbarHost become empty
                    // slots only when their default bit is set. The container color comes from the
                    // theme background, and the content color is derived from it.
                    if (topBarDefault != 0) {
                        currentTopBar = DefaultSlots.emptyTopBar
                    }
                    resultBottomBar = DefaultSlots.emptyBottomBar
                    if (snackbarDefault != 0) {
                        currentSnackbar = DefaultSlots.emptySnackbar
                    }
                    resultFab = DefaultSlots.emptyFab
                    currentContainerColor = ColorLocals.background(composer)
                    currentContentColor = ColorLocals.contentColorFor(currentContainerColor, composer)
                    val systemBars = InsetsAccess.current(composer).systemBars
                    val displayCutout = InsetsAccess.current(composer).displayCutout
                    // Content insets become the union of system bars and display cutout, both read
                    // from the current insets holder.
                    resultInsets = UnionInsets(systemBars, displayCutout)
                    currentFabPosition = 2
                    resultModifier = EmptyModifier.instance
                }
                composer.endDefaults()
                // The mutable insets are recreated whenever the resolved insets value changes, so
                // a new contentInsets starts a fresh MutableInsets.
                val insetsChanged = composer.changedValue(resultInsets)
                var mutableInsetsValue = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (insetsChanged || mutableInsetsValue === empty) {
                    mutableInsetsValue = MutableInsets(resultInsets)
                    composer.updateRememberedValue(mutableInsetsValue)
                }
                val mutableInsets = mutableInsetsValue as MutableInsets
                // The listener is keyed on both the mutable insets and the insets it was built
                // with. It is attached to the surface's modifier through onConsumedInsetsChanged.
                val listenerChanged = composer.changedValue(mutableInsets) or composer.changedValue(resultInsets)
                var listener = composer.rememberedValue()
                if (listenerChanged || listener === empty) {
                    listener = InsetsChangeLambda(7, mutableInsets, resultInsets)
                    composer.updateRememberedValue(listener)
                }
                // The surface gets the listener-wrapped modifier and the resolved colors. Its
                // content is a remembered lambda that holds every slot, the fab position and the
                // mutable insets.
                SurfaceHelpers.surface(
                    InsetsModifiers.onConsumedInsetsChanged(resultModifier, listener as OneArgFunction),
                    null,
                    currentContainerColor,
                    currentContentColor,
                    0f,
                    LambdaHelpers.rememberLambda(
                        848889571,
                        ScaffoldBodyLambda(currentFabPosition, currentTopBar, content, currentSnackbar, resultFab, mutableInsets, resultBottomBar),
                        composer
                    ),
                    composer,
                    12582912,
                    114
                )
            } else {
                composer.skipToGroupEnd()
                resultFab = floatingActionButton
                resultInsets = contentInsets
                resultModifier = modifier
                resultBottomBar = bottomBar
            }
            // The restart block captures the resolved values rather than the raw parameters,
            // together with the original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScaffoldRestartLambda(
                    resultModifier, currentTopBar, resultBottomBar, currentSnackbar, resultFab, currentFabPosition,
                    currentContainerColor, currentContentColor, resultInsets, content, changed, defaults
                )
            }
        }

        /**
         * Lays out the scaffold slots through a subcompose layout. Each slot lambda is wrapped in
         * a remembered composable block. A remembered measure policy receives all of them plus the
         * insets, the fab position and a shared FabPlacementHolder. A block is rebuilt only when
         * its own parameter changed, so slot identities stay stable and the policy is rebuilt only
         * when something it uses differs.
         */
        @JvmStatic
        fun scaffoldLayout(
            fabPosition: Int,
            topBar: TwoArgFunction,
            content: ComposableBlock,
            snackbar: TwoArgFunction,
            fab: TwoArgFunction,
            contentInsets: InsetsSpec,
            bottomBar: TwoArgFunction,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-280287501)
            // Each parameter gets a changed or unchanged mark in its own field of dirty:
            // fabPosition in 0xe (4 or 2), topBar in 0x70 (32 or 16), content in 0x380 (256 or
            // 128), snackbar in 0x1c00, fab in 0xe000, insets in 0x70000 and bottomBar in
            // 0x380000. The checks below compare a field with its changed value, such as (dirty
            // and 0x70) == 32 for topBar.
            val dirty = changed or (if (composer.changedInt(fabPosition)) 4 else 2) or
                (if (composer.changedInstance(topBar)) 32 else 16) or
                (if (composer.changedInstance(content)) 256 else 128) or
                (if (composer.changedInstance(snackbar)) 2048 else 1024) or
                (if (composer.changedInstance(fab)) 16384 else 8192) or
                (if (composer.changedValue(contentInsets)) 131072 else 65536) or
                (if (composer.changedInstance(bottomBar)) 1048576 else 524288)
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                var placementValue = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The placement holder is created once and never keyed, so the content slot and
                // the measure policy share one instance for as long as this group stays in the
                // composition.
                if (placementValue === empty) {
                    placementValue = FabPlacementHolder()
                    composer.updateRememberedValue(placementValue)
                }
                val placement = placementValue as FabPlacementHolder
                val topBarChanged = (dirty and 0x70) == 32
                var topBarValue = composer.rememberedValue()
                if (topBarChanged || topBarValue === empty) {
                    val slot = SlotLambda(6, topBar)
                    topBarValue = ComposableBlock(605195056, true, slot)
                    composer.updateRememberedValue(topBarValue)
                }
                val topBarSlot = topBarValue as TwoArgFunction
                val snackbarChanged = (dirty and 0x1c00) == 2048
                var snackbarValue = composer.rememberedValue()
                if (snackbarChanged || snackbarValue === empty) {
                    val slot = SlotLambda(5, snackbar)
                    snackbarValue = ComposableBlock(418899191, true, slot)
                    composer.updateRememberedValue(snackbarValue)
                }
                val snackbarSlot = snackbarValue as TwoArgFunction
                val fabChanged = (0xe000 and dirty) == 16384
                var fabValue = composer.rememberedValue()
                if (fabChanged || fabValue === empty) {
                    val slot = SlotLambda(4, fab)
                    fabValue = ComposableBlock(338600263, true, slot)
                    composer.updateRememberedValue(fabValue)
                }
                val fabSlot = fabValue as TwoArgFunction
                val contentChanged = (dirty and 0x380) == 256
                var contentValue = composer.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    val slot = ContentSlotLambda(2, content, placement)
                    contentValue = ComposableBlock(-1776388365, true, slot)
                    composer.updateRememberedValue(contentValue)
                }
                val contentSlot = contentValue as TwoArgFunction
                val bottomBarChanged = (dirty and 0x380000) == 1048576
                var bottomBarValue = composer.rememberedValue()
                if (bottomBarChanged || bottomBarValue === empty) {
                    val slot = SlotLambda(3, bottomBar)
                    bottomBarValue = ComposableBlock(-1731662488, true, slot)
                    composer.updateRememberedValue(bottomBarValue)
                }
                val bottomBarSlot = bottomBarValue as TwoArgFunction
                // The policy is rebuilt if the insets or the fab position changed, or if any slot
                // block is a new instance; changedValue on the slots sees only the rebuilds above.
                val policyChanged = ((dirty and 0x70000) == 131072) or composer.changedValue(topBarSlot) or
                    composer.changedValue(snackbarSlot) or composer.changedValue(fabSlot) or
                    ((dirty and 0xe) == 4) or composer.changedValue(bottomBarSlot) or composer.changedValue(contentSlot)
                var measurePolicy = composer.rememberedValue()
                if (policyChanged || measurePolicy === empty) {
                    val created = ScaffoldMeasurePolicy(
                        contentInsets, topBarSlot, snackbarSlot, fabSlot, fabPosition, bottomBarSlot, placement, contentSlot
                    )
                    composer.updateRememberedValue(created)
                    measurePolicy = created
                }
                NodeHelpers.subcomposeLayout(null, measurePolicy as TwoArgFunction, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScaffoldLayoutRestartLambda(fabPosition, topBar, content, snackbar, fab, contentInsets, bottomBar, changed)
            }
        }

        /** Emits a layout node without children for [modifier]. */
        @JvmStatic
        fun emptyLayout(composer: UiComposer, modifier: UiModifier) {
            // Emits a childless layout node, created when inserting and reused otherwise. The
            // measure policy, local map, modifier and key hash are set in that order between
            // startReusableNode and endNode. The modifier is materialized and the locals captured
            // before the node starts.
            val measurePolicy = EmptyMeasurePolicy.instance
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = CommonHelpers.materializeModifier(composer, modifier)
            val locals = composer.currentLocalMap()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNode.factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(SharedKeys.setLocalMap, composer, locals)
            NodeUpdater.refresh(composer)
            NodeUpdater.set(SharedKeys.setModifier, composer, materialized)
            NodeUpdater.set(SharedKeys.setKeyHash, composer, keyHash)
            composer.endNode(true)
        }

        /** Whether [position], in root coordinates, lies inside the attached [node]. */
        @JvmStatic
        fun containsPoint(node: BoundsNode, position: Long): Boolean {
            // Both the node and its inner coordinator's tail must be attached, or the answer is
            // false. The box spans node.size from the root position of the local origin; the
            // halves of node.size are integers, and edges count as inside. Example: origin (10,
            // 20) and size 30 by 40 accept x in 10..40 and y in 20..60.
            if (node.node.isAttached) {
                val coordinator = NodeHelpers.requireLayoutNode(node).nodes.innerCoordinator
                if (coordinator.tail.isAttached) {
                    val origin = coordinator.localToRoot(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = node.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /** Finds the first child node having [mask], stopping at a node of kind 2. */
        @JvmStatic
        fun firstChildOfKind(handle: NodeHandle, mask: Int): ModifierNode? {
            // The first child's aggregateKinds is a quick reject: without the mask there, the walk
            // is skipped. During the walk a node with kind bit 2 ends the search with null, even
            // when that node also has the mask.
            var child = (handle as ModifierNode).node.child
            if (child != null && (child.aggregateKinds and mask) != 0) {
                while (child != null) {
                    val kinds = child.kinds
                    if ((kinds and 2) != 0) {
                        return null
                    }
                    if ((kinds and mask) != 0) {
                        return child
                    }
                    child = child.child
                }
                return null
            }
            return null
        }

        /** Points the restart scopes stored at [anchors] to [owner]. */
        @JvmStatic
        fun reassignScopeOwner(writer: SlotWriterRef, anchors: List<*>, owner: CompositionRef) {
            // For each anchor, reads the first data slot of the anchored group and, if it holds a
            // restart scope, sets its owner; other slots of the group are not examined. A group
            // with no data, where its first slot index already reaches the next group's data
            // start, reads the empty sentinel and is skipped.
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (i in 0 until size) {
                    val group = writer.anchorIndex(anchors[i] as AnchorRef)
                    val address = writer.groupIndexToAddress(group)
                    val slot = writer.slotIndex(writer.groups, address)
                    val value: Any? = if (slot < writer.dataIndex(writer.groups, writer.groupIndexToAddress(group + 1))) {
                        val dataAddress = writer.dataIndexToDataAddress(slot)
                        writer.slots[dataAddress]
                    } else {
                        ComposerSentinels.empty
                    }
                    val scope = if (value is RestartScope) value else null
                    if (scope != null) {
                        scope.owner = owner
                    }
                }
            }
        }

        /** Suspends until no pointer of the latest event is pressed. */
        @JvmStatic
        fun awaitAllPointersUp(scope: PointerEventScopeRef, pass: EventPass, continuation: ContinuationBase): Any? {
            // Works as a resumable state machine. When continuation is this method's own
            // AwaitUpContinuation with the sign bit of its label set, the bit is cleared and that
            // state is reused, so the call resumes at label 1 with the saved pass and scope.
            // Otherwise a new state wraps the caller's continuation and starts at label 0.
            var currentScope = scope
            var currentPass = pass
            val state: AwaitUpContinuation =
                if (continuation is AwaitUpContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    AwaitUpContinuation(continuation)
                }
            var result = state.result
            var changes: List<*>
            when (state.label) {
                0 -> {
                    ResultHelpers.throwOnFailure(result)
                    // Label 0 starts from the handler's last event, so when no pointer in it is
                    // pressed the method returns at once without waiting.
                    changes = currentScope.handler.lastEvent.changes
                }
                1 -> {
                    currentPass = state.pass
                    currentScope = state.scope
                    ResultHelpers.throwOnFailure(result)
                    // Label 1 resumes with the event that awaitPointerEvent produced.
                    changes = (result as PointerEventRef).changes
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            while (true) {
                // An empty change list also counts as all pointers up.
                if (changes.none { (it as PointerChangeRef).pressed }) {
                    return UnitValue.instance
                }
                // Scope, pass and label are saved before the call so a suspended wait can resume
                // at label 1; returning the suspension marker hands control back to the caller.
                state.scope = currentScope
                state.pass = currentPass
                state.label = 1
                result = currentScope.awaitPointerEvent(currentPass, state)
                if (result === CoroutineState.COROUTINE_SUSPENDED) {
                    return result
                }
                changes = (result as PointerEventRef).changes
            }
        }

        @JvmStatic
        fun awaitPointerScope(scope: PointerScope, block: TwoArgFunction, continuation: ContinuationRef): Any? {
            // Wraps block with the caller's coroutine context and runs it in the node's event
            // scope; scope must be a PointerInputNodeRef or the cast fails. Returns the suspension
            // marker when the scope suspends and Unit otherwise, so any value that block returns
            // is dropped.
            val context = continuation.coroutineContext()
            val scopedBlock = PointerBlockLambda(context, block, null, 0)
            val result = (scope as PointerInputNodeRef).awaitEventScope(scopedBlock, continuation)
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.instance
        }

        /** Collects [flow] into a state while the lifecycle is at least started. */
        @JvmStatic
        fun collectWithLifecycle(flow: StateFlowRef, composer: UiComposer): MutableStateRef {
            // Keys are the flow, the lifecycle, the minimum state STARTED and the empty context; a
            // change in any of them stores a new effect launcher around the produce lambda. The
            // state starts at flow.value from the first composition and is kept across
            // recompositions, because only the empty sentinel recreates it.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner = composer.consume(LifecycleLocals.owner) as LifecycleOwnerRef
            val initialValue = flow.value
            val lifecycle = owner.lifecycle()
            keys[1] = lifecycle
            val minState = LifecycleStage.STARTED
            keys[2] = minState
            val context = EmptyContext.instance
            keys[3] = context
            // The collect lambda is rebuilt when the lifecycle, minimum state, context or flow
            // instance differs.
            val collectChanged = composer.changedInstance(lifecycle) or composer.changedInt(minState.ordinal) or
                composer.changedInstance(context) or composer.changedInstance(flow)
            var collectValue = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (collectChanged || collectValue === empty) {
                val created = CollectLambda(lifecycle, minState, context, flow, null, 4)
                composer.updateRememberedValue(created)
                collectValue = created
            }
            val collect = collectValue as TwoArgFunction
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = StateHelpers.mutableStateOf(initialValue)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableStateRef
            // produce is keyed only on collect's identity; state is the same remembered object
            // each time.
            val produceChanged = composer.changedInstance(collect)
            var produceValue = composer.rememberedValue()
            if (produceChanged || produceValue === empty) {
                produceValue = ProduceLambda(collect, state, null, 2)
                composer.updateRememberedValue(produceValue)
            }
            val produce = produceValue as TwoArgFunction
            val effectContext = composer.effectContext
            // The key count is compared first and then each key, so changing the number of keys
            // also invalidates the launcher.
            var invalid = composer.changedInt(keys.size)
            for (key in keys) {
                invalid = invalid or composer.changedValue(key)
            }
            val launcher = composer.rememberedValue()
            // With unchanged keys and an existing launcher the remembered launcher stays;
            // otherwise a new EffectLauncher takes its slot. Both paths return the same remembered
            // state.
            if (!invalid && launcher !== empty) {
                return state
            }
            composer.updateRememberedValue(EffectLauncher(effectContext, produce))
            return state
        }

        /**
         * Collects the entries found by traversing from [handle] that pass every filter,
         * dropping separators at the start, doubled ones and one at the end.
         */
        @JvmStatic
        fun collectFilteredEntries(handle: NodeHandle): FilteredEntries {
            // Traverses from handle with a visitor that gathers entries and filters into one
            // collector, then walks the entries once; previous advances only on kept entries.
            // Example: [sep, A, sep, sep, B filtered out, sep] keeps A and one separator, and the
            // trailing removal leaves [A].
            val collector = FilterCollector()
            val addFilter = BoundFunctionRef(
                1, collector, FilterCollector::class.java, "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 12
            )
            val visitor = VisitLambda(9, collector)
            val combined = VisitLambda(visitor, addFilter)
            NodeUpdater.traverse(handle, TraversalKeys.key, combined)
            val result = EntryList()
            val entries = collector.entries
            val content = entries.content
            val size = entries.size
            var first = true
            var previous: MarkerEntry? = null
            val separator = SeparatorEntry.instance
            for (i in 0 until size) {
                val entry = content[i] as MarkerEntry
                // first is cleared by the first entry that is not a leading separator, even when
                // that entry is then filtered out.
                if (!first || entry !== separator) {
                    var accepted = entry !== separator || previous !== separator
                    if (accepted && entry !== separator) {
                        val filters = collector.filters
                        val filterContent = filters.content
                        val filterCount = filters.size
                        for (j in 0 until filterCount) {
                            if (!((filterContent[j] as OneArgFunction).call(entry) as Boolean)) {
                                accepted = false
                                break
                            }
                        }
                    }
                    if (accepted) {
                        result.add(entry)
                        previous = entry
                    }
                    first = false
                }
            }
            // At most one trailing separator can remain, since doubled ones were already dropped,
            // so one removal is enough.
            val last = if (!result.isEmpty()) result.content[result.size - 1] else null
            if ((last as MarkerEntry?) === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once, stored on result, and wrapped by the returned data.
            var view = result.listView
            if (view == null) {
                view = EntryListView(0, result)
                result.listView = view
            }
            return FilteredEntries(view)
        }

        /** Looks up the serializer of [type] by reflection, the way generated code exposes it. */
        @JvmStatic
        fun serializerFor(type: Class<*>, vararg argumentSerializers: Serializer): Serializer? {
            // Probes in order: a plain enum gets an EnumSerial; otherwise it tries a Companion
            // field's serializer(...), an object's INSTANCE with a no-argument serializer(), a
            // static field whose type carries the named-companion annotation, and a unique nested
            // $serializer class's INSTANCE. A PolymorphicSerial comes last, for classes marked
            // polymorphic. The first non-null result wins and null means none applied.
            // argumentSerializers must match the type parameter count for the getter calls.
            if (type.isEnum && type.getAnnotation(SerializableMarker::class.java) == null &&
                type.getAnnotation(PolymorphicMarker::class.java) == null
            ) {
                val enumConstants = type.enumConstants
                val canonicalName = type.canonicalName
                @Suppress("UNCHECKED_CAST")
                val constants = enumConstants as Array<Enum<*>>
                return EnumSerial(canonicalName, constants)
            }
            // Any failure reading Companion, including a missing field, leaves companion null and
            // moves on to the next probe.
            var companion: Any? = null
            try {
                val declaredField = type.getDeclaredField("Companion")
                declaredField.isAccessible = true
                companion = declaredField.get(null)
            } catch (e: Throwable) {
            }
            val fromCompanion = if (companion == null) null else invokeSerializerGetter(companion, *argumentSerializers)
            if (fromCompanion != null) {
                return fromCompanion
            }
            val canonicalName = type.canonicalName
            var fromObject: Serializer? = null
            // Classes without a canonical name, or under java. or kotlin., skip the object probe.
            if (canonicalName != null && !StringHelpers.startsWith(canonicalName, "java.", false) &&
                !StringHelpers.startsWith(canonicalName, "kotlin.", false)
            ) {
                // The single static INSTANCE field of the class's own type, if there is exactly one
                var instanceField: Field? = null
                var fieldFound = false
                for (field in type.declaredFields) {
                    if (field.name != "INSTANCE" || field.type != type || !Modifier.isStatic(field.modifiers)) {
                        continue
                    }
                    // A second matching field clears the choice and stops the loop, so two
                    // candidates count as none; the serializer method search below uses the same
                    // rule.
                    if (fieldFound) {
                        instanceField = null
                        break
                    }
                    fieldFound = true
                    instanceField = field
                }
                if (instanceField != null) {
                    val instance = instanceField.get(null)
                    var serializerMethod: Method? = null
                    var methodFound = false
                    for (method in type.methods) {
                        if (method.name != "serializer") {
                            continue
                        }
                        // type.methods lists public methods including inherited ones, and the
                        // return type must be exactly the serializer class, not a subtype.
                        if (method.parameterTypes.size != 0 || method.returnType != Serializer::class.java) {
                            continue
                        }
                        if (methodFound) {
                            serializerMethod = null
                            break
                        }
                        methodFound = true
                        serializerMethod = method
                    }
                    if (serializerMethod != null) {
                        val result = serializerMethod.invoke(instance)
                        if (result is Serializer) {
                            fromObject = result
                        }
                    }
                }
            }
            if (fromObject != null) {
                return fromObject
            }
            var markedField: Field? = null
            for (field in type.declaredFields) {
                // Only the first static field whose type carries the annotation is tried, and a
                // failure reading it counts as not found.
                if (Modifier.isStatic(field.modifiers) && field.type.getAnnotation(NamedCompanionMarker::class.java) != null) {
                    markedField = field
                    break
                }
            }
            var namedCompanion: Any?
            if (markedField != null) {
                try {
                    markedField.isAccessible = true
                    namedCompanion = markedField.get(null)
                } catch (e: Throwable) {
                    namedCompanion = null
                }
            } else {
                namedCompanion = null
            }
            var fromNested: Serializer? = if (namedCompanion == null) null else invokeSerializerGetter(namedCompanion, *argumentSerializers)
            if (fromNested == null) {
                try {
                    var nested: Class<*>? = null
                    var nestedFound = false
                    // Nested classes are matched by simple name; two matches count as none, and a
                    // missing INSTANCE field yields null rather than an exception.
                    for (declared in type.declaredClasses) {
                        if (declared.simpleName != "\$serializer") {
                            continue
                        }
                        if (nestedFound) {
                            nested = null
                            break
                        }
                        nestedFound = true
                        nested = declared
                    }
                    val instanceField = nested?.getField("INSTANCE")
                    val value = if (nested != null && instanceField != null) instanceField.get(null) else null
                    fromNested = if (value is Serializer) value else null
                } catch (e: NoSuchFieldException) {
                    fromNested = null
                }
            }
            if (fromNested != null) {
                return fromNested
            }
            // The polymorphic fallback needs @Polymorphic on the class, or @Serializable whose
            // with argument names PolymorphicSerializer; any other class ends with null.
            if (type.getAnnotation(PolymorphicMarker::class.java) == null) {
                val annotation = type.getAnnotation(SerializableMarker::class.java)
                if (annotation == null || ClassRefs.of(annotation.with) != ClassRefs.of(PolymorphicSerial::class.java)) {
                    return null
                }
            }
            return PolymorphicSerial(ClassRefs.of(type))
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28 on, AsyncHandlers.create builds the handler. Before that, the
            // three-argument Handler constructor is invoked reflectively with a null callback and
            // true. If that constructor is missing or cannot be called, a warning is logged and a
            // plain Handler on the same looper is returned.
            return if (Build.VERSION.SDK_INT >= 28) {
                AsyncHandlers.create(looper)
            } else try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is rethrown unwrapped when it is a
                // runtime exception or an error, and wrapped in a RuntimeException otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            }
        }

        @JvmStatic
        fun createUnintercepted(receiver: ContinuationRef, completion: ContinuationRef, block: TwoArgFunction): ContinuationRef {
            // A block that is already a ContinuationBase creates its own continuation from
            // receiver and completion. Any other block is wrapped in one of two types, picked by
            // whether completion's context is the empty context. Nothing is started here.
            if (block is ContinuationBase) {
                @Suppress("UNCHECKED_CAST")
                return block.create(receiver, completion) as ContinuationRef
            }
            val context = completion.coroutineContext()
            if (context === EmptyContext.instance) {
                return CreatedContinuation(completion, receiver, block)
            }
            return CreatedContinuationWithContext(completion, context, block, receiver)
        }

        @JvmStatic
        fun createLoaderBuilder(context: Context): LoaderBuilder {
            // requireNonNull throws on a null context. The options' component collection is read
            // twice and receives three entries in order: a BoundComponent built around that same
            // collection, then the compose navigator, then the dialog navigator.
            val builder = LoaderBuilder(Objects.requireNonNull(context))
            val options = builder.options
            val components = options.components
            components.add(BoundComponent(components))
            val registry = options.components
            registry.add(DefaultComponent())
            registry.add(ExtraComponent())
            return builder
        }

        @JvmStatic
        fun createInstance(type: Class<*>): ModelInstance? {
            // Needs a public no-argument constructor: a missing one goes to InstanceErrors.raise,
            // and a non-public one throws a RuntimeException naming the type. The null returns
            // after raise apply only if raise returns normally. A constructed object that is not a
            // ModelInstance fails the cast, and exceptions thrown by the constructor body are not
            // caught here.
            val declaredConstructor: Constructor<*>
            try {
                declaredConstructor = type.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                InstanceErrors.raise("Cannot create an instance of ", type, e)
                return null
            }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $type")
            }
            try {
                val instance = declaredConstructor.newInstance()
                return instance as ModelInstance
            } catch (e: InstantiationException) {
                InstanceErrors.raise("Cannot create an instance of ", type, e)
                return null
            } catch (e: IllegalAccessException) {
                InstanceErrors.raise("Cannot create an instance of ", type, e)
                return null
            }
        }

        @JvmStatic
        fun drawOutline(scope: DrawScopeRef, outline: Outline, color: Long) {
            // Rectangles draw from the packed top-left with the size from sizeOf. A rounded
            // outline draws its path when it has one, and otherwise a round rect. Generic outlines
            // draw their path, and both path cases share the fill style.
            if (outline is RectOutline) {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                scope.drawRect(
                    color,
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                    sizeOf(rect),
                    3
                )
                return
            }
            val fill = FillStyle.instance
            if (outline is RoundedOutline) {
                val path = outline.path
                if (path != null) {
                    scope.drawPath(path, color, fill)
                    return
                }
                val roundRect = outline.roundRect
                val top = roundRect.top
                val left = roundRect.left
                // Only the top-left corner's x radius is read, and the packed radius below repeats
                // it in both halves; a top-left corner of 16 by 8 draws as 16 by 16.
                val radius = Float.fromBits((roundRect.topLeftCornerRadius.packedValue shr 32).toInt())
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = roundRect.right - left
                val height = roundRect.bottom - top
                val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val radiusBits = radius.toRawBits().toLong()
                scope.drawRoundRect(color, topLeft, size, (0xffffffffL and radius.toRawBits().toLong()) or (radiusBits shl 32))
                return
            }
            if (outline is GenericOutline) {
                scope.drawPath(outline.path, color, fill)
                return
            }
            // Any other Outline subtype reaches the no-branch failure.
            Failures.noWhenBranch()
        }

        /** Escapes [bytes] like a C string literal, non-printable bytes as octal. */
        @JvmStatic
        fun escapeBytes(bytes: ByteSeq): String {
            // Quote, apostrophe and backslash get a backslash prefix, and control bytes 7 to 13
            // get their letter escapes. Printable ASCII from 32 to 126 is copied as is.
            val builder = StringBuilder(bytes.size)
            for (i in 0 until bytes.size) {
                // byteAt gives a signed byte, so bytes 128 to 255 arrive as negative values and
                // fall into the octal branch.
                val value = bytes.byteAt(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            builder.append('\\')
                            // The top digit keeps only two bits, which keeps negative values in
                            // range: the byte 0xFF arrives as -1 and prints as \377, and 0 prints
                            // as \000.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /** Halves both halves of a packed size. */
        @JvmStatic
        fun halfSize(packed: Long): Long {
            // Each half is unpacked as a float and halved, so 10 by 20 becomes 5 by 10. The low
            // half is masked on repacking so a negative height does not overwrite the width bits.
            val width = Float.fromBits((packed shr 32).toInt()) / 2f
            val height = Float.fromBits((packed and 0xffffffffL).toInt()) / 2f
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        @JvmStatic
        fun getFilledReplay(): VectorIcon {
            // Builds the icon on the first call and caches it in replayIcon; every later call
            // returns that same object.
            val c = replayIcon
            if (c != null) return c
            // A 24 by 24 icon with a 24 by 24 viewport, filled with a solid black brush from one
            // closed path.
            val builder = VectorIconBuilder("Filled.Replay", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = SolidBrush(ColorValues.black)
            val path = PathNodeBuilder(4)
            path.moveTo(12f, 5f)
            path.verticalLineTo(1f)
            path.lineTo(7f, 6f)
            path.lineToRelative(5f, 5f)
            path.verticalLineTo(7f)
            path.curveToRelative(3.31f, 0f, 6f, 2.69f, 6f, 6f)
            path.reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f)
            path.reflectiveCurveToRelative(-6f, -2.69f, -6f, -6f)
            path.horizontalLineTo(4f)
            path.curveToRelative(0f, 4.42f, 3.58f, 8f, 8f, 8f)
            path.reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
            path.reflectiveCurveToRelative(-3.58f, -8f, -8f, -8f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            replayIcon = icon
            return icon
        }

        /** Walks up to the outermost lookahead root and returns its lookahead delegate. */
        @JvmStatic
        fun rootLookaheadDelegate(delegate: LookaheadDelegateRef): LookaheadDelegateRef {
            // Starts at the delegate's layout node and, while the parent has a lookahead root,
            // jumps to that root, so the walk stops at a node whose parent has none. That node's
            // outer coordinator must have a lookahead delegate, or the final !! throws.
            var root = delegate.coordinator.layoutNode
            while (true) {
                val parent = root.parentNode()
                if (parent?.lookaheadRoot == null) {
                    break
                }
                root = root.parentNode()!!.lookaheadRoot!!
            }
            return root.nodes.outerCoordinator.lookaheadDelegate()!!
        }

        /**
         * Joins a date pattern, a space and a time pattern into a US-locale SimpleDateFormat, each
         * pattern chosen by a style from 0 to 3. Example: dateStyle 2 with timeStyle 3 gives "MMM
         * d, yyyy h:mm a". A style outside 0..3 goes to Failures.illegalArgument with the number
         * in the message, and null is returned only if that call returns.
         */
        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat? {
            val builder = StringBuilder()
            val datePattern: String = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> {
                    Failures.illegalArgument(TextHelpers.prefixedNumber(dateStyle, "Unknown DateFormat style: "))
                    return null
                }
            }
            val withDate = builder.append(datePattern).append(" ")
            val timePattern: String = when (timeStyle) {
                // Time styles 0 and 1 share one pattern, the only one that includes the zone.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> {
                    Failures.illegalArgument(TextHelpers.prefixedNumber(timeStyle, "Unknown DateFormat style: "))
                    return null
                }
            }
            val pattern = withDate.append(timePattern).toString()
            return SimpleDateFormat(pattern, Locale.US)
        }

        /** Returns the continuation wrapped by the context's interceptor, caching it on the continuation. */
        @JvmStatic
        fun intercepted(continuation: ContinuationRef): ContinuationRef {
            // Only ContinuationImplRef instances are intercepted; other continuations come back
            // unchanged. The first call looks up the interceptor in the context and wraps the
            // continuation in a DispatchedCont when one exists. The result is stored in
            // intercepted, so later calls return the same object, and without an interceptor the
            // continuation itself is cached.
            val impl = if (continuation is ContinuationImplRef) continuation else null
            if (impl != null) {
                val cached = impl.intercepted
                if (cached == null) {
                    val interceptor = impl.coroutineContext().get(SharedKeys.interceptorKey) as InterceptorRef?
                    val result: ContinuationRef = if (interceptor != null) {
                        DispatchedCont(interceptor, impl)
                    } else {
                        impl
                    }
                    impl.intercepted = result
                    return result
                }
                return cached
            }
            return continuation
        }

        /**
         * Resolves the layout node that owns node through requireLayoutNode and invalidates it.
         */
        @JvmStatic
        fun invalidateNode(node: LayoutAwareNode) {
            NodeHelpers.requireLayoutNode(node).invalidate()
        }

        // The names the app's callers use for the helpers above

        /** The app's settings and status flows, collected while the screen is at least started. */
        @JvmStatic
        fun rememberStartedState(flow: StateFlowRef, composer: UiComposer): MutableStateRef = collectWithLifecycle(flow, composer)

        /** A view model's state flow as state, collected while composed. */
        @JvmStatic
        fun collectState(flow: StateFlowRef, composer: UiComposer): androidx.compose.runtime.State<Any?> = collectAsState(flow, composer)

        /**
         * Forwards to emptyLayout, so a spacer is a childless node that carries the given
         * modifier.
         */
        @JvmStatic
        fun spacer(composer: UiComposer, modifier: UiModifier) = emptyLayout(composer, modifier)

        /**
         * Also forwards to emptyLayout; the node it emits is the same as a spacer's.
         */
        @JvmStatic
        fun emitCompositionInfo(composer: UiComposer, modifier: UiModifier) = emptyLayout(composer, modifier)

        /**
         * Forwards to createInstance, so the public no-argument constructor rule applies here too.
         */
        @JvmStatic
        fun newInstanceOf(type: Class<*>): ModelInstance? = createInstance(type)

        /** rememberNavController's factory: a controller with the compose and dialog navigators. */
        @JvmStatic
        fun create(context: Context): LoaderBuilder = createLoaderBuilder(context)

        /**
         * Forwards to createLoaderBuilder and returns the same kind of controller as create.
         */
        @JvmStatic
        fun buildImageLoader(context: Context): LoaderBuilder = createLoaderBuilder(context)

        /**
         * The cast needs a LayoutModifierNode; any other node throws ClassCastException before
         * measurement is invalidated.
         */
        @JvmStatic
        fun invalidateMeasurement(node: Any) = (node as androidx.compose.ui.node.LayoutModifierNode).invalidateMeasurement()
    }

    /**
     * Supplied by subclasses; no method in this class calls it.
     */
    abstract fun canHandle(p0: HandledItem): Boolean

    abstract fun computeValue(): Any?

    abstract fun onResult(p0: ResultItem)

    abstract fun onFailure(p0: Throwable)
}
