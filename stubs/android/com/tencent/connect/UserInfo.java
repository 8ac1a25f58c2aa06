/*
 * Stand-in for com.tencent.connect.UserInfo of the QQ Open SDK (not served here): reads the signed-in
 * user's QQ profile from the QQ open API and hands the JSON answer to the listener on the main
 * thread.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UserInfo {

    public static final String GRAPH_USER_INFO = "https://graph.qq.com/user/get_user_info";

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = GRAPH_USER_INFO + "?format=json"
                            + "&access_token=" + URLEncoder.encode(String.valueOf(token.getAccessToken()), "UTF-8")
                            + "&oauth_consumer_key=" + URLEncoder.encode(String.valueOf(token.getAppId()), "UTF-8")
                            + "&openid=" + URLEncoder.encode(String.valueOf(token.getOpenId()), "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    connection.disconnect();
                    final JSONObject result = new JSONObject(out.toString("UTF-8"));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new UiError(-2, "user info request failed", e.toString()));
                        }
                    });
                }
            }
        }).start();
    }
}
