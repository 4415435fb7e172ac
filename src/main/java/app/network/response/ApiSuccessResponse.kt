/*
 * Success result whose response becomes the base class's data.
 */
package app.network.response

data class ApiSuccessResponse<T>(
    val response: T,
) : BaseResponse<T>(response)
