package app.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.share2.OtherLoginTask;
import app.share2.ShareConfig;
import app.share2.ShareHelper;
import app.share2.ShareHelper.LoginFailureTask;
import app.share2.ShareHelper.ShareFailureTask;

import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.R;
import com.lorvito.utils.FileUtils;
import com.tencent.open.TDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import json.JsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

import qqapi.QQAuth;
import qqapi.UiError;
import qqapi.UiListener;

import qqauth.AuthSession;
import qqauth.QqAuthInfo;

import qqcommon.ApiConfig;
import qqcommon.ListenerRegistry;

import qqglobal.SdkGlobals;

import qqlog.QqLog;

import qqreport.ReportManager;

import qqshare.QqShare;
import qqshare.QzoneErrorListener;
import qqshare.QzonePreparedListener;
import qqshare.QzonePublish;
import qqshare.QzoneShare;

import qqstat.ApiReporter;

import qqtext.TextHelper;

import qquser.PersonalInfo;

import qqutil.ChannelReader;
import qqutil.QqUtils;
import qqutil.QqVersionUtils;

/**
 * Singleton that wires QQ login and sharing through one QQAuth instance. activity, handler and
 * loginListener come from ShareHelper, and results reach callers as tasks posted to that handler.
 */
public class QqLoginShare extends ShareHelper {

    public static final String LOG_TAG = "c";
    public static QqLoginShare sInstance;
    public QqLoginListener mLoginListener;
    public QQAuth mQQAuth;
    public QqShareListener mShareListener;
    public QqShareListener mQzoneListener;

    /**
     * Creates the instance on first call. Every later call returns the same object.
     */
    public static QqLoginShare getInstance() {
        synchronized (QqLoginShare.class) {
            if (sInstance == null) {
                sInstance = new QqLoginShare();
            }
        }
        return sInstance;
    }

    /**
     * activity is replaced on every call, but QQAuth is created only once, using the first
     * activity's application context. The provider authority is the package name plus
     * ".fileprovider", for example "com.example.app.fileprovider". If creation throws, mQQAuth
     * stays null, and checkQQInstalled and shareOrPublish then return early.
     */
    public QqLoginShare init(Activity activity) {
        this.activity = activity;
        try {
            if (mQQAuth == null) {
                QQAuth.setDebugMode(true);
                mQQAuth = QQAuth.createInstance(ShareConfig.qqAppId, activity.getApplicationContext(),
                        activity.getApplicationContext().getPackageName() + ".fileprovider");
            }
        } catch (Exception e) {
        }
        return sInstance;
    }

