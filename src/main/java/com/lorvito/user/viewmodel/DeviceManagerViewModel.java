/*
 * Lists the user's cloud devices and lets them rename, switch to or unbind a device, and opens a
 * camera-gated QR scan screen from the title bar's right button. loadDevices fetches the list,
 * appends it to items, rewrites the locally stored devices for the current user and, for the
 * device marked in use, records its URL as the server address. Child clicks on a row, and long
 * clicks on the in-use row, store the device in selectedDevice and open a confirm dialog whose
 * callback id later picks the branch in onSureHandler. Network calls are bound to the destroy
 * event; unbind follow-ups run on one-second and half-second timers.
 */
package com.lorvito.user.viewmodel;




import app.net.HttpManager;
import app.imaging.ImageLoader;
import app.data.service.SearchHistoryService;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.SQLException;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.view.dialog.RenameDialog;

import org.greenrobot.eventbus.Subscribe;

import app.cloud.request.HttpExceptionHandler;
import app.cloud.request.NetworkErrorHandler;
import io.reactivex.functions.Consumer;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.user.action.DeviceClearHandler;
import app.user.action.DeviceManagerErrorHandler;
import app.user.action.DeviceManagerSetFailedHandler;
import app.user.action.DeviceNameUpdateConsumer;
import app.user.action.DeviceRenameListener;
import app.user.action.DeviceUnbindErrorHandler;
import app.user.action.DeviceUnbindFailedHandler;
import app.user.action.DeviceUnbindSuccessHandler;
import app.user.action.DeviceActionHandler;
import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class DeviceManagerViewModel extends BaseRecyclerViewModel {

    /**
     * Static join-point part describing startQRCodeActivity, built once in the static block and
     * handed to the permission aspect on every call.
     */
    public static JoinPoint.StaticPart startQRCodeActivityPart;

    /**
     * Mirrors the current user's admin flag, read once in onCreate, for binding in the layout.
     */
    public ObservableBoolean isAdmin = new ObservableBoolean();

    public IUserApiService userApiService;
    public IBaseBusinessLogicApiService businessLogicApiService;
    /**
     * Device the last child click or long click acted on; renameDevice, clearDeviceData and the
     * confirm branches in onSureHandler all read it, so it must be set before they run.
     */
    public CloudDevice selectedDevice;

    static {
        // Describes startQRCodeActivity, with no parameters and a void return, as the
        // method-execution join point the permission aspect receives.
        Factory factory;
        startQRCodeActivityPart = (factory = new Factory("DeviceManagerViewModel.java", DeviceManagerViewModel.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "startQRCodeActivity", "com.lorvito.user.viewmodel.DeviceManagerViewModel", "", "", "",
                "void"), 125);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getUser must return a user here, because its admin flag seeds isAdmin.
        User user = UserManager.getInstance().getUser();
        isAdmin.set(user.getIsAdmin());
        // Both services are created before loadDevices because the load goes through
        // userApiService at once.
        userApiService = new UserApiService();
        businessLogicApiService = new BaseBusinessLogicApiService();

        loadDevices(REFRESH_TYPE_REFRESH);
        // Pairs with the unregister in onDestroy; without this registration onEventMessage never
        // fires.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown; skipping it would leave this object registered on
        // the bus after destroy.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // The constant-first equals tolerates a null tag, and any other tag is ignored.
        if ("from_home_search_bind_device_to_main".equals(event.tag)) {
            finish();
        }
    }

    @Override
    public int getItemVariableId(int pos) {
        // Every row binds its item under this fixed variable id, whatever the position.
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        // Click and long-click listeners use their own fixed ids, separate from the item id.
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public int getItemLayoutRes(int pos) {
        // One layout for all rows, regardless of position.
        return R.layout.item_user_device_manager;
    }

    @Override
    public void onItemBindHandler(ItemBinding item, int pos, Object itemData) {
        super.onItemBindHandler(item, pos, itemData);
        // Adds the inherited child-click listener to each row's binding under extra id 10, so
        // views inside the row, such as the name and status labels, can report their own clicks.
        item.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The right title-bar button opens the scanner only through the permission-checked path
        // below.
        startQRCodeActivity();
    }

    // 由权限切面检查相机权限后再执行
    @NeedPermission(permissions = "android.permission.CAMERA", rationale = "need_camera_permission", reject = "no_camera_permission")
    private void startQRCodeActivity() {
        // Packs this and the join point into the state of the DeviceActionHandler closure handed
        // to the aspect; the navigation itself is in startQRCodeActivityBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(startQRCodeActivityPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DeviceActionHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and given the view model as a parameter; it opens the scan screen by its router path.
     */
    public static final void startQRCodeActivityBody(DeviceManagerViewModel viewModel) {
        viewModel.startActivityByARouter("/zxing/home_qrcode_scan");
    }

    /**
     * Whole-row clicks do nothing; only child views and long clicks act.
     */
    @Override
    public void onItemClickHandler(View view, Object itemData) {

    }

    @Override
    public void onItemChildClickHandler(View view, Object itemData) {
        CloudDevice item = (CloudDevice) itemData;
        int id = view.getId();
        // Stored before branching so the rename listener and the switch confirmation (callback 5)
        // act on this row; it is set even when the status click returns early.
        selectedDevice = item;
        if (id == R.id.device_name_txt) {
            // The builder only gathers the listener and arguments, which are then copied onto a
            // dialog built for the current activity; the "edtText" argument pre-fills the field
            // with the current name.
            RenameDialog.Builder builder = RenameDialog.builder();
            builder.listener = new DeviceRenameListener(this);
            String deviceName = item.getDeviceName();
            builder.arguments.putString("edtText", deviceName);
            Activity currentActivity = getCurrentActivity();
            RenameDialog dialog = new RenameDialog(currentActivity);
            dialog.arguments = builder.arguments;
            dialog.listener = builder.listener;
            dialog.show();
        } else if (id == R.id.used_status_txt) {
            // Tapping the status of the device already in use (flag 1) does nothing; any other
            // device gets a switch confirmation.
            if (item.getIsCurrentUsed() == 1) {
                return;
            }
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.msgTxt = getString(R.string.user_device_switch_dialog_title);
            params.cancelTxt = getString(R.string.cancel);
            params.sureTxt = getString(R.string.sure);
            // Callback id 5 routes the confirmation to the logout branch of onSureHandler.
            params.callbackId = 5;
            showDialog(params);
        }
    }

    /**
     * Shows a loading dialog and sends the selected device's MAC with the new name through
     * submitFeedback. On success DeviceNameUpdateConsumer gets the view model and the new name; on
     * failure DeviceManagerSetFailedHandler gets the view model. Neither runs after the view model
     * is destroyed.
     */
    public static void renameDevice(DeviceManagerViewModel viewModel, String newName) {
        viewModel.showLoadingDialog();
        viewModel.userApiService.submitFeedback(viewModel.selectedDevice.getDeviceMac(), newName)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new DeviceNameUpdateConsumer(viewModel, newName), new DeviceManagerSetFailedHandler(viewModel));
    }

    /**
     * Persists selectedDevice through writeDevice, empties the user's cached cloud devices, blanks
     * nextCloudPwd in memory and shared prefs, clears search history, pauses transfers and clears
     * cookies. With clearCache true it also clears the transfer manager, disk cache and in-memory
     * images; with false those survive.
     */
    public static void clearDeviceData(DeviceManagerViewModel viewModel, boolean clearCache) {
        User user = UserManager.getInstance().getUser();
        try {
            CloudDeviceService.getInstance().writeDevice(viewModel.selectedDevice);
        } catch (SQLException e) {
            // A failed write is only printed, and the rest of the reset still runs.
            e.printStackTrace();
        }
        user.resetCloudDevices();
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        UpDownloadManager.getInstance().pauseAll();
        if (clearCache) {
            UpDownloadManager.getInstance().clear();
            CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
            ImageLoader.getInstance().clearMemory();
        }
        HttpManager.getInstance().clearCookies();
    }

    @Override
    public void onItemLongClickHandler(View view, Object itemData) {
        CloudDevice device = (CloudDevice) itemData;
        super.onItemLongClickHandler(view, device);
        // Only the in-use device (flag 1) offers unbinding; long-pressing any other row leaves
        // selectedDevice unchanged and shows nothing.
        if (device.getIsCurrentUsed() == 1) {
            selectedDevice = device;
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.msgTxt = getString(R.string.user_device_unbind_dialog_title);
            params.cancelTxt = getString(R.string.cancel);
            params.sureTxt = getString(R.string.sure);
            // Callback id 0 routes the confirmation to the unbind branch of onSureHandler.
            params.callbackId = 0;
            showDialog(params);
        }
    }

    @Override
    public void onSureHandler(int requestCode) {
        super.onSureHandler(requestCode);
        if (0 == requestCode) {
            // For role 1, getDeviceOtherInfoCurrent is asked first: a count of exactly 1 goes on
            // to unbind, and any other count opens the set-admin screen instead. Other roles
            // unbind directly.
            if (selectedDevice.getRole() == 1) {
                showLoadingDialog(R.string.requesting);
                businessLogicApiService.getDeviceOtherInfoCurrent()
                        .compose(bindUntilEventDestroy())
                        .subscribe(resp -> {
                            dismissLoadingDialog();
                            if (1 == resp.getCount()) {
                                checkDeviceBinding();
                            } else {
                                startActivityByARouter("/user/user_set_admin");
                            }
                        }, new DeviceUnbindErrorHandler(this));
            } else {
                checkDeviceBinding();
            }
        } else if (5 == requestCode) {
            showLoadingDialog();
            userApiService.logoutDevice(selectedDevice.getDeviceMac())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new DeviceClearHandler(this), new DeviceManagerErrorHandler(this));
        } else if (4 == requestCode) {
            // Items are cleared first because loadDevices appends rather than replaces; the
            // unbind-success type makes the reload broadcast the unbind events.
            items.clear();
            loadDevices(REFRESH_TYPE_UNBIND_SUCCESS);
        }
    }

    @SuppressLint("CheckResult")
    public final void checkDeviceBinding() {
        showLoadingDialog(R.string.requesting);
        String userId = UserManager.getInstance().getUser().getUserId();
        businessLogicApiService.unbindUser(userId).compose(bindUntilEventDestroy())
                .subscribe(o -> {
                    dismissLoadingDialog();
                    scheduleReload(this, false);
                }, new NetworkErrorHandler<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Base error handling runs first, then the loading dialog closes.
                        super.accept(throwable);
                        dismissLoadingDialog();
                        scheduleDelayedAction(DeviceManagerViewModel.this);
                        // Only an HTTP 555 response adds the unbind-failed toast; other failures
                        // get just the base handling and the delayed action.
                        if (throwable instanceof HttpException
                                && 555 == ((HttpException) throwable).code()) {
                            showToast(getString(R.string.user_device_unbind_failed_title));
                        }
                    }
                });
    }

    /**
     * Refresh types for loadDevices: 0 is a plain load, 1 follows a switch and 2 follows an
     * unbind. They change only the extra work after a successful fetch.
     */
    private static final int REFRESH_TYPE_REFRESH = 0;
    private static final int REFRESH_TYPE_SWITCH_SUCCESS = 1;
    private static final int REFRESH_TYPE_UNBIND_SUCCESS = 2;

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        // Retry reloads with the plain type, so no switch or unbind events are sent.
        loadDevices(REFRESH_TYPE_REFRESH);
    }

    /**
     * No code here passes type 1, so the switch-success path is reached only when a caller
     * supplies it through this overload.
     */
    public static void loadDevices(DeviceManagerViewModel viewModel, int type) {
        viewModel.loadDevices(type);
    }

    public final void loadDevices(int type) {
        // Either callback ends the loading state with dismissAll.
        showLoading();
        userApiService.getCloudDevices().compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<CloudDevice>>() {

                    @Override
                    public void accept(List<CloudDevice> devices) throws Exception {
                        dismissAll();
                        // Appends to whatever items already holds; callers that want a fresh list
                        // clear it first, as the callback-4 branch does.
                        items.addAll(devices);
                        User user = UserManager.getInstance().getUser();
                        // The user's stored devices are wiped and rewritten from the response, so
                        // the local table matches the server list.
                        CloudDeviceService.getInstance().removeDevicesOfUser(user.getUserId());
                        if (!(devices == null || devices.isEmpty())) {
                            for (CloudDevice device : devices) {
                                device.setUserId(user.getUserId());
                                CloudDeviceService.getInstance().saveDevice(device);
                                // For the in-use device with a non-empty URL, that URL is saved as
                                // OUTERNET_IP and becomes ServerConfig.DEFAULT_URL; if several
                                // devices were flagged in use, the last one wins.
                                if (device.getIsCurrentUsed() == 1
                                        && !TextUtils.isEmpty(device.getUrlAddr())) {
                                    CacheManager.getInstance().putString(
                                            Cacheable.CACHETYPE.SHARE_PREFS,
                                            "OUTERNET_IP", device.getUrlAddr());
                                    ServerConfig.DEFAULT_URL = device.getUrlAddr();
                                }
                            }
                            // Only a non-empty response refreshes the user's cached device list.
                            user.resetCloudDevices();
                        }
                        // Type 1 pauses transfers, blanks nextCloudPwd in memory and prefs, and
                        // posts the switch event. Type 2 dispatches the unbind string, then posts
                        // the same switch event. Type 0 sends nothing.
                        if (REFRESH_TYPE_SWITCH_SUCCESS == type) {
                            // 切换了设备
                            UpDownloadManager.getInstance().pauseAll();
                            UserSettings.getInstance().nextCloudPwd = "";
                            CacheManager.getInstance().putString(
                                    Cacheable.CACHETYPE.SHARE_PREFS,
                                    "nextCloudPwd", "");
                            BusRegistry.InstanceHolder.instance.post(new Event<>(
                                    "from_user_switch_device_success_to_ail"));
                        } else if (REFRESH_TYPE_UNBIND_SUCCESS == type) {
                            AppUtils.dispatchString("from_user_unbind_success_to_all", BusRegistry.InstanceHolder.instance);
                            BusRegistry.InstanceHolder.instance.post(new Event<>(
                                    "from_user_switch_device_success_to_ail"));
                        }
                        // Runs after every successful load, so an empty response shows the empty
                        // state.
                        showEmptyIfNeed();
                    }
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any fetch failure replaces the loading state with the retry view, and
                        // onRetryClick reloads from there.
                        dismissAll();
                        showRetry();
                    }
                });
    }

    /**
     * 解绑请求成功后延时1秒，再执行后续处理
     *
     * @param viewModel 设备管理的ViewModel对象
     */
    public static void scheduleReload(DeviceManagerViewModel viewModel, boolean forUnbind) {
        // The timer fires once after one second on the io scheduler and is delivered on the main
        // thread, where DeviceUnbindSuccessHandler receives the view model and the forUnbind flag.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceUnbindSuccessHandler(viewModel, forUnbind));
    }

    /**
     * 解绑请求失败后延时500毫秒，再执行后续处理
     * @param viewModel 设备管理的ViewModel对象
     */
    public static void scheduleDelayedAction(DeviceManagerViewModel viewModel) {
        // Same pattern as scheduleReload but after 500 milliseconds, handing the view model to
        // DeviceUnbindFailedHandler.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceUnbindFailedHandler(viewModel));
    }

    /**
     * Throws the argument unchanged while the caller declares no checked exception, since T is
     * inferred as unchecked at the call site. It never returns; the RuntimeException return type
     * lets callers write throw rethrow(t) so the catch branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
