package app.common.pay

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay side of a recharge, over the WeChat open SDK with the same app id as WXPayEntryActivity.
 */
class PayHelper(activity: Activity) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")

    fun isWxInstalled(): Boolean = api.isWXAppInstalled
}
