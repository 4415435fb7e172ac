/*
 * Formats epoch-millisecond timestamps as short strings in Asia/Shanghai time, whatever the
 * device's zone. Each pattern is one shared SimpleDateFormat created when the file loads, and the
 * getters hand that same instance out.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The pattern ends in a space, so the output does too, e.g. formatMonthDay(0) gives "01-01 ".
 */
private val monthDayFormat = SimpleDateFormat("MM-dd ", Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("Asia/Shanghai")
}

private val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("Asia/Shanghai")
}

private val monthDayHourMinuteFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("Asia/Shanghai")
}

private val hourMinuteSecondFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("Asia/Shanghai")
}

private val yearMonthDayHourMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("Asia/Shanghai")
}

class DateFormats {
    companion object {
        /**
         * Returns the shared instance itself, so a caller that changes its zone or pattern changes
         * every later format call.
         */
        fun getMonthDayFormat() = monthDayFormat
        fun getHourMinuteFormat() = hourMinuteFormat
        fun getMonthDayHourMinuteFormat() = monthDayHourMinuteFormat

        fun formatMonthDay(timestamp: Long): String {
            return getMonthDayFormat().format(Date(timestamp))
        }

        /**
         * Timestamp 0 is 08:00 in Shanghai, so formatHourMinute(0) returns "08:00".
         */
        fun formatHourMinute(timestamp: Long): String {
            return getHourMinuteFormat().format(Date(timestamp))
        }

        fun formatMonthDayHourMinute(timestamp: Long): String {
            return getMonthDayHourMinuteFormat().format(Date(timestamp))
        }

        /** A time left in milliseconds as HH:mm:ss, e.g. 3725000 gives "01:02:05". */
        fun formatCountdown(millis: Long): String = app.collection.DateUtils.formatDuration(millis / 1000)
    }
}
