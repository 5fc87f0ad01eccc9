/*
 * Calls perform on block with fromRight and a new DeferredAwaitContinuation built from all four
 * constructor values, and returns its result.
 */
package unnamed

import unnamed.RoomConnections as SyncStrategy

class NestedFlingAction(private val block: SyncStrategy, private val fromLeft: Transform, private val fromRight: Boolean, private val usePointerEvent: Boolean) {
    suspend fun run(): Any? {
        return block.perform(fromRight, DeferredAwaitContinuation(null, fromLeft, block, usePointerEvent, fromRight))
    }
}
