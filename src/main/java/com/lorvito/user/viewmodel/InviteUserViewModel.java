/*
 * Backs an invite screen that fetches a shareable QR code URL and lets the user save or share a QR
 * bitmap. onCreate injects qrCodeService, creates the API service and starts the URL request with
 * the stored token; the URL lands in qrCodeUrl, while an empty answer or an error switches the
 * screen to an empty or retry state. Saving writes the bitmap held in qrCodeBitmap as a JPEG into
 * the folder from Util.getFloder, has it scanned into the media store, then toasts and finishes.
 * Sharing opens a ShareDialog with the URL and bitmap.
 */
package com.lorvito.user.viewmodel;

import app.net.UserSettings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.updownload.core.Util;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.QRCodeUrl;
import com.lorvito.user.service.UserApiService;
import com.lorvito.home.api.IQRCodeService;

import app.data.service.UserManager;

import app.cloud.request.HttpExceptionHandler;

import com.lorvito.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.utils.AppUtils;

import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.thirdloginshare.listener.ShareListener;

import app.share2.ShareManager;

public class InviteUserViewModel extends BgLoadingSureCancelDialogViewModel {

    public static final String TAG = InviteUserViewModel.class.getSimpleName();

    /**
     * Read by both save and share; a null here makes compress throw inside saveFile, so the save
     * returns without a toast.
     */
    public final ObservableField<Bitmap> qrCodeBitmap = new ObservableField<>();//二维码bitmap
    /**
     * Set only when the response carries a non-empty url, so it stays null for sharing until a
     * request succeeds.
     */
    public ObservableField<String> qrCodeUrl = new ObservableField<>();//分享所需二维码url地址
    public IUserApiService apiService;//api
    /**
     * onActivityResult forwards results here only when it is non-null.
     */
    public ShareManager activityResultHandler;//分享相关
    /**
     * 二维码生成服务
     */
    @Autowired
    public IQRCodeService qrCodeService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @Autowired qrCodeService through ARouter before anything else in the view
        // model runs.
        ARouter.getInstance().inject(this);
        // Must be assigned before fetchQrCodeUrl, which dereferences it at once.
        apiService = new UserApiService();
        //请求二维码的URL
        fetchQrCodeUrl();
    }

    @Override
    public void onRetryClick(View v) {
        // Re-runs the full request, which shows the loading state again.
        fetchQrCodeUrl();
    }

    @SuppressLint("CheckResult")
    public final void fetchQrCodeUrl() {
        // Every exit path of both callbacks below calls dismissAll, so the loading state never
        // outlives the request.
        showLoading();
        String token = UserSettings.getInstance().getToken2();
        apiService.getQrCodeUrl(token, "admin")
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<QRCodeUrl>() {
                    @Override
                    public void accept(QRCodeUrl qrCode) throws Exception {
                        // A null body or an empty url is treated as "no data" and shows the empty
                        // state rather than retry.
                        if (null == qrCode || TextUtils.isEmpty(qrCode.getUrl())) {
                            dismissAll();
                            showEmpty(R.string.btn_text_empty);
                            return;
                        }
                        qrCodeUrl.set(qrCode.getUrl());
                        dismissAll();
                    }
                }, new HttpExceptionHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Lets the shared HttpExceptionHandler logic run before this screen picks
                        // its own state.
                        super.accept(throwable);
                        dismissAll();
                        // Only a BusinessException with a non-empty message shows that message;
                        // every other error, including one without a message, offers retry.
                        if (throwable instanceof BusinessException) {
                            BusinessException businessException = (BusinessException) throwable;
                            if (!TextUtils.isEmpty(businessException.getMsg())) {
                                showEmpty(businessException.getMsg());
                                return;
                            }
                        }
                        showRetry(R.string.btn_text_retry);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @SingleClick
    @NeedPermission(
            permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void onSaveQrCodeClick(View view) {
        // Creates the folder only when it is missing and its path is non-empty.
        if (!new File(Util.getFloder(getAppContext())).exists()) {
            String floder = Util.getFloder(getAppContext());
            if (!TextUtils.isEmpty(floder)) {
                FileUtils.ensureDirectory(new File(floder));
            }
        }
        // The file name is fixed and saveFile opens it without append, so each save overwrites the
        // previous QR image.
        File imageFile = new File(Util.getFloder(getAppContext()), "/QRCode.jpg");
        Bitmap bitmap = qrCodeBitmap.get();
        final String filePath = saveFile(bitmap, imageFile.getPath());
        // Null means the write failed; the screen stays open with no message.
        if (null == filePath) {
            return;
        }
        // Once the scanner reports back, the Observable is subscribed on io and observed on the
        // main thread, so the broadcast, toast and finish run on the UI thread.
        MediaScannerConnection.scanFile(BaseApplication.instance.getTopActivity(), new String[]{filePath}, new String[]{"image/jpeg"},
                (path, uri) -> Observable.<Boolean>create(emitter -> AppUtils.emitBoolean(true, emitter))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            // Also broadcasts a scan request for the same file path after the
                            // direct scan.
                            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanFileIntent.setData(Uri.fromFile(new File(filePath)));
                            BaseApplication.instance.getTopActivity().sendBroadcast(scanFileIntent);
                            showToast(R.string.user_save_success);
                            finish();
                        }));
    }

    @SingleClick
    public void onShareClick(View view) {
        // May be null if the URL request has not succeeded yet; the dialog still opens.
        String url = qrCodeUrl.get();
        new ShareDialog(BaseApplication.instance.getTopActivity(), getString(R.string.user_invite_share_title),
                getString(R.string.user_invite_share_summary), url, qrCodeBitmap.get(), 0L, new InviteShareCallback()).show();
    }

    @Nullable
    private String saveFile(Bitmap bm, String path) {
        // Returns the given path on success and null on any exception, including a null bitmap.
        String filePath = path;
        try {
            // Opening with append false truncates an existing file; try-with-resources closes the
            // stream even when compress throws.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path, false))) {
                // Quality 100 is the top of the 0 to 100 JPEG range.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            filePath = null;
        }
        return filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (activityResultHandler != null) {
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All three hooks are empty, so share start, success and failure change nothing on this
     * screen.
     */
    public class InviteShareCallback implements ShareListener {
        @Override
        public void onShareStart(Platform platform) {
        }

        @Override
        public void onShareSuccess(Platform platform) {
        }

        @Override
        public void onShareFailure() {
        }
    }
}
