/*
 * Integer switch states used as flags: 1 means on, 0 off.
 */
package app.flags.primary

object ToggleConstants {

    /**
     * 开
     */
    const val on = 1

    /**
     * 关
     */
    const val off = 0

}
