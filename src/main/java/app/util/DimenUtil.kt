/*
 * Converts dp to pixels and reads the screen width from the application context's display metrics.
 */
package app.util

import android.content.Context
import com.velrivex.collection.app.BaseApplication

fun dp2px(dp:Float): Int {
    val context: Context = BaseApplication.context
    val scale = context.getResources().getDisplayMetrics().density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5, which becomes 28.
    return (dp * scale + 0.5f).toInt()
}

fun screenWidth(): Int {
    val context: Context = BaseApplication.context
    return context.getResources().getDisplayMetrics().widthPixels
}

object DimenUtil {
    @JvmStatic fun dp2px(dp: Float): Int = app.util.dp2px(dp)
    @JvmStatic fun screenWidth(): Int = app.util.screenWidth()
}
