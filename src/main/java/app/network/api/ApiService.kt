/*
 * Declares the app's HTTP endpoints as suspend Retrofit methods, each returning its payload inside
 * BaseResponse. Relative paths resolve against the Retrofit base URL, except getWallPaper, which
 * takes a full URL. Simple values go as form fields, path segments or query parameters, while
 * larger payloads arrive as a caller-built RequestBody. Paged lists take per_page, defaulting to
 * 20, plus a page string.
 */
package app.network.api

import app.network.response.BaseResponse
import com.velrivex.collection.repo.bean.CoinInfo
import com.velrivex.collection.repo.bean.CollectionDetails
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.repo.bean.RankList
import com.velrivex.collection.repo.bean.RechargeResult
import com.velrivex.collection.repo.bean.Room
import com.velrivex.collection.repo.bean.SandPayResult
import com.velrivex.collection.repo.bean.UserCreation
import com.velrivex.collection.repo.bean.account.ConsumerListItem
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.login.TokenResult
import com.velrivex.collection.repo.bean.login.User
import com.velrivex.collection.repo.bean.order.PaymentResult
import com.velrivex.collection.repo.bean.qiniu.QiniuToken
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 退出登录
     */
    @DELETE("logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * The sms_type value is passed through unchanged, so callers choose which code flow the server
     * sends.
     */
    @FormUrlEncoded
    @POST("phone/auth")
    suspend fun sendCode(@Field("sms_type") smsType: String, @Field("phone") phone: String): BaseResponse<Any>

    /**
     * 手机验证码登录
     * */
    @FormUrlEncoded
    @POST("phone/login")
    suspend fun phoneLogin(@Field("phone") phone: String, @Field("auth_code") authCode: String): BaseResponse<TokenResult>

    /**
     * 绑定手机号码
     * */
    @FormUrlEncoded
    @POST("phone")
    suspend fun bindPhone( @Field("code") wxCode: String,):BaseResponse<TokenResult>

    @GET("ranks")
    suspend fun getRanks(@Query("rank") rank: String, @Query("type") type: String): BaseResponse<RankList>

    //使用url，则使用完整链接，不包含baseUrl
    @GET
    suspend fun getWallPaper(@Url url: String): BaseResponse<WallPaperRsp>

    @GET("payment_goods")
    suspend fun getPaymentGoods(): BaseResponse<List<CoinInfo>>

    /**
     * Four methods PUT to the same user path, each sending a single form field, so one call
     * changes one profile attribute.
     */
    @FormUrlEncoded
    @PUT("user")
    suspend fun updateAvatar(@Field("avatar") avatar: String): BaseResponse<Any>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateNickname(@Field("nickname") nickname: String): BaseResponse<Any>

    /**
     * Kotlin overloads getCollectorInfo by arity: this form puts the id into the path, and the
     * no-argument form requests plain user.
     */
    @GET("user/{userId}")
    suspend fun getCollectorInfo(@Path("userId") userId: String): BaseResponse<CollectorInfo>

    @GET("user")
    suspend fun getCollectorInfo(): BaseResponse<CollectorInfo>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateSignature(@Field("signature") signature: String): BaseResponse<Any>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateGender(@Field("gender") gender: Int): BaseResponse<Any>

    @GET("room")
    suspend fun getRoomList(): BaseResponse<List<Room>>

    /**
     * The caller builds the body and sets its content type, so this interface fixes neither format
     * nor fields.
     */
    @POST("room")
    suspend fun createRoom(@Body body: RequestBody): BaseResponse<Room>

    @POST("file/token")
    suspend fun getQiniuToken(): BaseResponse<QiniuToken>

    @GET("collection/{id}")
    suspend fun getCollectionDetails(@Path("id") id: Int): BaseResponse<CollectionDetails>

    @GET("goods/detail/{id}")
    suspend fun getGoodsDetail(@Path("id") id: Int): BaseResponse<DcGoods>

    @POST("goods/buy/check")
    suspend fun checkGoodsBuy(@Body body: RequestBody): BaseResponse<Any>

    @POST("goods/buy")
    suspend fun buyGoods(@Body body: RequestBody): BaseResponse<PaymentResult>

    @POST("real/name/verified")
    suspend fun verifyRealName(@Body body: RequestBody): BaseResponse<Any>

    /**
     * payWay becomes a path segment; for example, "alipay" yields recharge/alipay.
     */
    @POST("recharge/{payWay}")
    suspend fun recharge(@Path("payWay") payWay: String, @Body body: RequestBody): BaseResponse<RechargeResult>

    /**
     * Produces the same path as ackRecharge with payWay "alipay", for example
     * recharge/alipay/ack/T1 for trade number T1.
     */
    @GET("recharge/alipay/ack/{trade_no}")
    suspend fun ackAlipayRecharge(@Path("trade_no") tradeNo: String): BaseResponse<Any>

    @GET("recharge/{payWay}/ack/{trade_no}")
    suspend fun ackRecharge(@Path("payWay") payWay: String, @Path("trade_no") tradeNo: String): BaseResponse<Any>

    /**
     * Callers must pass page by name to keep the per_page default, because page follows it
     * positionally.
     */
    @GET("goods/my_creation")
    suspend fun getMyCreation(@Query("per_page") per_page: Int = 20, @Query("page") page: String): BaseResponse<List<UserCreation>>

    /**
     * Adding and removing share this path and differ only by HTTP verb, POST here and DELETE
     * below.
     */
    @POST("collection/{collectionId}/room/{roomId}")
    suspend fun addRoomToCollection(@Path("collectionId") collectionId: Int, @Path("roomId") roomId: Int): BaseResponse<Any>

    @DELETE("collection/{collectionId}/room/{roomId}")
    suspend fun removeRoomFromCollection(@Path("collectionId") collectionId: Int, @Path("roomId") roomId: Int): BaseResponse<Any>

    /**
     * Retrofit drops a query parameter only when its value is null, so the default still sends
     * user_id with an empty value.
     */
    @GET("follow/fans")
    suspend fun getFansList(
        @Query("per_page") per_page: Int = 20,
        @Query("page") page: String,
        @Query("user_id") userId: String = ""
    ): BaseResponse<List<User>>

    @GET("follow")
    suspend fun getFollowUserList(
        @Query("per_page") per_page: Int = 20,
        @Query("page") page: String,
        @Query("user_id") userId: String = ""
    ): BaseResponse<List<User>>

    /**
     * Follow and unfollow both send the target through the query string, with POST and DELETE on
     * the same path.
     */
    @POST("follow")
    suspend fun followUser(@Query("user_id") userId: String): BaseResponse<Any>

    @DELETE("follow")
    suspend fun unfollowUser(@Query("user_id") userId: String): BaseResponse<Any>

    /**
     * This fixed path equals recharge with payWay "sandpay", but here the reply is decoded as
     * SandPayResult instead of RechargeResult.
     */
    @POST("recharge/sandpay")
    suspend fun sandPayRecharge(@Body body: RequestBody): BaseResponse<SandPayResult>

    /**
     * Uses the same path as getModifyPhoneCode, with PUT submitting the code instead of GET
     * requesting it.
     */
    @FormUrlEncoded
    @PUT("phone/modify/code")
    suspend fun bindNewPhone(@Field("phone")phone:String, @Field("code") code:String): BaseResponse<Any>

    @GET("phone/modify/code")
    suspend fun getModifyPhoneCode(@Query("phone")phone: String): BaseResponse<Any>

    @GET("withdraw/auth/code")
    suspend fun getWithdrawAuthCode(): BaseResponse<Any>

    @POST("withdraw")
    suspend fun withdraw(@Body body: RequestBody): BaseResponse<Any>

    /**
     * A null type leaves out the reason parameter entirely, so the query carries no reason filter.
     */
    @GET("account/coin_logs")
    suspend fun getConsumptionRecords(
        @Query("per_page") per_page: Int = 20,
        @Query("page") page: String,
        @Query("reason")type:Int?): BaseResponse<List<ConsumerListItem>>
}
