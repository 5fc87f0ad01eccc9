package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Dagger's switching provider type: ProviderFactory builds one id per instance. */
interface InstanceProvider : Provider

/** Dagger's check on what a @Provides method returns. */
object ProvisionChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/** kotlinx.coroutines' ContextScope: a scope over one context (the app scope, the database's scope). */
class ChildScope(@JvmField val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
}

/** Kotlin's lateinit failure. */
object LateInit {
    @JvmStatic
    fun notInitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
