/*
 * Turns server error codes into app-wide events: the token-expired and not-certified codes each
 * log an error and post an event on the default EventBus for its subscribers, while any other
 * code, including null, posts nothing.
 */
package app.network.client

import android.util.Log
import app.network.response.NotCertifiedEvent
import app.network.response.TokenExpiredEvent
import com.google.gson.JsonParseException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * The result is null only when an unmatched code comes with a null resMsg; for example, code 4003
 * yields Unit.
 */
fun handleHttpError(code: Int?, resMsg: String?): Unit? = when (code) {
    ErrorCode.TOKEN_EXPIRE.code -> {
        //token 过期重新登陆
        Log.e("handleHttpError","已过期，请重新登录")
        EventBus.getDefault().post(TokenExpiredEvent())
    }
    ErrorCode.NOT_CERTIFICATION.code->{
        //未实名认证

        Log.e("handleHttpError","您尚未实名认证")
        EventBus.getDefault().post(NotCertifiedEvent())
    }
    ErrorCode.PARAMS_ERROR.code -> {

    }
    else -> resMsg?.let {

    }
}

fun reportError(throwable: Throwable) {
    if (throwable is HttpException
        || throwable is CancellationException
        || throwable is SocketTimeoutException
        || throwable is JsonParseException
    ) {
    }
}
