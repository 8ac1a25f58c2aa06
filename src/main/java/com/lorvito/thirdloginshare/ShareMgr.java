/*
 * Facade that sends share requests to the WeChat, QQ and Sina managers and passes activity results
 * on to the QQ and Sina ones. initShare must run first: it binds each manager singleton to the
 * activity and gives all three the same ShareListener. Until then, every share method does nothing
 * because its manager field is still null. getPlatformType turns a Platform into the numeric
 * channel code used when reporting a share.
 */
package com.lorvito.thirdloginshare;

import android.app.Activity;
import android.content.Intent;

import com.lorvito.thirdloginshare.listener.ShareListener;
import com.lorvito.thirdloginshare.qq.QQManager;
import com.lorvito.thirdloginshare.sina.SinaManager;
import com.lorvito.thirdloginshare.weixin.WXManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信，微信朋友圈，Qzone，QQ，新浪微博管理类
 */
public class ShareMgr {
    private static ShareMgr instance;
    private WXManager wxManager;
    private QQManager qqManager;
    private SinaManager sinaManager;
    /**
     * Activity given to the most recent initShare call.
     */
    private Activity mActivity;

    public static ShareMgr getInstance() {
        // Creation happens under the class lock, so two threads making the first call at the same
        // time still get one shared instance.
        synchronized (ShareMgr.class) {
            if (null == instance) {
                instance = new ShareMgr();
            }

            return instance;
        }
    }

    public ShareMgr initShare(Activity activity, ShareListener listener) {
        mActivity = activity;
        // Each call hands the activity to all three managers and replaces their listener, so the
        // latest caller receives every later share callback.
        wxManager = WXManager.getInstance().init(activity);
        qqManager = QQManager.getInstance().init(activity);
        sinaManager = SinaManager.getInstance().init(activity);
        wxManager.setShareListener(listener);
        qqManager.setShareListener(listener);
        sinaManager.setShareListener(listener);
        // Returns the singleton so calls can be chained, for example
        // ShareMgr.getInstance().initShare(a, l).shareQQ(...).
        return instance;
    }

    //微信分享
    public void shareWeiXin(String title, String description, String url, Object thumb, int shareType, long bussinessId) {
        // Silently does nothing if initShare has not run yet; the same guard protects each share
        // method below.
        if (wxManager != null) {
            wxManager.shareWeiXin(title, description, url, thumb, shareType, bussinessId);
        }
    }

    //微信朋友圈分享
    public void shareWeiXinCircle(String title, String description, String url, Object thumb, int shareType, long bussinessId) {
        if (wxManager != null) {
            wxManager.shareWeiXinCircle(title, description, url, thumb, shareType, bussinessId);
        }
    }


    //分享到QQ
    public void shareQQ(String title, String description, String targetUrl, Object imgUrl, int shareType, long bussinessId) {
        if (qqManager != null) {
            qqManager.shareQQ(title, description, targetUrl, imgUrl, shareType, bussinessId);
        }
    }


    //分享到QQ空间
    public void shareQZone(String title, String description, String targetUrl, Object imgUrl, int shareType, long bussinessId) {
        if (qqManager != null) {
            qqManager.shareQZone(title, description, targetUrl, imgUrl, shareType, bussinessId);
        }
    }


    //分享到新浪微博
    public void shareSina(String title, String description, String targetUrl, Object imgUrl, int shareType, long bussinessId) {
        if (sinaManager != null) {
            sinaManager.shareSina(title, description, targetUrl, imgUrl, shareType, bussinessId);
        }
    }


    public void shareReport(Platform platform, int shareType, long bussinessId, boolean isVideo) {
        // A missing platform or a shareType of zero or below means there is nothing to report, so
        // a call with shareType 0 stops here.
        if (platform == null || shareType <= 0) {
            return;
        }
        // The channel is the platform code as text, so QZONE is reported as "4".
        shareReport(bussinessId, shareType, String.valueOf(getPlatformType(platform)));
    }


    /**
     * 分享成功上报
     *
     * @param bussinessId bussinessId
     * @param infoType    分享类型
     * @param channel     分享渠道
     */
    private void shareReport(long bussinessId, int infoType, String channel) {
        // Collects the report fields as strings keyed by name; a bussinessId of 42 is stored as
        // "42".
        Map<String, String> args = new HashMap<>();
        args.put("bussinessId", String.valueOf(bussinessId));
        args.put("infoType", String.valueOf(infoType));
        args.put("channel", String.valueOf(channel));
    }


    public static int getPlatformType(Platform platform) {
        // 6 is the fallback code for a null platform and for any constant not listed in the
        // switch.
        int type = 6;
        if (platform == null) {
            return type;
        }

        switch (platform) {
            case WEIXIN:
                type = 1;
                break;
            case WEIXIN_CIRCLE:
                type = 2;
                break;
            case QQ:
                type = 3;
                break;
            case QZONE:
                type = 4;
                break;
            case SINA:
                type = 5;
                break;
            default:
                type = 6;
                break;
        }

        return type;
    }


    /**
     * Must be called from the host activity's onActivityResult so the QQ and Sina managers receive
     * share and login results; the WeChat manager is not passed these results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (qqManager != null) {
            qqManager.onActivityResult(requestCode, resultCode, data);
        }

        if (sinaManager != null) {
            sinaManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
