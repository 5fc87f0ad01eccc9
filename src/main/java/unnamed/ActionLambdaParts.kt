package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

// The library shapes ActionLambda's collectors (kinds 1 to 4) reach.

/** DataStore's store as its update-notification collector sees it (kind 1). */
interface DataStoreUpdater {
    val state: CacheState

    /** Reads the file again and refreshes the in-memory cache. */
    fun readDataAndUpdateCache(requireLock: Boolean, continuation: Continuation<*>?): Any?

    companion object {
        @JvmStatic
        fun update(store: DataStoreUpdater, requireLock: Boolean, continuation: Continuation<*>?): Any? =
            store.readDataAndUpdateCache(requireLock, continuation)
    }
}

/** The store's in-memory cache; current() is its state (FinalState once closed). */
interface CacheState {
    fun current(): Any?
}

/** Thrown by first()'s collector to stop the upstream flow once it has its value (kind 2). */
class FlowAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Takes each collected item, one a second (kind 3). */
interface SubmitTarget {
    fun submit(item: Any?)
}

/** Receives each collected float (kind 4). */
interface FloatSink {
    fun accept(value: Float)
}

interface FloatSinkHolder {
    val sink: FloatSink
}

/** Compose's input-method manager wrapper: its view and the view's InputMethodManager (kind 0). */
interface ImeHolder {
    val primary: Any?

    fun getClipboardManager(): android.view.inputmethod.InputMethodManager
}
