package app.api.callbacks

/**
 * activity/fragment中的监听类
 */
@Suppress("MemberVisibilityCanBePrivate")
class ResponseCallbacks<T> {
    /**
     * Defaults are no-ops, so a caller sets only the callbacks it needs.
     */
    var onSuccess: (T) -> Unit = {}
    /**
     * 错误的回调
     * code: 错误码
     * error: 错误原因
     */
    var onError: (Int, String) -> Unit = { _, _ -> }
    val onComplete: () -> Unit = {}
}
