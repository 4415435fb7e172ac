/*
 * Static toast helpers that share the application context stored by init, so init must run before
 * any show call. show reuses one Toast and swaps its text. showCustom inflates the z_toast layout
 * on each call into a reused Toast, and drops a repeat of the same message within two seconds.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrivex.basenet.R;

public class ToastUtil {

    public static Toast toast;
    public static Context appContext;
    public static Toast customToast;
    public static View customView;
    public static long lastShowTime;
    public static String lastMessage;

    public static void init(Context context) {
        // The application context outlives any Activity, so holding it in a static field keeps no
        // screen alive.
        appContext = context.getApplicationContext();
        toast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT);
    }

    public static void showResource(int resource) {
        show(appContext.getString(resource));
    }

    public static void show(String message) {
        if (message == null || message.length() == 0) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }

    public static void showCustom(String message) {
        // The same message is not shown again within two seconds.
        if (message.equals(lastMessage) && System.currentTimeMillis() - lastShowTime < 2000L) {
            return;
        }
        // Time and text are recorded only when a toast is shown, e.g. "Saved" at 0 ms shows, at
        // 1500 ms is dropped, and at 2100 ms shows again.
        lastShowTime = System.currentTimeMillis();
        lastMessage = message;
        customView = LayoutInflater.from(appContext).inflate(R.layout.z_toast, null);

        if (customToast == null) {
            customToast = new Toast(appContext);
        }

        customToast.setGravity(Gravity.CENTER, 0, 100);
        customToast.setView(customView);
        ((TextView) customView.findViewById(R.id.tv)).setText(message);

        customToast.show();
    }
}
