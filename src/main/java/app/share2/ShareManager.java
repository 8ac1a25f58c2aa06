/*
 * Singleton front for sharing, using the same WeChat, QQ and Weibo helper singletons as
 * LoginManager. init binds them to the activity and gives all three one share listener. share runs
 * a Weibo share on the Weibo helper's worker pool, and onActivityResult forwards results to QQ and
 * Weibo SSO. Because the helpers are shared, release here also clears the state LoginManager
 * relies on.
 */
package app.share2;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.lorvito.thirdloginshare.listener.ShareListener;
import app.qq.QqLoginShare;
import wechat.WechatShare;
import weibo.WeiboShare;
import weibo.WeiboShareTask;

/**
 * describe 分享管理类
 * 功能说明：微信、QQ、微博一条龙控制
 */
public class ShareManager {

    public static ShareManager instance;
    public WeiboShare weiboHelper;
    public WechatShare wechatHelper;
    public QqLoginShare qqHelper;

    public static ShareManager getInstance() {
        synchronized (ShareManager.class) {
            if (instance == null) {
                instance = new ShareManager();
            }
        }
        return instance;
    }

    /**
     * Calling init again rebinds the shared helpers to the new activity and replaces the share
     * listener on all three.
     */
    public ShareManager init(Activity activity, ShareListener shareListener) {
        wechatHelper = WechatShare.getInstance().init(activity);
        qqHelper = QqLoginShare.getInstance().init(activity);
        weiboHelper = WeiboShare.getInstance().init(activity);
        wechatHelper.shareListener = shareListener;
        qqHelper.shareListener = shareListener;
        weiboHelper.shareListener = shareListener;
        return instance;
    }

    /**
     * Call from the host activity so QQ and Weibo SSO can complete; exceptions from the Weibo
     * callback are caught and dropped.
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

    /**
     * Same steps as LoginManager.logout: detaches the WeChat API, clears the WeChat and QQ
     * activity references and the QQ auth object, then releases WeiboShare.
     */
    public void release() {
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
     * 开启微博分享
     *
     * @param title    标题
     * @param text     内容
     * @param url      外链
     * @param bitmap   封面图
     * @param infoType 信息类型
     */
    public void share(String title, String text, String url, Object bitmap, int infoType, long bussinessId) {
        // Does nothing before init. Otherwise the share task is submitted to the Weibo helper's
        // executor, so this call returns at once.
        if (weiboHelper != null) {
            weiboHelper.executor.submit(new WeiboShareTask(weiboHelper, title, text, url, bitmap, infoType, bussinessId));
        }
    }
}
