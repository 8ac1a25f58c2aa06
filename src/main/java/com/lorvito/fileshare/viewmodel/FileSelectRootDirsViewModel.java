/*
 * View model for the screen that picks a storage root for saving. It offers a personal space, a
 * shared folder and USB storage, and each one opens another screen for result. Before it
 * navigates, it copies the request code, title, type, folder-only flag and multi-select flag from
 * its observable fields into the route extras, so the caller must set these fields before any
 * click. On create it may query USB devices to decide whether USB roots exist. onActivityResult
 * passes a picker result that carries the same request code back up to this screen's caller.
 */
package com.lorvito.fileshare.viewmodel;

import app.utils.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.fileshare.callbacks2.FileSelectRootDirsErrorHandler;
import app.util.CommonUtils;
import app.data.service.UserManager;

public class FileSelectRootDirsViewModel extends BgLoadingSureCancelDialogViewModel {

    public IBaseBusinessLogicApiService apiService;
    /**
     * When false, onCreate skips the USB query entirely and hasRootDirs keeps its false default.
     */
    public final ObservableBoolean shouldLoadOnCreate = new ObservableBoolean(true);

    public final ObservableInt requestCode = new ObservableInt();
    public final ObservableInt dirType = new ObservableInt(0);
    public final ObservableBoolean onlyShowFolder = new ObservableBoolean(true);
    public final ObservableBoolean multipleSelect = new ObservableBoolean(false);
    public final ObservableField<String> savePathTitle = new ObservableField<>(getString(R.string.fileshare_file_select_save_path));
    public final ObservableField<String> saveButtonText = new ObservableField<>(getString(R.string.fileshare_file_select_save_btn));

    public final ObservableBoolean shareMomentEnabled = new ObservableBoolean(false);
    public final ObservableBoolean usbEnabled = new ObservableBoolean(false);
    /**
     * Set true only after the USB query returns a non-empty list; nothing here resets it to false.
     */
    public final ObservableBoolean hasRootDirs = new ObservableBoolean(false);
    public final ObservableBoolean saveEnabled = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
        if (shouldLoadOnCreate.get()) {
            showLoadingDialog();
            apiService.getUsbDevices()
                    .compose(bindUntilEventDestroy())
                    .subscribe(usbDeviceInfos -> {
                        // The loading dialog is dismissed here only on success; the failure path
                        // is left to FileSelectRootDirsErrorHandler, which receives this view
                        // model.
                        dismissLoadingDialog();
                        if (!usbDeviceInfos.isEmpty()) {
                            hasRootDirs.set(true);
                        }
                    }, new FileSelectRootDirsErrorHandler(this));
        }
    }

    @SingleClick
    public void onSelectedMySpace(View view) {
        // Save is enabled only when neither the share-moment flag nor the USB flag is set, e.g.
        // both false gives saveEnabled true; onSelectedShareMoment sets the opposite value from
        // the same test.
        boolean enabled = shareMomentEnabled.get() || usbEnabled.get();
        saveEnabled.set(!enabled);
    }

    @SingleClick
    public void onSelectedShareMoment(View view) {
        boolean enabled = shareMomentEnabled.get() || usbEnabled.get();
        saveEnabled.set(enabled);
    }

    @SingleClick
    public void onCancel(View view) {
        finish();
    }

    @SingleClick
    public void onMySpaceClick(View view) {
        // The root path starts from the fixed WebDAV prefix and is built through AppUtils helpers;
        // requestCode is also passed as the navigation request code so onActivityResult can
        // recognise the answer.
        String rootPath = AppUtils.appendUserIdAndString(AppUtils.newBuilder("/remote.php/dav/files/"), "/");
        AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path", rootPath)
                .withString("/file_select_dirs_title", savePathTitle.get())
                .withString("/file_select_dirs_type", String.valueOf(dirType.get()))
                .withBoolean("file_select_is_only_show_folder", onlyShowFolder.get())
                .withBoolean("file_select_is_multiple_item", multipleSelect.get())
                .navigation(getCurrentActivity(), requestCode.get());
    }

    @SingleClick
    public void onShareMomentClick(View view) {
        // Builds prefix + current user id + "/" + shared folder name + "/", e.g. user id 42 gives
        // /remote.php/dav/files/42/<name>/; encodeUrlSpaces is applied only to the folder name.
        String rootPath = AppUtils.newBuilder("/remote.php/dav/files/")
                .append(UserManager.getInstance().getUser().getUserId())
                .append("/")
                .append(CommonUtils.encodeUrlSpaces("共享圈"))
                .append("/")
                .toString();

        AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path", rootPath)
                .withString("/file_select_dirs_title", savePathTitle.get())
                .withString("/file_select_dirs_type", String.valueOf(dirType.get()))
                .withBoolean("file_select_is_only_show_folder", onlyShowFolder.get())
                .withBoolean("file_select_is_multiple_item", multipleSelect.get())
                .navigation(getCurrentActivity(), requestCode.get());
    }

    @SingleClick
    public void onUSBClick(View view) {
        // Unlike the other entries, this opens the USB root list rather than the directory picker,
        // and it also passes requestCode as an extra so that screen can open the picker with the
        // same code and answer through this screen's onActivityResult.
        ARouter.getInstance().build("/fileshare/file_select_dirs_usb_root")
                .withInt("file_select_dirs_request_code", requestCode.get())
                .withString("/file_select_dirs_title", savePathTitle.get())
                .withString("/file_select_dirs_type", String.valueOf(dirType.get()))
                .withBoolean("file_select_is_only_show_folder", onlyShowFolder.get())
                .withBoolean("file_select_is_multiple_item", multipleSelect.get())
                .navigation(getCurrentActivity(), requestCode.get());
    }

    @SingleClick
    public void onSaveClick(View view) {
        // Closes without setting a result; a chosen path reaches the caller only through
        // onActivityResult.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4369 为选择目录后返回的结果码
        if (this.requestCode.get() == requestCode && 4369 == resultCode) {
            setResult(4369, data);
            finish();
        }
    }
}
