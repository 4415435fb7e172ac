/*
 * Retrofit interface for the order list, paged by a page value and per_page (default 20) and
 * returned inside BaseResponse.
 */
package app.network.api

import app.network.response.BaseResponse

import com.velrivex.collection.repo.bean.order.Order

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderApi {
    @GET("goods/order")
    suspend fun getOrderList(
        @Query("per_page") number: Int = 20,
        @Query("page") page: String,
    ): BaseResponse<List<Order>>
}
