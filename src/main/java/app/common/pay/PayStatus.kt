package app.common.pay

import android.app.Activity
import com.velrivex.cashier.PaymentStandIn

/**
 * Pay ways (also the path segment of recharge/{payWay}) and the Alipay-style launch.
 */
object PayStatus {
    const val PAY_ALI = "alipay"
    const val PAY_WECHAT = "wechat"
    const val PAY_COIN = "coin"
    const val PAY_SAND = "sandpay"
    const val FIRST_PAY_WAY = PAY_ALI
    const val SECOND_PAY_WAY = PAY_WECHAT

    /**
     * Hands the order string to the payment provider (PaymentStandIn here, no Alipay SDK) and
     * reports its answer: paid, or else cancelled.
     */
    @JvmStatic
    fun pay(activity: Activity, orderString: String?, callback: PayCallback) {
        if (PaymentStandIn.pay(orderString)) {
            callback.onPaySuccess(PAY_ALI)
        } else {
            callback.onPayCancel(PAY_ALI)
        }
    }
}
