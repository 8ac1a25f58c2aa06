package app.net.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Route "cserver" (the cloud account server, Retrofit's base URL): adds the shared query
 * parameters (appInfo, format) to the URL, replacing any of the same name.
 */
public class ParamsMergeInterceptor implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return requestBuilder.url(urlBuilder.build()).build();
    }
}
