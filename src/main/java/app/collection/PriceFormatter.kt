/*
 * Formats integer amounts in hundredths as two-decimal strings, optionally through the
 * string_format_price resource; null shows zero.
 */
package app.collection

import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import java.text.DecimalFormat

object PriceFormatter {
    /**
     * 价格格式化
     */
    @JvmStatic
    fun formatPrice(price: Int?): String {
        // Divides by 100 for two decimals: 12345 becomes "123.45"; null falls back to "0.00".
        return price?.let {
            val numberFormat = DecimalFormat("#,###0.00")
            numberFormat.format(it / 100.0)
        } ?: "0.00"
    }

    /**
     * 价格格式化 + ¥符号
     */
    @JvmStatic
    fun formatPriceWithSymbol(price: Int?): String {
        return price?.let {
            val numberFormat = DecimalFormat("#,###0.00")
            val format = numberFormat.format(it / 100.0)
            // The resource is a format string that receives the formatted number.
            val string = BaseApplication.context.getString(R.string.string_format_price)
            String.format(string, format)
        } ?: "¥0.00"
    }

}
