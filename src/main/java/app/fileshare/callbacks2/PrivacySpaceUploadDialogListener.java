/*
 * Handles the choices of the upload dialog on the privacy-space and collected list. Each upload
 * choice routes through ARouter to an upload screen, adding an upload_to_where path built from the
 * secret DAV root, the current user id and the folder stack when the view model has a secret key;
 * it then dismisses the dialog and calls onActionFinished. The new-folder choice needs a secret
 * key and opens a single-text dialog on the top activity instead of routing.
 */
package app.fileshare.callbacks2;

import com.alibaba.android.arouter.launcher.ARouter;

import app.path.PathUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;


import app.utils.AppUtils;


public class PrivacySpaceUploadDialogListener implements UploadDialog.UploadListener3 {
    /**
     * The view model supplies the secret key and folder stack for the target path and receives
     * onActionFinished after each upload choice.
     */
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    /**
     * The upload dialog this listener serves; every upload choice closes it, and the new-folder
     * choice closes it only after a name is confirmed.
     */
    public final UploadDialog dialog;

    public PrivacySpaceUploadDialogListener(
            PrivacySpaceAndCollectedListViewModel privacySpaceAndCollectedListViewModel,
            UploadDialog uploadDialog) {
        viewModel = privacySpaceAndCollectedListViewModel;
        dialog = uploadDialog;
    }

    @Override
    public void onOtherFile() {
        dialog.dismiss();
        Postcard postcard = ARouter.
                getInstance().build("/fileshare/upload_other_file");
        // Without a secret key the postcard carries no upload_to_where extra, so the upload screen
        // gets no target path from here.
        if (!TextUtils.isEmpty(viewModel.secretKey.get())) {
            postcard.withString("upload_to_where", PathUtils.concatPath(
                    AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")),
                    viewModel.folderStack));
        }
        // Here and in onDocument and onAudio the dialog is dismissed before navigation, while
        // onPhoto and onVideo navigate first and dismiss afterwards.
        postcard.navigation();
        viewModel.onActionFinished();
    }

    @Override
    public void onDocument() {
        dialog.dismiss();
        Postcard postcard = ARouter.getInstance()
                .build("/fileshare/upload_document");
        if (!TextUtils.isEmpty(viewModel.secretKey.get())) {
            postcard.withString("upload_to_where", PathUtils.concatPath(
                    AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")),
                    viewModel.folderStack));
        }
        postcard.navigation();
        viewModel.onActionFinished();
    }

    @Override
    public void onPhoto() {
        Postcard postcard = ARouter.getInstance()
                .build("/fileshare/upload_photo_video");
        // Photo and video share one route; pvUploadType is true for this choice and false in
        // onVideo, which is the only difference between the two methods.
        postcard.withBoolean("pvUploadType", true);
        if (!TextUtils.isEmpty(viewModel.secretKey.get())) {
            postcard.withString("upload_to_where", PathUtils.concatPath(
                    AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")),
                    viewModel.folderStack));
        }
        postcard.navigation();
        dialog.dismiss();
        viewModel.onActionFinished();
    }

    @Override
    public void onAudio() {
        dialog.dismiss();
        Postcard postcard = ARouter.
                getInstance().build("/fileshare/upload_audio");
        if (!TextUtils.isEmpty(viewModel.secretKey.get())) {
            postcard.withString("upload_to_where", PathUtils.concatPath(
                    AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")),
                    viewModel.folderStack));
        }
        postcard.navigation();
        viewModel.onActionFinished();
    }

    @Override
    public void onVideo() {
        Postcard postcard = ARouter.getInstance()
                .build("/fileshare/upload_photo_video");
        postcard.withBoolean("pvUploadType", false);
        if (!TextUtils.isEmpty(viewModel.secretKey.get())) {
            postcard.withString("upload_to_where", PathUtils.concatPath(
                    AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/secret/")),
                    viewModel.folderStack));
        }
        postcard.navigation();
        dialog.dismiss();
        viewModel.onActionFinished();
    }

    @Override
    public void onNewDir() {
        // Without a secret key no folder can be created here: a toast is shown, nothing else
        // happens and the upload dialog stays open.
        if (TextUtils.isEmpty(viewModel.secretKey.get())) {
            viewModel.showToast(R.string.file_collect_cannot_create_dirs);
            return;
        }
        Bundle bundle = new Bundle();
        // The dialog title is passed through the arguments bundle under titleText.
        bundle.putString("titleText", viewModel.getString(R.string.dialog_new_folder));
        // Cancel does nothing, which leaves the upload dialog open; confirm hands the typed text
        // to onSearchTextChanged and only then closes the upload dialog.
        UpdateSingleTextDialog.TextCallback cb = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String text) {
                //创建文件夹
                viewModel.onSearchTextChanged(text);
                dialog.dismiss();
            }
        };
        // The text dialog is built on the application's current top activity, and arguments and
        // callback are set before show so they are in place when it appears.
        Activity topActivity = BaseApplication.instance.getTopActivity();
        UpdateSingleTextDialog updateDialog = new UpdateSingleTextDialog(topActivity);
        updateDialog.arguments = bundle;
        updateDialog.callback = cb;
        updateDialog.show();
    }
}
