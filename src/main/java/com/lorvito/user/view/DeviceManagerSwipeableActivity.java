/*
 * Lists the user's cloud devices in a swipeable RecyclerView and lets the user rename a device or
 * ask to switch to it. loadDevices fetches the list through the user API service, refills the
 * items list that the adapter shares, and stores each device locally under the current user. For
 * the device in use, it also updates the cached outer address and ServerConfig.DEFAULT_URL, and
 * depending on its type argument it then broadcasts switch or unbind events. Two property
 * callbacks on the view model start reloads: retryRequested for a plain retry and viewState for a
 * typed reload, and each is reset after use. onDestroy releases the swipe and touch-guard managers
 * and the adapters, and unregisters both callbacks.
 */
package com.lorvito.user.view;

import io.reactivex.functions.Consumer;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import app.net.ServerConfig;
import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.view.dialog.RenameDialog;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import user.databinding.DeviceManagerSwipeableBinding;

import user.listener.DeviceManagerErrorConsumer;
import user.listener.DeviceNameConsumer;

import app.user.adapter.DeviceListAdapter;

import app.adapter2.BaseSwipeableAdapter;

import app.data.service.CloudDeviceService;
import app.data.service.UserManager;

import app.cache.CacheManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.utils.AppUtils;

import app.cloud.request.HttpExceptionHandler;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/user_device_manager")
public class DeviceManagerSwipeableActivity extends BaseDialogActivity {
    public RecyclerView recyclerView;
    /**
     * Inner DeviceListAdapter; data changes are announced on it, not on the wrapper.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Swipe wrapper around adapter that the RecyclerView holds; onDestroy takes it apart with
     * WrapperAdapterUtils.releaseAll.
     */
    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * The same instance is handed to DeviceListAdapter, so loadDevices changes it in place instead
     * of replacing it, keeping the adapter on current data.
     */
    public List<CloudDevice> items = new ArrayList<>();
    public RecyclerViewTouchActionGuardManager touchGuardManager;
    public RecyclerViewSwipeManager swipeManager;
    public IUserApiService userApiService;
    /**
     * Device of the last tapped row; renameDevice reads its MAC, so onSwipeAction must set it
     * before a rename is confirmed.
     */
    public CloudDevice selectedDevice;
    /**
     * Kept in fields so onDestroy can unregister exactly these instances from the view model.
     */
    public Observable.OnPropertyChangedCallback reloadCallback;
    public Observable.OnPropertyChangedCallback deviceSelectionCallback;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(DeviceManagerSwipeableViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_device_manager_swipeable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = ((DeviceManagerSwipeableBinding) binding).recyclerView;
        layoutManager = new LinearLayoutManager(this);
        touchGuardManager = new RecyclerViewTouchActionGuardManager();
        // Vertical scrolling is intercepted while swipe animations run, so the list cannot scroll
        // under an animating row.
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);

        swipeManager = new RecyclerViewSwipeManager();

        // The adapter is built over items itself, so the clear and addAll calls in loadDevices
        // decide what the rows show.
        final BaseSwipeableAdapter deviceAdapter = new DeviceListAdapter(this, items);
        deviceAdapter.actionListener = new ItemActionListener();
        adapter = deviceAdapter;
        // The RecyclerView gets the wrapper, while data changes are still announced on deviceAdapter.
        RecyclerView.Adapter wrappedAdapter = swipeManager.createWrappedAdapter(deviceAdapter);
        this.wrappedAdapter = wrappedAdapter;

        final SimpleItemAnimator animator = new SwipeDismissItemAnimator();

        // With change animations off, notifyDataSetChanged redraws rows in place without a change
        // animation.
        animator.setSupportsChangeAnimations(false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter); // requires *wrapped* adapter
        recyclerView.setItemAnimator(animator);


        touchGuardManager.attachRecyclerView(recyclerView);
        swipeManager.attachRecyclerView(recyclerView);

        userApiService = new UserApiService();
        new BaseBusinessLogicApiService();

        // Type 0 only refreshes the list and the local store; it posts no switch or unbind event.
        loadDevices(0);

