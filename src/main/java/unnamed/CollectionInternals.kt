package unnamed

// The Kotlin stdlib internals that FilteredIterator (FilteringSequence's and TakeWhileSequence's
// iterators) and HashMapView (MapBuilder's entry and key views) copy. The stdlib keeps them
// internal; the app runs the stdlib's own copies, so only the members these files use are here.

/** Kotlin's KMappedMarker: a Java collection type that Kotlin maps to its own. */
interface LongSetLike

/** A sequence one of FilteredIterator's two kinds reads from. */
interface FilterSource

/** Kotlin's predicate lambda as the sequences call it. */
fun interface FilterFunction {
    fun test(value: Any?): Boolean
}

/** FilteringSequence: yields the elements the predicate rejects (sendWhen false). */
class KeyedFilter(@JvmField val collection: Any?, @JvmField val predicate: Any?) : FilterSource

/** TakeWhileSequence: yields elements while the predicate accepts them. */
class ValuedFilter(@JvmField val collection: Iterable<Any?>, @JvmField val predicate: FilterFunction) : FilterSource

/** TakeWhileSequence's iterator, which is FilteredIterator's kind 1. */
class ValuedFilterIterator(filter: ValuedFilter) : Iterator<Any?> by FilteredIterator(filter)

object AnchorCalculator {
    @JvmStatic
    fun throwNoSuchElement() {
        throw NoSuchElementException()
    }
}

/** Kotlin's AbstractMutableCollection under the decompiled constructor. */
abstract class MutableCollectionBase(kind: Int) : AbstractMutableCollection<Any?>()

/** MapBuilder: the views read its value array and entry count and call these. */
abstract class ArrayHashMap {
    @JvmField var keysArray: Array<Any?> = arrayOf()
    @JvmField var valuesArray: Array<Any?>? = null
    @JvmField var entryCount: Int = 0

    abstract fun findKey(key: Any?): Int
    abstract fun clear()
    abstract fun containsKey(key: Any?): Boolean
    abstract fun isEmpty(): Boolean
    abstract fun containsAllEntries(entries: Collection<*>): Boolean
    abstract fun checkIsMutable()
    abstract fun removeEntryAt(index: Int)
}

/** MapBuilder's iterator: mode 0 yields entries, mode 1 keys. */
class MapIterator(private val map: ArrayHashMap, private val mode: Int) : MutableIterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < map.entryCount

    override fun next(): Any? {
        val i = index++
        val key = map.keysArray[i]
        return if (mode == 1) key else java.util.AbstractMap.SimpleEntry(key, map.valuesArray?.get(i))
    }

    override fun remove() {
        map.removeEntryAt(--index)
    }
}
