/*
 * Backs the "mine" settings screen: bound observable fields show the user, the current cloud
 * device, storage quota, cache size, encryption and no-Wi-Fi switches and language, while click
 * handlers open pages or confirmation dialogs. Confirmed dialogs return through onSureHandler and
 * onCancelHandler by id (1 cache clear, 2 sign-out, 3 encryption on, 4 reboot, 5 shutdown).
 * onCreate creates businessLogicApi, loads state and registers on the event bus, which onDestroy
 * undoes. Quota comes either from the disk-cached status (refreshDeviceStatus) or from the device
 * (refreshStorageQuota), and both write the same labels and preference keys.
 */
package com.lorvito.user.viewmodel;






import com.google.gson.reflect.TypeToken;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.net.HttpManager;
import app.net.UserSettings;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.aptapi.cacheable.Cacheable.CACHETYPE;
import com.lorvito.aptapi.cacheable.Cacheable.UNIQUE_KEY_TYPE;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.utils.FileUtils;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.imaging.ImageLoader;

import app.user.action.DeviceRebootErrorHandler;
import app.user.action.DeviceShutdownErrorHandler;

import org.greenrobot.eventbus.ThreadMode;

import app.data.service.SearchHistoryService;
import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.cache.CacheManager;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import app.manager.LocaleManager;
import app.util.CommonUtils;