        // Fires on every change of retryRequested, including the set(false) below; only a true
        // value reloads, and resetting it first means the next true counts as a change again.
        reloadCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((DeviceManagerSwipeableViewModel) getReloadViewModel(DeviceManagerSwipeableActivity.this)).retryRequested.get()) {
                    ((DeviceManagerSwipeableViewModel) viewModel).retryRequested.set(false);
                    loadDevices(0);
                }
            }
        };
        ((DeviceManagerSwipeableViewModel) viewModel).retryRequested.addOnPropertyChangedCallback(reloadCallback);
        // Any viewState above -1 triggers exactly one load of that type. The reset to -1 re-fires
        // this callback without reloading, and 0 also gives a plain load.
        deviceSelectionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // -1 means there is no pending reload
                if (((DeviceManagerSwipeableViewModel) getCallbackViewModel(DeviceManagerSwipeableActivity.this)).viewState.get() > -1) {
                    // Type 1 posts a switch event, 2 posts unbind and switch events, and any other
                    // value above -1 only reloads. Because the field returns to -1 after each
                    // load, setting the same type again is still a change and fires.
                    loadDevices(((DeviceManagerSwipeableViewModel) viewModel).viewState.get());
                    ((DeviceManagerSwipeableViewModel) viewModel).viewState.set(-1);
                }
            }
        };
        ((DeviceManagerSwipeableViewModel) viewModel).viewState.addOnPropertyChangedCallback(deviceSelectionCallback);
    }

    /**
     * The device list's action listener. The row click listeners reach the activity's list,
     * adapter and view model through it; a name tap renames, a status tap asks to switch.
     */
    public class ItemActionListener implements BaseSwipeableAdapter.ActionListener {
        public final DeviceManagerSwipeableActivity activity = DeviceManagerSwipeableActivity.this;

        /**
         * Dispatches on the id of the tapped child view. The device at position in items becomes
         * both the activity's selectedDevice and the view model's device before any dialog opens,
         * so later dialog callbacks act on that device.
         */
        public void onSwipeAction(View view, int position) {
            int id = view.getId();
            selectedDevice = items.get(position);
            final CloudDevice selectedDevice = DeviceManagerSwipeableActivity.this.selectedDevice;
            DeviceManagerSwipeableViewModel deviceManagerSwipeableViewModel = (DeviceManagerSwipeableViewModel) viewModel;
            deviceManagerSwipeableViewModel.device = selectedDevice;
            if (id == R.id.device_name_txt) {
                RenameDialog.Builder builder = RenameDialog.builder();
                builder.listener = new RenameDialog.OnRenameListener() {
                    @Override
                    public void onConfirm(String name) {
                        renameDevice(DeviceManagerSwipeableActivity.this, name);
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                builder.arguments.putString("edtText", selectedDevice.getDeviceName());
                // The builder only collects arguments and listener; both are copied onto a dialog
                // created directly, and confirming calls renameDevice with the entered name.
                RenameDialog renameDialog = new RenameDialog(DeviceManagerSwipeableActivity.this);
                renameDialog.arguments = builder.arguments;
                renameDialog.listener = builder.listener;
                renameDialog.show();
            } else if (id == R.id.used_status_txt) {
                // A device already flagged as in use (value 1) gets no switch prompt.
                if (selectedDevice.getIsCurrentUsed() == 1) {
                    return;
                }
                BgLoadingSureCancelDialogViewModel.DialogParams dialogBean = new BgLoadingSureCancelDialogViewModel.DialogParams();
                dialogBean.titleTxt = getString(R.string.user_device_switch_dialog_title);
                dialogBean.sureTxt = getString(R.string.sure);
                dialogBean.cancelTxt = getString(R.string.cancel);
                dialogBean.callbackId = 5;
                // Only the confirmation dialog is shown here; anything that follows depends on how
                // the view model handles callbackId 5.
                deviceManagerSwipeableViewModel.showDialog(dialogBean);
            }
        }
    }

    /**
     * Shows the loading dialog while a rename request runs.
     */
    public void showLoading() {
        ((DeviceManagerSwipeableViewModel) viewModel).showLoadingDialog();
    }

    /**
     * Closes the loading dialog once the rename has been saved.
     */
    public void onRenameFinished() {
        ((DeviceManagerSwipeableViewModel) viewModel).dismissLoadingDialog();
    }

    /**
     * Static entry used by the rename dialog. It shows the loading dialog, sends the selected
     * device's MAC and the new name through submitFeedback, and ties the request to the view
     * model's destroy event. DeviceNameConsumer receives the success together with the new name,
     * and DeviceManagerErrorConsumer receives failures.
     */
    public static void renameDevice(DeviceManagerSwipeableActivity activity, String name) {
        activity.showLoading();
        activity.userApiService.submitFeedback(activity.selectedDevice.getDeviceMac(), name)
                .compose(((DeviceManagerSwipeableViewModel) activity.viewModel).bindUntilEventDestroy())
                .subscribe(new DeviceNameConsumer(activity, name),
                        new DeviceManagerErrorConsumer(activity));
    }

    /**
     * Loading is shown until a result or an error arrives, and the request is bound to the view
     * model's destroy event. Type picks the follow-up: 1 pauses all transfers, clears the stored
     * next cloud password and posts the switch event; 2 posts unbind and switch events; other
     * values post nothing.
     */
    public final void loadDevices(int type) {
        ((DeviceManagerSwipeableViewModel) viewModel).showLoading();
        userApiService.getCloudDevices()
                .compose(((DeviceManagerSwipeableViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<CloudDevice> devices = (List<CloudDevice>) o;
                        ((DeviceManagerSwipeableViewModel) getRefreshViewModel(DeviceManagerSwipeableActivity.this)).dismissAll();
                        DeviceManagerSwipeableActivity.this.items.clear();
                        DeviceManagerSwipeableActivity.this.items.addAll(devices);
                        // Notifying the inner adapter reaches the RecyclerView through the wrapper
                        // it holds.
                        adapter.notifyDataSetChanged();
                        User user = UserManager.getInstance().getUser();
                        // Local devices for the user are deleted before the new ones are saved, so
                        // devices missing from the response also vanish locally; an empty response
                        // removes them all and saves none.
                        CloudDeviceService.getInstance().removeDevicesOfUser(user.getUserId());
                        if (devices != null && !devices.isEmpty()) {
                            for (CloudDevice device : devices) {
                                device.setUserId(user.getUserId());
                                CloudDeviceService.getInstance().saveDevice(device);
                                // Each in-use device with a non-empty address writes it to shared
                                // prefs as OUTERNET_IP and to ServerConfig.DEFAULT_URL; if several
                                // qualify, the last one in the list wins.
                                if (device.getIsCurrentUsed() == 1 && !TextUtils.isEmpty(device.getUrlAddr())) {
                                    CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", device.getUrlAddr());
                                    ServerConfig.DEFAULT_URL = device.getUrlAddr();
                                }
                            }
                            // Called only when at least one device came back.
                            user.resetCloudDevices();
                        }
                        if (type == 1) {
                            UpDownloadManager.getInstance().pauseAll();
                            //清空之前的标识
                            UserSettings.getInstance().nextCloudPwd = "";
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
                            BusRegistry.InstanceHolder.instance.post(new Event<>("from_user_switch_device_success_to_ail"));
                        } else if (type == 2) {
                            AppUtils.dispatchString("from_user_unbind_success_to_all", BusRegistry.InstanceHolder.instance);
                            BusRegistry.InstanceHolder.instance.post(new Event<>("from_user_switch_device_success_to_ail"));
                        }
                        // items was refilled above, so this reflects the response just received.
                        if (DeviceManagerSwipeableActivity.this.items.isEmpty()) {
                            ((DeviceManagerSwipeableViewModel) viewModel).showEmpty();
                        }
                    }
                }, new HttpExceptionHandler() {
                    // On failure, items keeps its previous contents; dialogs are closed and the
                    // retry view is shown.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ((DeviceManagerSwipeableViewModel) getErrorViewModel(DeviceManagerSwipeableActivity.this)).dismissAll();
                        ((DeviceManagerSwipeableViewModel) viewModel).showRetry();
                    }
                });
    }

    /**
     * Releases the swipe and touch-guard managers, then the RecyclerView's animator and adapter,
     * then the wrapper chain. It unregisters both callbacks before super.onDestroy(), so the view
     * model keeps no callback into the destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (swipeManager != null) {
            swipeManager.release();
            swipeManager = null;
        }
        if (touchGuardManager != null) {
            touchGuardManager.release();
            touchGuardManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        adapter = null;
        layoutManager = null;
        if (reloadCallback != null) {
            ((DeviceManagerSwipeableViewModel) viewModel).retryRequested.removeOnPropertyChangedCallback(reloadCallback);
        }
        if (deviceSelectionCallback != null) {
            ((DeviceManagerSwipeableViewModel) viewModel).viewState.removeOnPropertyChangedCallback(deviceSelectionCallback);
        }
        super.onDestroy();
    }

    /**
     * This and the four static helpers below all return the same viewModel field; they differ only
     * in where they are called from.
     */
    public static BaseViewModel getCallbackViewModel(DeviceManagerSwipeableActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getRefreshViewModel(DeviceManagerSwipeableActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getErrorViewModel(DeviceManagerSwipeableActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getDialogViewModel(DeviceManagerSwipeableActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getReloadViewModel(DeviceManagerSwipeableActivity activity) {
        return activity.viewModel;
    }
}
