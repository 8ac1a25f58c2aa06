/*
 * Shows the installed version and runs an in-app upgrade flow. onCreate injects mainApiService,
 * fills versionText and runs a silent check that can only raise hasNewVersion. An explicit
 * checkUpgrade(true) shows a loading dialog, stores apkUrl and versionNo when compareVersion
 * returns a negative value, and opens the upgrade dialog. Confirming with button 1 calls
 * downloadApk, whose body runs through NeedPermissionAspect. showUpgradingDialog builds a progress
 * dialog and starts ApkManager.download, whose DownloadCallback updates progressBar, then installs
 * or shows a failure toast; onDestroy dismisses and clears both dialogs.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import util.DeviceUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.TextProgressBar;
import com.lorvito.main.api.IMainApiService;
import com.lorvito.user.R;

import app.util.CommonUtils;

import org.aspectj.runtime.reflect.Factory;

import app.download.ApkManager;

import app.user.action.AboutUpgradeRemindListener;
import app.user.action.AboutViewModelAction;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import org.aspectj.lang.JoinPoint;

public class AboutViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Built once in the static initializer and passed to Factory.makeJP on every downloadApk call.
     */
    public static JoinPoint.StaticPart downloadApkStaticPart;
    public final ObservableField<String> versionText = new ObservableField<>();
    public final ObservableBoolean hasNewVersion = new ObservableBoolean(false);
    /**
     * Created lazily on the first explicit check that finds an update, reused afterwards, and set
     * back to null in onDestroy.
     */
    public UpgradeRemindDialog upgradeDialog;
    /**
     * Set by showUpgradingDialog; the download callbacks null-check it because onDestroy can clear
     * it while a download is still running.
     */
    public AlertDialog upgradingDialog = null;
    public TextProgressBar progressBar = null;
    /**
     * versionNo and apkUrl are filled only by an explicit check that finds an update, and
     * showUpgradingDialog reads both.
     */
    public String versionNo;
    public String apkUrl;

    /**
     * Stays null until ARouter.inject runs in onCreate; if it is still null, checkUpgrade returns
     * without doing anything.
     */
    @Autowired
    public IMainApiService mainApiService;

    // Join point of downloadApk for the permission aspect
    static {
        Factory factory = new Factory("AboutViewModel.java", AboutViewModel.class);
        downloadApkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadApk", "com.lorvito.user.viewmodel.AboutViewModel", "", "", "", "void"), 192);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injects the @Autowired fields
        ARouter.getInstance().inject(this);
        // For a version name of 2.3.1 this displays "V2.3.1".
        versionText.set("V" + DeviceUtils.getVersionName(getAppContext()));
        // Silent check: it shows no loading dialog and no toast, and it ignores errors.
        checkUpgrade(false);
    }

    @Override
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        // Only button index 1 starts the download; any other index just runs the superclass
        // handling.
        if (1 == which){
            downloadApk();
        }
    }

    /**
     * Left empty, so cancelling leaves apkUrl, versionNo and the dialogs as they are.
     */
    @Override
    public void onCancelHandler(int which) {

    }

    /**
     * 检查升级
     */
    @SuppressLint("CheckResult")
    public void checkUpgrade(final boolean showLoading) {
        // Returns before any loading dialog is shown, so there is nothing to dismiss.
        if (null == mainApiService) {
            return;
        }
        final String versionName = DeviceUtils.getVersionName(getAppContext());
        final String appId = getAppContext().getPackageName();

        // Every explicit branch of the subscriber and the error handler dismisses this loading
        // dialog again.
        if (showLoading) {
            showLoadingDialog(R.string.user_about_checking_new_version);
        }

        // Sends the version name, the version code as a string, and the package name; the returned
        // subscription is not kept.
        mainApiService.checkUpgrade(versionName, String.valueOf(DeviceUtils.getVersionCode(getAppContext())), appId)
                .subscribe(resp -> {
                    // In the silent path hasNewVersion is only ever set to true, never reset to
                    // false.
                    if (!showLoading) {
                        if (null != resp && CommonUtils.compareVersion(versionName, resp.getVersionNo()) < 0) {
                            hasNewVersion.set(true);
                        }
                        return;
                    }

                    dismissLoadingDialog();
                    if (null != resp) {
                        if (CommonUtils.compareVersion(versionName, resp.getVersionNo()) < 0) {
                            // Stored before the dialog opens because the later download path reads
                            // apkUrl and versionNo from these fields.
                            this.apkUrl = resp.getApkUrl();
                            this.versionNo = resp.getVersionNo();
                            showUpgradeDialog(resp.getVersionNo(), CommonUtils.nullToEmpty(resp.getContent()));
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // Errors from the silent check are dropped without any message.
                    if (!showLoading) {
                        return;
                    }
                    dismissLoadingDialog();
                    if (throwable instanceof BusinessException) {
                        BusinessException e = (BusinessException)throwable;
                        // Business code 200018 shows the fixed is-new-version toast. Other
                        // business errors show the server's message, and any other throwable shows
                        // the generic request-error toast.
                        if (200018 == e.getCode()) {
                            showToast(R.string.user_about_is_new_version);
                            return;
                        }
                        showToast(e.getMsg());
                    } else {
                        showToast(R.string.http_request_exception);
                    }
                });
    }

    private void showUpgradeDialog(String versionCode, String text) {
        // The dialog text comes from the first call that creates it; later checks only show the
        // existing instance again.
        if (null == upgradeDialog) {
            upgradeDialog = new UpgradeRemindDialog(BaseApplication.instance.getTopActivity(), getString(R.string.main_cserver_upgrade_new_version),
                    "V" + versionCode, text, false);
            upgradeDialog.listener = new AboutUpgradeRemindListener(this);
        }
        if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
        }
    }

    /**
     * Static entry point that lets code outside the class call the private downloadApk.
     */
    public static void requestDownloadApk(AboutViewModel model) {
        model.downloadApk();
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void downloadApk(){
        try {
            // A new join point is built on every call, and the state array hands this object and
            // the join point to the AboutViewModelAction closure that the aspect's around advice
            // receives.
            JoinPoint joinPoint = Factory.makeJP(downloadApkStaticPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The method body runs through the permission aspect
            aspect.aroundJoinPoint(new AboutViewModelAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword here only marks this path as ending.
            throw rethrow(thrown);
        }
    }

    /**
     * 显示下载对话框
     */
    public static final void showUpgradingDialog(AboutViewModel model) {
        // The builder and the inflater both use the current activity, so an activity must be
        // available when this is called.
        AlertDialog.Builder builder = new AlertDialog.Builder(model.getCurrentActivity());
        LayoutInflater inflater = (LayoutInflater) model.getCurrentActivity().getSystemService(model.getCurrentActivity().LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_cserver_upgrading, null);
        model.progressBar = (TextProgressBar) layout.findViewById(R.id.upgrade_pb);
        TextView version = (TextView) layout.findViewById(R.id.version_code_txt);
        // If no explicit check has stored versionNo, this reads "Vnull".
        version.setText("V" + model.versionNo);

        builder.setView(layout);
        // The dialog cannot be cancelled, so the user cannot close it while the download is
        // running.
        builder.setCancelable(false);
        model.upgradingDialog = builder.create();

        Window window = model.upgradingDialog.getWindow();
        // Transparent background. With dialog_margin_large at 32 px, the decor view gets 16 px
        // padding on the left and right.
        window.setBackgroundDrawable(new ColorDrawable(0));
        View view = window.getDecorView();
        int padding = model.getAppContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin_large);
        view.setPadding(padding/2, 0, padding/2, 0);
        model.upgradingDialog.show();

        // The download starts only after the dialog and progressBar exist, so the first progress
        // callbacks have a bar to update.
        ApkManager.download(model.apkUrl, model.getAppContext().getPackageName(), new DownloadCallback(model));
    }

    /**
     * Holds a strong reference to the model for the whole download.
     */
    public static class DownloadCallback implements ApkManager.DownloadListener2 {
        public final AboutViewModel model;

        public DownloadCallback(AboutViewModel model) {
            this.model = model;
        }

        @Override
        public void onProgress(long current, long total) {
            if (null != model.progressBar) {
                // The result is a percentage. For example, current 512 of total 2048 gives
                // 100/2048*512 = 25.
                model.progressBar.setProgress((int) (100.0F / total * current));
            }
        }

        @Override
        public void onComplete() {
            if (null != model.upgradingDialog) {
                model.upgradingDialog.dismiss();
            }
            // If installing unknown apps is not allowed, this opens the settings screen for this
            // package. FLAG_ACTIVITY_NEW_TASK is needed because the app context is not an
            // activity; installApk is called in either case.
            boolean canInstall = model.getAppContext().getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                Uri packageURI = Uri.parse("package:" + model.getAppContext().getPackageName());
                Intent installintent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                installintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                model.getAppContext().startActivity(installintent);
            }
            ApkManager.installApk(model.getAppContext());
        }

        @Override
        public void onError() {
            if (null != model.upgradingDialog) {
                model.upgradingDialog.dismiss();
            }
            model.showToast(R.string.main_upgrade_failed);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped here so that no window stays shown after the view
        // model is destroyed.
        if (null != upgradeDialog) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
        if (null != upgradingDialog) {
            if (upgradingDialog.isShowing()) {
                upgradingDialog.dismiss();
            }
            upgradingDialog = null;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
