/*
 * Answers the choices of the upload dialog shown over a USB file list. Each file-type choice
 * closes the dialog and opens an upload picker route through ARouter. Each route gets the target
 * path, USB flags, the USB root id and the used and total space from the view model. The
 * new-folder choice instead opens a single-text dialog. On confirm, that dialog creates the folder
 * under the view model's current path through one of two API services, chosen by a user setting,
 * and then closes the upload dialog.
 */
package app.home.handlers;

import app.net.UserSettings;
import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;
import app.utils.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * @Desc 监听跳转上传文件的点击事件
 */
public class UploadDialogListener implements UploadDialog.UploadListener3 {

    /**
     * Supplies the USB root href, space figures, current path, API services and result callbacks;
     * all are read at click time, not when the listener is built.
     */
    public final USBFileListViewModel viewModel;
    /**
     * Target folder passed as upload_to_where to each picker; it is fixed when the listener is
     * built.
     */
    public final String uploadPath;
    public final UploadDialog uploadDialog;

    public UploadDialogListener(USBFileListViewModel adapter, String currentPath, UploadDialog uploadDialog) {
        this.viewModel = adapter;
        this.uploadPath = currentPath;
        this.uploadDialog = uploadDialog;
    }

    @Override
    public void onOtherFile() {
        // The dialog is dismissed before the route starts, the same dismiss-then-navigate order
        // used by every file-type method here.
        uploadDialog.dismiss();
        // Every route gets the same extras. upload_to_usb and file_select_is_only_show_usb_folder
        // are true, and usbId, usbUsedSize and usbTotalSize take the view model observables as
        // they stand at this call.
        ARouter.getInstance().build("/fileshare/upload_other_file")
                .withString("upload_to_where", uploadPath)
                .withBoolean("upload_to_usb", true)
                .withBoolean("file_select_is_only_show_usb_folder", true)
                .withString("usbId", viewModel.rootHref.get())
                .withLong("usbUsedSize", viewModel.usedSpace.get())
                .withLong("usbTotalSize", viewModel.totalSpace.get())
                .navigation();
    }

    @Override
    public void onDocument() {
        uploadDialog.dismiss();
        ARouter.getInstance().build("/fileshare/upload_document")
                .withString("upload_to_where", uploadPath)
                .withBoolean("upload_to_usb", true)
                .withBoolean("file_select_is_only_show_usb_folder", true)
                .withString("usbId", viewModel.rootHref.get())
                .withLong("usbUsedSize", viewModel.usedSpace.get())
                .withLong("usbTotalSize", viewModel.totalSpace.get())
                .navigation();
    }

    @Override
    public void onPhoto() {
        uploadDialog.dismiss();
        // onPhoto and onVideo share the photo and video route. pvUploadType is true here
        // and false there, which tells them apart.
        ARouter.getInstance().build("/fileshare/upload_photo_video")
                .withBoolean("pvUploadType", true)
                .withString("upload_to_where", uploadPath)
                .withBoolean("upload_to_usb", true)
                .withBoolean("file_select_is_only_show_usb_folder", true)
                .withString("usbId", viewModel.rootHref.get())
                .withLong("usbUsedSize", viewModel.usedSpace.get())
                .withLong("usbTotalSize", viewModel.totalSpace.get())
                .navigation();
    }

    @Override
    public void onAudio() {
        uploadDialog.dismiss();
        ARouter.getInstance().build("/fileshare/upload_audio")
                .withString("upload_to_where", uploadPath)
                .withBoolean("upload_to_usb", true)
                .withBoolean("file_select_is_only_show_usb_folder", true)
                .withString("usbId", viewModel.rootHref.get())
                .withLong("usbUsedSize", viewModel.usedSpace.get())
                .withLong("usbTotalSize", viewModel.totalSpace.get())
                .navigation();
    }

    @Override
    public void onVideo() {
        uploadDialog.dismiss();
        ARouter.getInstance().build("/fileshare/upload_photo_video")
                .withBoolean("pvUploadType", false)
                .withString("upload_to_where", uploadPath)
                .withBoolean("upload_to_usb", true)
                .withBoolean("file_select_is_only_show_usb_folder", true)
                .withString("usbId", viewModel.rootHref.get())
                .withLong("usbUsedSize", viewModel.usedSpace.get())
                .withLong("usbTotalSize", viewModel.totalSpace.get())
                .navigation();
    }

    @Override
    public void onNewDir() {
        // The bundle carries only the title and is set as the dialog's arguments below.
        Bundle bundle = new Bundle();
        bundle.putString("titleText", viewModel.getString(R.string.dialog_new_folder));
        UpdateSingleTextDialog.TextCallback callback = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onConfirm(String msg) {
                viewModel.showLoadingDialog();
                // A leading slash is stripped before buildStringBuilder2 uses the path; for
                // example "/music/live" becomes "music/live". An empty path is left as it is.
                String currentPath = viewModel.currentPathBuilder.toString();
                if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("/")) {
                    currentPath = currentPath.substring(1);
                }

                Observable observable;
                Consumer consumer;
                NetworkErrorHandler errorHandler;
                // The name is kept unencoded for the result callbacks, while the request path gets
                // the URL-encoded form.
                final String newDirName = msg;
                // The setting is read at confirm time, so a change made while the text dialog is
                // open still decides the branch.
                boolean usbNew = UserSettings.getInstance().isUseNewUsb();
                StringBuilder stringBuilder = AppUtils.buildStringBuilder2(currentPath, "/");
                if (usbNew) {
                    String newDirPath = stringBuilder.append(CommonUtils.encodeUrlComponent(newDirName)).toString();
                    // With the new USB setting, the folder is created on the USB disk. The
                    // result goes to onCreateFolderResult, with its own error consumer.
                    observable = viewModel.baseApiService.createFolder(newDirPath).compose(viewModel.bindUntilEventDestroy());
                    consumer = (Consumer<List>) data -> viewModel.onCreateFolderResult(newDirPath, newDirName, data);
                    errorHandler = new UsbNewFolderErrorConsumer(viewModel);
                } else {
                    // Otherwise the WebDAV service creates the folder; results go to
                    // onCreateFolderResponse and errors go to USBFileListErrorHandler.
                    String newDirPath = stringBuilder.append(CommonUtils.encodeUrlComponent(newDirName)).toString();
                    observable = viewModel.webDavApiService.createFolder(newDirPath).compose(viewModel.bindUntilEventDestroy());
                    consumer = (Consumer<BaseResponse>) data -> viewModel.onCreateFolderResponse(newDirPath, newDirName, data);
                    errorHandler = new USBFileListErrorHandler(viewModel);
                }

                // Subscribing starts the request, and the upload dialog closes right after,
                // without waiting for the result.
                observable.subscribe(consumer, errorHandler);
                uploadDialog.dismiss();
            }

            // Cancel does nothing: no loading dialog has been shown yet, and the upload dialog
            // stays open.
            @Override
            public void onCancel() {
            }
        };

        // The text dialog is built on the application's top activity, not on the upload dialog.
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(BaseApplication.instance.getTopActivity());
        dialog.arguments = bundle;
        dialog.callback = callback;
        // arguments and callback are assigned before show, so both are in place when the dialog
        // appears.
        dialog.show();
    }
}
