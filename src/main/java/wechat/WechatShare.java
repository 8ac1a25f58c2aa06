/*
 * Singleton that registers the app with the WeChat open SDK and sends share requests either to a
 * single chat or to Moments, while the SDK's answers to both shares and logins come back to
 * onResp. share stores the platform, infoType and bussinessId in fields before sending, because
 * onResp reports success from those fields. init must run before share or isAvailable, since wxApi
 * stays null until then and both return early. Outcomes leave through ShareHelper's deliver
 * methods or a task posted on handler.
 */
package wechat;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share2.OtherLoginTask;
import app.share2.ShareConfig;
import app.share2.ShareHelper;

/**
 * 微信登录与分享单例。activity, handler, executor and the listeners come from ShareHelper; the
 * WeChat answer to a login or share request arrives through onResp.
 */
public class WechatShare extends ShareHelper implements IWXAPIEventHandler {

    public static WechatShare sInstance;
    public IWXAPI wxApi;
    /**
     * true while the last request sent was a share, false after a login request; onResp reads it.
     */
    public boolean sharing;
    public Platform platform;
    public int infoType;
    public long bussinessId;

    public static WechatShare getInstance() {
        // The null check and the creation run under the class monitor, so two threads cannot each
        // create an instance.
        synchronized (WechatShare.class) {
            if (sInstance == null) {
                sInstance = new WechatShare();
            }
        }
        return sInstance;
    }

    /**
     * Keeps the activity and registers the app with WeChat once.
     */
    public WechatShare init(Activity activity) {
        this.activity = activity;
        // Later init calls skip this block and only replace the stored activity.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), ShareConfig.wxAppId, true);
            wxApi.registerApp(ShareConfig.wxAppId);
        }
        return sInstance;
    }

    /**
     * 微信是否可用，未安装时提示用户
     */
    public boolean isAvailable() {
        // Before init there is no API object; this returns false without a toast.
        if (wxApi == null) {
            return false;
        }
        if (wxApi.isWXAppInstalled()) {
            return true;
        }
        // The toast needs the application context from ShareConfig; without it the check fails
        // silently.
        if (ShareConfig.appContext != null) {
            showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_uninstall_wechat));
        }
        return false;
    }

    /**
     * 分享到微信好友或朋友圈。A Bitmap is sent as an image, anything else as a web page with a
     * thumbnail.
     */
    public void share(String title, String content, String url, Object image, int infoType, long bussinessId, boolean circle) {
        // Nothing is sent when init has stored no activity, or when WeChat is missing, in which
        // case isAvailable has already shown its toast.
        if (activity == null || !isAvailable()) {
            return;
        }
        // Set before sending, so onResp takes the share branch for this request's answer.
        sharing = true;
        platform = circle ? Platform.WEIXIN_CIRCLE : Platform.WEIXIN;
        // Kept for deliverSuccess in onResp, because the WeChat answer does not carry these
        // values.
        this.infoType = infoType;
        this.bussinessId = bussinessId;

        WXMediaMessage msg = new WXMediaMessage();
        msg.title = getShareTitle(title);
        msg.description = getShareContent(content);
        // A Bitmap is sent as the image itself; for any other type the url is wrapped as a web
        // page. Both use loadImageBytes on the same object for the thumbnail.
        if (image instanceof Bitmap) {
            msg.mediaObject = new WXImageObject((Bitmap) image);
            msg.thumbData = loadImageBytes(activity, image);
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = getShareUrl(url);
            msg.mediaObject = webpage;
            msg.thumbData = loadImageBytes(activity, image);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two shares in the same
        // millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // circle true sends to the Moments timeline, false to a single chat.
        req.scene = circle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 登录与分享共用的微信回调；sharing 决定走哪条路径。A cancel passes true to the failure
     * tasks, every other error false.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // A successful share reports the values that share stored. A successful login is
                // only handled when the answer is a SendAuth.Resp, the type that carries the
                // authorization code.
                if (sharing) {
                    deliverSuccess(platform, infoType, bussinessId, true);
                } else if (baseResp instanceof SendAuth.Resp) {
                    // 用授权返回的 code 生成登录信息
                    OtherLogin otherLogin = new OtherLogin();
                    otherLogin.setPlatform(Platform.WEIXIN);
                    otherLogin.setCode(((SendAuth.Resp) baseResp).code);
                    // With no login listener the code is dropped; otherwise OtherLoginTask is
                    // posted on handler.
                    if (loginListener != null) {
                        handler.post(new OtherLoginTask(this, otherLogin));
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (sharing) {
                    deliverFailure(true);
                } else {
                    deliverResult(true);
                }
                break;
            // Any errCode other than OK or user cancel ends here.
            default:
                if (sharing) {
                    deliverFailure(false);
                } else {
                    deliverResult(false);
                }
                break;
        }
    }
}
