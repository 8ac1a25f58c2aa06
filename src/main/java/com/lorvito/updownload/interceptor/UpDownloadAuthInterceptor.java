/*
 * An OkHttp interceptor that adds authentication headers to requests aimed at the default server.
 * Requests to other hosts and shared-file URLs pass through untouched. App-password endpoints get
 * a nonce, timestamp and SHA-1 signature, and every other request to the server gets Basic
 * credentials.
 */
package com.lorvito.updownload.interceptor;

import android.text.TextUtils;

import app.net.ServerConfig;
import app.net.UserSettings;
import app.data.service.UserManager;
import app.util.CommonUtils;
import app.utils.AppUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: 拦截器
 */
public class UpDownloadAuthInterceptor implements Interceptor {
    public static final String TAG = "UpDownloadAuthInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().url().toString();
        /**
         * ame server认证
         */
        if (!(!TextUtils.isEmpty(requestUrl) && requestUrl.startsWith(ServerConfig.DEFAULT_URL))
                || CommonUtils.isSharedFileUrl(requestUrl)) {
            // The request is passed on unchanged when its URL is empty, does not start with the
            // default server URL, or is a shared-file URL.
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();

        // addHeader appends and does not replace, so any headers of the same name already on the
        // request stay there.
        builder.addHeader("OCS-APIRequest", String.valueOf(true));
        builder.addHeader("Ame-Client", String.valueOf(1));
        if (requestUrl.contains("/ocs/v2.php/ame/apppassword/")) {
            addPwdSignature(builder);
        } else {
            addBasicAuth(builder);
        }

        return chain.proceed(builder.build());
    }

    /**
     * 设置Basic Auth权限认证
     */
    public static void addBasicAuth(Request.Builder builder) {
        String userId = AppUtils.getCurrentUserId();
        String token = UserSettings.getInstance().getNextCloudPwd();
        String credentials = Credentials.basic(userId, token, Charset.forName("utf-8"));
        if (!TextUtils.isEmpty(credentials)) {
            builder.addHeader("Authorization", credentials);
        }
    }

    /**
     * 设置自定义password密码认证
     */
    public static void addPwdSignature(Request.Builder builder) {
        // The nonce is drawn from 0 to 9999 with a fresh SecureRandom on each call.
        int nonce = new SecureRandom().nextInt(10000);
        long timestamp = System.currentTimeMillis();
        String clientSecret = "YOUR_CLIENT_SECRET";
        String appId = UserManager.getInstance().getUser().getToken();
        // The signature is the SHA-1 of nonce, timestamp, client secret and app id joined in that
        // order, so the receiver must rebuild the same string in the same order to match it.
        String signature = CommonUtils.sha1(String.valueOf(nonce) + String.valueOf(timestamp) + clientSecret + appId);

        builder.addHeader("Ame-Nonce", String.valueOf(nonce));
        builder.addHeader("Ame-Timestamp", String.valueOf(timestamp));
        builder.addHeader("Ame-Signature", signature);
    }
}
