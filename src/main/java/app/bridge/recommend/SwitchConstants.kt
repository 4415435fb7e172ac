/*
 * Holds the integer pair used as switch states: 1 on, 0 off.
 */
package app.bridge.recommend

object SwitchConstants {

    /**
     * 开
     */
    const val on = 1

    /**
     * 关
     */
    const val off = 0

}
