/*
 * Converts between time strings, millisecond timestamps and display text. parseDateToMillis reads
 * a string with a given pattern in the Asia/Shanghai zone, formatDuration renders a seconds count
 * as hh:mm:ss, and formatTimeAgo turns a timestamp into relative text; formatTimeAgoFromString
 * chains the first and last. The unit constants below are shared by parsing fallbacks and the
 * relative buckets.
 */
package app.collection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * On a null parse result or any exception, including an unparseable string or a bad pattern,
     * returns the current time plus one day instead of failing.
     */
    public static long parseDateToMillis(String timeStr, String patternStr) {
        try {
            //设置默认时区 GMT+08:00
            SimpleDateFormat format = new SimpleDateFormat(patternStr, Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date parse = format.parse(timeStr);
            if (parse != null) {
                return parse.getTime();
            } else {
                return new Date(System.currentTimeMillis() + DateUtils.DAY).getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Date(System.currentTimeMillis() + DateUtils.DAY).getTime();
        }
    }

    /**
     * times is in seconds; 3725 gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05. Hours
     * are not wrapped at 24, so 90000 gives 25:00:00.
     */
    public static String formatDuration(long times) {
        long minute = times / 60;
        long hour = minute / 60;
        minute = minute % 60;
        times = times % 60;
        return String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute) + ":" + String.format(Locale.getDefault(), "%02d", times);
    }

    /**
     * One second in milliseconds; each later unit multiplies the one above it, so DAY is
     * 86,400,000, and the fields must stay in this order because each initializer reads the
     * previous field.
     */
    private static long STEP = 1000;// 毫秒
    private static long MINUTE = STEP * 60;
    private static long HOUR = MINUTE * 60;
    private static long DAY = HOUR * 24;

    public static String formatTimeAgo(final long crtTime) {
        long deltaMillis = System.currentTimeMillis() - crtTime;
        // A crtTime in the future gives a negative delta, which falls into this first branch.
        if (deltaMillis < STEP) {
            return "刚刚";
        } else if (deltaMillis < MINUTE) {//一分钟内:  N秒前
            return String.format(Locale.getDefault(), "%d秒前", deltaMillis / STEP);
        } else if (deltaMillis < HOUR) {//一小时内:  N分钟前
            return String.format(Locale.getDefault(), "%d分钟前", deltaMillis / MINUTE);
        } else if (deltaMillis < DAY) {//一天内:  N小时前
            return String.format(Locale.getDefault(), "%d小时前", deltaMillis / HOUR);
        }
        else if (deltaMillis < DAY * 4) {//3天内:  N天前
            return String.format(Locale.getDefault(), "%d天前", deltaMillis / DAY);
        }
        // From 4 up to 360 days shows crtTime's month and day in the default time zone; beyond
        // that %tF shows the full year-month-day.
        if (deltaMillis < DAY * 360) {// 12月内：MM-dd
            return String.format(Locale.getDefault(), "%1$tm-%1$td", crtTime);
        } else {//yyyy-MM-dd
            return String.format("%tF", crtTime);
        }
    }


    public  static String formatTimeAgoFromString(String timeStr) {
        return formatTimeAgo(parseDateToMillis(timeStr, "yyyy-MM-dd HH:mm:ss"));
    }



}
