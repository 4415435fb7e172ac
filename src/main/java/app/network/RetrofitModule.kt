/*
 * Singleton that builds three Retrofit services through the inherited createService, each created
 * lazily on first access and aimed at the same base URL from ServerSetting.url. configureClient
 * adds a header interceptor to the OkHttp builder.
 */
package app.network

import app.net.header.HeaderInterceptor
import app.network.api.ApiService
import app.network.api.MainApi
import app.network.api.OrderApi
import app.network.client.BaseApiClient

import okhttp3.OkHttpClient

object RetrofitModule : BaseApiClient() {
    /** Callers reach the services as RetrofitModule.instance.xxxApi too. */
    val instance: RetrofitModule
        get() = this

    /**
     * Built on first read only; later reads return the same object, since lazy is synchronized by
     * default.
     */
    val extraApi: ApiService by lazy {
        createService(ApiService::class.java, ServerSetting.url("https://api.example/api/"))
    }

    val mainApi: MainApi by lazy {
        createService(MainApi::class.java, ServerSetting.url("https://api.example/api/"))
    }

    val orderApi: OrderApi by lazy {
        createService(OrderApi::class.java, ServerSetting.url("https://api.example/api/"))
    }

    override fun configureClient(builder: OkHttpClient.Builder) {
        // 可添加自定义拦截器
        builder.addInterceptor(HeaderInterceptor())
    }
}
