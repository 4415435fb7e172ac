/*
 * Failure result carrying only code and message; data stays null.
 */
package app.network.response

data class ApiFailedResponse<T>(
    override val errorCode: Int?,
    override val errorMsg: String?
) : BaseResponse<T>(errorCode = errorCode, errorMsg = errorMsg)
