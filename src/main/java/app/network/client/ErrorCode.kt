package app.network.client

/**
 * error_code := 4, not find error
 * error_code := 5, token expire
 * error_code := 6, not certification
 */

enum class ErrorCode(var code: Int, var errorMsg: String) {
    /**
     * handleHttpError matches responses on code, so changing a value changes which event gets
     * posted.
     */
    NOT_FIND_ERROR(4, "数据已消失"),
    TOKEN_EXPIRE(5, "token 已过期，请重新登录"),
    NOT_CERTIFICATION(6, "您尚未实名认证"),

    PARAMS_ERROR(4003, "params is error")
}
