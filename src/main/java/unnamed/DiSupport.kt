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

/** The class whose suspend function ProviderContinuation is the frame of: the frame re-enters it. */
interface ProviderOwner {
    fun resume(continuation: Continuation2): Any?
}

/*
 * ProviderFactory 10 to 12: three no-argument objects that the first commit's settings coordinator
 * (id 9) took beside the engine. Nothing in the first commit says what they hold, and the settings
 * applier pushes every setting into the engine itself, so it takes none of them and no provider
 * asks for these ids.
 */
class GpxExporter

class GpxImporter

class BackupCreator
