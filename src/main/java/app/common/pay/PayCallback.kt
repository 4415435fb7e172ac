package app.common.pay

/**
 * The result of one payment; type is the PayStatus pay way that was used.
 */
interface PayCallback {
    fun onPaySuccess(type: String)
    fun onPayFailed(type: String)
    fun onPayCancel(type: String)
}
