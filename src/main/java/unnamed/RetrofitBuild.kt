package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/*
 * The parts of Retrofit and OkHttp that ProviderFactory 24 and 25 fill in by hand. The libraries
 * keep those fields private, so each part hands what the factory set to the real builder.
 */

/** OkHttp's OkHttpClient.Builder as the factory sets it: timeouts in milliseconds, interceptors. */
class HttpClientBuilder {
    @JvmField
    var readTimeout = 10_000

    @JvmField
    var connectTimeout = 10_000

    @JvmField
    val interceptors = ArrayList<Interceptor>()
}

/** OkHttp's client, built by the real builder from the factory's settings. */
class HttpClient(builder: HttpClientBuilder) {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        .connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        .apply { builder.interceptors.forEach { addInterceptor(it) } }
        .build()
}

/** Retrofit's Retrofit as the factory fills it in; [build] hands the same parts to a real one. */
class RestClient {
    @JvmField
    var serviceMethodCache: MutableMap<Any?, Any?>? = null

    @JvmField
    var client: HttpClient? = null

    @JvmField
    var baseUrl: HttpUrl? = null

    @JvmField
    var converterFactories: List<*> = emptyList<Any>()

    @JvmField
    var callAdapterFactories: List<*> = emptyList<Any>()

    // Retrofit puts its built-in converters first and its platform defaults last again; the first
    // factory that answers wins, so the repeats change nothing.
    fun build(): Retrofit = Retrofit.Builder().baseUrl(baseUrl!!).client(client!!.client).apply {
        converterFactories.forEach { addConverterFactory(it as Converter.Factory) }
        callAdapterFactories.forEach { addCallAdapterFactory(it as CallAdapter.Factory) }
    }.build()
}

/** Retrofit's service proxy handler: the first call builds the real service, every call goes to it. */
class ServiceInvocationHandler(@JvmField val restClient: RestClient) : InvocationHandler {
    @Volatile
    private var service: Any? = null

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val target = service ?: synchronized(this) {
            service ?: restClient.build().create(proxy.javaClass.interfaces[0]).also { service = it }
        }
        try {
            return method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** Retrofit's Platform: what a bare real Retrofit picks on this VM (Android's main thread on a device, none on a JVM). */
object PlatformDefaults {
    private val bare: Retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    @JvmField
    val callbackExecutor: Executor? = bare.callbackExecutor()

    @JvmField
    val factories = DefaultFactories(bare)
}

/** Retrofit's BuiltInFactories, read from a bare Retrofit made with the platform's callback executor. */
class DefaultFactories(private val bare: Retrofit) {
    fun callAdapterFactories(callbackExecutor: Executor?): List<CallAdapter.Factory> = bare.callAdapterFactories()

    // Less the built-in converters, which the factory puts first itself.
    fun converterFactories(): List<Converter.Factory> = bare.converterFactories().drop(1)
}
