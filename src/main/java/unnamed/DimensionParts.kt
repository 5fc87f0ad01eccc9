package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement

// Dimension is an R8 merge of library lambdas (kotlinx.serialization's parametrized serializer
// caches, kotlinx.coroutines' ThreadContext folds, Compose ones) and a Flows restart lambda. Its
// thread-context fold fills ThreadState, which is private to kotlinx.coroutines, and the caches
// pass a classifier lambda: both are written here with the members Dimension uses.

/** kotlinx.coroutines' ThreadState: the updated values and their elements, in fold order. */
class CollectorState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val slots = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(n)
    @JvmField var index = 0
}

/** The `{ types[0].classifier }` lambda of the plain (kind 0) and nullable (kind 1) caches. */
class ListAction(@JvmField val types: List<*>, @JvmField val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
