/*
 * Main-screen view model that handles app upgrade download, device shutdown confirmation,
 * share-details navigation, folder creation results, and uploading selected local files to the
 * cloud. Dialog buttons come back through onSureHandler, and their callbackId picks the action.
 * The upgrade AlertDialog and its progress bar are kept in fields so that UpgradeListener can
 * update or close them while ApkManager downloads. Upload starts from selectUploadPath, continues
 * in onActivityResult with request code 4374, and ends in uploadSelectedPaths, which reads
 * selectedPaths. checkMembershipExpiry refreshes the cached VIP state at most once per day and may
 * show MembershipExpirDialog.
 */
package com.lorvito.main.viewmodel;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorvito.utils.StringUtils;

import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.TextProgressBar;
import com.lorvito.main.R;
import com.lorvito.main.api.IMainApiService;
import com.lorvito.main.api.model.LocalShareFileBean;
import com.lorvito.main.service.MainApiService;
import com.lorvito.main.view.dialog.MembershipExpirDialog;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.MemberInfoResp;
import com.lorvito.utils.FileUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import main.callback.DeviceShutdownConsumer;
import main.callback.DeviceShutdownErrorConsumer;
import main.callback.DismissDialogConsumer;
import main.callback.FileTransferOpenConsumer;
import main.callback.FileUploadOnSubscribe;

