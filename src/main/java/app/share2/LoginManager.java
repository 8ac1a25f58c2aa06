/*
 * Singleton front for third-party login over WeChat, QQ and Weibo. init binds each platform's
 * helper singleton to the activity and gives all three one shared login listener. It must run
 * before the login methods, which do nothing while the helper fields are null. Each login method
 * hands off to its platform helper, and onActivityResult forwards activity results to QQ and the
 * Weibo SSO handler. logout detaches the WeChat API and clears the activity references the
 * platform singletons hold.
 */
package app.share2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.lorvito.thirdloginshare.listener.ThirdLoginListener;
import com.sina.weibo.sdk.WbSdk;
import app.qq.QqLoginShare;
import wechat.WechatShare;
import wechat.WechatStartTask;
import weibo.WeiboShare;
import weibo.WeiboStartTask;

/**
 * describe 登录管理类
 * 功能说明：微信、QQ、微博一条龙控制
 */
public class LoginManager {

    public static LoginManager instance;
    public WeiboShare weiboHelper;
    public WechatShare wechatHelper;
    public QqLoginShare qqHelper;

    /**
     * Lazily creates the shared instance under the class lock; the public field is read outside
     * the lock on return.
     */
    public static LoginManager getInstance() {
        synchronized (LoginManager.class) {
            if (instance == null) {
                instance = new LoginManager();
            }
        }
        return instance;
    }

    /**
     * 所有方式共用的登录结果回调
     */
    public LoginManager init(Activity activity, ThirdLoginListener loginListener) {
        // Each helper is a process-wide singleton that ShareManager.init also configures, so the
        // listener set here is stored on the same objects that hold the share listener.
        wechatHelper = WechatShare.getInstance().init(activity);
        qqHelper = QqLoginShare.getInstance().init(activity);
        weiboHelper = WeiboShare.getInstance().init(activity);
        wechatHelper.loginListener = loginListener;
        qqHelper.loginListener = loginListener;
        weiboHelper.loginListener = loginListener;
        // Returns the static instance rather than this; they are the same object when this was
        // obtained through getInstance.
        return instance;
    }

    public void loginWechat() {
        if (wechatHelper != null && wechatHelper.isAvailable()) {
            wechatHelper.sharing = false;
            if (wechatHelper.loginListener != null) {
                // The start notification is queued on the helper's handler rather than run inline,
                // and only when a login listener is set.
                wechatHelper.handler.post(new WechatStartTask(wechatHelper));
            }
            // Builds the WeChat OAuth request for the user-info scope; WeChat echoes the state
            // string back in its response.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            wechatHelper.wxApi.sendReq(req);
        }
    }

    public void loginQq() {
        if (qqHelper != null) {
            // Exceptions thrown by login2 are caught and dropped here.
            try {
                qqHelper.login2();
            } catch (Exception ignore) {
            }
        }
    }

    public void loginWeibo() {
        // The helper needs its share handler, SSO handler and context all set, or the call does
        // nothing.
        if (weiboHelper != null && weiboHelper.shareHandler != null && weiboHelper.ssoHandler != null && weiboHelper.context != null) {
            // When the helper is not ready, no login is attempted: the helper is reset if the
            // Weibo app is installed, and otherwise nothing happens.
            if (!weiboHelper.isReady(true)) {
                if (WbSdk.isWbInstall(weiboHelper.context)) {
                    weiboHelper.reset();
                }
            } else {
                if (weiboHelper.loginListener != null) {
                    weiboHelper.handler.post(new WeiboStartTask(weiboHelper));
                }
                // Resets the helper when the Weibo app is absent, then still carries on to
                // authorization.
                if (!WbSdk.isWbInstall(weiboHelper.context)) {
                    weiboHelper.reset();
                }
                // With useCachedToken set, a token saved in the Weibo SDK preferences is tried
                // first. Missing keys give empty strings and an expiry of 0. A token that is still
                // valid reports success at once and skips SSO.
                if (weiboHelper.useCachedToken) {
                    // 读取本地保存的微博授权信息
                    Context context = weiboHelper.context;
                    Oauth2AccessToken token;
                    if (context == null) {
                        token = null;
                    } else {
                        token = new Oauth2AccessToken();
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
                        token.setUid(sharedPreferences.getString("uid", ""));
                        token.setToken(sharedPreferences.getString("access_token", ""));
                        token.setRefreshToken(sharedPreferences.getString("refresh_token", ""));
                        token.setExpiresTime(sharedPreferences.getLong("expires_in", 0L));
                    }
                    if (token.isSessionValid()) {
                        weiboHelper.onAuthSuccess(token);
                        return;
                    }
                }
                // Without a usable cached token, starts Weibo SSO; its result returns through
                // onActivityResult into authorizeCallBack.
                weiboHelper.ssoHandler.authorize(weiboHelper.new AuthListener());
            }
        }
    }

    /**
     * Detaches and drops the WeChat API, clears the activity references of the WeChat and QQ
     * singletons and the QQ auth object, then lets WeiboShare release its own state. These are the
     * same steps as ShareManager.release.
     */
    public void logout() {
        WechatShare wechatShare = WechatShare.getInstance();
        wechatShare.activity = null;
        IWXAPI wxApi = wechatShare.wxApi;
        if (wxApi != null) {
            wxApi.detach();
            wechatShare.wxApi = null;
        }
        QqLoginShare qqLoginShare = QqLoginShare.getInstance();
        qqLoginShare.activity = null;
        if (qqLoginShare.mQQAuth != null) {
            qqLoginShare.mQQAuth = null;
        }
        WeiboShare.getInstance().release();
    }

    /**
     * Call from the host activity's onActivityResult so QQ and Weibo can finish their auth flows;
     * exceptions from the Weibo callback are caught and dropped.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (qqHelper != null) {
            qqHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (weiboHelper != null) {
            try {
                if (weiboHelper.ssoHandler != null) {
                    weiboHelper.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
            } catch (Exception ignore) {
            }
        }
    }
}
