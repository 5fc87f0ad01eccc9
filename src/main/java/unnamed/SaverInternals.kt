package unnamed

// ui-text's Savers.kt, which SpecRegistry copies: the save and restore lambdas R8 merged into four
// numbered lambda classes, the Saver pairs, and the SaverScope. The app runs ui-text's own copies
// (text fields save through rememberSaveable there), so only what SpecRegistry names is here.

/** A merged save lambda; kind picks the saver it belongs to. */
class SpecFactory(@JvmField val kind: Int)

/** A merged restore lambda; kind picks the saver it belongs to. */
class SpecBinder(@JvmField val kind: Int)

/** A merged restore lambda of the unit savers. */
class SpecEvaluator(@JvmField val kind: Int)

/** A merged save lambda of the list and selector savers. */
class SpecSelector(@JvmField val kind: Int)

/** A Saver built from a save and a restore lambda. */
class SpecEntry(@JvmField val save: Any?, @JvmField val restore: Any?)

/** SaverScope: tells whether a value can be saved. */
interface NavigatorScope {
    fun canBeSaved(value: Any?): Boolean
}

/** A saver's save call. */
fun interface SpecQuery {
    fun query(scope: NavigatorScope, value: Any?): Any?
}

/** The save lambda of the saver that keeps a value as is. */
object SpecDefaults {
    @JvmField val FACTORY = SpecFactory(0)
}

/** The restore lambda of the saver that keeps a value as is. */
object BinderDefaults {
    @JvmField val BINDER = SpecBinder(0)
}
