package app.net.header;

import android.text.TextUtils;

import app.collection.ShareAppChecker;
import app.core.session.UserPrefs;

import java.io.IOException;

import m.f0;
import m.h0;
import m.z;

/**
 * Interceptor that adds the JSON content type, client headers and, when a token is stored, the user token
 * to every request.
 */
public class HeaderInterceptor implements z{

    public final f0 buildRequest(f0 request) {
        // TextUtils.isEmpty treats null and "" the same, so the token header is sent only for a
        // non-empty stored token.
        if (TextUtils.isEmpty(UserPrefs.INSTANCE.getToken())) {
            return request.h().a("Content-Type", "application/json;charset=UTF-8")
                    .d("client-type", "0")
                    .d("client-type", "0")
                    .d("version-code", String.valueOf(ShareAppChecker.INSTANCE.getVersionCode()))
                    .d("udid", ShareAppChecker.INSTANCE.getUdid())
                    .b();
        }
        return request.h().a("Content-Type", "application/json;charset=UTF-8")
                .d("token", UserPrefs.INSTANCE.getToken())
                .d("client-type", "0")
                .d("version-code", String.valueOf(ShareAppChecker.INSTANCE.getVersionCode()))
                .d("udid", ShareAppChecker.INSTANCE.getUdid())
                .b();
    }

    @Override
    public h0 intercept(z.a chain) throws IOException {
        // Headers are rebuilt for each request, so a token saved or cleared later applies to the
        // next call.
        return chain.proceed(buildRequest(chain.request()));
    }
}
