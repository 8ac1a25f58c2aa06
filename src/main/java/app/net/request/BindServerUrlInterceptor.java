package app.net.request;

import android.text.TextUtils;

import java.util.Map;

import app.net.ServerConfig;
import app.net.UserSettings;
import okhttp3.Request;

/**
 * Route "bservernodisk": sends the request to the device being bound (UserSettings.bindBServerUrl),
 * or to ServerConfig.DEFAULT_URL while no such address is known.
 */
public class BindServerUrlInterceptor implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        String url = UserSettings.getInstance().bindBServerUrl;
        if (TextUtils.isEmpty(url)) {
            url = ServerConfig.DEFAULT_URL;
        }
        return OuterNetUrlInterceptor.rewriteHost(originalRequest, requestBuilder, url);
    }
}
