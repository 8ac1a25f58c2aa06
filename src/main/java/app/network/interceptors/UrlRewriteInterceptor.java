/*
 * OkHttp interceptor that moves WebDAV file and preview requests onto the default server. When the
 * URL contains one of those paths but not the default URL, the scheme, host and port are taken
 * from the default URL, while path and query stay as they are.
 */
package app.network.interceptors;

import android.text.TextUtils;

import app.net.ServerConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * url容错
 */
public class UrlRewriteInterceptor implements Interceptor {

    public String tag = UrlRewriteInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder newRequest = originRequest.newBuilder();

        HttpUrl url = originRequest.url();
        String strUrl = url.toString();
        if (TextUtils.isEmpty(strUrl)) {
            return chain.proceed(originRequest);
        }

        if ((strUrl.contains("/remote.php/dav/files") || strUrl.contains("/preview.php"))
                && !strUrl.contains(ServerConfig.DEFAULT_URL)) {
            String prefixUrl = ServerConfig.DEFAULT_URL;
            HttpUrl baseUrl = HttpUrl.parse(prefixUrl);
            // Only scheme, host and port are copied, so any path inside the default URL is not
            // prepended. A request on another host for /preview.php?x=1 keeps that path and query.
            HttpUrl newUrl = url.newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            return chain.proceed(newRequest.url(newUrl).build());
        }
        return chain.proceed(originRequest);
    }
}
