/*
 * Runs QQ login and QQ or Qzone sharing through the Tencent SDK and reports each outcome by
 * posting a task to the inherited handler. Login has two stages: QqLoginListener stores the
 * returned openid and token on mQQAuth, then asks for the user profile, which Gson maps to an
 * OtherLogin. Sharing builds a Bundle, writes the image as a JPEG into a cleared
 * ShareConfig.shareDir, and passes that file's path to the SDK. Each call stores its listener in a
 * field, and onActivityResult hands SDK results back to those fields. init must run first, and the
 * host activity must forward its results here.
 */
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
import app.share2.LoginFailureTask;
import app.share2.ShareFailureTask;

import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.R;
import com.lorvito.utils.FileUtils;
import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.open.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that wires QQ login and sharing through one Tencent instance. activity, handler and
 * loginListener come from ShareHelper, and results reach callers as tasks posted to that handler.
 */
public class QqLoginShare extends ShareHelper {

    public static final String LOG_TAG = "c";
    /**
     * Created lazily by getInstance; init also returns this field rather than this.
     */
    public static QqLoginShare sInstance;
    /**
     * Created on the first login2 and reused after that. It is still null if onActivityResult
     * arrives before any login.
     */
    public QqLoginListener mLoginListener;
    /**
     * Null until init succeeds. checkQQInstalled returns false while it is null, so the SDK is
     * only called once it exists.
     */
    public Tencent mQQAuth;
    /**
     * Replaced on every QQ share, so only the latest share's listener receives the result routed
     * by onActivityResult.
     */
    public QqShareListener mShareListener;
    /**
     * Replaced on every Qzone share or publish, for the same routing reason as mShareListener.
     */
    public QqShareListener mQzoneListener;

    public static QqLoginShare getInstance() {
        // The class lock makes concurrent first calls create a single instance.
        synchronized (QqLoginShare.class) {
            if (sInstance == null) {
                sInstance = new QqLoginShare();
            }
        }
        return sInstance;
    }

    /**
     * activity is replaced on every call, but Tencent is created only once, using the first
     * activity's application context. The provider authority is the package name plus
     * ".fileprovider", for example "com.example.app.fileprovider". If creation throws, mQQAuth
     * stays null, and checkQQInstalled and shareOrPublish then return early.
     */
    public QqLoginShare init(Activity activity) {
        this.activity = activity;
        try {
            if (mQQAuth == null) {
                mQQAuth = Tencent.createInstance(ShareConfig.qqAppId, activity.getApplicationContext(),
                        activity.getApplicationContext().getPackageName() + ".fileprovider");
            }
        } catch (Exception e) {
        }
        // Returns the singleton rather than this, so callers chain on the shared instance.
        return sInstance;
    }

    /**
     * Requires init to have run; otherwise checkQQInstalled fails and nothing is reported.
     */
    public void login2() {
        if (activity == null) {
            return;
        }
        if (!checkQQInstalled()) {
            return;
        }
        if (loginListener != null) {
            // onThirdStart fires only after the install check passes, so the caller is never told
            // a login started when QQ is missing.
            loginListener.onThirdStart();
        }
        if (mLoginListener == null) {
            mLoginListener = new QqLoginListener();
        }
        // mQQAuth is non-null here because checkQQInstalled only returns true when it is set. The
        // scope string "all" is passed unchanged.
        mQQAuth.login(activity, "all", mLoginListener);
    }

    /**
     * Carries the request's platform, requestCode and startTime so that a success can be matched
     * to the share that started it.
     */
    public class QqShareListener implements IUiListener {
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
        public void onWarning(int code) {
            // No warning code produces a result task; only onComplete, onError and onCancel report
            // back.
            if (code == -19) {
                // 该警告不做处理
            }
        }

        @Override
        public void onComplete(Object response) {
            // deliverSuccess is inherited and gets the values captured when the share began.
            deliverSuccess(platform, requestCode, startTime, isImage);
        }

        @Override
        public void onError(UiError error) {
            // The false flag marks a failure, and onCancel below passes true to mark a user
            // cancel.
            handler.post(new ShareFailureTask(QqLoginShare.this, false));
        }

        @Override
        public void onCancel() {
            handler.post(new ShareFailureTask(QqLoginShare.this, true));
        }
    }

    /**
     * Handles the first login stage, then starts the profile request whose result decides success
     * or failure.
     */
    public class QqLoginListener implements IUiListener {

        @Override
        public void onWarning(int code) {

        }

