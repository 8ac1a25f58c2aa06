/*
 * One hook that yields the request to send from the original, its builder and a header map.
 */
package app.net.request;

import java.util.Map;

import okhttp3.Request;

public interface RequestRewriter {
    Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers);
}
