/*
 * Generic server reply envelope; Gson fills each field from its main key or any listed alternate.
 */
package app.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponse<T>(
    @SerializedName(value = "res", alternate = ["data"]) open val data: T? = null,
    @SerializedName("code", alternate = ["errorCode"]) open val errorCode: Int? = null,
    @SerializedName("message", alternate = ["errorMsg", "msg"]) open val errorMsg: String? = null,
) :
    Serializable {
    /**
     * A null code fails; for example, 0 or 200 succeeds and 4003 fails.
     */
    fun isSuccess(): Boolean {
        return (errorCode != null && errorCode == 0) || (errorCode != null && errorCode == 200);
    }
}