    /**
     * Needs init() to have run and QQ to be installed; otherwise it returns silently. The single
     * mLoginListener is kept so that onActivityResult can route login results to it.
     */
    public void login2() {
        if (activity == null) {
            return;
        }
        if (!checkQQInstalled()) {
            return;
        }
        if (loginListener != null) {
            loginListener.reset();
        }
        if (mLoginListener == null) {
            mLoginListener = new QqLoginListener();
        }
        String scope = "all";

        QqLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
        QQAuth.reportApi("login_scope", "scope", scope);
        AuthSession auth = mQQAuth.auth;
        QqLog.info("openSDK_LOG.QQAuth", "login()");
        QqLog.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        // A non-empty channel id read from the installed APK switches to OEM login and stores the
        // channel in ApiConfig. A missing id or any Throwable falls through to a normal login.
        try {
            // 从安装包中读取渠道号，有渠道号时按OEM方式登录
            String apkPath = QqVersionUtils.getApkPath(activity);
            if (apkPath != null) {
                String channelId = ChannelReader.readChannelId(new File(apkPath));
                if (!TextUtils.isEmpty(channelId)) {
                    QqLog.verbose("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                    QqLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                    ApiConfig.oemLogin = true;
                    String channel = channelId.equals("") ? "null" : channelId;
                    ApiConfig.installChannel = channel;
                    ApiConfig.registerChannel = channel;
                    ApiConfig.businessId = "null";
                    auth.authAgent.doLogin(activity, scope, mLoginListener, false, null, false, null);
                    // Returning here keeps doLogin from running a second time for the same
                    // attempt.
                    return;
                }
            }
        } catch (Throwable e) {
            QqLog.exception("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
        }
        QqLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
        // ApiConfig is static, so the OEM flag is cleared to stop a value set by an earlier OEM
        // login from carrying over.
        ApiConfig.oemLogin = false;
        auth.authAgent.doLogin(activity, scope, mLoginListener, false, null, false, null);
    }

    /**
     * Carries the platform, request code and start time through to onShareSuccess. Errors and
     * cancels are posted as ShareFailureTask, with the cancel flag true only for onCancel.
     */
    public class QqShareListener implements UiListener {
        public Platform platform = Platform.QQ;
        public int requestCode;
        public long startTime;
        public boolean isImage;

        public QqShareListener(Platform type, int requestCode, long startTime) {
            platform = type;
            this.requestCode = requestCode;
            this.startTime = startTime;
            this.isImage = isImage;
        }

        @Override
        public void onWarning(int p0) {
            // Warning -19, like every other warning, is ignored.
            if (p0 == -19) {
                // 该警告不做处理
            }
        }

        @Override
        public void onComplete(Object arg0) {
            // Success is reported directly on the calling thread, not posted to the handler like
            // failures.
            onShareSuccess(platform, requestCode, startTime, isImage);
        }

        @Override
        public void onError(UiError arg0) {
            handler.post(new ShareFailureTask(QqLoginShare.this, false));
        }

        @Override
        public void onCancel() {
            handler.post(new ShareFailureTask(QqLoginShare.this, true));
        }
    }

    public class QqLoginListener implements UiListener {

        @Override
        public void onWarning(int p0) {

        }

        /**
         * If the activity is gone, the result is dropped without any callback. A login succeeds
         * only with ret 0 and the openid, access_token and expires_in fields. A missing field
         * throws JSONException, which is reported as a login failure.
         */
        @Override
        public void onComplete(Object objResponse) {
            if (activity == null) {
                return;
            }
            if (objResponse == null) {
                handler.post(new LoginFailureTask(QqLoginShare.this, false));
                return;
            }
            JSONObject response = (JSONObject) objResponse;
            try {
                if (response.getInt("ret") == 0) {
                    String openId = response.getString("openid");
                    String accessToken = response.getString("access_token");
                    String expires = response.getString("expires_in");
                    // The token is stored before the profile request, because PersonalInfo is
                    // built from mQQAuth.auth.token.
                    mQQAuth.setOpenId(openId);
                    mQQAuth.setAccessToken(accessToken, expires);

                    QqLog.info("openSDK_LOG.Tencent", "getQQToken()");
                    QQAuth.reportApi("getQQToken", new Object[0]);
                    QqAuthInfo token = mQQAuth.auth.token;
                    // 获取用户信息
                    new PersonalInfo(token).getPersonalInfo(new UiListener() {
                        @Override
                        public void onWarning(int i) {
                        }

                        @Override
                        public void onComplete(Object response) {
                            try {
                                if (response == null) {
                                    handler.post(new LoginFailureTask(QqLoginShare.this, false));
                                    return;
                                }
                                JSONObject result = (JSONObject) response;
                                if (result.getInt("ret") == 0) {
                                    OtherLogin otherLogin = new JsonConverter()
                                            .parse(result.toString(), OtherLogin.class);
                                    otherLogin.setPlatform(Platform.QQ);
                                    otherLogin.setOpenId(openId);
                                    if (loginListener != null) {
                                        handler.post(new OtherLoginTask(QqLoginShare.this, otherLogin));
                                    }
                                } else {
                                    handler.post(new LoginFailureTask(QqLoginShare.this, false));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.post(new LoginFailureTask(QqLoginShare.this, false));
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {
                            handler.post(new LoginFailureTask(QqLoginShare.this, false));
                        }

                        @Override
                        public void onCancel() {
                            handler.post(new LoginFailureTask(QqLoginShare.this, true));
                        }
                    });
                } else {
                    handler.post(new LoginFailureTask(QqLoginShare.this, false));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                handler.post(new LoginFailureTask(QqLoginShare.this, false));
            }
        }

        @Override
        public void onError(UiError arg0) {
            handler.post(new LoginFailureTask(QqLoginShare.this, false));
        }

        @Override
        public void onCancel() {
            handler.post(new LoginFailureTask(QqLoginShare.this, true));
        }
    }

    /**
     * Static entry point for all sharing. A String icon means a link share with an image (req_type
     * 1) to QQ or Qzone. A Bitmap icon means an image publish to Qzone (req_type 3) or an image
     * share to QQ (req_type 5). Any other icon type, a missing QQAuth or activity, or QQ not being
     * installed returns without calling any listener.
     */
    public static void shareOrPublish(QqLoginShare share, String title, String description, String url, Object icon, int requestCode, long startTime, boolean isZone) {
        if (share.mQQAuth == null || share.activity == null || !share.checkQQInstalled()) {
            return;
        }
        final Bundle params = new Bundle();
        title = share.getShareTitle(title);
        description = share.getShareContent(description);
        url = share.getShareUrl(url);

        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putInt("req_type", 1);

        if (icon != null && icon instanceof String) {
            String imagePath = icon.toString();
            // The icon is turned into a bitmap and compressed to share.maxSizeKb before it is
            // written to the temp file.
            byte[] compressedBytes = share.compressBitmap(share.createBitmap(share.activity, icon, true), share.maxSizeKb, false, false);
            // The temp name carries the current time in milliseconds, as in share_<millis>.jpg, so
            // each share writes a new file name.
            String shareTempFile = ShareConfig.shareDir + File.separator + "share_" + System.currentTimeMillis() + ".jpg";
            File dirFile = new File(ShareConfig.shareDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            //清空 分享相关文件夹
            FileUtils.clearDir(ShareConfig.shareDir, false);
            // A failed write is ignored. The existence and size check below then decides whether
            // the temp file is used.
            try {
                FileOutputStream fos = new FileOutputStream(new File(shareTempFile), false);
                fos.write(compressedBytes);
                fos.close();
            } catch (Exception e) {
            }

            // The temp file is used only if it exists and is non-empty. Otherwise imagePath keeps
            // the caller's original string.
            File imageTempFile = null;
            if (!TextUtils.isEmpty(shareTempFile)) {
                File tempFile = new File(shareTempFile);
                if (tempFile.exists() && tempFile.length() > 0) {
                    imageTempFile = tempFile;
                }
            }
            String imageTempUrl = null;
            if (imageTempFile != null && imageTempFile.exists()) {
                imageTempUrl = imageTempFile.getAbsolutePath();
            }
            if (!TextUtils.isEmpty(imageTempUrl)) {
                imagePath = imageTempUrl;
            }
            if (isZone) { // 只上传到Qzone
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imagePath);
                params.putInt("cflag", 1);
                params.putStringArrayList("imageUrl", imageUrls);
                QQAuth qqAuth = share.mQQAuth;
                Activity activity = share.activity;
                QqShareListener listener = share.new QqShareListener(Platform.QZONE, requestCode, startTime);
                share.mQzoneListener = listener;

                QqLog.info("openSDK_LOG.Tencent", "shareToQzone()");
                QQAuth.reportApi("shareToQzone", new Object[0]);
                QzoneShare qzoneShare = new QzoneShare(qqAuth.auth.token);
                QqLog.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start");
                // Stops the Qzone share here whenever SdkGlobals.shouldAbort reports true.
                if (SdkGlobals.shouldAbort("openSDK_LOG.QzoneShare", listener)) {
                    return;
                }
                String qzoneTitle = params.getString("title");
                String qzoneSummary = params.getString("summary");
                String targetUrl = params.getString("targetUrl");
                String miniProgramAppId = params.getString("mini_program_appid");
                String miniProgramPath = params.getString("mini_program_path");
                ArrayList<String> imageUrlList = params.getStringArrayList("imageUrl");
                // App names longer than 20 characters are cut to 20 and get "..." appended. A
                // 25-character name therefore becomes 23 characters. A null name falls back to the
                // "appName" entry in params.
                String appName = QqUtils.getAppName(activity);
                if (appName == null) {
                    appName = params.getString("appName");
                } else if (appName.length() > 20) {
                    appName = appName.substring(0, 20) + "...";
                }
                int shareType = params.getInt("req_type");
                QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: " + shareType);
                // reportType is "2" only for share type 5, and "1" for every other type.
                qzoneShare.reportType = shareType != 1 && shareType == 5 ? "2" : "1";
                if (shareType != 1) {
                    if (shareType == 5) {
                        TextHelper.callbackError(-5, "\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b", null, listener);
                        QqLog.error("openSDK_LOG.QzoneShare",
                                "shareToQzone() error--end\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b");
                        ReportManager.getInstance();
                        return;
                    }
                    if (shareType != 7) {
                        // When both title and summary are empty, a target URL is not required if
                        // images are present. Without images, a default title is built from the
                        // app name and the target URL becomes required.
                        if (QqUtils.isEmpty(qzoneTitle) && QqUtils.isEmpty(qzoneSummary)) {
                            if (imageUrlList != null && imageUrlList.size() != 0) {
                                qzoneShare.needTargetUrl = false;
                            } else {
                                qzoneTitle = TextHelper.concat("\u6765\u81ea", appName, "\u7684\u5206\u4eab");
                                qzoneShare.needTargetUrl = true;
                            }
                        } else {
                            qzoneShare.needTargetUrl = true;
                        }
                        qzoneShare.noText = false;
                        QqLog.error("openSDK_LOG.QzoneShare",
                                "-->shareToQzone, default needTitle = true, shareType = " + shareType);
                        qzoneShare.needTitle = true;
                        qzoneShare.needImage = false;
                    } else {
                        if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                            TextHelper.callbackError(-5, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", "appid or path empty.", listener);
                        }
                        qzoneShare.needTitle = false;
                        qzoneShare.needImage = false;
                        qzoneShare.needTargetUrl = false;
                    }
                } else {
                    QqLog.error("openSDK_LOG.QzoneShare",
                            "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true");
                    qzoneShare.needTargetUrl = true;
                    qzoneShare.noText = false;
                    qzoneShare.needTitle = true;
                    qzoneShare.needImage = false;
                }
                // With no SD card on a QQ version below 4.5.0, the share fails with -6 before any
                // other checks.
                if (!QqUtils.hasSdCard() && QqUtils.isQqVersionBelow(activity, "4.5.0")) {
                    TextHelper.callbackError(-6, "\u5206\u4eab\u56fe\u7247\u5931\u8d25\uff0c\u68c0\u6d4b\u4e0d\u5230SD\u5361!",
                            null, listener);
                    QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
                    ReportManager.getInstance();
                    return;
                }
                // A target URL is required only when needTargetUrl is set, and it must then also
                // pass QqUtils.isValidUrl.
                if (qzoneShare.needTargetUrl) {
                    if (TextUtils.isEmpty(targetUrl)) {
                        TextHelper.callbackError(-5,
                                "targetUrl\u4e3a\u5fc5\u586b\u9879\uff0c\u8bf7\u8865\u5145\u540e\u5206\u4eab",
                                null, listener);
                        QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                        ReportManager.getInstance();
                        return;
                    }
                    if (!QqUtils.isValidUrl(targetUrl)) {
                        TextHelper.callbackError(-5, "targetUrl\u6709\u8bef", null, listener);
                        QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                        ReportManager.getInstance();
                        return;
                    }
                }
                if (qzoneShare.noText) {
                    params.putString("title", "");
                    params.putString("summary", "");
                } else {
                    if (qzoneShare.needTitle && QqUtils.isEmpty(qzoneTitle)) {
                        TextHelper.callbackError(-6, "title\u4e0d\u80fd\u4e3a\u7a7a!", null, listener);
                        QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
                        ReportManager.getInstance();
                        return;
                    }
                    // Title and summary are rewritten in params only when they exceed their limits
                    // of 200 and 600 characters. Shorter values stay as they were put in params.
                    if (!QqUtils.isEmpty(qzoneTitle) && qzoneTitle.length() > 200) {
                        params.putString("title", QqUtils.truncate(qzoneTitle, 200, null, null));
                    }
                    if (!QqUtils.isEmpty(qzoneSummary) && qzoneSummary.length() > 600) {
                        params.putString("summary", QqUtils.truncate(qzoneSummary, 600, null, null));
                    }
                }
                if (!TextUtils.isEmpty(appName)) {
                    params.putString("appName", appName);
                }
                if (imageUrlList != null && imageUrlList.size() != 0) {
                    // 去掉既不是网址也不是本地文件的图片地址
                    for (int i = 0; i < imageUrlList.size(); i++) {
                        String imageUrl = imageUrlList.get(i);
                        if (!QqUtils.isValidUrl(imageUrl) && !QqUtils.isValidPath(imageUrl)) {
                            imageUrlList.remove(i);
                            i--;
                        }
                    }
                    // If no image address survived the filter, the share fails with -6 instead of
                    // going ahead without an image.
                    if (imageUrlList.size() == 0) {
                        TextHelper.callbackError(-6, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!", null, listener);
                        QqLog.error("openSDK_LOG.QzoneShare",
                                "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                        ReportManager.getInstance();
                        return;
                    }
                    params.putStringArrayList("imageUrl", imageUrlList);
                } else if (qzoneShare.needImage) {
                    TextHelper.callbackError(-6, "\u7eaf\u56fe\u5206\u4eab\uff0cimageUrl \u4e0d\u80fd\u4e3a\u7a7a", null, listener);
                    QqLog.error("openSDK_LOG.QzoneShare", "shareToQzone() imageUrl is null -- end");
                    ReportManager.getInstance();
                    return;
                }
                // From QQ 4.6.0 on, the share is sent as an mqqapi URI. Values are URL-encoded and
                // then Base64-encoded with flag 2 (Base64.NO_WRAP), so no line breaks end up
                // inside the URI.
                if (!QqUtils.isQqVersionBelow(activity, "4.6.0")) {
                    QqLog.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                    QqLog.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start");
                    // 拼接 mqqapi 分享链接，参数值均为 Base64 编码
                    StringBuffer buffer = new StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");
                    ArrayList<String> shareImages = params.getStringArrayList("imageUrl");
                    String shareTitle = params.getString("title");
                    String shareSummary = params.getString("summary");
                    String shareTargetUrl = params.getString("targetUrl");
                    String audioUrl = params.getString("audio_url");
                    int reqType = params.getInt("req_type", 1);
                    String shareAppName = params.getString("appName");
                    String shareMiniAppId = params.getString("mini_program_appid");
                    String shareMiniPath = params.getString("mini_program_path");
                    String shareMiniType = params.getString("mini_program_type");
                    int cflag = params.getInt("cflag", 0);
                    String shareQqExt = params.getString("share_qq_ext_str");
                    // extMap is flattened into a JSON string, but only when it has at least one
                    // key. A failure while reading it is logged and leaves qzoneExt empty.
                    String qzoneExt = "";
                    try {
                        Bundle extMap = params.getBundle("extMap");
                        if (extMap != null) {
                            Set<String> keys = extMap.keySet();
                            JSONObject extJson = new JSONObject();
                            Iterator<String> iterator = keys.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                extJson.put(key, extMap.get(key));
                            }
                            if (keys.size() > 0) {
                                qzoneExt = extJson.toString();
                            }
                        }
                    } catch (Exception e) {
                        QqLog.exception("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e);
                    }
                    QqAuthInfo token = qzoneShare.token;
                    String appId = token.appId;
                    String openId = token.getOpenId();
                    QqLog.verbose("openSDK_LOG.QzoneShare", "openId:" + openId);
                    // Only the first image is sent. When it is not a URL, a local image_uri from
                    // QqUtils.getImageUri is added as well.
                    if (shareImages != null && shareImages.size() > 0) {
                        String firstImage = shareImages.get(0);
                        buffer.append(TextHelper.builder("&image_url=")
                                .append(Base64.encodeToString(QqUtils.getBytesUtf8(URLEncoder.encode(firstImage)), 2)).toString());
                        if (!QqUtils.isValidUrl(firstImage)) {
                            String imageUri = QqUtils.getImageUri(appId, activity, firstImage);
                            if (!TextUtils.isEmpty(imageUri)) {
                                buffer.append(TextHelper.builder("&image_uri=")
                                        .append(Base64.encodeToString(QqUtils.getBytesUtf8(URLEncoder.encode(imageUri)), 2))
                                        .toString());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(shareTitle)) {
                        TextHelper.appendEncoded(shareTitle, 2, TextHelper.builder("&title="), buffer);
                    }
                    if (!TextUtils.isEmpty(shareSummary)) {
                        TextHelper.appendEncoded(shareSummary, 2, TextHelper.builder("&description="), buffer);
                    }
                    // share_id is appended as the raw app id, unlike most other values, which are
                    // Base64-encoded.
                    if (!TextUtils.isEmpty(appId)) {
                        buffer.append("&share_id=" + appId);
                    }
                    if (!TextUtils.isEmpty(shareTargetUrl)) {
                        TextHelper.appendEncoded(shareTargetUrl, 2, TextHelper.builder("&url="), buffer);
                    }
                    if (!TextUtils.isEmpty(shareAppName)) {
                        TextHelper.appendEncoded(shareAppName, 2, TextHelper.builder("&app_name="), buffer);
                    }
                    if (!QqUtils.isEmpty(openId)) {
                        TextHelper.appendEncoded(openId, 2, TextHelper.builder("&open_id="), buffer);
                    }
                    if (!QqUtils.isEmpty(audioUrl)) {
                        TextHelper.appendEncoded(audioUrl, 2, TextHelper.builder("&audioUrl="), buffer);
                    }
                    // req_type and cflag are always appended, even when they have defaults. For
                    // req_type 1 this appends the Base64 of "1", which is "MQ==".
                    buffer.append(TextHelper.builder("&req_type=")
                            .append(Base64.encodeToString(QqUtils.getBytesUtf8(String.valueOf(reqType)), 2)).toString());
                    if (!TextUtils.isEmpty(shareMiniAppId)) {
                        buffer.append(TextHelper.builder("&mini_program_appid=")
                                .append(Base64.encodeToString(QqUtils.getBytesUtf8(String.valueOf(shareMiniAppId)), 2)).toString());
                    }
                    if (!TextUtils.isEmpty(shareMiniPath)) {
                        buffer.append(TextHelper.builder("&mini_program_path=")
                                .append(Base64.encodeToString(QqUtils.getBytesUtf8(String.valueOf(shareMiniPath)), 2)).toString());
                    }
                    if (!TextUtils.isEmpty(shareMiniType)) {
                        buffer.append(TextHelper.builder("&mini_program_type=")
                                .append(Base64.encodeToString(QqUtils.getBytesUtf8(String.valueOf(shareMiniType)), 2)).toString());
                    }
                    if (!QqUtils.isEmpty(shareQqExt)) {
                        TextHelper.appendEncoded(shareQqExt, 2, TextHelper.builder("&share_qq_ext_str="), buffer);
                    }
                    if (!TextUtils.isEmpty(qzoneExt)) {
                        TextHelper.appendEncoded(qzoneExt, 2, TextHelper.builder("&share_qzone_ext_str="), buffer);
                    }
                    buffer.append(TextHelper.builder("&cflag=")
                            .append(Base64.encodeToString(QqUtils.getBytesUtf8(String.valueOf(cflag)), 2)).toString());
                    QqLog.verbose("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + buffer.toString());
                    ApiReporter.report(SdkGlobals.getContext(), qzoneShare.token, "requireApi", "shareToNativeQQ");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(buffer.toString()));
                    intent.putExtra("pkg_name", activity.getPackageName());
                    boolean canShare = qzoneShare.isIntentAvailable(intent);
                    if (QqUtils.isQqVersionBelow(activity, "4.6.0")) {
                        if (canShare) {
                            ListenerRegistry.getInstance().register(11104, listener);
                            qzoneShare.startForResult(activity, intent, 11104, null);
                        }
                        QqLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0");
                    } else {
                        QqLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0");
                        // A listener already registered for "shareToQzone" is replaced, so only
                        // the newest share's listener is kept for that action.
                        if (ListenerRegistry.getInstance().replaceForAction("shareToQzone", listener) != null) {
                            QqLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()");
                        }
                        if (canShare) {
                            // Request code 10104 must match the branch in onActivityResult that
                            // hands the result to mQzoneListener. Changing one side alone means
                            // the share result never reaches this listener.
                            qzoneShare.startWithRequestCode(activity, 10104, intent, false);
                        }
                    }
                    ReportManager reportManager = ReportManager.getInstance();
                    QqAuthInfo reportToken = qzoneShare.token;
                    // The two reports differ only in the sixth argument: "0" when an app can
                    // handle the intent and "1" when none can. When none can, nothing is launched
                    // and the listener is not called here.
                    if (canShare) {
                        reportManager.report(reportToken.openId, reportToken.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "3", "0", qzoneShare.reportType, "0", "1", "0");
                        ReportManager.getInstance();
                    } else {
                        reportManager.report(reportToken.openId, reportToken.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "3", "1", qzoneShare.reportType, "0", "1", "0");
                        ReportManager.getInstance();
                    }
                    QqLog.info("openSDK_LOG", "doShareToQzone() --end");
                } else if (QqVersionUtils.compareQqVersion(activity, "4.2.0") >= 0 && QqVersionUtils.compareQqVersion(activity, "4.6.0") < 0) {
                    QqLog.warn("openSDK_LOG.QzoneShare",
                            "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare");
                    QqShare qqShare = new QqShare(qzoneShare.token);
                    if (imageUrlList != null && imageUrlList.size() > 0) {
                        String firstImage = imageUrlList.get(0);
                        if (shareType == 5 && !QqUtils.isValidPath(firstImage)) {
                            TextHelper.callbackError(-6,
                                    "\u624bQ\u7248\u672c\u8fc7\u4f4e\uff0c\u7eaf\u56fe\u5206\u4eab\u4e0d\u652f\u6301\u7f51\u8def\u56fe\u7247",
                                    null, listener);
                            QqLog.error("openSDK_LOG.QzoneShare",
                                    "shareToQzone()\u624bQ\u7248\u672c\u8fc7\u4f4e\uff0c\u7eaf\u56fe\u5206\u4eab\u4e0d\u652f\u6301\u7f51\u8def\u56fe\u7247");
                            ReportManager.getInstance();
                            return;
                        }
                        params.putString("imageLocalUrl", firstImage);
                    }
                    if (!QqUtils.isQqVersionBelow(activity, "4.5.0")) {
                        params.putInt("cflag", 1);
                    }
                    qqShare.doShare(activity, params, listener);
                } else {
                    QqLog.warn("openSDK_LOG.QzoneShare",
                            "shareToQzone() qqver below 4.2.0, will show download dialog");
                    // Below QQ 4.2.0 no share is attempted. A dialog built from
                    // qzoneShare.buildUrl("") is shown instead.
                    new TDialog(activity, "", qzoneShare.buildUrl(""), null, qzoneShare.token).show();
                }
                QqLog.info("openSDK_LOG.QzoneShare", "shareToQzone() --end");
            } else { // 只分享到QQ
                // For a QQ link share, imageUrl is a single string, whereas Qzone takes a list.
                params.putString("imageUrl", imagePath);
                share.mShareListener = share.new QqShareListener(Platform.QQ, requestCode, startTime);
                share.mQQAuth.shareToQQ(share.activity, params, share.mShareListener);
            }
        } else {
            // An icon that is neither a String nor a Bitmap ends the call here, without a
            // callback.
            boolean isBitmap = icon instanceof Bitmap;
            if (!isBitmap) {
                return;
            }
            byte[] compressedBytes = null;
            if (isBitmap) {
                Bitmap rawBitmap = (Bitmap) icon;
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    if (rawBitmap == null) {
                        compressedBytes = byteArrayOutputStream.toByteArray();
                    } else {
                        // 逐步降低质量，压缩到100KB以内
                        rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        int quality = 100;
                        while (byteArrayOutputStream.toByteArray().length / 1024 > 100) {
                            quality -= 10;
                            byteArrayOutputStream.reset();
                            rawBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        }
                        compressedBytes = byteArrayOutputStream.toByteArray();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (byteArrayOutputStream != null)
                            byteArrayOutputStream.close();
                        // The caller's Bitmap is recycled here in every case, even when
                        // compression failed, so it cannot be drawn or reused after this call.
                        if (rawBitmap != null) {
                            rawBitmap.recycle();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                compressedBytes = share.loadImageBytes(share.activity, icon);
            }

            String shareTempFile = ShareConfig.shareDir + File.separator + "share_" + System.currentTimeMillis() + ".jpg";
            File dirFile = new File(ShareConfig.shareDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            //清空 分享相关文件夹
            FileUtils.clearDir(ShareConfig.shareDir, false);
            try {
                FileOutputStream fos = new FileOutputStream(new File(shareTempFile), false);
                fos.write(compressedBytes);
                fos.close();
            } catch (Exception e) {
            }

            File imageTempFile = null;
            if (!TextUtils.isEmpty(shareTempFile)) {
                File tempFile = new File(shareTempFile);
                if (tempFile.exists() && tempFile.length() > 0) {
                    imageTempFile = tempFile;
                }
            }
            String imageTempUrl = null;
            if (imageTempFile != null && imageTempFile.exists()) {
                imageTempUrl = imageTempFile.getAbsolutePath();
            }
            String tempFilePath = imageTempFile.getAbsolutePath();
            if (TextUtils.isEmpty(imageTempUrl)) {
                imageTempUrl = tempFilePath;
            }

            if (isZone) { // 只上传到Qzone
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageTempUrl);
                params.putString("summary", description);
                params.putInt("req_type", 3);
                params.putStringArrayList("imageUrl", imageUrls);
                QQAuth qqAuth = share.mQQAuth;
                Activity activity = share.activity;
                QqShareListener listener = share.new QqShareListener(Platform.QZONE, requestCode, startTime);
                share.mQzoneListener = listener;

                QqLog.info("openSDK_LOG.Tencent", "publishToQzone()");
                QQAuth.reportApi("publishToQzone", new Object[0]);
                QzonePublish qzonePublish = new QzonePublish(qqAuth.auth.token);
                QqLog.info("openSDK_LOG.QzonePublish", "publishToQzone() -- start");
                if (SdkGlobals.shouldAbort("openSDK_LOG.QzonePublish", listener)) {
                    return;
                }
                // Publishing to Qzone needs QQ 5.9.5 or later. Older versions get error -15 and a
                // download dialog.
                if (QqVersionUtils.compareQqVersion(activity, "5.9.5") < 0) {
                    TextHelper.callbackError(-15,
                            "\u624bQ\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u4e0b\u8f7d\u5b89\u88c5\u6700\u65b0\u7248\u624bQ",
                            null, listener);
                    QqLog.error("openSDK_LOG.QzonePublish",
                            "-->publishToQzone, this is not support below qq 5.9.5");
                    ReportManager.getInstance();
                    new TDialog(activity, "", qzonePublish.buildUrl(""), null, qzonePublish.token).show();
                    return;
                }
                String appName = QqUtils.getAppName(activity);
                if (appName == null) {
                    appName = params.getString("appName");
                } else if (appName.length() > 20) {
                    appName = appName.substring(0, 20) + "...";
                }
                if (!TextUtils.isEmpty(appName)) {
                    params.putString("appName", appName);
                }
                int publishType = params.getInt("req_type");
                // For an image publish, only image paths that pass QqUtils.isValidPath are kept.
                // The list may end up empty and is still passed to publishImages.
                if (publishType == 3) {
                    ArrayList<String> imageUrlList = params.getStringArrayList("imageUrl");
                    if (imageUrlList != null && imageUrlList.size() > 0) {
                        // 只保留存在的本地图片
                        for (int i = 0; i < imageUrlList.size(); i++) {
                            if (!QqUtils.isValidPath(imageUrlList.get(i))) {
                                imageUrlList.remove(i);
                                i--;
                            }
                        }
                        params.putStringArrayList("imageUrl", imageUrlList);
                    }
                    qzonePublish.publishImages(activity, params, listener);
                    QqLog.info("openSDK_LOG.QzonePublish", "publishToQzone() --end");
                    return;
                }
                // For a video publish, the path is checked by preparing it in a MediaPlayer. The
                // prepared and error listeners take over from there, so this method returns
                // without calling the listener. If setting the data source fails, error -5 is
                // reported.
                if (publishType == 4) {
                    String videoPath = params.getString("videoPath");
                    UiError error;
                    if (!QqUtils.isValidPath(videoPath)) {
                        QqLog.error("openSDK_LOG.QzonePublish", "publishToQzone() video url invalid");
                        error = new UiError(-5, "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u89c6\u9891\u6587\u4ef6", null);
                    } else {
                        MediaPlayer player = new MediaPlayer();
                        player.setOnPreparedListener(new QzonePreparedListener(qzonePublish, videoPath, params, activity, listener));
                        player.setOnErrorListener(new QzoneErrorListener(qzonePublish, listener));
                        try {
                            player.setDataSource(videoPath);
                            player.prepareAsync();
                            return;
                        } catch (Exception e) {
                            QqLog.error("openSDK_LOG.QzonePublish",
                                    "publishToQzone() exception(s) occurred when preparing mediaplayer");
                            error = new UiError(-5, "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u89c6\u9891\u6587\u4ef6", null);
                        }
                    }
                    listener.onError(error);
                    return;
                }
                TextHelper.callbackError(-5, "\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b", null, listener);
                QqLog.error("openSDK_LOG.QzonePublish",
                        "publishToQzone() error--end\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b");
                ReportManager.getInstance();
            } else { // 只分享到QQ
                // A QQ image share uses req_type 5, a local image path, and the title as the app
                // name.
                params.putString("imageLocalUrl", imageTempUrl);
                params.putString("appName", title);
                params.putString("summary", description);
                params.putInt("req_type", 5);

                share.mShareListener = share.new QqShareListener(Platform.QQ, requestCode, startTime);
                share.mQQAuth.shareToQQ(share.activity, params, share.mShareListener);
            }
        }
    }

    // 为相关界面设置回调函数
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its results here. Request code 10104 goes to the Qzone
        // listener, 10103 to the QQ share listener and 11101 to the login listener. Any exception
        // is swallowed.
        try {
            if (requestCode == 10104) {//刷新qqzon分享
                QQAuth.handleActivityResult(requestCode, resultCode, data, mQzoneListener);
            } else if (requestCode == 10103) {//刷新qq分享
                QQAuth.handleActivityResult(requestCode, resultCode, data, mShareListener);
            } else if (requestCode == 11101) {
                QQAuth.handleActivityResult(requestCode, resultCode, data, mLoginListener);
            }
            // This is a separate check, not part of the chain above. A login result can also
            // arrive as request 10100 with resultCode 11101, and it is handed over as raw data.
            if (requestCode == 10100 && resultCode == 11101) {
                QQAuth.handleResultData(data, mLoginListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false without a toast when QQAuth or the activity is missing. The "not installed"
     * toast appears only when both are set and the QQ package is absent.
     */
    public boolean checkQQInstalled() {
        if (mQQAuth != null && activity != null) {
            if (ResponseFlatMapper.isPackageInstalled("com.tencent.mobileqq", activity.getApplicationContext())) {
                return true;
            } else {
                showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_uninstall_qq));
            }
        }
        return false;
    }
}
