package unnamed

// Compose ui layout internals that ValueTracker2 (ThrottledCallbacks), BasePlaceable (the
// placement scope's place calls), BaseSurface, RectRulerGroup (RectRulers) and SessionMapper
// (foundation-layout's HorizontalAlignNode) copy. ui keeps them internal and the app runs ui's own
// copies, so only the members these files use are here.

/** IntOffset's packed arithmetic as ui inlines it. */
object Values {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second

    // Adds two packed int pairs: x in the high 32 bits, y in the low 32.
    @JvmStatic
    fun toOffset(offset: Long, origin: Long): Long =
        ((offset shr 32).toInt() + (origin shr 32).toInt()).toLong() shl 32 or
            ((offset.toInt() + origin.toInt()).toLong() and 0xFFFFFFFFL)
}

/** A throttled position callback: fired at most once per frame time. */
abstract class Observer {
    @JvmField var lastTime: Long = Long.MIN_VALUE
    @JvmField var first: Long = 0L
    @JvmField var second: Long = 0L

    abstract fun update(first: Long, second: Long, timeMs: Long, delayMs: Long, transform: FloatArray?)
}

/** The callbacks registered per node. */
class ObserverPool

/** The scope placeables are placed in: its origin and width, and the place call. */
abstract class PlacementScope {
    @JvmField var origin: Long = 0L
    @JvmField var width: Int = 0

    abstract fun place(position: Long, zIndex: Float, layer: Any?)
}

/** A placement scope that records whether the placeable has a layer. */
interface LayerHolder {
    fun setLayer(hasLayer: Boolean)
}

/** The graphics layer settings place passes when none are given. */
class BufferConfig

object PlacementDefaults {
    @JvmField val DEFAULT_CONFIG = BufferConfig()
}

/** A ruler: kind 1 vertical (x), 0 horizontal (y); merge combines other rulers, or null. */
class RulerLine(@JvmField val kind: Int, @JvmField val merge: Any?)

/** Combines vertical rulers: mode 1 takes the largest value, 0 the smallest. */
class XRulerMerge(@JvmField val rulers: Array<RulerLine?>, @JvmField val mode: Int)

/** Combines horizontal rulers: mode 1 takes the largest value, 0 the smallest. */
class YRulerMerge(@JvmField val rulers: Array<RulerLine?>, @JvmField val mode: Int)

/** Kotlin's appendElement: a CharSequence or Char as is, anything else by toString. */
object Appending {
    @JvmStatic
    fun appendElement(builder: StringBuilder, element: Any?, transform: Any?) {
        when (element) {
            is CharSequence -> builder.append(element)
            is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
}

object TextConcat {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}

/** A content scale (ContentScale's kinds by number). */
class Scale(@JvmField val kind: Int)

/** Something with an intrinsic size. */
interface Sized

/** The horizontal alignment a HorizontalAlignNode hands to its parent's data. */
class HorizontalBias

/** RowColumnParentData: the cross-axis alignment the parent reads. */
class SessionValue {
    @JvmField var mapper: SinkMapper? = null
}

/** CrossAxisAlignment.HorizontalCrossAxisAlignment over the given alignment. */
class SinkMapper(@JvmField val bias: HorizontalBias?)
