/*
 * OkHttp interceptor that adds API and Basic-auth headers to requests bound for the default server
 * URL and passes every other request on unchanged. The user id and password are read from
 * UserManager and UserSettings on each request, so a changed password applies to the next call.
 */
package app.network.interceptors;

import android.text.TextUtils;

import app.data.service.UserManager;
import app.net.ServerConfig;
import app.net.UserSettings;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        String url = originRequest.url().url().toString();
        // Only URLs starting with the default server URL get these headers, so the stored password is
        // sent to no other host.
        if (!TextUtils.isEmpty(url) && url.startsWith(ServerConfig.DEFAULT_URL)) {
            Request.Builder newRequest = originRequest.newBuilder();
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept alongside the new one.
            newRequest.addHeader("OCS-APIRequest", String.valueOf(true));
            newRequest.addHeader("Ame-Client", String.valueOf(1));
            String authHeader = Credentials.basic(UserManager.getInstance().getUser().getUserId(), UserSettings.getInstance().getNextCloudPwd(), Charset.forName("utf-8"));
            if (!TextUtils.isEmpty(authHeader)) {
                newRequest.addHeader("Authorization", authHeader);
            }
            return chain.proceed(newRequest.build());
        }
        return chain.proceed(originRequest);
    }
}
