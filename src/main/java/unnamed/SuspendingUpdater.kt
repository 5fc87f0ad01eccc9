/*
 * Serializes edits to stored data behind a mutex. update refuses to run once initialization is
 * marked complete, applies the transform to the cached value, and writes a changed result through
 * the collector. The lock is released in finally, so a throwing transform or write still frees it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import unnamed.InitFlag as DataState
import unnamed.StoreWriter as FlowCollector

// DataStore's update lock.
private typealias UpdateScope<T> = Mutex

class SuspendingUpdater<T>(
    val dataStore: UpdateScope<T>,
    val dataState: DataState<T>,
    val dataRef: DataHolder<T>,
    val collector: FlowCollector<T>,
) {
    suspend fun update(
        transform: suspend (t: T) -> T
    ): T {
        dataStore.lock()
        try {
            val t = dataState.initializationComplete
            if (t) {
                val msg = "InitializerApi.updateData should not be called after initialization is complete."
                throw IllegalStateException(msg)
            }
            val data = dataRef.value
            val res = transform(data)
            // Only a changed value is written out and cached.
            if (res != dataRef.value) {
                collector.writeData(res, false)
                dataRef.value = res
            }
            // Returns the cached value, which is res when res was written and otherwise the
            // unchanged earlier value.
            return dataRef.value
        } finally {
            dataStore.unlock(null)
        }
    }
}
