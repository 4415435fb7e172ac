package login.state

/**
 * User details post authentication that is exposed to the UI
 */
data class LoginSuccess(
    val displayName: String
)
