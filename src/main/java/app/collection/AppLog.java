/*
 * Logging switches plus a shared storage path. The static initializer builds storageDir under
 * external storage, creates that folder when absent and sets imageSize to 400, once, on first use
 * of the class. Each log method writes only while debugEnabled is true, which is false by default,
 * and prefixes the message with the calling file and method found by getLogMsg.
 */
package app.collection;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class AppLog {
    public static final String storageDir;
    public static boolean infoEnabled = true;
    public static boolean debugEnabled = false;
    public static boolean errorEnabled = true;
    public static boolean warnEnabled = true;
    public static int imageSize ;
    static {
        // The trailing separator lets callers append a file name directly to storageDir.
        storageDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "数字藏品" + File.separator;

        File dir = new File(storageDir);
        // The folder is created only when absent; the result of mkdirs is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageSize=400;
    }

    public static String getLogMsg(String msg) {
        StringBuilder buf = new StringBuilder();

        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.fillInStackTrace().getStackTrace();
        if (stackElements != null) {
            // Index 0 is getLogMsg and index 1 the AppLog method that called it, so index 2 is the
            // caller of AppLog; a logDebug call from Foo.bar gives "Foo.java.bar(): msg".
            StackTraceElement stackElement = stackElements[2];

            buf.append(stackElement.getFileName());
            buf.append('.');
            buf.append(stackElement.getMethodName());
            buf.append("(): ");
            buf.append(msg);
        }

        return buf.toString();
    }

    /**
     * Logs a warning together with a throwable when debug logging is enabled.
     */
    public static void logWarnWithThrowable(String tag, String errMsg, Throwable throwable) {
        if (debugEnabled) {
            Log.w(tag, getLogMsg(errMsg), throwable);
        }
    }

    public static void logErrorTagged(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, getLogMsg(msg));
        }
    }

    public static void logInfo(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, getLogMsg(msg));
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, getLogMsg(msg));
        }
    }

    public static void logWarn(String tag, String msg) {
        if (debugEnabled) {
            Log.w(tag, getLogMsg(msg));
        }
    }

    public static void logError(String msg) {
        if (debugEnabled) {
            Log.e("XH", getLogMsg(msg));
        }
    }
}
