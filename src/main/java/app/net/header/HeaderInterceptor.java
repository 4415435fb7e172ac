/*
 * Rebuilds each outgoing OkHttp request so it carries a JSON content type, a fixed client type,
 * the app version code and a device udid, plus a token header when one is stored; intercept then
 * passes the rebuilt request down the chain.
 */
package app.net.header;

import android.text.TextUtils;

import app.collection.ShareAppChecker;
import app.core.session.UserPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the JSON content type, client headers and, when a token is stored, the user token
 * to every request.
 */
public class HeaderInterceptor implements Interceptor {

    public final Request buildRequest(Request request) {
        // TextUtils.isEmpty counts both null and an empty string as no token, so the token header
        // is left off rather than sent blank.
        if (TextUtils.isEmpty(UserPrefs.INSTANCE.getToken())) {
            return request.newBuilder().addHeader("Content-Type", "application/json;charset=UTF-8")
                    .header("client-type", "0")
                    .header("client-type", "0")
                    .header("version-code", String.valueOf(ShareAppChecker.INSTANCE.getVersionCode()))
                    .header("udid", ShareAppChecker.INSTANCE.getUdid())
                    .build();
        }
        // addHeader appends Content-Type next to any value the request already has, while header
        // replaces earlier values of the same name.
        return request.newBuilder().addHeader("Content-Type", "application/json;charset=UTF-8")
                .header("token", UserPrefs.INSTANCE.getToken())
                .header("client-type", "0")
                .header("version-code", String.valueOf(ShareAppChecker.INSTANCE.getVersionCode()))
                .header("udid", ShareAppChecker.INSTANCE.getUdid())
                .build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(buildRequest(chain.request()));
    }
}
