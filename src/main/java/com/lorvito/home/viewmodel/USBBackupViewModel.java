/*
 * Lists the USB devices reported by the business API and lets the user tick devices and pop them
 * after checking whether any is busy. onCreate creates apiService and loads the list; refresh,
 * retry and a successful pop all reload it through loadDevices. popSelectedDevices asks
 * getUsbStatus about the ticked ids and shows either a confirm dialog with id 1 or a busy notice.
 * Confirming lands in onSureHandler, which calls popUsb. Selection lives on each USBDeviceInfo in
 * items, so every reload replaces it.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.view.View;

import app.home.handlers.USBBackupAction;
import app.home.handlers.USBBackupErrorConsumer;

import org.aspectj.lang.JoinPoint;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.utils.AppUtils;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.runtime.reflect.Factory;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.basebusinesslogic.api.model.USBStatus;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：USB Backup viewModel
 */
public class USBBackupViewModel extends BaseRefreshRecyclerViewModel {
    /**
     * Static join-point description of onPopDeviceClick(View), built once in the static block.
     */
    public static JoinPoint.StaticPart onPopDeviceStaticPart;
    /**
     * Created in onCreate; every load, status query and pop goes through it, so it must exist
     * before loadDevices runs.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Set true by onItemChildClickHandler when at least one device is ticked, and reset to false
     * on each successful load.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * True when the last successful load left at least one device in items.
     */
    public final ObservableBoolean hasItems = new ObservableBoolean(false);

    static {
        Factory factory;
        onPopDeviceStaticPart = (factory = new Factory("USBBackupViewModel.java", USBBackupViewModel.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onPopDeviceClick", "com.lorvito.home.viewmodel.USBBackupViewModel", "android.view.View",
                                "view", "", "void"), 144);
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_usb_device_info;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
        USBDeviceInfo usbDeviceInfo = (USBDeviceInfo) o;
        // Passes the device's details as route extras; the total size is used plus available, so
        // 30 used and 70 available give 100.
        ARouter.getInstance()
                .build("/home/home_usb_backup_file_list")
                .withString("home_usb_name",
                        usbDeviceInfo.getUsbName())
                .withString("home_usb_href",
                        usbDeviceInfo.getHref())
                .withBoolean("home_usb_readonly",
                        usbDeviceInfo.isReadonly())
                .withString("usbId",
                        usbDeviceInfo.getId())
                .withLong("usbUsedSize",
                        usbDeviceInfo.getUsed())
                .withLong("usbTotalSize",
                        usbDeviceInfo.getUsed() + usbDeviceInfo.getAvailable())
                .navigation();
    }

    @Override
    public void onItemBindHandler(ItemBinding binding, int position, Object item) {
        super.onItemBindHandler(binding, position, (USBDeviceInfo) item);
        binding.bindExtra(11, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, Object o) {
        USBDeviceInfo usbDeviceInfo = (USBDeviceInfo) o;
        // Toggles the tapped device and redraws only its row.
        boolean selected = !usbDeviceInfo.isSelected();
        usbDeviceInfo.setSelected(selected);
        adapter.notifyItemChanged(items.indexOf(usbDeviceInfo));
        boolean anySelected = false;
        // Stops at the first ticked device, so the flag is true when any device, not necessarily
        // every one, is ticked.
        for (USBDeviceInfo usb
                : (java.util.List<USBDeviceInfo>) items) {
            if (usb.isSelected()) {
                anySelected = true;
                break;
            }
        }
        allSelected.set(anySelected);
    }

    @Override
    public void onRightClick(View view) {
        AppUtils.navigateTo("/fileshare/usb_transfer_list");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
        loadDevices(true);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int which) {
        // Only the confirm dialog opened by popSelectedDevices uses id 1; other dialog ids do
        // nothing here.
        if (1 == which) {
            List<String> selectedUSBDevices = new ArrayList<>();
            for (USBDeviceInfo usbDeviceInfo : (java.util.List<USBDeviceInfo>) items) {
                if (usbDeviceInfo.isSelected()) {
                    selectedUSBDevices.add(usbDeviceInfo.getId());
                }
            }
            showLoadingDialog();
            // On success the list is reloaded with a loading view, which replaces the ticked
            // items; on failure NetworkErrorHandler handles the error first, then the dialog
            // closes and a failure toast is shown.
            apiService.popUsb(selectedUSBDevices)
                    .compose(bindUntilEventDestroy())
                    .subscribe(noneBusiness -> {
                        showToast(getString(R.string.home_usb_backup_btn_pop_success));
                        dismissLoadingDialog();
                        loadDevices(true);
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            super.accept(e);
                            dismissLoadingDialog();
                            showToast(getString(R.string.home_usb_backup_btn_pop_failed));
                        }
                    });
        }
    }