public class MineViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Filled from shared preferences by MineViewModel$$CACHE; onCreate copies it into
     * noWifiUpDownloadEnabled, and onAllowUpDownloadNoWifi updates both.
     */
    @Cacheable(value = CACHETYPE.SHARE_PREFS)
    public boolean allowUpDownloadNoWifi;
    public IUserApiService userApi;
    public IBaseBusinessLogicApiService businessLogicApi;
    public final ObservableField<User> user = new ObservableField<>();
    public final ObservableField<CloudDevice> currentDevice = new ObservableField<>();
    public final ObservableBoolean isAdmin = new ObservableBoolean(false);
    /**
     * Label of the user-manager entry; emptied for non-admins and signed-out users, and set back
     * for admins.
     */
    public final ObservableField<String> manageLabel = new ObservableField<>(getString(R.string.user_mine_user_manager));
    public final ObservableField<String> usedSpace = new ObservableField<>("");
    public final ObservableField<String> totalSpace = new ObservableField<>("");
    public final ObservableField<String> deviceId = new ObservableField<>("");
    /**
     * Whole percent of quota used; 0 when the quota is 0.
     */
    public final ObservableField<Integer> usagePercent = new ObservableField<>(0);
    public final ObservableBoolean encryptionEnabled = new ObservableBoolean(false);
    public final ObservableBoolean encryptionSwitchEnabled = new ObservableBoolean(true);
    public final ObservableBoolean noWifiUpDownloadEnabled = new ObservableBoolean(true);
    public final ObservableField<Integer> encryptionErrorCount = new ObservableField<>(0);
    /**
     * Running count of failed encryption requests; each failure increments it and republishes the
     * new value through encryptionErrorCount.
     */
    public int encryptionFailCount = 0;
    public final ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableBoolean showTransferManager = new ObservableBoolean(false);
    public ObservableBoolean notLoggedIn = new ObservableBoolean(false);
    public final ObservableField<Integer> memberType = new ObservableField<>(0);
    public final ObservableField<String> emptyLabel = new ObservableField<>("");
    /**
     * Loaded in onCreate from a string array; updateLanguageLabel reads index 0 (system or
     * unknown), 1 (zh) and 2 (en), so the array needs at least three entries.
     */
    public String[] languageModes;
    public final ObservableField<String> languageLabel = new ObservableField<>();
    public final ObservableBoolean timeZoneVisible = new ObservableBoolean();
    public final ObservableBoolean showDeviceInfo = new ObservableBoolean();
    public final ObservableBoolean showCacheInfo = new ObservableBoolean();
    /**
     * Last device status from disk cache, stored per device MAC; MineViewModel$$CACHE fills it and
     * refreshDeviceStatus(true) reloads it.
     */
    @Cacheable(value = CACHETYPE.DISK, uniqueKey = UNIQUE_KEY_TYPE.MAC)
    public DeviceStatusResp deviceStatus;

    /**
     * Signed-out users go to the QR scanner instead. Otherwise builds a DeviceUserInfo from the
     * signed-in nickname, with role 1 for admins and 2 for others, and opens the user info detail
     * page with it under "mUser" and isToHisSelfInfoPage set to true.
     */
    @SingleClick
    public void onToHisSelfInfoPageClick(final View view) {
        if (notLoggedIn.get()) {
            startQRCodeActivity();
            return;
        }
        DeviceUserInfo info = new DeviceUserInfo();
        info.setNickname(UserManager.getInstance().getUser().getNickname());
        if (isAdmin.get()) {
            info.setRole(1);
        } else {
            info.setRole(2);
        }
        // Space values are fixed numbers: 1024^3 * 20 = 21,474,836,480 bytes (20 GiB) used
        // locally, and 1024^3 * 100 = 107,374,182,400 bytes available.
        info.setUsedSpaceLocal((long) (Math.pow(1024.0, 3.0) * 20.0));
        info.setUserAvailableSpace((long) (Math.pow(1024.0, 3.0) * 100.0));
        info.setBind(true);
        ARouter.getInstance().build("/user/user_info_detail").withSerializable("mUser", info)
                .withBoolean("isToHisSelfInfoPage", true).navigation();
    }

    /**
     * Opens the device manager for signed-in users; signed-out users get the QR scanner, as in the
     * other entry handlers.
     */
    @SingleClick
    public void onDeviceManagerClick(final View view) {
        if (!notLoggedIn.get()) {
            startActivityByARouter("/user/user_device_manager");
        } else {
            startQRCodeActivity();
        }
    }

    /**
     * Same signed-in check, leading to the device status page.
     */
    @SingleClick
    public void onDeviceSwitchClick(final View view) {
        if (!notLoggedIn.get()) {
            startActivityByARouter("/home/home_device_status");
        } else {
            startQRCodeActivity();
        }
    }

    /**
     * Opens the QR scan page; the annotation names the camera permission together with rationale
     * and rejection keys for it.
     */
    @NeedPermission(
            permissions = "android.permission.CAMERA",
            rationale = "need_camera_permission",
            reject = "no_camera_permission")
    private void startQRCodeActivity() {
        startActivityByARouter("/zxing/home_qrcode_scan");
    }

    /**
     * Before the new no-Wi-Fi setting takes effect, pauses both serial upload queues and calls
     * pauseAll on an io thread. The switch and field change at once on the calling thread without
     * waiting for that work, and errors from it are dropped.
     */
    @SingleClick
    @SuppressLint("CheckResult")
    public void onAllowUpDownloadNoWifi(final CompoundButton buttonView, final boolean isChecked) {
        Observable.create(emitter -> {
                    UpDownloadManager.getInstance().getUploadSerialQueue().pauseAllTasks();
                    UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pauseAllTasks();
                    UpDownloadManager.getInstance().pauseAll();
                    emitter.onNext(true);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
        }, throwable -> throwable.getMessage());
        noWifiUpDownloadEnabled.set(isChecked);
        allowUpDownloadNoWifi = isChecked;
        // stored where the transfer code reads it (signed-in only, as SaveUnwifiDownloadAction)
        if (!notLoggedIn.get()) {
            CacheManager.getInstance().putBoolean(CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", isChecked);
        }
    }

    /**
     * A change that matches the current state is ignored, so no request goes out. Turning on first
     * shows a confirmation with id 3, handled in onSureHandler and onCancelHandler; turning off
     * sends the "off" request at once without confirmation.
     */
    @SingleClick
    public void onTransmissionEncryptionClick(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked == encryptionEnabled.get()) {
            return;
        }

        if (isChecked) {
            showDialog(getString(R.string.user_file_transmission_encryption_tips),
                    "",
                    getString(R.string.msglist_close_all),
                    getString(R.string.cancel),
                    3);
        } else {
            setTransmissionEncryption("off", false);
        }
    }

    /**
     * Shows the help text with dialog id -1, which neither onSureHandler nor onCancelHandler acts
     * on.
     */
    @SingleClick
    public void onTransmissionEncryptionHelpClick(final View view) {
        showDialog(getString(R.string.user_file_transmission_encryption_help),
                "",
                getString(R.string.cancel),
                getString(R.string.user_i_know),
                -1);
    }

    /**
     * businessLogicApi is created here, before any handler or refreshStorageQuota can use it. user
     * must be set before memberType and the admin flag are read, and languageModes must load
     * before updateLanguageLabel. A signed-out start wipes the disk cache, in-memory images and
     * media caches; a signed-in start sets isAdmin and manageLabel from the user.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        businessLogicApi = new BaseBusinessLogicApiService();

        UserManager um = UserManager.getInstance();
        user.set(um.getUser());
        memberType.set(user.get().getMemberType());
        // Copies the flag that MineViewModel$$CACHE read into the bound switch.
        noWifiUpDownloadEnabled.set(allowUpDownloadNoWifi);

        updateCurrentDevice();
        // false: shows quota from the deviceStatus the cache binder already loaded, with no disk
        // read and no network call.
        refreshDeviceStatus(false);

        // The assignment expression stores the saved encryption flag (default false) in
        // UserSettings.canDownloadGzip and passes the same value to encryptionEnabled.
        encryptionEnabled.set(UserSettings.getInstance().canDownloadGzip =
                CacheManager.getInstance().getBoolean(CACHETYPE.SHARE_PREFS, "encryptionStatus", false));
        // This decides the branch below; the unbind event can later set notLoggedIn back to true.
        notLoggedIn.set(!um.isLoggedIn());
        if (notLoggedIn.get()) {
            manageLabel.set("");
            CacheManager.getInstance().clear(CACHETYPE.DISK);
            ImageLoader.getInstance().clearMemory();
            clearCache();
            cacheSize.set("0KB"); //清理缓存成功之后，所有的缓存路径便为空，文件长度为0
        } else {
            if (user.get().isAdmin()) {
                isAdmin.set(true);
                manageLabel.set(getString(R.string.user_mine_user_manager));
            } else {
                isAdmin.set(false);
                manageLabel.set("");
            }
        }

        Resources resources = getAppContext().getResources();
        languageModes = resources.getStringArray(R.array.user_mine_language_modes);
        updateLanguageLabel(LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage());

        timeZoneVisible.set(false);
        // Overseas builds read the cached time-zone list; the TypeToken carries the generic
        // List<Timezone> type to the cache lookup, which a plain Class object cannot express.
        if (isOverseasEdition.get()) {
            Type type = new TypeToken<List<Timezone>>() {
            }.getType();
            CacheManager.getInstance().getObjectOfType(CACHETYPE.DISK, "time_zone_list", type);
        }
        // Registered after the fields above are initialised, so event handlers work on a set-up
        // model.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and switches on the event tag; unknown tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            // A newly bound device signs the user in. The handler reloads the user, resets the
            // admin state and label, redraws quota from the disk-cached status, then asks the
            // device for fresh quota.
            case "from_home_search_bind_device_to_main":
                notLoggedIn.set(false);
                user.set(UserManager.getInstance().getUser());
                isAdmin.set(user.get().isAdmin());
                if (user.get().isAdmin()) {
                    manageLabel.set(getString(R.string.user_mine_user_manager));
                    refreshDeviceStatus(true);
                } else {
                    manageLabel.set("");
                    refreshDeviceStatus(true);
                }
                refreshStorageQuota();
                break;
            case "from_file_share_delete_file_to_mine":
                refreshStorageQuota();
                break;
            case "from_user_update_userinfo_to_all":
                user.set(UserManager.getInstance().getUser());
                notifyChange();
                break;
            // With no cloud devices left, the screen falls back to the signed-out state and shows
            // "--" for space. Otherwise it picks the current device again and refreshes quota from
            // cache and network.
            case "from_user_unbind_success_to_all":
                List<CloudDevice> cloudDevices = UserManager.getInstance().getUser().getCloudDevices();
                if (cloudDevices == null || cloudDevices.isEmpty()) {
                    notLoggedIn.set(true);
                    manageLabel.set("");
                    totalSpace.set("--");
                    usedSpace.set("--");
                    memberType.set(0);
                } else {
                    updateCurrentDevice();
                    refreshDeviceStatus(true);
                    refreshStorageQuota();
                }
                break;
            // Admin rights went to another user, so the manager label is emptied and
            // showTransferManager is raised.
            case "from_user_transfer_manager_success_to_all":
                isAdmin.set(false);
                manageLabel.set("");
                showTransferManager.set(true);
                break;
            // Rereads the stored no-Wi-Fi flag into the bound switch.
            case "from_user_unwifi_updownload_change_to_all":
                boolean oldValue = CacheManager.getInstance().getBoolean(CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
                noWifiUpDownloadEnabled.set(oldValue);
                break;
            // After a device switch, the same three refresh steps run as after an unbind that
            // leaves devices.
            case "from_user_switch_device_success_to_ail":
                updateCurrentDevice();
                refreshDeviceStatus(true);
                refreshStorageQuota();
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes quota, then recomputes the shown cache size as the sum of the disk LRU cache, the
     * main and small image file caches, and the media cache folders.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshStorageQuota();

        long pictureSize = 0;
        // A null disk cache counts as 0 bytes.
        app.io.DiskLruCache diskLruCache = CacheManager.getInstance().diskCache.diskCache;
        if (diskLruCache != null) {
            pictureSize = diskLruCache.size();
        }
        long mainSize = ImagePipelineFactory.getInstance().getMainFileCache().getSize();
        if (mainSize == -1L) {
            // size not known yet, recalculate and read it again
            ImagePipelineFactory.getInstance().getMainFileCache().getCount();
            mainSize = ImagePipelineFactory.getInstance().getMainFileCache().getSize();
        }
        // Same -1 handling as for the main image cache.
        long smallSize = ImagePipelineFactory.getInstance().getSmallImageFileCache().getSize();
        if (smallSize == -1L) {
            ImagePipelineFactory.getInstance().getSmallImageFileCache().getCount();
            smallSize = ImagePipelineFactory.getInstance().getSmallImageFileCache().getSize();
        }
        pictureSize += mainSize + smallSize;

        String audio_path = "";

        String video_path = "";

        // The external cache dir is used when external storage is mounted or not removable and the
        // dir exists; otherwise the app's internal cache dir is used. Video and audio paths are
        // chosen the same way.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (getAppContext().getExternalCacheDir() != null) {
                video_path = getAppContext().getExternalCacheDir().getAbsolutePath();
            }
            if (getAppContext().getExternalCacheDir() != null) {
                audio_path = getAppContext().getExternalCacheDir().getAbsolutePath();
            }
        }

        if (TextUtils.isEmpty(video_path)) {
            video_path = getAppContext().getCacheDir().getPath();
        }

        if (TextUtils.isEmpty(audio_path)) {
            audio_path = getAppContext().getCacheDir().getPath();
        }

        // Only the video, video-map, audio and audio-map folders are counted, not the backup
        // folders that clearCache also deletes. An exception keeps what was summed before it: 3 MB
        // of video followed by a failure on audio leaves 3 MB.
        long mediaSize = 0;
        try {
            File videoFile = new File(video_path + File.separator + "video");
            if (videoFile.exists()) {
                mediaSize += FileUtils.getDirSize(videoFile);
            }
            File videoMapFile = new File(video_path + File.separator + "video-map");
            if (videoMapFile.exists()) {
                mediaSize += FileUtils.getDirSize(videoMapFile);
            }

            File audioFile = new File(audio_path + File.separator + "audio");
            if (audioFile.exists()) {
                mediaSize += FileUtils.getDirSize(audioFile);
            }
            File audioMapFile = new File(audio_path + File.separator + "audio-map");
            if (audioMapFile.exists()) {
                mediaSize += FileUtils.getDirSize(audioMapFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: 2 MB of images and 3 MB of media pass 5,242,880 bytes to formatFileSize.
        cacheSize.set(CommonUtils.formatFileSize(pictureSize + mediaSize));
    }

    /**
     * Asks for confirmation with callback id 4; the reboot branch of onSureHandler does the work.
     */
    @SingleClick
    public void onRebootClick(final View view) {
        DialogParams dialogParams = new DialogParams();
        dialogParams.titleTxt = getString(R.string.home_device_status_device_reboot_title);
        dialogParams.msgTxt = getString(R.string.home_device_status_device_reboot_hint);
        dialogParams.callbackId = 4;
        showDialog(dialogParams);
    }

    /**
     * Id 5 leads to the shutdown branch of onSureHandler.
     */
    @SingleClick
    public void onShutdownClick(final View view) {
        DialogParams dialogParams = new DialogParams();
        dialogParams.titleTxt = getString(R.string.home_device_status_device_shutdown_title);
        dialogParams.msgTxt = getString(R.string.home_device_status_device_reboot_hint);
        dialogParams.callbackId = 5;
        showDialog(dialogParams);
    }

    /**
     * Dispatches a confirmed dialog by id: 1 clears caches, 2 signs out, 3 turns encryption on, 4
     * reboots and 5 shuts down the device; other ids do nothing.
     */
    @Override
    public void onSureHandler(int buttonType) {
        // Clears the disk cache, in-memory images and media and backup folders, then shows 0KB
        // without measuring again.
        if (buttonType == 1) {
            CacheManager.getInstance().clear(CACHETYPE.DISK);
            ImageLoader.getInstance().clearMemory();
            clearCache();
            showToast(R.string.user_mine_cache_clean_success);
            //清理缓存成功之后，所有的缓存路径便为空，文件长度为0
            cacheSize.set("0KB");
        } else if (buttonType == 2) {
            // Sign-out stops both backup services, then stops transfers before credentials are
            // cleared.
            UpDownloadManager.getInstance().stopAlbumBackupService();
            UpDownloadManager.getInstance().stopWeChatBackupService();

            List<UploadQueueInfo> uploadQueueInfoList = UpDownloadManager.getInstance().getQueueUploadInfos();
            if (uploadQueueInfoList != null && !uploadQueueInfoList.isEmpty()) {
                // On an io thread, every queued task still backing up is marked CANCELED and
                // written to the breakpoint store, then all queues pause. This runs
                // asynchronously, so the sign-out steps below do not wait for it; a failed store
                // update is skipped and the loop goes on.
                Observable.create(emitter -> {
                    for (UploadQueueInfo uploadQueueInfo :
                            uploadQueueInfoList) {
                        List<UploadBreakpointInfo> uploadInfos = uploadQueueInfo.getUploadBreakpointInfos();
                        for (UploadBreakpointInfo task : uploadInfos) {
                            if (EndCause.isBackuping(task.getEndCause())) {
                                task.setEndCause(EndCause.CANCELED.getIntValue());
                                try {
                                    OkUpload.with().breakpointStore().update(task);
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                    UpDownloadManager.getInstance().getUploadSerialQueue().pauseAllTasks();
                    UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pauseAllTasks();

                    UpDownloadManager.getInstance().pauseAll();

                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                        }, throwable -> throwable.getMessage());
            } else {
                // With no upload queues, only pauseAll is called.
                UpDownloadManager.getInstance().pauseAll();
            }

            // The cloud password is blanked both in UserSettings and in shared preferences.
            CacheManager.getInstance().clear(CACHETYPE.DISK);
            HttpManager.getInstance().clearCookies();
            UserManager.getInstance().logout();
            UserSettings.getInstance().token = "";
            UserSettings.getInstance().nextCloudPwd = "";
            CacheManager.getInstance().putString(CACHETYPE.SHARE_PREFS,
                    "nextCloudPwd", "");
            SearchHistoryService.getInstance().clearHistory();
            // Other components learn of the sign-out through this event before navigation starts.
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_logout_to_all"));
            List<User> users = UserManager.getInstance().getUsersWithMobile();
            //监听如果该用户设置过手势密码，并且手势锁打开之后，跳到手势解锁页面
            if (!users.isEmpty() && CacheManager.getInstance().getBoolean(CACHETYPE.SHARE_PREFS,
                    "hasAppSettingGestureLock:" + users.get(0).getUserId())) {
                // Keys use the first user with a mobile number. For user id 42 they are
                // "hasAppSettingGestureLock:42", "isOpenGestureLock:42" and "gesture_token42",
                // because the token key has no colon.
                boolean isOpenGestureLock = CacheManager.getInstance().getBoolean(CACHETYPE.SHARE_PREFS,
                        "isOpenGestureLock:" + users.get(0).getUserId());
                String gesture_token = CacheManager.getInstance().getString(CACHETYPE.SHARE_PREFS,
                        "gesture_token" + users.get(0).getUserId());
                //如果手势锁密码不为空才进行跳转其他的直接进入登录页面
                if (isOpenGestureLock && !TextUtils.isEmpty(gesture_token)) {
                    ARouter.getInstance().build("/user/open_gesture_lock").
                            withInt("open_gesturelock_from_activity", 0).navigation();
                    finish();
                    return;
                }
            }
            // Without an enabled gesture lock and a saved token, sign-out ends on the login page;
            // both paths finish this screen.
            ARouter.getInstance().build("/user/login").navigation();
            finish();
        } else if (3 == buttonType) {
            setTransmissionEncryption("on", true);
        } else if (4 == buttonType) {
            // Offline by either flag: only a toast, with no request and no loading dialog.
            if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) { //离线
                showToast(R.string.home_device_status_device_offline);
                return;
            }
            showLoadingDialog();
            businessLogicApi.restartDevice()
                    .compose(bindUntilEventDestroy())
                    .subscribe(deviceInfoResp -> {
                                showToast(deviceInfoResp.getMessage());
                                // After a successful reboot request, the outer network is
                                // scheduled as offline; failures go to DeviceRebootErrorHandler,
                                // which receives this model.
                                UserManager.getInstance().scheduleOuterNetOffline();
                                dismissLoadingDialog();
                            },
                            new DeviceRebootErrorHandler(this));
        } else if (5 == buttonType) {
            if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) { //离线
                showToast(R.string.home_device_status_device_offline);
                return;
            }
            showLoadingDialog();
            businessLogicApi.shutdownDevice()
                    .compose(bindUntilEventDestroy())
                    .subscribe(shutdownResp -> {
                                showToast(shutdownResp.getMessage());
                                // Shutdown schedules the device itself as offline, not the outer
                                // network.
                                UserManager.getInstance().scheduleDeviceOffline();
                                dismissLoadingDialog();
                            },
                            new DeviceShutdownErrorHandler(this));
        }
    }

    /**
     * Cancelling the encryption prompt (id 3) keeps encryption recorded as off; other ids are
     * ignored.
     */
    @Override
    public void onCancelHandler(int buttonType) {
        if (3 == buttonType) {
            encryptionEnabled.set(false);
        }
    }

    /**
     * encryptionSwitchEnabled stays false from here until the request succeeds or fails.
     */
    @SuppressLint("CheckResult")
    public final void setTransmissionEncryption(final String operation, final boolean on) {
        encryptionSwitchEnabled.set(false);

        businessLogicApi.switchEncryption(operation)
                .compose(this.<DeviceOtherInfoResp>bindUntilEventDestroy())
                .subscribe(deviceOtherInfoResp -> {
                    encryptionSwitchEnabled.set(true);
                    // Only turning off shows a toast. Either way the outcome goes to
                    // UserSettings.canDownloadGzip and to the "encryptionStatus" key that onCreate
                    // reads.
                    if (on) {
                        encryptionEnabled.set(true);
                    } else {
                        showToast(R.string.user_file_transmission_encryption);
                        encryptionEnabled.set(false);
                    }

                    UserSettings.getInstance().canDownloadGzip = on;
                    CacheManager.getInstance().putBoolean(CACHETYPE.SHARE_PREFS, "encryptionStatus", on);
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);

                        encryptionSwitchEnabled.set(true);
                        encryptionErrorCount.set(++encryptionFailCount);
                        showToast(R.string.user_file_transmission_encryption_failed);
                    }
                });
    }

    /**
     * Deletes the media cache folders under a cache dir chosen as in onResume, plus the
     * CallLogsBackup, ContactsBackup and SmsBackup folders under the video path. Missing folders
     * are skipped; an exception stops the remaining deletions and is only printed.
     */
    public final void clearCache() {
        String video_path = "";
        String audio_path = "";
        //如果SD卡已存在，则获取其外部缓存目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (getAppContext().getExternalCacheDir() != null) {
                video_path = getAppContext().getExternalCacheDir().getAbsolutePath();
            }
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (getAppContext().getExternalCacheDir() != null) {
                audio_path = getAppContext().getExternalCacheDir().getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(video_path)) {
            //获取应用自己的缓存目录
            video_path = getAppContext().getCacheDir().getPath();
        }
        if (TextUtils.isEmpty(audio_path)) {
            //获取应用自己的缓存目录
            audio_path = getAppContext().getCacheDir().getPath();
        }
        try {
            File videoFile = new File(video_path + File.separator + "video");
            if (videoFile.exists()) {
                FileUtils.deleteDir(videoFile.getAbsolutePath());
            }
            File videoMapFile = new File(video_path + File.separator + "video-map");
            if (videoMapFile.exists()) {
                FileUtils.deleteDir(videoMapFile.getAbsolutePath());
            }
            File audioFile = new File(audio_path + File.separator + "audio");
            if (audioFile.exists()) {
                FileUtils.deleteDir(audioFile.getAbsolutePath());
            }
            File audioMapFile = new File(audio_path + File.separator + "audio-map");
            if (audioMapFile.exists()) {
                FileUtils.deleteDir(audioMapFile.getAbsolutePath());
            }

            File callLogsBackupFile = new File(video_path + File.separator + "CallLogsBackup");
            if (callLogsBackupFile.exists()) {
                FileUtils.deleteDir(callLogsBackupFile.getAbsolutePath());
            }
            File contactsBackupFile = new File(video_path + File.separator + "ContactsBackup");
            if (contactsBackupFile.exists()) {
                FileUtils.deleteDir(contactsBackupFile.getAbsolutePath());
            }

            File smsBackUpFile = new File(video_path + File.separator + "SmsBackup");
            if (smsBackUpFile.exists()) {
                FileUtils.deleteDir(smsBackUpFile.getAbsolutePath());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first device in list order flagged isCurrentUsed == 1, or else the first device:
     * [A(0), B(1)] gives B and [A(0), B(0)] gives A. A null or empty list leaves currentDevice and
     * deviceId unchanged.
     */
    public final void updateCurrentDevice() {
        List<CloudDevice> deviceList = UserManager.getInstance().getUser().getCloudDevices();
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }

        boolean found = false;
        for (CloudDevice device : deviceList) {
            if (device.getIsCurrentUsed() == 1) {
                found = true;
                currentDevice.set(device);
                deviceId.set(device.getMac());
                break;
            }
        }
        if (!found) {
            currentDevice.set(deviceList.get(0));
            deviceId.set(deviceList.get(0).getMac());
        }
    }

    /**
     * Maps a saved language code to a label: "zh" gives index 1, "en" index 2, and "allow-system"
     * or any other code index 0. Needs languageModes loaded and a non-null code, since a string
     * switch on null throws NullPointerException.
     */
    public final void updateLanguageLabel(final String language) {
        String label = "";
        switch (language) {
            case "zh":
                label = languageModes[1];
                break;
            case "en":
                label = languageModes[2];
                break;
            case "allow-system":
                label = languageModes[0];
                break;
            default:
                label = languageModes[0];
                break;
        }

        languageLabel.set(label);
    }

    /**
     * Does nothing when signed out. Otherwise it fetches the device status and always updates
     * memberType. When the formatted total and used strings equal the shown ones, the rest is
     * skipped, including deviceId and the encryption state.
     */
    @SuppressLint("CheckResult")
    public final void refreshStorageQuota() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        businessLogicApi.getDeviceStatus()
                .compose(this.<DeviceStatusResp>bindUntilEventDestroy())
                .subscribe(deviceStatusResp -> {
                    memberType.set(deviceStatusResp.getMember_type());

                    long total = deviceStatusResp.getQuota();
                    long used = deviceStatusResp.getUsed();
                    if (TextUtils.equals(CommonUtils.formatFileSize(total), totalSpace.get()) &&
                            TextUtils.equals(CommonUtils.formatFileSize(used), usedSpace.get())) {
                        return;
                    }

                    // Raw byte counts go under the same keys that refreshDeviceStatus writes.
                    CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, "user_total_space", total);
                    CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, "user_used_space",
                            used);
                    totalSpace.set(CommonUtils.formatFileSize(total));
                    usedSpace.set(CommonUtils.formatFileSize(used));
                    // Gives a whole percent: total 1000 and used 250 give 25. A total of 0 gives 0.
                    usagePercent.set(total > 0 ? (int) (100f / total * used) : 0);

                    deviceId.set(deviceStatusResp.getDeviceId());
                    // The device's encryption flag overrides the local switch, UserSettings and
                    // the stored "encryptionStatus".
                    encryptionEnabled.set(deviceStatusResp.isEncryption_enabled());

                    UserSettings.getInstance().canDownloadGzip = deviceStatusResp.isEncryption_enabled();
                    CacheManager.getInstance().putBoolean(CACHETYPE.SHARE_PREFS, "encryptionStatus",
                            deviceStatusResp.isEncryption_enabled());
                }, new NetworkErrorHandler<Throwable>() {
                    // Errors go to NetworkErrorHandler, and no field changes.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                    }
                });
    }

    /**
     * true reloads deviceStatus from disk cache (per MAC) first; false uses the value already
     * held. A null status leaves every label as it was. Unlike refreshStorageQuota, no network
     * call is made, and deviceId and encryption stay untouched.
     */
    public final void refreshDeviceStatus(boolean refreshStatic) {
        if (refreshStatic) {
            this.deviceStatus = CacheManager.getInstance().getObject(CACHETYPE.DISK, "home_home_device_status",
                    UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
        }
        DeviceStatusResp deviceStatusResp = this.deviceStatus;
        if (deviceStatusResp != null) {
            long total = deviceStatusResp.getQuota();
            long used = deviceStatusResp.getUsed();

            CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, "user_total_space", total);
            CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, "user_used_space", used);
            totalSpace.set(CommonUtils.formatFileSize(total));
            usedSpace.set(CommonUtils.formatFileSize(used));
            // A zero quota gives 0 instead of dividing by it.
            usagePercent.set(total > 0 ? (int) (100f / total * used) : 0);

            memberType.set(deviceStatusResp.getMember_type());
        }
    }

}
