/*
 * Drives the cloud-sync backup screen. On creation it builds the two API services and fetches the
 * cloud account for the selected provider. It then chains a request for the auto-backup state and
 * publishes both results into observable fields for data binding. cloudType picks the provider: 1
 * selects the config endpoint and the "unicom" backup type, and any other value selects "hcy".
 * Tapping retry, or returning from the file selector with result 12340, leads back into
 * loadCloudSync or setAutoBackup. Every subscription is bound to the destroy event, and
 * jumpToCloudDirectory hands a directory off to an external app, a store page or a web page.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncDir;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cloud.request.HttpExceptionHandler;
import app.cloud.request.NetworkErrorHandler;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.CommonUtils;

import com.facebook.common.util.UriUtil;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSyncBackupViewModel extends BgLoadingSureCancelDialogViewModel {
    public static final String logTag = CloudSyncBackupViewModel.class.getSimpleName();

    /**
     * Assigned only in onCreate, so loadCloudSync and setAutoBackup must not run before onCreate
     * or they dereference null.
     */
    public IHomeApiService homeApi;

    public IBaseBusinessLogicApiService businessLogicApi;

    /**
     * The cache name and key type here must stay in step with the strings used by
     * CloudSyncBackupViewModel$$CACHE, which fills this field.
     */
    @Cacheable(cacheName = "home_home_device_status", uniqueKey = Cacheable.UNIQUE_KEY_TYPE.MAC)
    public DeviceStatusResp deviceStatus;

    public final ObservableField<CloudSync> cloudSync = new ObservableField<>();
    public final ObservableField<String> diskSize = new ObservableField<>();
    public final ObservableField<String> usedSize = new ObservableField<>();
    /**
     * Whole-number percentage of disk space used, truncated toward zero by the int cast in
     * loadCloudSync.
     */
    public final ObservableInt usedPercent = new ObservableInt();
    public final ObservableBoolean autoBackupOn = new ObservableBoolean(false);
    public final ObservableBoolean isUnicom = new ObservableBoolean(false);
    // 1联通云，其它为和彩云
    public final ObservableInt cloudType = new ObservableInt(0);
    /**
     * Filled only when cloudType is 1 and the response carries a non-null list; the list is
     * cleared and refilled, never merged.
     */
    public final ObservableList<CloudSyncAutoBackup.BackupDirsBean> backupDirs = new ObservableArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        homeApi = new HomeApiService();
        businessLogicApi = new BaseBusinessLogicApiService();
        loadCloudSync();
        // Evaluated after loadCloudSync starts and only once, so later changes to cloudType do not
        // update isUnicom.
        isUnicom.set(cloudType.get() == 1);
    }

    @Override
    public void onRetryClick(View view) {
        loadCloudSync();
    }

    /**
     * Does nothing until loadCloudSync has published an account, so the transfer list always
     * receives a non-null CloudSync.
     */
    @Override
    public void onRightClick(View view) {
        if (cloudSync.get() == null) {
            return;
        }
        ARouter.getInstance()
                .build("/home/home_cloud_sync_transfer_list")
                .withSerializable("CloudSync", cloudSync.get())
                .navigation();
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onAutomaticBackup(CompoundButton buttonView, boolean isChecked) {
        // The switch's body runs in CloudSyncSwitchAction through SingleClickAspect.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(automaticBackupJoinPoint, this, this,
                buttonView, org.aspectj.runtime.internal.Conversions.booleanObject(isChecked));
        try {
            // The this reference, the button and the boxed isChecked are packed with the join
            // point into the closure. SingleClickAspect then decides whether that closure runs,
            // and any Throwable it raises is rethrown wrapped in a RuntimeException.
            com.lorvito.aop.singleclick.SingleClickAspect.aspectOf().aroundJoinPoint(new app.home.handlers.CloudSyncSwitchAction(
                    new Object[] {this, buttonView, org.aspectj.runtime.internal.Conversions.booleanObject(isChecked), joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Static description of onAutomaticBackup's signature that each call passes to makeJP. It is
     * built once in the static block below.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart automaticBackupJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CloudSyncBackupViewModel.java", CloudSyncBackupViewModel.class);
        automaticBackupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutomaticBackup",
                "com.lorvito.home.viewmodel.CloudSyncBackupViewModel", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 111);
    }


    @SuppressLint("CheckResult")
    public final void loadCloudSync() {
        showLoading();
        Observable<CloudSync> observable;
        // cloudType is read here and again when the follow-up request is built, so both requests
        // target the same provider only if it is not changed in between.
        if (cloudType.get() == 1) {
            observable = homeApi.getCloudSyncConfig();
        } else {
            observable = homeApi.getCloudSync();
        }
        observable
                .concatMap(new Function<CloudSync, Observable<CloudSyncAutoBackup>>() {
                    @Override
                    public Observable<CloudSyncAutoBackup> apply(CloudSync bean) throws Exception {
                        // Name and icons are overwritten only for "hcy" and "unicom"; any other
                        // type keeps the values the server sent.
                        if ("hcy".equals(bean.getType())) {
                            bean.setName("中国移动网盘");
                            bean.setIconCircle(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_hecaiyun_circle).toString());
                            bean.setIcon(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_hecaiyun).toString());
                        } else if ("unicom".equals(bean.getType())) {
                            bean.setName(getString(R.string.home_home_unicom_cloud));
                            bean.setIconCircle(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_unicom).toString());
                            bean.setIcon(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_unicom).toString());
                        }
                        cloudSync.set(bean);
                        diskSize.set(bean.getDiskSizeFormat());
                        // The used size is scaled by 1024 * 1024 before formatting, for example
                        // 512 becomes 536870912.
                        usedSize.set(CommonUtils.formatFileSize(bean.getUsedSizeLong() * 1024 * 1024));
                        // Multiplying by 100f forces float division: used 300 of 1200 gives 25.0,
                        // stored as 25.
                        usedPercent.set((int) (bean.getUsedSizeLong() * 100f / bean.getDiskSizeLong()));
                        if (cloudSync.get().getUsedSizeLong() >= cloudSync.get().getDiskSizeLong()) {
                            // timer emits a single 0L after one second on the main thread, so the
                            // zero checks here and in showSpaceFullDialog pass on that one
                            // emission. The delay keeps the dialog off the loading path, and
                            // bindUntilEventDestroy drops it if the screen is gone first.
                            Observable.timer(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(CloudSyncBackupViewModel.this.bindUntilEventDestroy())
                                    .subscribe(along -> {
                                        if (0L ==along) {
                                            showSpaceFullDialog(along);
                                        }
                                    });

                        }
                        // Where setAutoBackup sends "on" or "off", this call passes an empty first
                        // argument. Its result replaces the CloudSync as the stream value, so the
                        // consumer below sees only the backup state.
                        return businessLogicApi.getCloudSyncAutoBackup("", cloudType.get() == 1 ? "unicom" : "hcy");
                    }
                })
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<CloudSyncAutoBackup>() {
                    @Override
                    public void accept(CloudSyncAutoBackup o) throws Exception {
                        // Both dismissals run on success and failure so neither the loading view
                        // nor any open dialog stays up.
                        dismissAll();
                        dismissLoadingDialog();
                        autoBackupOn.set(o.isOn());
                        if (cloudType.get() == 1 && o.getBackup_dirs() != null) {
                            backupDirs.clear();
                            backupDirs.addAll(o.getBackup_dirs());
                        }
                    }
                }, new HttpExceptionHandler<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        dismissAll();
                        dismissLoadingDialog();
                        // Shows the error state whose retry tap calls loadCloudSync again.
                        showThrowable(true);
                    }
                });
    }

    /**
     * Mode 1 with only sure text set shows the space-full notice with one button.
     */
    public void showSpaceFullDialog(Long along) throws Exception {
        if (0L == along) {
            DialogParams dialogParams = new DialogParams();
            dialogParams.msgTxt = getString(R.string.home_cloud_sync_space_full);
            dialogParams.sureTxt = getString(R.string.sure);
            dialogParams.mode = 1;
            showDialog(dialogParams);
        }
    }

    /**
     * Request code 12339 must match the check in onActivityResult.
     */
    public void openFileSelector() {
        ARouter.getInstance()
                .build("/home/home_cloud_sync_select_file")
                .withSerializable("CloudSync", cloudSync.get())
                .withInt("cloudType", 1)
                .withBoolean("isAuto", true)
                .navigation(getCurrentActivity(), 12339);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 12340 from the file selector triggers the refresh; other results are
        // ignored.
        if (requestCode == 12339 && resultCode == 12340) {
            // refresh backupDirs
            setAutoBackup(true);
        }
    }

    @SuppressLint("CheckResult")
    public void setAutoBackup(boolean isOn) {
        showLoadingDialog(R.string.requesting);
        // The server response, not the requested value, decides the final autoBackupOn.
        businessLogicApi.getCloudSyncAutoBackup(isOn ? "on" : "off", cloudType.get() == 1 ? "unicom" : "hcy")
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<CloudSyncAutoBackup>() {
                    @Override
                    public void accept(CloudSyncAutoBackup respBean) throws Exception {
                        dismissLoadingDialog();
                        autoBackupOn.set(respBean.isOn());
                        if (cloudType.get() == 1 && respBean.getBackup_dirs() != null) {
                            backupDirs.clear();
                            backupDirs.addAll(respBean.getBackup_dirs());
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // On failure the switch state is flipped back to the opposite of the
                        // request, undoing the user's toggle.
                        autoBackupOn.set(!isOn);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requires a loaded cloudSync, since the account is read from it unconditionally.
     */
    public final void jumpToCloudDirectory(CloudSyncDir bean) {
        JSONObject paramsJO = new JSONObject();
        try {
            paramsJO.put("account", cloudSync.get().getAccount());
            paramsJO.put("fileID", bean.getDirid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The bytes from toString are never null. The check only skips encoding an empty array,
        // leaving encodeParams as "".
        byte[] bytes = paramsJO.toString().getBytes();
        String encodeParams = "";
        if (!(bytes == null || bytes.length == 0)) {
            // NO_WRAP keeps line breaks out of the encoded text, which is placed straight into a
            // URI query.
            encodeParams = Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        Activity activity = BaseApplication.instance.getTopActivity();
        PackageInfo packageInfo = null;
        try {
            // A NameNotFoundException leaves packageInfo null, which routes to the store and web
            // fallbacks below.
            packageInfo = getAppContext().getPackageManager().getPackageInfo("com.chinamobile.mcloud", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent;
        if (packageInfo != null) {
            //移动云盘
            try {
                intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("mcloud://directoryFiles?params=" + encodeParams));
                // If the installed app cannot handle the deep link, the exception is only logged
                // and no fallback is tried.
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String url = "market://details?id=com.chinamobile.mcloud";
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // Sends the user to the store listing when the app is missing. The web URL is
                // tried only if no store app can handle the market link.
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                try {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://caiyun.feixin.10086.cn/mcloud/app/directoryFiles?params=" + encodeParams);
                    intent.setData(content_url);
                    activity.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
