/*
 * Shows a full-screen bottom-sheet dialog with three choices: close it, upload a phone file into
 * the current USB folder, or pick cloud-drive files to copy onto the USB device. Both action
 * buttons cast the listener to UsbFileListHandler to reach the list's view model. If that model's
 * refreshEnabled flag is true, either action shows a read-only toast instead of running. Upload
 * opens an UploadDialog aimed at the current path, and copy routes to a file picker whose result
 * returns to the top activity under request code 4100.
 */
package com.lorvito.home.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding2.AbstractCloudFileDialogBinding;
import app.home.handlers.UploadDialogListener;
import app.utils.AppUtils;
import app.net.UserSettings;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.home.viewmodel.USBFileListViewModel.UsbFileListHandler;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.BaseDialog;
import com.lorvito.library.view.dialog.UploadDialog;

public class AddFileToUSBDialog extends BaseDialog<AbstractCloudFileDialogBinding>
        implements View.OnClickListener {

    /**
     * Declared as the empty marker interface, but onClick casts it to UsbFileListHandler, so any
     * other implementation throws ClassCastException when an action button is tapped.
     */
    public UsbFileDialogListener listener;

    /**
     * Has no methods; it only gives the stored handler a type.
     */
    public interface UsbFileDialogListener {

    }

    public AddFileToUSBDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usb_add_file_to_usb;
    }

    @Override
    public void initViews() {
        binding.imgCloseDialog.setOnClickListener(this);
        binding.btnUploadPhoneFile.setOnClickListener(this);
        binding.btnCopyCloudFile.setOnClickListener(this);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        // Removes the decor padding and stretches the window to fill the screen in both
        // directions, and setWindowAnimations(0) clears the window's own transition animation.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setWindowAnimations(0);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_close_dialog) {
            // A close tap on a dialog that is not showing returns here without reaching dismiss.
            if (!isShowing()) {
                return;
            }
        } else if (v.getId() == R.id.btn_upload_phone_file) {
            if (listener != null) {
                UsbFileListHandler handler = (UsbFileListHandler) listener;
                USBFileListViewModel model = handler.viewModel;
                // A true refreshEnabled flag is treated as read-only: only the toast is shown, and
                // the dialog still dismisses afterwards.
                if (model.refreshEnabled.get()) {
                    model.showToast(R.string.home_usb_only_read_cannot_uplaod);
                } else {
                    UploadDialog dialog = new UploadDialog(BaseApplication.instance.getTopActivity());
                    StringBuilder builder;
                    // In new-USB mode the path is a fresh builder that starts from "/" with
                    // currentPath appended; otherwise the view model's own currentPathBuilder is
                    // read directly, and only its toString result is passed on.
                    if (UserSettings.getInstance().isUseNewUsb()) {
                        builder = AppUtils.newPathBuilder("/");
                        builder.append(model.currentPath.toString());
                    } else {
                        builder = model.currentPathBuilder;
                    }
                    String path = builder.toString();
                    // The listener is attached before show() so the upload dialog has its model,
                    // target path and a reference to itself from the start.
                    dialog.listener = new UploadDialogListener(model, path, dialog);
                    dialog.show();
                }
            }
        } else if (v.getId() == R.id.btn_copy_cloud_file) {
            // The picker's root is the WebDAV files prefix plus the user id and a trailing slash.
            // It allows multiple items with select-all, and its result comes back to the top
            // activity with request code 4100.
            if (listener != null) {
                UsbFileListHandler handler = (UsbFileListHandler) listener;
                if (handler.viewModel.refreshEnabled.get()) {
                    handler.viewModel.showToast(R.string.home_usb_only_read_cannot_uplaod);
                } else {
                    // 选择网盘文件拷贝到 USB
                    AppUtils.withIntAndBoolean(1,
                            AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                            AppUtils.appendUserIdAndString(AppUtils.newPathBuilder("/remote.php/dav/files/"), "/"))
                            .withString("/file_select_dirs_title", handler.viewModel.getString(R.string.home_usb_select_file))
                            .withString("/file_select_sure_btn_title", handler.viewModel.getString(R.string.home_usb_copy_to)),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", false)
                            .withBoolean("file_select_is_multiple_item", true)
                            .withBoolean("file_select_is_show_select_all", true)
                            .navigation(BaseApplication.instance.getTopActivity(), 4100);
                }
            }
        } else {
            // Clicks from any other view return early, so the dialog stays open.
            return;
        }
        // Reached by a close tap while showing and by both action buttons, including the read-only
        // toast cases.
        dismiss();
    }
}
