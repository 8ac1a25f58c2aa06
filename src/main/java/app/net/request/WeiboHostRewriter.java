/*
 * Sends a request to the https api.weibo.com origin while keeping the original URL's path, query
 * and fragment.
 */
package app.net.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class WeiboHostRewriter implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        HttpUrl originalUrl = originalRequest.url();
        HttpUrl targetBaseUrl = HttpUrl.parse("https://api.weibo.com");
        HttpUrl newUrl = originalUrl.newBuilder()
                .scheme(targetBaseUrl.scheme())
                .host(targetBaseUrl.host())
                .port(targetBaseUrl.port())
                .build();
        return requestBuilder.url(newUrl).build();
    }
}
