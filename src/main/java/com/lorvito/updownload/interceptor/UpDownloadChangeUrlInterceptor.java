/*
 * An OkHttp interceptor that moves a request onto the default server's scheme, host and port,
 * while keeping its path and query. It acts only when the request carries a "url_name" header and
 * its URL does not already contain the default server URL. The nested Builder creates one
 * interceptor and fills its parameter map.
 */
package com.lorvito.updownload.interceptor;

import android.text.TextUtils;

import app.net.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Redirects requests carrying a "url_name" header to the default server's scheme, host and port.
 */
public class UpDownloadChangeUrlInterceptor implements Interceptor {
    public String TAG = UpDownloadChangeUrlInterceptor.class.getSimpleName();

    public Map<String, String> mSysParamsMap;

    public UpDownloadChangeUrlInterceptor() {
        mSysParamsMap = new HashMap<>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        final Request.Builder builder = oldRequest.newBuilder();

        // Only the header's presence matters: its value is not read, and the header stays on the
        // forwarded request.
        List<String> urlNames = oldRequest.headers("url_name");
        if (urlNames != null && urlNames.size() > 0) {
            HttpUrl oldHttpUrl = oldRequest.url();
            String url = oldHttpUrl.toString();
            // contains rather than startsWith is used here, so a URL that has the default URL
            // anywhere in it is left alone.
            if (!TextUtils.isEmpty(url) && !url.contains(ServerConfig.DEFAULT_URL)) {
                HttpUrl newUrl = HttpUrl.parse(ServerConfig.DEFAULT_URL);
                // Only scheme, host and port are swapped. For example, a request to another host
                // at /a?b=1 keeps /a?b=1 on the default server.
                HttpUrl newHttpUrl = oldHttpUrl.newBuilder().scheme(newUrl.scheme()).host(newUrl.host()).port(newUrl.port()).build();
                return chain.proceed(builder.url(newHttpUrl).build());
            }
        }
        return chain.proceed(oldRequest);
    }

    public static class Builder {
        public UpDownloadChangeUrlInterceptor mSysParamsInterceptor;

        public Builder() {
            mSysParamsInterceptor = new UpDownloadChangeUrlInterceptor();
        }

        /**
         * A later call with the same key overwrites the earlier value in the map.
         */
        public Builder addSysParams(String key, String value) {
            mSysParamsInterceptor.mSysParamsMap.put(key, value);
            return this;
        }

        /**
         * The numeric overloads store String.valueOf of the value, so 1.5f is stored as "1.5".
         */
        public Builder addSysParams(String key, long value) {
            return addSysParams(key, String.valueOf(value));
        }

        public Builder addSysParams(String key, int value) {
            return addSysParams(key, String.valueOf(value));
        }

        public Builder addSysParams(String key, float value) {
            return addSysParams(key, String.valueOf(value));
        }

        public Builder addSysParams(String key, double value) {
            return addSysParams(key, String.valueOf(value));
        }

        /**
         * Each call returns the same instance, so addSysParams calls made after build still change
         * the interceptor already handed out.
         */
        public UpDownloadChangeUrlInterceptor build() {
            return mSysParamsInterceptor;
        }
    }
}
