/*
 * View model for a refreshable list of USB devices, from which the user picks a save location.
 * loadDevices fills items from the API. Tapping a row opens the directory picker rooted at that
 * device, while a tap on a row's child view makes that row the single selection and enables save.
 * onSaveClick returns the selected device's path and id directly. onActivityResult returns a
 * picker result, adding the id of the device whose path the chosen folder lies under. Both paths
 * use result code 4369 and then finish.
 */
package com.lorvito.fileshare.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.path.PathUtils;

public class FileSelectUSBRootDirsViewModel extends BaseRefreshRecyclerViewModel<USBDeviceInfo> {

    public IBaseBusinessLogicApiService apiService;

    public final ObservableInt requestCode = new ObservableInt();
    public final ObservableInt dirType = new ObservableInt(0);
    public final ObservableBoolean onlyShowFolder = new ObservableBoolean(true);
    public final ObservableBoolean multipleItem = new ObservableBoolean(false); // 是否可以多选文件与文件夹
    public final ObservableField<String> savePathTitle = new ObservableField<>(getString(R.string.fileshare_file_select_save_path));
    public final ObservableField<String> saveButtonText = new ObservableField<>(getString(R.string.fileshare_file_select_save_btn));
    /**
     * Follows the selection: child clicks set it, and every successful load resets it to false
     * because the list is then replaced.
     */
    public final ObservableBoolean saveEnabled = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
        // The first load shows loading UI; refresh later reloads without it.
        loadDevices(true);
    }

    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, USBDeviceInfo item) {
        super.onItemBindHandler(itemBinding, position, item);
        // Exposes onItemChildClickListener to each row layout under the childViewListener
        // variable, separate from the row click listener.
        itemBinding.bindExtra(BR.childViewListener, onItemChildClickListener);
    }

    @Override
    public void onItemClickHandler(View view, USBDeviceInfo item) {
        // A read-only device cannot be a save target, so the tap shows a toast and the picker is
        // not opened.
        if (item.isReadonly()) {
            showToast(R.string.file_usb_only_read);
            return;
        }

        // The device href becomes the picker's root and file_select_is_usb marks it as USB
        // storage; requestCode ties the answer back to onActivityResult.
        ARouter.getInstance()
                .build("/fileshare/file_select_dirs")
                .withString("file_select_dirs_root_path", item.getHref())
                .withString("/file_select_dirs_title", savePathTitle.get())
                .withString("/file_select_dirs_type", String.valueOf(dirType.get()))
                .withBoolean("file_select_is_only_show_folder", onlyShowFolder.get())
                .withBoolean("file_select_is_usb", true)
                .withBoolean("file_select_is_multiple_item", multipleItem.get())
                .navigation(getCurrentActivity(), requestCode.get());
    }

    @Override
    public void onItemChildClickHandler(View view, USBDeviceInfo item) {
        USBDeviceInfo deviceInfo = item;
        // Every row is cleared first so at most one stays selected; because the tapped row was
        // just cleared, a listed row always ends up selected after the toggle.
        for (USBDeviceInfo info : items) {
            info.setSelected(false);
        }
        deviceInfo.setSelected(!deviceInfo.isSelected());
        // The whole list is redrawn because the previous selection may sit on any row.
        adapter.notifyDataSetChanged();
        saveEnabled.set(deviceInfo.isSelected());
    }

    @SingleClick
    public void onCancel(View view) {
        finish();
    }

    @Override
    public void refresh() {
        // Reloads without loading UI; a retry after an error shows it again.
        loadDevices(false);
    }

    @Override
    public void onRetryClick(View view) {
        loadDevices(true);
    }

    /**
     * The device list comes from one call, so there is nothing to page.
     */
    @Override
    public void loadMore() {
    }

    @SingleClick
    public void onSaveClick(View view) {
        USBDeviceInfo selectedInfo = null;
        // Takes the first selected row; the child-click handler keeps at most one.
        for (USBDeviceInfo info : items) {
            if (info.isSelected()) {
                selectedInfo = info;
                break;
            }
        }

        if (selectedInfo == null) {
            showToast(R.string.file_select_save_path);
            return;
        }

        Intent data = new Intent();
        // A trailing slash is added to the href, e.g. href /usb/a gives /usb/a/, and the device id
        // travels with it as usbId.
        data.putExtra("file_folder_path", selectedInfo.getHref() + "/");
        data.putExtra("usbId", selectedInfo.getId());
        data.putExtra("file_select_is_usb", true);

        // 4369 为选择目录后返回的结果码
        setResult(4369, data);
        finish();
    }

    @SuppressLint("CheckResult")
    public final void loadDevices(boolean dialog) {
        // With an empty list the full-page loading state is shown; with rows present a dialog is
        // used so the old rows stay visible; refresh passes false and shows neither.
        if (dialog) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        apiService.getUsbDevices()
                .compose(bindUntilEventDestroy())
                .subscribe(usbDeviceInfos -> {
                    finishLoading();
                    // The list is cleared before refilling, so a null or empty response leaves it
                    // empty and the empty-state tip is shown below.
                    items.clear();
                    if (null == usbDeviceInfos || usbDeviceInfos.size() == 0) {
                    } else {
                        items.addAll(usbDeviceInfos);
                    }
                    dismissAll();
                    dismissLoadingDialog();
                    saveEnabled.set(false);
                    if (items.isEmpty()) {
                        showEmpty(R.string.fileshare_not_usb_device_tips, R.drawable.fileshare_not_usb_device);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the current rows are kept; only the loading states are torn
                        // down, and the error is shown if needed.
                        super.accept(throwable);
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to the picker opened here with requestCode is handled; other results are
        // ignored and this screen stays open.
        if (this.requestCode.get() == requestCode && 4369 == resultCode) {
            if (data != null) {
                String folderPath = data.getStringExtra("file_folder_path");
                if (!TextUtils.isEmpty(folderPath)) {
                    // The path is normalised before matching, and the first device whose href is a
                    // substring of it supplies usbId, e.g. /usb/a/docs/ matches href /usb/a; list
                    // order decides when several match.
                    folderPath = PathUtils.normalizePath(folderPath);
                    for (USBDeviceInfo deviceInfo : items) {
                        if (folderPath.contains(deviceInfo.getHref())) {
                            data.putExtra("usbId", deviceInfo.getId());
                            break;
                        }
                    }
                }
            }
            // The result is forwarded even when data is null or no device matched, and in that
            // case no usbId is added here.
            setResult(4369, data);
            finish();
        }
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_fileshare_select_usb_device;
    }

    @Override
    public int getItemVariableId(int itemViewType) {
        return BR.item;
    }

    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }
}