        @Override
        public void onComplete(Object objResponse) {
            // With no activity the profile request cannot be built, so nothing is posted and the
            // caller gets no result.
            if (activity == null) {
                return;
            }
            if (objResponse == null) {
                handler.post(new LoginFailureTask(QqLoginShare.this, false));
                return;
            }
            JSONObject response = (JSONObject) objResponse;
            try {
                // A missing ret, openid, access_token or expires_in throws JSONException, which
                // the catch below turns into a failure task.
                if (response.getInt("ret") == 0) {
                    String openId = response.getString("openid");
                    String accessToken = response.getString("access_token");
                    // expires_in is read as a string and handed to setAccessToken unchanged.
                    String expires = response.getString("expires_in");
                    // The token is stored before the profile request, because PersonalInfo is
                    // built from mQQAuth.getQQToken().
                    mQQAuth.setOpenId(openId);
                    mQQAuth.setAccessToken(accessToken, expires);

                    // Reads the token back from mQQAuth, so it reflects the two setters just
                    // called.
                    QQToken token = mQQAuth.getQQToken();
                    // 获取用户信息
                    new UserInfo(activity, token).getUserInfo(new IUiListener() {
                        @Override
                        public void onWarning(int i) {
                        }

                        @Override
                        public void onComplete(Object response) {
                            try {
                                // A null profile is treated as a non-cancel failure, the same as a
                                // non-zero ret.
                                if (response == null) {
                                    handler.post(new LoginFailureTask(QqLoginShare.this, false));
                                    return;
                                }
                                JSONObject result = (JSONObject) response;
                                if (result.getInt("ret") == 0) {
                                    // Gson fills OtherLogin from the profile JSON field by field.
                                    // The platform and the openid taken from the login response
                                    // are then set by hand.
                                    OtherLogin otherLogin = new Gson()
                                            .fromJson(result.toString(), OtherLogin.class);
                                    otherLogin.setPlatform(Platform.QQ);
                                    otherLogin.setOpenId(openId);
                                    // Without a loginListener the successful result is dropped,
                                    // while the failure paths above still post.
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
                    // A non-zero ret in the login response ends the flow before any profile
                    // request.
                    handler.post(new LoginFailureTask(QqLoginShare.this, false));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                handler.post(new LoginFailureTask(QqLoginShare.this, false));
            }
        }

        @Override
        public void onError(UiError error) {
            // SDK login errors are reported as non-cancel failures, and onCancel below passes
            // true.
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
     * share to QQ (req_type 5). Any other icon type, a missing Tencent instance or activity, or QQ not being
     * installed returns without calling any listener.
     */
    public static void shareOrPublish(QqLoginShare share, String title, String description, String url, Object icon, int requestCode, long startTime, boolean isZone) {
        // The checks run in order, so the "not installed" toast appears only when mQQAuth and
        // activity are both set.
        if (share.mQQAuth == null || share.activity == null || !share.checkQQInstalled()) {
            return;
        }
        final Bundle params = new Bundle();
        // Each value passes through an inherited getter before it is stored in the Bundle.
        title = share.getShareTitle(title);
        description = share.getShareContent(description);
        url = share.getShareUrl(url);

        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        // req_type 1 is the default and stays for String icons. The Bitmap branch overwrites it
        // with 3 or 5.
        params.putInt("req_type", 1);

        if (icon != null && icon instanceof String) {
            String imagePath = icon.toString();
            // The String icon is turned into a bitmap, compressed to the inherited maxSizeKb
            // limit, and written to the temporary file below.
            byte[] compressedBytes = share.compressBitmap(share.createBitmap(share.activity, icon, true), share.maxSizeKb, false, false);
            // The name carries the current time in milliseconds, so it takes the form
            // share_<millis>.jpg.
            String shareTempFile = ShareConfig.shareDir + File.separator + "share_" + System.currentTimeMillis() + ".jpg";
            File dirFile = new File(ShareConfig.shareDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            //清空 分享相关文件夹
            FileUtils.clearDir(ShareConfig.shareDir, false);
            FileOutputStream fos = null;
            // A failed write is ignored here. The file is then missing or empty, and the check
            // below falls back to the original path.
            try {
                fos = new FileOutputStream(new File(shareTempFile), false);
                fos.write(compressedBytes);
            } catch (Exception e) {
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            File imageTempFile = null;
            if (!TextUtils.isEmpty(shareTempFile)) {
                File tempFile = new File(shareTempFile);
                // A file only counts if it exists and has at least one byte, so an empty file from
                // a failed write is not used.
                if (tempFile.exists() && tempFile.length() > 0) {
                    imageTempFile = tempFile;
                }
            }
            String imageTempUrl = null;
            if (imageTempFile != null && imageTempFile.exists()) {
                imageTempUrl = imageTempFile.getAbsolutePath();
            }
            if (!TextUtils.isEmpty(imageTempUrl)) {
                // The SDK gets the local JPEG when it was written; otherwise it gets the icon
                // string unchanged.
                imagePath = imageTempUrl;
            }
            if (isZone) { // 只上传到Qzone
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imagePath);
                // Qzone takes a list under imageUrl plus cflag 1, while QQ below takes a single
                // string under the same key.
                params.putInt("cflag", 1);
                params.putStringArrayList("imageUrl", imageUrls);
                // The listener is stored before the SDK call so onActivityResult can route the
                // result to it.
                share.mQzoneListener = share.new QqShareListener(Platform.QZONE, requestCode, startTime);
                share.mQQAuth.shareToQzone(share.activity, params, share.mQzoneListener);
            } else { // 只分享到QQ
                params.putString("imageUrl", imagePath);
                share.mShareListener = share.new QqShareListener(Platform.QQ, requestCode, startTime);
                share.mQQAuth.shareToQQ(share.activity, params, share.mShareListener);
            }
        } else {
            boolean isBitmap = icon instanceof Bitmap;
            // Any icon that is neither a String nor a Bitmap, including null, returns without
            // posting a result.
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
                        while (byteArrayOutputStream.toByteArray().length / 1024 > 100 && quality > 0) {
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
                        // The caller's Bitmap is left as it is, so it can still be drawn or shared.
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                compressedBytes = share.loadImageBytes(share.activity, icon);
            }

            // Uses the same naming, directory creation and clearing as the String branch.
            String shareTempFile = ShareConfig.shareDir + File.separator + "share_" + System.currentTimeMillis() + ".jpg";
            File dirFile = new File(ShareConfig.shareDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            //清空 分享相关文件夹
            FileUtils.clearDir(ShareConfig.shareDir, false);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(new File(shareTempFile), false);
                // If compression threw, compressedBytes is null. The write then throws after the
                // file was created empty, and the length check below rejects that file.
                fos.write(compressedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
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
            // Unlike the String branch, a missing or empty temporary file here is reported as a
            // non-cancel share failure.
            if (imageTempFile == null) {
                share.handler.post(new ShareFailureTask(share, false));
                return;
            }
            String tempFilePath = imageTempFile.getAbsolutePath();
            if (TextUtils.isEmpty(imageTempUrl)) {
                imageTempUrl = tempFilePath;
            }

            if (isZone) { // 只上传到Qzone
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageTempUrl);
                params.putString("summary", description);
                // Qzone image posts use publishToQzone with req_type 3 and the local path in the
                // imageUrl list.
                params.putInt("req_type", 3);
                params.putStringArrayList("imageUrl", imageUrls);
                share.mQzoneListener = share.new QqShareListener(Platform.QZONE, requestCode, startTime);
                share.mQQAuth.publishToQzone(share.activity, params, share.mQzoneListener);
            } else { // 只分享到QQ
                // QQ image shares use req_type 5 with imageLocalUrl, and the share title doubles
                // as appName.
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
        // Any exception while the SDK parses a result is swallowed, so that result never reaches a
        // listener.
        try {
            // Each request code selects the listener field set by the flow it belongs to. A null
            // field there means that flow never started.
            if (requestCode == 10104) {//刷新qqzon分享
                Tencent.onActivityResultData(requestCode, resultCode, data, mQzoneListener);
            } else if (requestCode == 10103) {//刷新qq分享
                Tencent.onActivityResultData(requestCode, resultCode, data, mShareListener);
            } else if (requestCode == 11101) {
                Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
            }
            // This is a separate check from the chain above: only requestCode 10100 with
            // resultCode 11101 goes through handleResultData to the login listener.
            if (requestCode == 10100 && resultCode == 11101) {
                Tencent.handleResultData(data, mLoginListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false without a toast when the Tencent instance or the activity is missing. The "not installed"
     * toast appears only when both are set and the QQ package is absent.
     */
    public boolean checkQQInstalled() {
        if (mQQAuth != null && activity != null) {
            // The QQ package is checked through the SDK utility using the application context.
            if (Util.isAppInstalled("com.tencent.mobileqq", activity.getApplicationContext())) {
                return true;
            } else {
                // The message is read through ShareConfig.appContext rather than through the
                // activity.
                showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_uninstall_qq));
            }
        }
        return false;
    }
}
