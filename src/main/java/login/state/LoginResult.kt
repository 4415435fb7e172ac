package login.state

/**
 * Authentication result : success or error message.
 */
data class LoginResult(
    val success: LoginSuccess? =null,
    val error: Int? = null,
    val errorMsg: String? = null
)