import app.util.CommonUtils;
import app.cloud.request.HttpExceptionHandler;
import app.download.ApkManager;
import app.data.service.UserManager;
import app.cache.CacheManager;
import app.eventbus.Event;
import app.eventbus.BusRegistry;
import app.path.PathUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainViewModel extends BgLoadingSureCancelDialogViewModel {
    public static final String TAG = MainViewModel.class.getSimpleName();
    final ObservableBoolean isSvip = new ObservableBoolean(false);

    /**
     * Both fields must be set before showUpgradeDialog runs: upgradeUrl is the download source and
     * versionCode is the label shown in the dialog.
     */
    public final ObservableField<String> upgradeUrl = new ObservableField<>();
    public final ObservableField<String> versionCode = new ObservableField<>();
    @Autowired
    public IUserApiService userApi;
    public IMainApiService mainApi;
    public IBaseBusinessLogicApiService baseBusinessLogicApi;
    public IWebDavApiService webDavApi;
    public String shareDetailsUrl;
    /**
     * These are the local paths that uploadSelectedPaths sends. Directories in the list are
     * skipped.
     */
    public final ObservableArrayList<String> selectedPaths = new ObservableArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.getInstance();
        // Only userApi comes from injection; the other three services are created directly on the
        // next lines.
        ARouter.getInstance().inject(this);
        mainApi = new MainApiService();
        baseBusinessLogicApi = new BaseBusinessLogicApiService();
        webDavApi = new WebDavApiService();
    }

    /**
     * The permission aspect guards this call with the two storage permissions, using the reject
     * and rationale keys given.
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
            , reject = "no_sdcard_permission"
            , rationale = "need_sdcard_permission")
    public void downloadApk() {
        showUpgradeDialog();
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        // 1 starts the upgrade download. 99 schedules the shutdown confirmation, whose sure button
        // returns here as 6. 6 sends the shutdown request. 2 opens share details.
        if (1 == callbackId) {
            downloadApk();
        } else if (6 == callbackId) {
            showLoadingDialog();
            baseBusinessLogicApi
                    .getNoneBusinessV()
                    .compose(bindUntilEventDestroy())
                    .subscribe(new DeviceShutdownConsumer(this),
                            new DeviceShutdownErrorConsumer(this));
        } else if (99 == callbackId) {
            // RxJava timer emits a single 0L after 200 ms, so the check below always passes. The
            // confirmation it builds cannot be cancelled and carries callbackId 6, which leads to
            // the shutdown request above.
            Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (0 == ((Long) o).longValue()) {
                        DialogParams params = new DialogParams();
                        params.titleTxt = getString(com.lorvito.basebusinesslogic.R.string.home_device_status_device_shutdown_title);
                        params.sureTxt = getString(com.lorvito.basebusinesslogic.R.string.sure);
                        params.cancelTxt = getString(com.lorvito.basebusinesslogic.R.string.cancel);
                        params.canCancel = false;
                        params.callbackId = 6;
                        showDialog(params);
                    }
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {

                }
            });
        } else if (100 != callbackId && 2 == callbackId) {
            // Nothing happens when shareDetailsUrl is null or empty.
            if (!TextUtils.isEmpty(shareDetailsUrl)) {
                ARouter.getInstance().build("/home/home_my_share_details_activity")
                        .withString("shareDetailsDataUrl", shareDetailsUrl)
                        .withInt("check_share_source_type", 1)
                        .navigation();
            }
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {

    }

    @Override
    public void onDestroy() {
        // Setting the field to null after dismissing makes UpgradeListener's null checks skip the
        // dialog if the download reports back later.
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
        super.onDestroy();
    }

    public AlertDialog upgradeDialog = null;
    public TextProgressBar upgradeProgressBar = null;

    /**
     * Builds the upgrade dialog on the current activity and then starts the download. With
     * versionCode "2.0.1", the label reads "V2.0.1". The window background is ColorDrawable(0),
     * which is fully transparent. Half of dialog_margin_large is used as left and right padding.
     */
    private void showUpgradeDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getCurrentActivity());
        LayoutInflater inflater = (LayoutInflater) getCurrentActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_cserver_upgrading, null);
        upgradeProgressBar = v.findViewById(R.id.upgrade_pb);
        TextView textView = v.findViewById(R.id.version_code_txt);
        textView.setText(new StringBuilder("V").append(versionCode.get()).toString());
        alertBuilder.setView(v);
        alertBuilder.setCancelable(false);
        upgradeDialog = alertBuilder.create();

        Window window = upgradeDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        int horPadding = getAppContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin_large);
        window.getDecorView().setPadding(horPadding / 2, 0, horPadding / 2, 0);
        upgradeDialog.show();

        // Progress and the final outcome come back through UpgradeListener, which reads
        // upgradeDialog and upgradeProgressBar, so both must be assigned before this call.
        ApkManager.download(upgradeUrl.get(), getAppContext().getPackageName(),
                new UpgradeListener(this));
    }

    /**
     * The loading dialog is dismissed for every status code. 201 means the folder was created, and
     * 405 means it already exists. Other codes show nothing further.
     */
    public void onCreateFolderResponse(String currentDirPath, String newFolderTitle, BaseResponse response) throws Exception {
        dismissLoadingDialog();

        int statusCode = response.getCode();
        if (HttpURLConnection.HTTP_CREATED == statusCode) {
            showToast(R.string.main_file_new_dirs_success);

            if (!StringUtils.isEmpty((CharSequence) currentDirPath)) {
                // 22 is the length of the prefix being tested, so "/remote.php/dav/files/u1/docs"
                // becomes "u1/docs".
                if (currentDirPath.startsWith("/remote.php/dav/files/")) {
                    currentDirPath = currentDirPath.substring(22);
                }
                ARouter.getInstance().build("/fileshare/file_new_folder")
                        .withString("new_folder_title", newFolderTitle)
                        .withString("new_folder_url", currentDirPath)
                        .navigation();
            }

            // 通知首页刷新
            BusRegistry.InstanceHolder.instance.post(new Event("from_create_folder_to_refresh_home_file_list"));
        } else if (HttpURLConnection.HTTP_BAD_METHOD == statusCode) {
            showToast(R.string.main_file_dirs_exists);
        }
    }

    /**
     * 4374 is both the extra and the activity request code. onActivityResult accepts only that
     * request code together with result 4369.
     */
    private void openDirectorySelector() {
        ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                .withInt("file_select_dirs_request_code", 4374)
                .withString("/file_select_dirs_type", String.valueOf(1))
                .withBoolean("file_select_is_only_show_folder", true)
                .navigation(getCurrentActivity(), 4374);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. A missing intent or an empty
        // folder path ends the handling silently.
        if (4374 == requestCode && 4369 == resultCode) { // 选择路径上传
            if (data == null) {
                return;
            }

            String resultPath = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(resultPath)) {
                return;
            }

            String usbId = data.getStringExtra("usbId");
            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A null or empty subPath result becomes "". When the chosen path lies under external
            // storage, the value is replaced by PathUtils.getDirName.
            String dirName = CommonUtils.subPath(resultPath, externalPath);
            if (TextUtils.isEmpty(dirName)) {
                dirName = "";
            }
            if (resultPath.contains(externalPath)) {
                dirName = PathUtils.getDirName(resultPath);
            }
            uploadSelectedPaths(dirName, usbId);
        }
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
            , reject = "no_sdcard_permission"
            , rationale = "need_sdcard_permission")
    public void selectUploadPath() {
        openDirectorySelector();
    }

    /**
     * The checks run in this order and each one stops the upload: expired VIP, the wifi-only
     * setting while off wifi, an empty selection, more than 2000 paths, the upload task limit, and
     * then any single file over the size limit.
     */
    private void uploadSelectedPaths(String relativePath, String usbId) {
        if (UpDownloadManager.getInstance().isVipExpired()) { // vip过期
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // 开启仅在wifi下上传开关并且当前为移动网络
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            DialogParams params = new DialogParams();
            params.titleTxt = getString(R.string.sweet_tips);
            params.msgTxt = getString(R.string.un_wifi_state);
            params.sureTxt = getString(R.string.yes);
            params.cancelTxt = getString(R.string.no);
            showDialog(params);
            return;
        }

        if (selectedPaths.isEmpty()) {
            return;
        }

        if (selectedPaths.size() > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }

        if (UpDownloadManager.getInstance().isUploadTasksOverFlow(
                UploadType.MOBILE_2_CLOUD, selectedPaths.size())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        ArrayList<LocalShareFileBean> localShareFiles = new ArrayList<>();
        // 文件大小检查
        long maxUploadSize = UserSettings.getInstance().getMaxUploadSize();
        for (String path : selectedPaths) {
            File file = new File(path);
            if (FileUtils.isDirectory(file)) {
                continue;
            }
            // One oversized file cancels the whole batch before any upload begins.
            if (file.length() > maxUploadSize) {
                showToast(R.string.file_home_upload_file_exceed_limit_size);
                return;
            }

            localShareFiles.add(new LocalShareFileBean(file.getName(), path, file.lastModified(), file.length()));
        }

        showLoadingDialog(R.string.main_share_file_upload_processing);
        // File preparation runs on an io thread and results arrive on the main thread. The
        // subscription is disposed at destroy.
        Observable.create(new FileUploadOnSubscribe(this, localShareFiles, relativePath, usbId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new FileTransferOpenConsumer(this), new DismissDialogConsumer(this));
    }

    /**
     * These static forwarders let code holding only a MainViewModel reach its app context and its
     * private showUpgradeDialog and openDirectorySelector.
     */
    public static Context contextOf(MainViewModel $this) {
        return $this.getAppContext();
    }

    public static final void showUpgradeDialog(final MainViewModel $this) {
        $this.showUpgradeDialog();
    }

    public static final void openDirectorySelector(final MainViewModel $this) {
        $this.openDirectorySelector();
    }

    /**
     * Runs only when logged in, and at most once per calendar day as judged by CommonUtils.isToday
     * on the stored time. The time is written only on success, so a failed request is tried again
     * on the next call.
     */
    @SuppressLint("CheckResult")
    public void checkMembershipExpiry() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        long lastCheckTime = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS,
                "checkMemberInfo");
        Date lastCheckDate = new Date(lastCheckTime);
        if (CommonUtils.isToday(lastCheckDate)) {
            return;
        }

        userApi.getMemberInfo(UserManager.getInstance().getUser().getUserId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<MemberInfoResp>() {
                    @Override
                    public void accept(MemberInfoResp memberInfoResp) throws Exception {
                        // 保存最新检查时间
                        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS,
                                "checkMemberInfo", System.currentTimeMillis());
                        // 更新本地缓存
                        User user = UserManager.getInstance().getUser();
                        // The expiry flags from the response overwrite the cached user, and
                        // saveUser stores the change.
                        user.setSvipExpired(memberInfoResp.getSvipExpired());
                        user.setVipExpired(memberInfoResp.getVipExpired());
                        UserManager.getInstance().saveUser(user);

                        // The expiry dialog appears only with a non-empty expire message and a live
                        // current activity to show it on.
                        if (!TextUtils.isEmpty(memberInfoResp.getExpireMsg())) {
                            if (getCurrentActivity() != null && !getCurrentActivity().isFinishing()) {
                                new MembershipExpirDialog(
                                        getCurrentActivity(),
                                        "10",
                                        memberInfoResp.getExpireMsg(),
                                        memberInfoResp.getEndMsg()
                                ).show();
                            }
                        }
                    }
                }, new HttpExceptionHandler(false) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                });
    }

    /**
     * The listener holds a strong reference to the view model and reads its upgrade dialog and
     * progress bar fields.
     */
    public static class UpgradeListener implements ApkManager.DownloadListener2 {
        public final MainViewModel model;

        public UpgradeListener(MainViewModel model) {
            this.model = model;
        }

        @Override
        public void onError() {
            if (model.upgradeDialog != null) {
                model.upgradeDialog.dismiss();
            }

            model.showToast(R.string.main_upgrade_failed);
            // After a failed download, the daily membership check runs.
            model.checkMembershipExpiry();
        }

        @Override
        public void onComplete() {
            if (model.upgradeDialog != null) {
                model.upgradeDialog.dismiss();
            }

            // android 8.0增加未知应用来源权限允许
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean isGranted = model.getAppContext().getPackageManager().canRequestPackageInstalls();
                if (!isGranted) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse(new StringBuilder("package:").append(model.getAppContext().getPackageName()).toString()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        model.getAppContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {

                    }
                }
            }

            // installApk is called whether or not the permission was granted.
            ApkManager.installApk(model.getAppContext());
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            if (model.upgradeProgressBar != null) {
                // The percentage is computed in float: 512 of 2048 bytes gives 100/2048*512 = 25.
                // With totalBytes 0, the cast yields 0 when currentBytes is 0 and
                // Integer.MAX_VALUE otherwise.
                model.upgradeProgressBar.setProgress((int) (100f / totalBytes * currentBytes));
            }
        }
    }
}
