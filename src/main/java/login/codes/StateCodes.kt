/*
 * Defines two integer state codes and exposes them as top-level constants, getter functions and
 * StateCodes members.
 */
package login.codes

const val STATE_ACTIVE = 0
const val STATE_IDLE = 1

fun getStateActive(): Int{
    return STATE_ACTIVE
}
fun getStateIdle(): Int{
    return STATE_IDLE
}

object StateCodes {
    const val STATE_IDLE = login.codes.STATE_IDLE
    val stateActive: Int get() = getStateActive()
}
