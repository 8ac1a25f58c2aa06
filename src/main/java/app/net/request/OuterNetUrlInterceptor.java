package app.net.request;

import android.text.TextUtils;

import java.util.Map;

import app.net.ServerConfig;
import com.lorvito.updownload.interceptor.UpDownloadAuthInterceptor;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Route "bserver": sends the request to the device at ServerConfig.DEFAULT_URL (the saved outer-net
 * or LAN address), with the device's credentials. Scheme, host and port come from that address;
 * path and query are kept.
 */
public class OuterNetUrlInterceptor implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        return rewriteHost(originalRequest, requestBuilder, ServerConfig.DEFAULT_URL);
    }

    /**
     * Moves the request to the scheme, host and port of baseUrl; an empty or unparsable baseUrl
     * leaves the request as it is.
     */
    public static Request rewriteHost(Request originalRequest, Request.Builder requestBuilder, String baseUrl) {
        // The device's headers and credentials, as the transfer client sends them: a call marked
        // with a "sign" header is signed, any other carries Basic userId:app password.
        requestBuilder.header("OCS-APIRequest", "true").header("Ame-Client", "1");
        if (originalRequest.header("sign") != null) {
            UpDownloadAuthInterceptor.addPwdSignature(requestBuilder);
        } else {
            UpDownloadAuthInterceptor.addBasicAuth(requestBuilder);
        }
        HttpUrl target = TextUtils.isEmpty(baseUrl) ? null : HttpUrl.parse(baseUrl);
        if (target == null) {
            return requestBuilder.build();
        }
        HttpUrl newUrl = originalRequest.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return requestBuilder.url(newUrl).build();
    }
}
