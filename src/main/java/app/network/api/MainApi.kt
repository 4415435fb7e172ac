/*
 * Retrofit interface for the main endpoints: collections, the square feed, homepage goods, search
 * and hot words, likes, comments, moments, the version check, the message center and goods
 * collectors. Every call is a suspend function whose payload comes wrapped in BaseResponse, with
 * relative paths resolved against the base URL the service was built with. Parameters that have
 * defaults may be left out by callers.
 */
package app.network.api

import app.network.response.BaseResponse

import com.velrivex.collection.repo.bean.DcOwnerInfo
import com.velrivex.collection.repo.bean.HotSearch
import com.velrivex.collection.repo.bean.Message
import com.velrivex.collection.repo.bean.MessageDots
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.SoftVersion
import com.velrivex.collection.repo.bean.comment.CommentResult
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import com.velrivex.collection.repo.bean.digital.Collection
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.digital.DcGoodsList
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.repo.bean.moments.PostMomentResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApi {

    /**
     * Paged by page number: per_page defaults to 20 and page to 1, but userId has no default.
     * Since it follows defaulted parameters, callers that skip the defaults must name it; for
     * example, getCollection(userId = id) fetches the first 20 items.
     */
    @GET("collection")
    suspend fun getCollection(
        @Query("per_page") number: Int = 20,
        @Query("page") page: Int = 1,
        @Query("user_id") userId: String
    ): BaseResponse<List<Collection>>

    //广场动态
    @GET("square")
    suspend fun getMoments(
        @Query("per_page") per_page: Int = 20,
        @Query("type") type: Int = 0,
        @Query("last_id") last_id: String = "",
        @Query("follow") follow: Int = 0,
        @Query("user_id") user_id: String = "",
    ): BaseResponse<List<DcMoments>>

    // 获取首页信息
    @GET("homepage")
    suspend fun getHomePage(
        @Query("tab") tab: String = "official",
        @Query("per_page") per_page: Int = 20,
        @Query("page") page: String,
    ): BaseResponse<DcGoodsList>

    // 获取搜索热词
    @GET("search")
    suspend fun getHotSearch(): BaseResponse<HotSearch>

    // 删除搜索热词
    @DELETE("search")
    suspend fun deleteHotSearch(): BaseResponse<Any>

    // 搜索内容搜索
    @POST("search")
    suspend fun postSearch(@Body body: RequestBody): BaseResponse<List<DcGoods>>

    /**
     * Unlike the other POST calls here, the body is a typed MomentsRequest rather than RequestBody.
     */
    @POST("moment")
    suspend fun postMoment(@Body body: MomentsRequest): BaseResponse<PostMomentResult>

    // 点赞
    @POST("like")
    suspend fun addLike(@Body body: RequestBody): BaseResponse<Any>

    // 取消点赞
    @HTTP(method = "DELETE", path = "like", hasBody = true)
    suspend fun removeLike(@Body body: RequestBody): BaseResponse<Any>

    //获取评论
    @GET("comment")
    suspend fun getCommentList(
        @Query("target_id") target_id: Int,
        @Query("target_type") target_type: Int? = 1,
        @Query("comment_id") comment_id: Int = 0,
    ): BaseResponse<List<FirstLevelBean>>

    //获取二级评论
    @GET("comment")
    suspend fun getReplyList(
        @Query("target_id") target_id: Int,
        @Query("target_type") target_type: Int? = 1,
        @Query("comment_id") comment_id: Int,
    ): BaseResponse<List<SecondLevelBean>>

    //发布评论
    @POST("comment")
    suspend fun postComment(@Body body: RequestBody): BaseResponse<CommentResult>

    // 删除评论
    @DELETE("comment/{id}")
    suspend fun deleteComment(@Path("id") id: Int): BaseResponse<Any>

    /**
     * Takes a numeric id placed in the path. getMoments, by contrast, pages through a last_id
     * query value that defaults to an empty string, not a page number.
     */
    @GET("moment/{id}")
    suspend fun getMoment(@Path("id") id: Int): BaseResponse<DcMoments>

    // 删除广场动态
    @DELETE("moment/{id}")
    suspend fun deleteMoment(@Path("id") id: Int): BaseResponse<Any>

    //软件更新
    @GET("app/1/version")
    suspend fun getSoftVersion(): BaseResponse<SoftVersion>

    // 更新消息中心
    @HTTP(method = "PUT", path = "message/mark", hasBody = true)
    suspend fun markMessagesRead(@Body body: RequestBody): BaseResponse<MessageDots>

    // 获取消息中心提醒小点
    @GET("message/dots")
    suspend fun getMessageDots(): BaseResponse<MessageDots>

    // 获取系统消息
    @GET("message/notices")
    suspend fun getNoticesMessage(
        @Query("per_page") per_page: Int = 20,
        @Query("first_id") first_id: String,
        @Query("last_id") last_id: String,
        @Query("type") type: String = "system",
    ): BaseResponse<List<Message>>

    // 获取商品收藏
    @GET("goods/detail/{id}/collectors")
    suspend fun getCollectors(
        @Path("id") id: Int,
        @Query("per_page") per_page: Int = 30,
        @Query("page") page: String,
    ): BaseResponse<List<DcOwnerInfo>>
}
