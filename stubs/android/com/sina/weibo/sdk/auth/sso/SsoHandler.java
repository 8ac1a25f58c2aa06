/*
 * Stand-in for com.sina.weibo.sdk.auth.sso.SsoHandler of the Weibo SDK (not served here). The
 * authorization is handed to the installed Weibo app's SSO activity for a result, as the SDK does;
 * without the Weibo app (or without WbSdk.install) the listener gets a failure.
 * authorizeCallBack reads the session Weibo puts in the result intent.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public static final int REQUEST_CODE_SSO_AUTH = 32973;
    public static final String SSO_ACTIVITY = "com.sina.weibo.SSOActivity";

    private final Activity activity;
    private WbAuthListener authListener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        authListener = listener;
        AuthInfo authInfo = WbSdk.getAuthInfo();
        if (activity == null || authInfo == null) {
            listener.onFailure(new WbConnectErrorMessage("-1", "Weibo SDK not installed"));
            return;
        }
        // Without the Weibo app this stub reports failure code -2, while the library's authorize
        // falls back to authorizing in a web page.
        if (!WbSdk.isWbInstall(activity)) {
            listener.onFailure(new WbConnectErrorMessage("-2", "Weibo app not installed"));
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(WbSdk.WEIBO_PACKAGE, SSO_ACTIVITY));
        intent.putExtra("appKey", authInfo.getAppKey());
        intent.putExtra("redirectUri", authInfo.getRedirectUrl());
        intent.putExtra("scope", authInfo.getScope());
        intent.putExtra("packagename", authInfo.getPackageName());
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SSO_AUTH);
        } catch (Exception e) {
            listener.onFailure(new WbConnectErrorMessage("-3", String.valueOf(e.getMessage())));
        }
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SSO_AUTH || authListener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            authListener.cancel();
            return;
        }
        Bundle extras = data.getExtras();
        String error = extras.getString("error");
        if (!TextUtils.isEmpty(error)) {
            String code = extras.getString("error_code", "");
            if ("access_denied".equals(error) || "OAuthAccessDeniedException".equals(error)) {
                authListener.cancel();
            } else {
                authListener.onFailure(new WbConnectErrorMessage(code, error));
            }
            return;
        }
        Oauth2AccessToken token = new Oauth2AccessToken(extras.getString("access_token", ""), extras.getString("expires_in", "0"));
        token.setUid(extras.getString("uid", ""));
        token.setRefreshToken(extras.getString("refresh_token", ""));
        if (token.isSessionValid()) {
            authListener.onSuccess(token);
        } else {
            authListener.onFailure(new WbConnectErrorMessage("-4", "no valid session in the Weibo answer"));
        }
    }
}
