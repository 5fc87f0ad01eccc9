package unnamed

// kotlin.coroutines' CoroutineContext as R8 renamed it in the app (sy the context, qy an element,
// ry a key; C is fold, H minusKey, t plus, x get), for ContextKeyElement. The app's coroutines run
// on the real CoroutineContext; only the members ContextKeyElement uses are here.

interface sy

interface ry

interface qy : sy {
    fun C(operation: wk0, initial: Any?): Any?
    fun H(key: ry): sy?
    fun getKey(): ry
    fun t(context: sy): sy
    fun x(key: ry): qy?
}

/** A context key; kind tells the keys apart. */
class d7(@JvmField val kind: Int) : ry

/** CoroutineContext.Element's default get, minusKey and plus. */
object pf1 {
    @JvmStatic
    fun o(element: qy, key: ry): qy? = if (element.getKey() == key) element else null

    // Removing the element's own key leaves the empty context, null here.
    @JvmStatic
    fun v(element: qy, key: ry): sy? = if (element.getKey() == key) null else element

    // A single element added to a context: the element replaces one with its key.
    @JvmStatic
    fun y(element: qy, context: sy): sy = if (context is qy && context.getKey() == element.getKey()) element else context
}
