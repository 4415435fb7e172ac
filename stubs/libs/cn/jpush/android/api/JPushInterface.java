// Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push-service SDK that no registry here
// serves. A plain stand-in: it registers with no push server, so the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPushInterface", "init: no push server in this build");
        }
    }

    /** Empty until a push server registers the device, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) {
            Log.d("JPushInterface", "setAlias #" + sequence + ": " + alias);
        }
    }
}