    /**
     * Runs through SingleClickAspect, which receives a USBBackupAction closure linked to this
     * call's join point; any Throwable leaves unwrapped through rethrow.
     */
    @SingleClick
    public void onPopDeviceClick(View view) {
        // 经 SingleClickAspect 织入执行
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new USBBackupAction(new Object[]{this,
                    view,
                    Factory.makeJP(onPopDeviceStaticPart, this, this, view)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static form working on an explicit view model; it collects the ticked ids and queries their
     * status before anything is popped.
     */
    public static final void popSelectedDevices(USBBackupViewModel usbBackupViewModel) {
        List<String> selectedUSBDevices = new ArrayList<>();
        for (USBDeviceInfo usbDeviceInfo : (java.util.List<USBDeviceInfo>) usbBackupViewModel.items) {
            if (usbDeviceInfo.isSelected()) {
                selectedUSBDevices.add(usbDeviceInfo.getId());
            }
        }
        usbBackupViewModel.showLoadingDialog();
        usbBackupViewModel.apiService.getUsbStatus(selectedUSBDevices)
                .compose(usbBackupViewModel.bindUntilEventDestroy())
                .subscribe(usbStatuses -> {
                    usbBackupViewModel.dismissLoadingDialog();
                    boolean busy = false;
                    // The assignment in the condition keeps the first busy status and stops; idle,
                    // busy, idle stops at the second entry with busy true, and an empty status
                    // list leaves busy false, so the confirm dialog is shown.
                    for (USBStatus usbStatus : usbStatuses) {
                        if ((busy = usbStatus.isBusy())) {
                            break;
                        }
                    }
                    if (!busy) {
                        // Callback id 1 routes the confirm button to the pop branch of
                        // onSureHandler.
                        usbBackupViewModel.showDialog("",
                                usbBackupViewModel.getString(R.string.home_usb_backup_dialog_tips),
                                usbBackupViewModel.getString(R.string.home_usb_backup_dialog_btn_confirm),
                                usbBackupViewModel.getString(R.string.home_usb_backup_dialog_btn_wait),
                                1);
                    } else {
                        // When any device is busy, this notice with the working message and the
                        // wait label is shown instead of the confirm dialog.
                        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                        dialogParams.msgTxt = usbBackupViewModel.getString(R.string.home_usb_backup_dialog_usb_working_tips);
                        dialogParams.sureTxt = usbBackupViewModel.getString(R.string.home_usb_backup_dialog_btn_wait);
                        dialogParams.mode = 1;
                        usbBackupViewModel.showDialog(dialogParams);
                    }
                }, new USBBackupErrorConsumer(usbBackupViewModel));
    }

    @Override
    public void onRetryClick(View view) {
        loadDevices(true);
    }

    @SuppressLint("CheckResult")
    public final void loadDevices(boolean needLoadingDialog) {
        // With a loading request, an empty list gets the full-page loading view and a non-empty
        // one keeps its rows under a loading dialog; refresh passes false and shows neither.
        if (needLoadingDialog) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        apiService.getUsbDevices()
                .compose(bindUntilEventDestroy())
                .subscribe(usbDeviceInfos -> {
                    startLoading();
                    // The list is replaced, not merged; a null or empty response leaves it empty
                    // and leads to the empty-state view below.
                    items.clear();
                    if (usbDeviceInfos != null
                            && usbDeviceInfos.size() != 0) {
                        items.addAll(usbDeviceInfos);
                    }
                    dismissAll();
                    dismissLoadingDialog();
                    // items were just replaced, so the selection flag is cleared with them.
                    allSelected.set(false);
                    hasItems.set(!items.isEmpty());
                    if (items.isEmpty()) {
                        showEmpty(R.string.home_usb_backup_not_usb_device_tips, R.drawable.home_usb_backup_not_device);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // On failure the old items stay as they were; the loading state is reset
                        // through resetLoadingState before the views are dismissed and
                        // showThrowableIfNeed runs.
                        resetLoadingState(USBBackupViewModel.this);
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    /**
     * Static helper that only calls startLoading on the given model; used by the error handler in
     * loadDevices.
     */
    public static void resetLoadingState(USBBackupViewModel usbBackupViewModel) {
        usbBackupViewModel.startLoading();
    }

    /**
     * The device list is not paged, so there is nothing more to load.
     */
    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Refresh reloads without showing a loading view or dialog.
        loadDevices(false);
    }

    // 不声明受检异常而重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught Throwable is thrown unwrapped; the method never
        // returns, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
