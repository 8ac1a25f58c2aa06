/*
 * Wraps the Tencent QQ SDK for sharing to QQ friends or Qzone and for QQ login, using helpers from
 * BaseUManager. init must run first to store the activity and create the Tencent client. Share
 * calls are queued on the inherited thread pool and then build a Bundle whose keys depend on
 * whether the image is a String, a Bitmap or absent. Each share or login keeps the IUiListener it
 * passed to the SDK in a field, so onActivityResult can hand the returned result to the listener
 * that matches the request code. Login completes in two steps: the token response is read, then a
 * user-info request's JSON becomes an OtherLogin.
 */
package com.lorvito.thirdloginshare.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.thirdloginshare.BaseUManager;
import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.utils.LogUtils;
import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QQManager extends BaseUManager {
    protected static final String TAG = QQManager.class.getSimpleName();

    private static QQManager instance;
    /**
     * Created at most once by init. share and loginQQ stop early while it is null, through the
     * checks in share and isQQClientInstalled.
     */
    private Tencent mTencent;

    /**
     * Listeners from the latest QQ share, the latest Qzone share and the login. They are kept so
     * onActivityResult can give the SDK result to the same object that was passed to the SDK call;
     * each new share replaces the previous listener.
     */
    private BaseShareListener baseQQShareListener;
    private BaseShareListener baseQzoneShareListener;
    private BaseLoginListener baseLoginListener;

    public static QQManager getInstance() {
        synchronized (QQManager.class) {
            if (null == instance) {
                instance = new QQManager();
            }

            return instance;
        }
    }

    public QQManager init(Activity activity) {
        this.activity = activity;
        try {
            // Only the first successful init creates the client, and later calls just replace the
            // activity. Any exception during creation is swallowed and leaves mTencent null, so
            // later share and login calls return without doing anything.
            if (mTencent == null) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
            }
        } catch (Exception e) {
        }

        // Returns the singleton for chaining, as ShareMgr.initShare relies on.
        return instance;
    }


    /**
     * Returns false without a toast when init has not run or failed; only a missing QQ app shows
     * the toast.
     */
    public boolean isQQClientInstalled() {
        if (mTencent == null || activity == null) {
            return false;
        }

        boolean isAvailable = Util.isAppInstalled("com.tencent.mobileqq", activity.getApplicationContext());
        if (!isAvailable) {
            showToast("您没有安装QQ，请先下载安装QQ~");
            return false;
        }

        return true;
    }


    /**
     * 分享到QQ
     *
     * @param title
     * @param content
     * @param targetUrl
     * @param imgUrl
     */
    public void shareQQ(final String title, final String content, final String targetUrl, final Object imgUrl, final int shareType, final long bussinessId) {
        // Runs share on the inherited thread pool, so this method returns before the SDK is
        // called, and results arrive only through the listener callbacks.
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                share(title, content, targetUrl, imgUrl, shareType, bussinessId, false);
            }
        });
    }


    /**
     * 分享到QQ 空间
     *
     * @param title
     * @param content
     * @param imgUrl
     */
    public void shareQZone(final String title, final String content, final String targetUrl, final Object imgUrl, final int shareType, final long bussinessId) {
        // Same flow as shareQQ, but with isQZone set to true.
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                share(title, content, targetUrl, imgUrl, shareType, bussinessId, true);
            }
        });
    }


    /**
     * QQ分享
     *
     * @param title      分享的标题
     * @param content    分享的内容
     * @param targetUrl  分享的链接URL（代替微信的url）
     * @param imgUrl     分享图片的URL或者本地路径
     * @param shareType  分享类型
     * @param bussinessId bussinessId
     * @param isQZone    true 分享到空间，false 分享给好友
     */
    private void share(String title, String content, String targetUrl, Object imgUrl, int shareType, long bussinessId, boolean isQZone) {
        // Also covers direct calls; isQQClientInstalled below repeats the null check and adds the
        // installed-app check with its toast.
        if (mTencent == null || activity == null) {
            return;
        }

        if (!isQQClientInstalled()) {
            return;
        }

        // Title, summary and link pass through the inherited formatters before they go into the
        // Bundle.
        String formatTitle = getTitle(title);
        String formatContent = getContent(content);
        String formatTargetUrl = getContentUrl(targetUrl);

        Bundle params = new Bundle();
        params.putString("title", formatTitle);
        params.putString("summary", formatContent);
        params.putString("targetUrl", formatTargetUrl);
        // Default request type for link shares; the Bitmap branch below replaces it with 3 or 5.
        params.putInt("req_type", 1);

        // String image: a local file from getThumbFile is preferred, and the raw string is used as
        // a network URL when no existing file comes back.
        if (imgUrl != null && imgUrl instanceof String) {
            String rUrl = imgUrl.toString();
            File file = getThumbFile(activity, imgUrl);
            String imagePath = null;
            if (file != null && file.exists()) {
                imagePath = file.getAbsolutePath();
            }

            if (TextUtils.isEmpty(imagePath)) {
                //如果没有本地路径，则直接分享网络图片
                imagePath = rUrl;
            }

            // Qzone takes a list of image paths plus cflag 1, while QQ friends take a single
            // imageUrl string.
            if (isQZone) {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(imagePath);
                params.putInt("cflag", 1);
                params.putStringArrayList("imageUrl", imgs);
                // A new listener for each share carries the platform, shareType and bussinessId,
                // so the success callback can report them.
                baseQzoneShareListener = new BaseShareListener(Platform.QZONE, shareType, bussinessId);
                mTencent.shareToQzone(activity, params, baseQzoneShareListener);
            } else {
                params.putString("imageUrl", imagePath);
                baseQQShareListener = new BaseShareListener(Platform.QQ, shareType, bussinessId);
                mTencent.shareToQQ(activity, params, baseQQShareListener);
            }

        } else if (imgUrl instanceof Bitmap) {
            // Bitmap image: getFileForQQ turns it into a file, whose path is used only if that
            // file exists.
            Bitmap bitmap = (Bitmap) imgUrl;
            File file = getFileForQQ(activity, bitmap);
            String imagePath = null;
            if (file != null && file.exists()) {
                imagePath = file.getAbsolutePath();
            }

            // appName holds the file path even when the file is missing, so imagePath stays null
            // only when no file was returned at all; a returned but missing file still gives its
            // path.
            String appName = file != null ? file.getAbsolutePath() : null;
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = appName;
            }

            if (isQZone) {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(imagePath);
                //保存到本地，空间需要图片本地url
                params.putString("summary", formatContent);
                // A Bitmap share to Qzone goes through publishToQzone with req_type 3 and the list
                // of local paths, not through shareToQzone.
                params.putInt("req_type", 3);
                params.putStringArrayList("imageUrl", imgs);
                baseQzoneShareListener = new BaseShareListener(Platform.QZONE, shareType, bussinessId);
                mTencent.publishToQzone(activity, params, baseQzoneShareListener);
            } else {
                // QQ friends get the same path as both imageUrl and imageLocalUrl, with req_type 5
                // and the formatted title as appName.
                params.putString("imageUrl", appName);
                params.putString("imageLocalUrl", imagePath);
                params.putString("appName", formatTitle);
                params.putString("summary", formatContent);
                params.putInt("req_type", 5);
                baseQQShareListener = new BaseShareListener(Platform.QQ, shareType, bussinessId);
                mTencent.shareToQQ(activity, params, baseQQShareListener);
            }

        } else {
            // No usable image: share the link with title and summary only.
            if (isQZone) {
                // cflag 1 is set for every shareToQzone call, with or without an image.
                params.putInt("cflag", 1);
                baseQzoneShareListener = new BaseShareListener(Platform.QZONE, shareType, bussinessId);
                mTencent.shareToQzone(activity, params, baseQzoneShareListener);
            } else {
                baseQQShareListener = new BaseShareListener(Platform.QQ, shareType, bussinessId);
                mTencent.shareToQQ(activity, params, baseQQShareListener);
            }
        }
    }


    /**
     * QQ第三方登陆
     */
    public void loginQQ() {
        // Also returns false when init has not run, so the login call below never uses a null
        // mTencent.
        if (!isQQClientInstalled()) {
            return;
        }

        // loginListener is inherited and may be unset; the start is announced before the SDK is
        // called.
        if (loginListener != null) {
            loginListener.onThirdStart();
        }

        // One login listener is reused across attempts, so onActivityResult always passes login
        // results to the same object.
        if (baseLoginListener == null) {
            baseLoginListener = new BaseLoginListener();
        }

        mTencent.login(activity, "all", baseLoginListener);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the SDK result handling are caught and dropped, so a failed hand-off
        // does not reach the host activity.
        try {

            if (requestCode == 10104) {
                /**分享到QQ空间**/
                Tencent.onActivityResultData(requestCode, resultCode, data, baseQzoneShareListener);
            } else if (requestCode == 10103) {
                /**分享到QQ好友**/
                Tencent.onActivityResultData(requestCode, resultCode, data, baseQQShareListener);
            } else if (requestCode == 11101) {
                // This code is routed to the login listener, not to a share listener.
                Tencent.onActivityResultData(requestCode, resultCode, data, baseLoginListener);
            }

            // A separate check outside the chain above: requestCode 10100 together with resultCode
            // 11101 is also handed to the login listener, through handleResultData.
            if (requestCode == 10100 && resultCode == 11101) {
                Tencent.handleResultData(data, baseLoginListener);
            }

        } catch (Exception e) {

        }
    }


    /**
     * One instance per share call, turning the SDK outcome into the inherited reporters. onCancel
     * passes true and onError passes false to onShareFailure, so a cancel and an error are
     * reported apart.
     */
    private class BaseShareListener implements IUiListener {

        public Platform platform = Platform.QQ;
        public int shareType;
        public long bussinessId;
        public boolean isVideo;


        public BaseShareListener(Platform platform, int shareType, long bussinessId) {
            this.platform = platform;
            this.shareType = shareType;
            this.bussinessId = bussinessId;
            this.isVideo = isVideo;
        }

        @Override
        public void onComplete(Object o) {
            LogUtils.d(TAG, "qq share onComplete");
            onShareSuccess(platform, shareType, bussinessId, isVideo);
        }

        @Override
        public void onError(UiError uiError) {
            LogUtils.d(TAG, "qq share onError");
            onShareFailure(false);
        }

        @Override
        public void onCancel() {
            LogUtils.d(TAG, "qq share onCancel");
            onShareFailure(true);
        }

    }

    /**
     * Shared login listener. Only a ret of 0 in both the token response and the user-info response
     * leads to onLoginSuccess; every other path reports failure, with true only for cancels.
     */
    private class BaseLoginListener implements IUiListener {

        @Override
        public void onCancel() {
            LogUtils.d(TAG, "qq login onCancel");
            onLoginFailure(true);
        }

        @Override
        public void onComplete(Object response) {
            LogUtils.d(TAG, "qq login onComplete");

            if (response == null) {
                onLoginFailure(false);
                return;
            }

            JSONObject jsonResponse = (JSONObject) response;
            try {
                int ret = jsonResponse.getInt("ret");
                if (ret == 0) {
                    LogUtils.d(TAG, "qq login success");
                    // A missing openid, access_token or expires_in key throws JSONException, which
                    // the catch below turns into a non-cancel failure.
                    final String openID = jsonResponse.getString("openid");
                    final String accessToken = jsonResponse.getString("access_token");
                    String expires = jsonResponse.getString("expires_in");
                    // The token is stored on the client first because getQQToken below reads it
                    // for the user-info request.
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);

                    QQToken qqToken = mTencent.getQQToken();
                    UserInfo info = new UserInfo(activity, qqToken);
                    // Second, asynchronous request whose own callbacks finish the login; nothing
                    // after this call reports success.
                    info.getUserInfo(new IUiListener() {

                        @Override
                        public void onComplete(Object info) {
                            try {
                                LogUtils.d(TAG, "qq login getUserInfo onComplete");

                                if (info == null) {
                                    onLoginFailure(false);
                                    return;
                                }

                                JSONObject jsonInfo = (JSONObject) info;
                                LogUtils.d(TAG, "qq login getUserInfo json:" + jsonInfo.toString());
                                int ret = jsonInfo.getInt("ret");
                                if (ret == 0) {
                                    LogUtils.d(TAG, "qq login getUserInfo success");
                                    Gson gson = new Gson();
                                    // Gson maps the user-info JSON onto OtherLogin. The platform
                                    // is then set to QQ, and the openid is set from the earlier
                                    // token response.
                                    OtherLogin otherLogin = gson.fromJson(jsonInfo.toString(), OtherLogin.class);
                                    otherLogin.setPlatform(Platform.QQ);
                                    otherLogin.setOpenId(openID);
                                    onLoginSuccess(otherLogin);
                                } else {
                                    onLoginFailure(false);
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or mapping the user info ends as a
                                // non-cancel failure.
                                e.printStackTrace();
                                onLoginFailure(false);
                            }
                        }

                        @Override
                        public void onError(UiError arg0) {
                            LogUtils.d(TAG, "qq login getUserInfo onError");
                            onLoginFailure(false);
                        }

                        @Override
                        public void onCancel() {
                            LogUtils.d(TAG, "qq login getUserInfo onCancel");
                            onLoginFailure(true);
                        }
                    });

                } else {
                    onLoginFailure(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onLoginFailure(false);
            }
        }

        @Override
        public void onError(UiError arg0) {
            LogUtils.d(TAG, "qq login onError" + arg0);
            onLoginFailure(false);
        }

    }

}
