/*
 * Turns a count into short display text, scaling to 万 (ten thousand) or 亿 (hundred million) units
 * by range; the Int and Long methods apply identical ranges and rules.
 */
package app.collection

import java.text.DecimalFormat

/**
 * 次数格式化
 */
object CountFormatter {

    @JvmStatic
    fun formatCount(count: Int): String {
        // Ranges are checked in order: 12345 gives "1.2万", 1234567 gives "123万" by integer
        // division, 150000000 gives "1.5亿", 999 gives "999", negatives print as-is and 0 gives an
        // empty string.
        val count_show = if (count in 10000..999999) {
            //一万到一百万之间，计算到万级别
            DecimalFormat("##.#").format(count.toFloat() / 10000) + "万"
        } else if (count in 1000000..99999999) {
            //一百万到一亿之间，计算到万级别（保留整数位）
            "" + count / 10000 + "万"
        } else if (count > 99999999) {
            //一亿及以上，计算到亿级别
            DecimalFormat("##.#").format(count.toFloat() / 100000000) + "亿"
        } else if (count != 0) {
            // 其余非零值原样显示
            "" + count
        } else {
            ""
        }
        return count_show
    }

    @JvmStatic
    fun formatCountLong(count: Long): String {
        // Same branches as formatCount; 0L also yields an empty string.
        val count_show = if (count in 10000..999999) {
            //一万到一百万之间，计算到万级别
            DecimalFormat("##.#").format(count.toFloat() / 10000) + "万"
        } else if (count in 1000000..99999999) {
            //一百万到一亿之间，计算到万级别（保留整数位）
            "" + count / 10000 + "万"
        } else if (count > 99999999) {
            //一亿及以上，计算到亿级别
            DecimalFormat("##.#").format(count.toFloat() / 100000000) + "亿"
        } else if (count != 0L) {
            // 其余非零值原样显示
            "" + count
        } else {
            ""
        }
        return count_show
    }

}
