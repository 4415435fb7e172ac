package app.network

import app.net.header.HeaderInterceptor
import app.network.api.ApiService
import app.network.api.MainApi
import app.network.api.OrderApi
import app.network.client.BaseApiClient

import m.c0

object RetrofitModule : BaseApiClient() {
    /**
     * The three services share one base URL, and each is created only on first access.
     */
    val extraApi: ApiService by lazy {
        createService(ApiService::class.java, "https://api.example/api/")
    }

    val mainApi: MainApi by lazy {
        createService(MainApi::class.java, "https://api.example/api/")
    }

    val orderApi: OrderApi by lazy {
        createService(OrderApi::class.java, "https://api.example/api/")
    }

    override fun configureClient(builder: c0.a) {
        // 可添加自定义拦截器
        builder.a(HeaderInterceptor())
    }
}
