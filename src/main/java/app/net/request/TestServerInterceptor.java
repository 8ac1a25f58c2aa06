package app.net.request;

import java.util.Map;

import okhttp3.Request;

/**
 * Route "cserver_test": the cloud server chosen on the URL switch page (saved as the base URL);
 * handled like "cserver", with the shared query parameters added.
 */
public class TestServerInterceptor implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        return new ParamsMergeInterceptor().rewrite(originalRequest, requestBuilder, headers);
    }
}
