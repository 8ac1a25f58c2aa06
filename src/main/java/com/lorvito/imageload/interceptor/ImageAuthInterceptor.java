/*
 * An OkHttp interceptor that decides for each request whether to add credentials before passing it
 * down the chain. Matching requests are rebuilt with an Authorization header. The user id and
 * cached cloud password are looked up on every matching request, not held by the interceptor.
 */
package com.lorvito.imageload.interceptor;

import android.text.TextUtils;

import com.lorvito.database.greendao.UserManager;
import com.lorvito.http.HttpConstans;
import com.lorvito.http.HttpRequestCache;
import com.lorvito.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds HTTP Basic credentials only to requests whose URL starts with HttpConstans.URL_NEXT_CLOUD. All
 * other requests pass through unchanged.
 */
public class ImageAuthInterceptor implements Interceptor {
    private static final String TAG = ImageAuthInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        String url = httpUrl.url().toString();
        // An empty URL string skips the host check, and the request goes through unchanged.
        if (!TextUtils.isEmpty(url) && isNextCloudUrl(httpUrl, url)) {
            // 添加帐号信息
            Request.Builder requestBuilder = request.newBuilder();
            addBasicAuth(requestBuilder);
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(request);
        }
    }

    private boolean isNextCloudUrl(HttpUrl httpUrl, String url) {
        // The base is parsed on every call, and if it fails to parse, no URL counts as a match.
        HttpUrl base = HttpUrl.parse(HttpConstans.URL_NEXT_CLOUD);
        return base != null && url.startsWith(HttpConstans.URL_NEXT_CLOUD)
                && base.scheme().equals(httpUrl.scheme())
                && base.host().equals(httpUrl.host())
                && base.port() == httpUrl.port();
    }

    private void addBasicAuth(Request.Builder builder) {
        String userId = UserManager.getInstance().getUser().getUserId();
        String password = HttpRequestCache.getInstance().getNextCloudPwd();
        String credentials = Credentials.basic(userId, password, Charset.forName("utf-8"));
        LogUtils.d(TAG, "userId:%s", userId);

        if (!TextUtils.isEmpty(credentials)) {
            // addHeader appends rather than replaces, so a request that already has an
            // Authorization header keeps it as well.
            builder.addHeader("Authorization", credentials);
        }
    }
}
