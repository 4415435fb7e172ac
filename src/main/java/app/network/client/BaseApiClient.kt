/*
 * Builds one lazily created OkHttp client and Retrofit services that share it. The client gets no
 * proxy, the logging interceptor and 20-second connect and read timeouts, and configureClient runs
 * last on the builder so a subclass can add interceptors or replace those defaults. createService
 * pairs that client with a Gson converter made from createGson plus NullSafeTypeAdapterFactory.
 */
package app.network.client

import app.json.number.DoubleAdapter
import app.json.number.FloatAdapter
import app.json.number.IntegerAdapter
import app.json.number.LongAdapter
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * description : 初始化一个网络请求的client
 */
abstract class BaseApiClient {

    companion object {}

    abstract fun configureClient(builder: OkHttpClient.Builder)

    /**
     * Because this is lazy, configureClient runs on the first read of client, not during
     * construction, and every later read returns the same instance.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .addInterceptor(getLoggingInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .apply { configureClient(this) }
            .build()
    }

    val client: OkHttpClient
        get() = okHttpClient

    /**
     * Each adapter is registered for both the primitive and the boxed class, since Gson looks up
     * int and Integer (and the others) as separate types.
     */
    open fun createGson(): GsonBuilder {
        return GsonBuilder().registerTypeAdapter(Int::class.java, IntegerAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, IntegerAdapter())
            .registerTypeAdapter(Float::class.java, FloatAdapter())
            .registerTypeAdapter(Float::class.javaObjectType, FloatAdapter())
            .registerTypeAdapter(Long::class.java, LongAdapter())
            .registerTypeAdapter(Long::class.javaObjectType, LongAdapter())
            .registerTypeAdapter(Double::class.java, DoubleAdapter())
            .registerTypeAdapter(Double::class.javaObjectType, DoubleAdapter())
    }

    fun getLoggingInterceptor(): HttpLoggingInterceptor {

        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Retrofit tries converter factories in the order added, so scalar bodies such as String go to
     * ScalarsConverterFactory and other types to the first Gson converter; each call builds a new
     * Retrofit around the shared client.
     */
    open fun <Service> createService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    createGson().registerTypeAdapterFactory(NullSafeTypeAdapterFactory()).create()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
