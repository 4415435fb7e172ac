/*
 * Receives broadcast intents from the JPush library and handles each one by its action string.
 * Every intent is first logged with its action and all its extras, which bundleToString renders by
 * key type and expands the JSON extra payload field by field. The notification-received and
 * notification-opened actions also pass the bundle to parseExtras, which flattens that same JSON
 * payload into a string map. The other recognised actions, and any unrecognised one, are only
 * logged.
 */
package com.velrivex.collection.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.collection.AppLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Appends one "\nkey:K, value:V" line per extra. The notification id is read with getInt and
     * the connection flag with getBoolean, and the JSON extra adds one line per field: for the
     * extra {"a":"x","b":2} it adds "[a - x]" and "[b - 2]", because optString turns the number 2
     * into "2".
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent payload adds no line, and continue moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    AppLog.logInfo("PushReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed payload drops only its own lines, and the other keys are still
                    // appended.
                    AppLog.logErrorTagged("PushReceiver", "Get message extra JSON error!");
                }
            } else {
                // Any other key is rendered by string concatenation, so a null value shows as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    /**
     * Only the JSON extra key is read and all other keys are ignored. The result is an empty map
     * when the payload is absent, empty or not valid JSON. Each value goes through optString, so a
     * nested object or array is stored as its JSON text.
     */
    public final Map<String, String> parseExtras(Bundle bundle) {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    AppLog.logInfo("PushReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        data.put(myKey, json.optString(myKey));
                    }
                } catch (JSONException e) {
                    AppLog.logErrorTagged("PushReceiver", "Get message extra JSON error!");
                }
            }
        }
        return data;
    }


    public final void onNotificationOpened(Context context, Bundle bundle) {
        parseExtras(bundle);
    }


    public final void onNotificationReceived(Context context, Bundle bundle) {
        parseExtras(bundle);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = null;

        try {
            bundle = intent.getExtras();
            // The extras are logged before dispatch, so bundleToString runs for every action.
            AppLog.logDebug("PushReceiver", "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
            // Each test puts the constant first, so a null action fails every test and reaches the
            // final else without throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                AppLog.logErrorTagged("PushReceiver", "JPush用户注册成功id: " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

                AppLog.logErrorTagged("PushReceiver", "接受到推送下来的自定义消息id: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                AppLog.logErrorTagged("PushReceiver", "接受到推送下来的通知id: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                onNotificationReceived(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                AppLog.logErrorTagged("PushReceiver", "用户点击打开了通知跳转的Activity: ");
                onNotificationOpened(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

                AppLog.logErrorTagged("PushReceiver", "onReceive: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

                // The flag defaults to false when the intent carries no connection extra.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                AppLog.logErrorTagged("PushReceiver", "onReceive: " + intent.getAction() + " 连接状态变化 " + connected);

            } else {
                AppLog.logErrorTagged("PushReceiver", "onReceive:  未处理的意图- " + intent.getAction());
            }
        } catch (Exception e) {
            // Any exception raised while handling the intent is printed here, so onReceive still
            // returns normally.
            e.printStackTrace();
        }
    }

}
