/*
 * Drives WeChat login and sharing through one IWXAPI. init stores the activity and registers the
 * app, then loginWeiXin or a share method sends a request. The SDK's reply comes back through
 * onResp, which reports success or failure through the BaseUManager callbacks. The instance holds
 * the pending request's state (isShare, platform, shareType, bussinessId, isVideo), so onResp
 * reads each reply according to whichever request was sent last. Share messages are built on a
 * pool thread, while login is sent on the caller's thread.
 */
package com.lorvito.thirdloginshare.weixin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lorvito.thirdloginshare.BaseUManager;
import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.ShareConfig;
import com.lorvito.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信管理类
 * 1、获取开放接口 {@link IWXAPI}
 * 2、注册app 到微信
 * 3、获取登陆接口返回结果
 */
public class WXManager extends BaseUManager {
    protected final static String TAG = WXManager.class.getSimpleName();
    protected IWXAPI wxApi;

    private static WXManager instance;
    /**
     * Decides in onResp whether a reply goes to the share or the login callbacks; share sets it
     * true and loginWeiXin sets it false just before each request.
     */
    private boolean isShare = false;
    private boolean isVideo;
    private Platform platform;

    /**
     * Kept only to be handed back to onShareSuccess once WeChat confirms the share.
     */
    private int shareType;
    private long bussinessId;

    public static WXManager getInstance() {
        synchronized (WXManager.class) {
            if (instance == null) {
                instance = new WXManager();
            }
        }
        return instance;
    }

    /**
     * Must run before any login or share: until regToWX creates wxApi, isWXClientInstalled returns
     * false without a toast and each request is dropped.
     */
    public WXManager init(Activity activity) {
        this.activity = activity;
        regToWX(activity);
        return instance;
    }

    /**
     * 微信依赖 指定Activity 对外生成的微信api
     *
     * @return 如果没有安装， 给用户出提示
     */
    public boolean isWXClientInstalled() {

        if (null == wxApi) {
            return false;
        }
        if (wxApi.isWXAppInstalled()) {
            return true;
        }
        showToast("您没有安装微信，请先下载安装微信~");
        return false;
    }

    /**
     * 注册app 到微信
     */
    public IWXAPI regToWX(Context context) {
        // Created once; later calls, even with another context, reuse the first API object, and
        // the same app id string is used both to create and to register it.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
            wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        return wxApi;
    }

    /**
     * An OK code becomes share success or, for login, an auth code; a user cancel reports failure
     * with true; a denial or any other code reports failure with false.
     */
    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.e(TAG, "用户同意");
                if (isShare) {
                    onShareSuccess(platform, shareType, bussinessId, isVideo);
                } else {
                    // The cast assumes that a non-share reply is a SendAuth.Resp, which holds
                    // while isShare matches the request this reply answers.
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                    doOauthVerify(sendAuthResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.e(TAG, "用户取消");
                if (isShare) {
                    onShareFailure(true);
                } else {
                    onLoginFailure(true);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.e(TAG, "用户拒绝授权");
                if (isShare) {
                    onShareFailure(false);
                } else {
                    onLoginFailure(false);
                }
                break;
            default:
                if (isShare) {
                    onShareFailure(false);
                } else {
                    onLoginFailure(false);
                }
                break;
        }
    }

    /**
     * 分享到微信好友
     */
    public void shareWeiXin(final String title, final String content, final String contentUrl, final Object imgUrl, final int shareType, final long bussinessId) {
        LogUtils.d(TAG, "share weixin");
        // platform is set on the pool thread itself, just before share reads it, rather than on
        // the calling thread.
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                platform = Platform.WEIXIN;
                share(title, content, contentUrl, imgUrl, shareType, bussinessId, false);
            }
        });
    }

    /**
     * 微信朋友圈
     */
    public void shareWeiXinCircle(final String title, final String content, final String contentUrl, final Object imgUrl, final int shareType, final long bussinessId) {
        LogUtils.d(TAG, "share weixin circle");
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                platform = Platform.WEIXIN_CIRCLE;
                share(title, content, contentUrl, imgUrl, shareType, bussinessId, true);
            }
        });
    }

    private void share(String title, String content, String contentUrl, Object imgUrl, int shareType, long bussinessId, boolean isCircle) {
        if (!isWXClientInstalled()) {
            return;
        }
        isShare = true;
        this.shareType = shareType;
        this.bussinessId = bussinessId;

        String finalTitle = getTitle(title);
        String finalContent = getContent(content);
        String finalTargetUrl = getContentUrl(contentUrl);
        WXMediaMessage msg = new WXMediaMessage();

        msg.title = finalTitle;
        msg.description = finalContent;

        // A MediaStore.Video becomes a video link with a thumbnail, and a Bitmap is sent as the
        // image itself with no thumbnail. A String, null or any other object becomes a web page
        // link with a thumbnail from getThumbData.
        if (imgUrl == null || !(imgUrl instanceof String)) {

            if (imgUrl instanceof MediaStore.Video) {
                isVideo = true;
                MediaStore.Video video = (MediaStore.Video) imgUrl;
                WXVideoObject wxVideoObject = new WXVideoObject();
                wxVideoObject.videoUrl = finalTargetUrl;
                msg.thumbData = getThumbData(activity, imgUrl);
                msg.mediaObject = wxVideoObject;
            } else if (imgUrl instanceof Bitmap) {
                isVideo = false;
                WXImageObject wxImageObject = new WXImageObject((Bitmap) imgUrl);
                msg.mediaObject = wxImageObject;
            } else {
                isVideo = false;
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = finalTargetUrl;

                msg.thumbData = getThumbData(activity, imgUrl);
                msg.mediaObject = webpage;
            }
        } else {
            isVideo = false;
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = finalTargetUrl;

            msg.thumbData = getThumbData(activity, imgUrl);
            msg.mediaObject = webpage;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests sent in
        // the same millisecond would share one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Circle shares go to the timeline scene, and friend shares go to the session (chat)
        // scene.
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 微信授权登录
     */
    public void loginWeiXin() {
        if (!isWXClientInstalled()) {
            return;
        }
        // Cleared before sending so that the reply is handled as a login; onLoginStart runs only
        // when the client is installed.
        isShare = false;
        this.onLoginStart();
        SendAuth.Req request = new SendAuth.Req();
        // This requests the user-info scope; the state string travels with the request.
        request.scope = "snsapi_userinfo";
        request.state = "wechat_login";
        wxApi.sendReq(request);
    }

    /**
     * 用授权返回的 code 生成登录信息
     *
     * @param code 用户授权成功后返回的 code
     */
    private void doOauthVerify(final String code) {
        // Makes no network call: the raw authorization code, the platform and the device id are
        // handed to onLoginSuccess as they are.
        OtherLogin otherLogin = new OtherLogin();
        otherLogin.setPlatform(Platform.WEIXIN);
        otherLogin.setCode(code);
        otherLogin.setDeviceId(ShareConfig.getDeviceId());
        onLoginSuccess(otherLogin);
    }
}
