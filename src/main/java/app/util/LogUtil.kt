/*
 * Writes a warning, with the stack trace when a throwable is given.
 */
package app.util

import android.util.Log

val logLevel = Log.INFO



fun logWarn(tag: String, message: String?, tr: Throwable?) {
    // Since logLevel is INFO, this is always true; a null message is logged as "null".
    if (logLevel <= Log.INFO) {
        if (tr == null) {
            Log.w(tag, message.toString())
        } else {
            Log.w(tag, message.toString(), tr)
        }
    }
}
