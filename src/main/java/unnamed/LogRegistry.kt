/*
 * Keeps a registry of log trees; plant validates each tree, then appends it under the list's lock
 * and republishes an array snapshot.
 */
package unnamed

val trees = ArrayList<LogTree>()

@Volatile
var treeArray: Array<LogTree> = emptyArray()

private val tagStack = ThreadLocal<ArrayDeque<String>>()

val rootTree = LogTree()

fun plant(vararg newTrees: LogTree) {
    newTrees.forEach {
        requireNotNull(it) { "trees contained null" }
        require(it !== rootTree) { "Cannot plant Timber into itself." }
    }
    synchronized(lock = trees) {
        trees.addAll(elements = newTrees)
        // Rebuilt after every add, so lock-free readers of this volatile snapshot see complete
        // arrays.
        treeArray = trees.toTypedArray()
    }
}
