/*
 * Stand-in for com.tencent.tauth.Tencent of the QQ Open SDK (not served here). Sign-in and share
 * requests are handed to the installed QQ app's agent activity for a result, as the SDK does;
 * without the QQ app the listener gets an error. onActivityResultData / handleResultData read
 * the answer QQ puts in the result intent and report it to the listener.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String QQ_AGENT_ACTIVITY = "com.tencent.open.agent.AgentActivity";

    private final QQToken token;
    private final Context context;
    private final String authorities;

    private Tencent(String appId, Context context, String authorities) {
        this.token = new QQToken(appId);
        this.context = context;
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Bundle params = new Bundle();
        params.putString("scope", scope);
        return startAgent(activity, "action_login", params, REQUEST_LOGIN, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        startAgent(activity, "shareToQQ", params, REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        startAgent(activity, "shareToQzone", params, REQUEST_QZONE_SHARE, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        startAgent(activity, "publishToQzone", params, REQUEST_QZONE_SHARE, listener);
    }

    private int startAgent(Activity activity, String action, Bundle params, int requestCode, IUiListener listener) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(QQ_PACKAGE, QQ_AGENT_ACTIVITY));
        intent.putExtra("key_action", action);
        intent.putExtra("key_params", params);
        intent.putExtra("client_id", token.getAppId());
        intent.putExtra("authorities", authorities);
        if (activity == null || activity.getPackageManager().resolveActivity(intent, 0) == null) {
            if (listener != null) {
                listener.onError(new UiError(-6, "QQ is not installed", null));
            }
            return -1;
        }
        activity.startActivityForResult(intent, requestCode);
        return 0;
    }

    /**
     * Reports the result QQ returned for one of the request codes above. Returns false when the
     * request code is not one of them or there is no listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null || (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE
                && requestCode != REQUEST_QZONE_SHARE)) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        handleResultData(data, listener);
        return true;
    }

    /** Reads key_error_code / key_error_msg / key_response from QQ's answer. */
    public static void handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (data == null) {
            listener.onCancel();
            return;
        }
        int errorCode = data.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (Exception e) {
            listener.onError(new UiError(-4, "unreadable response", response));
        }
    }
}
