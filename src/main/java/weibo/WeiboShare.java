/*
 * Singleton around the Weibo SDK. init stores the activity and its application context and calls
 * reset, which registers the app key and builds new SSO and share handlers. A successful SSO
 * authorization reaches onAuthSuccess through AuthListener; that method stores the token, then on
 * executor fetches the Weibo profile and posts either an OtherLoginTask or a LoginFailureTask on
 * handler. share builds one text message with an optional image and reports the outcome at once
 * from shareMessage's return value. release drops the activity and both handlers, so share returns
 * without sending until init runs again.
 */
package weibo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.R;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.util.concurrent.TimeUnit;

import app.share2.LoginFailureTask;
import app.share2.OtherLoginTask;
import app.share2.ShareConfig;
import app.share2.ShareHelper;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微博登录与分享单例。activity, handler, executor and the listeners come from ShareHelper. A
 * granted session is kept in the "com_weibo_sdk_android" preferences that LoginManager reads.
 */
public class WeiboShare extends ShareHelper {

    /**
     * Redirect address passed to AuthInfo together with the app key and SCOPE in reset.
     */
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * Comma-separated permission scopes requested at authorization, joined from three literals.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,invitation_write";
    /**
     * Profile endpoint queried in onAuthSuccess with the token and uid as query parameters.
     */
    public static final String USER_INFO_URL = "https://api.weibo.com/2/users/show.json";

    public static WeiboShare sInstance;
    public Context context;
    public SsoHandler ssoHandler;
    public WbShareHandler shareHandler;
    /**
     * When set, a still valid stored session is used instead of a new authorization.
     */
    public boolean useCachedToken = true;
    /**
     * Result of registerApp in the latest reset; isReady returns it once Weibo is found installed.
     */
    public boolean registered;

    public static WeiboShare getInstance() {
        synchronized (WeiboShare.class) {
            if (sInstance == null) {
                sInstance = new WeiboShare();
            }
        }
        return sInstance;
    }

    public WeiboShare init(Activity activity) {
        this.activity = activity;
        // The application context is kept for preferences and install checks; release does not
        // clear it.
        this.context = activity.getApplicationContext();
        // Each init rebuilds the handlers for the new activity.
        reset();
        return sInstance;
    }

    /**
     * Registers the app key with the SDK and makes new SSO and share handlers for the activity.
     */
    public void reset() {
        // Before init both are null, so nothing is registered and registered keeps its previous
        // value.
        if (activity == null || context == null) {
            return;
        }
        WbSdk.install(context, new AuthInfo(context, ShareConfig.weiboAppKey, REDIRECT_URL, SCOPE));
        ssoHandler = new SsoHandler(activity);
        shareHandler = new WbShareHandler(activity);
        registered = shareHandler.registerApp();
    }

    /**
     * true when the app key is registered and the Weibo app is installed; otherwise a toast tells
     * that Weibo is missing when showToast is set.
     */
    public boolean isReady(boolean showToast) {
        // The install check comes first, so a missing Weibo app shows the toast even when
        // registration succeeded.
        if (!WbSdk.isWbInstall(context)) {
            if (showToast && ShareConfig.appContext != null) {
                showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_uninstall_weibo));
            }
            return false;
        }
        return registered;
    }

    /**
     * context and registered are kept, so isReady still answers after release.
     */
    public void release() {
        activity = null;
        ssoHandler = null;
        shareHandler = null;
    }

    /**
     * Keeps the session, then reads the Weibo profile to hand it to the login listener.
     */
    public void onAuthSuccess(Oauth2AccessToken token) {
        if (context != null) {
            // The session is written before the profile request, so it is kept even if that
            // request fails.
            SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
            editor.putString("uid", token.getUid());
            editor.putString("access_token", token.getToken());
            editor.putString("refresh_token", token.getRefreshToken());
            editor.putLong("expires_in", token.getExpiresTime());
            editor.apply();
        }
        // The network call runs on executor; each outcome is posted to handler instead of being
        // delivered on the worker thread.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpUrl url = HttpUrl.get(USER_INFO_URL).newBuilder()
                            .addQueryParameter("access_token", token.getToken())
                            .addQueryParameter("uid", token.getUid())
                            .build();
                    // A new client is built for each login with a 15 second connect timeout; the
                    // other timeouts stay at OkHttp defaults.
                    OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();
                    Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                    // The body is read into a string before close, because a closed response body
                    // can no longer be read; isSuccessful afterwards only checks the status code
                    // already received.
                    String body = response.body() != null ? response.body().string() : null;
                    response.close();
                    // A non-2xx status or a missing body gives null and so a non-cancel failure;
                    // Gson maps the JSON onto OtherLogin by field name.
                    OtherLogin otherLogin = response.isSuccessful() && body != null ? new Gson().fromJson(body, OtherLogin.class) : null;
                    if (otherLogin == null) {
                        handler.post(new LoginFailureTask(WeiboShare.this, false));
                        return;
                    }
                    otherLogin.setPlatform(Platform.SINA);
                    // When the profile JSON has no uid, the uid from the token is used.
                    if (otherLogin.getUid() == null) {
                        otherLogin.uid = token.getUid();
                    }
                    // With no login listener the profile is dropped, while the failure paths post
                    // LoginFailureTask with or without a listener.
                    if (loginListener != null) {
                        handler.post(new OtherLoginTask(WeiboShare.this, otherLogin));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new LoginFailureTask(WeiboShare.this, false));
                }
            }
        });
    }

    /**
     * 分享到微博：标题、内容与链接合成一条文字，图片另附。
     */
    public void share(String title, String text, String url, Object image, int infoType, long bussinessId) {
        // isReady(true) shows the missing-Weibo toast; a null shareHandler means release has run
        // or init never has.
        if (activity == null || shareHandler == null || !isReady(true)) {
            return;
        }
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        // Title, content and url as returned by the getShare helpers are joined by single spaces,
        // so "A", "B" and "u" give "A B u".
        textObject.text = getShareTitle(title) + " " + getShareContent(text) + " " + getShareUrl(url);
        message.textObject = textObject;
        // When createBitmap returns null no image is attached and the text alone is shared.
        Bitmap bitmap = createBitmap(activity, image, false);
        if (bitmap != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bitmap);
            message.imageObject = imageObject;
        }
        // Success is reported as soon as shareMessage returns true, not from a later Weibo
        // callback.
        if (shareHandler.shareMessage(message, false)) {
            deliverSuccess(Platform.SINA, infoType, bussinessId, true);
        } else {
            deliverFailure(false);
        }
    }

    /**
     * Receives the SSO answer passed on by ShareManager / LoginManager.onActivityResult.
     */
    public class AuthListener implements WbAuthListener {

        @Override
        public void onSuccess(Oauth2AccessToken token) {
            // A null token, or one whose session is not valid, counts as a non-cancel failure.
            if (token != null && token.isSessionValid()) {
                onAuthSuccess(token);
            } else {
                handler.post(new LoginFailureTask(WeiboShare.this, false));
            }
        }

        @Override
        public void cancel() {
            // Only a cancel passes true to LoginFailureTask; both other failure paths pass false.
            handler.post(new LoginFailureTask(WeiboShare.this, true));
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            handler.post(new LoginFailureTask(WeiboShare.this, false));
        }
    }
}
