package app.api.callbacks

/**
 * activity/fragment中的监听类
 */
@Suppress("MemberVisibilityCanBePrivate")
class ResponseCallbacks<T> {
    /**
     * Defaults are no-ops, so a caller sets only the callbacks it needs.
     */
    internal var successAction: (T) -> Unit = {}
    /**
     * 错误的回调
     * code: 错误码
     * error: 错误原因
     */
    internal var errorAction: (Int, String) -> Unit = { _, _ -> }
    /** Set only by onEmpty; without it an empty result goes to the success callback. */
    internal var emptyAction: (() -> Unit)? = null
    internal var completeAction: () -> Unit = {}

    fun onSuccess(action: (T) -> Unit) { successAction = action }
    fun onError(action: (Int, String) -> Unit) { errorAction = action }
    fun onEmpty(action: () -> Unit) { emptyAction = action }
    fun onComplete(action: () -> Unit) { completeAction = action }

    // Other names the screens use for the same callbacks.
    fun success(action: (T) -> Unit) = onSuccess(action)
    fun onFailure(action: (Int, String) -> Unit) = onError(action)
    fun onFailed(action: (Int, String) -> Unit) = onError(action)
    fun onFail(action: (Int, String) -> Unit) = onError(action)
    fun error(action: (Int, String) -> Unit) = onError(action)
    fun onCompleted(action: () -> Unit) = onComplete(action)
    fun onFinish(action: () -> Unit) = onComplete(action)
    fun onFinally(action: () -> Unit) = onComplete(action)
    fun onLoadEnd(action: () -> Unit) = onComplete(action)
    fun finally(action: () -> Unit) = onComplete(action)
}
