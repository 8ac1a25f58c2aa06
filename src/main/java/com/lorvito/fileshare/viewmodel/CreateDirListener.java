/*
 * Creates a folder when the user confirms the new-folder dialog. It shows a loading dialog, builds
 * the target path from the view model's rootPath, its folderStack and the encoded name, then sends
 * the request to one of two backends. In personal mode with the new-USB setting, the
 * business-logic API is used and success goes to onCreateDirsSuccess. Otherwise the WebDAV API is
 * used, a secret-space prefix is added when needed, and the result goes to separate consumer
 * objects.
 */
package com.lorvito.fileshare.viewmodel;

import android.text.TextUtils;

import app.net.UserSettings;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.path.PathUtils;

import app.fileshare.callbacks2.FileSelectDirsErrorHandler;
import app.fileshare.callbacks2.FileSelectDirsCreateConsumer;
import app.fileshare.callbacks2.FileSelectDirsErrorConsumer;

import app.util.CommonUtils;
import app.utils.AppUtils;

/**
 * Each dialog opened by showNewDirDialog gets its own instance, which is bound to the view model
 * it was created with.
 */
public class CreateDirListener implements UpdateSingleTextDialog.TextCallback {

    public final FileSelectDirsViewModel viewModel;

    public CreateDirListener(FileSelectDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirm(String name) {
        viewModel.showLoadingDialog(R.string.dialog_tips_creating);
        // Starts from rootPath and appends each folder name from the bottom of the stack to the
        // top. With rootPath "/a" and stack [x, y], the result is "/a/x/y". Only the
        // business-logic branch below reads this builder.
        final StringBuilder builder = new StringBuilder(this.viewModel.rootPath.get());
        if (!this.viewModel.folderStack.isEmpty()) {
            int i = 0;
            for (int size = viewModel.folderStack.size(); i < size; ++i) {
                builder.append("/");
                FilesResource folder = viewModel.folderStack.elementAt(i);
                builder.append(folder.getFileName());
            }
        }

        if (viewModel.isPersonalMode.get() && UserSettings.getInstance().isUseNewUsb()) {
            // The typed name goes through CommonUtils.encodeUrlComponent and becomes the last path
            // segment.
            final String path = builder.toString() + "/" + CommonUtils.encodeUrlComponent(name);
            viewModel.businessLogicApi.createFolder(path).compose(viewModel.bindUntilEventDestroy()).subscribe(list -> {
                viewModel.onCreateDirsSuccess(list);
            }, new FileSelectDirsErrorHandler(viewModel));
        } else {
            final String parentPath = PathUtils.concatPath(viewModel.rootPath.get(), viewModel.folderStack);
            StringBuilder pathBuilder;
            // The secret prefix is added only when a secret key is set and the parent path does
            // not already contain that prefix, so the prefix is not added a second time.
            if (!TextUtils.isEmpty(viewModel.secretKey.get()) && !parentPath.contains("/remote.php/dav/secret/")) {
                pathBuilder = new StringBuilder(AppUtils.joinThree("/remote.php/dav/secret/", parentPath, "/"));
            } else {
                pathBuilder = new StringBuilder(AppUtils.joinTwo(parentPath, "/"));
            }

            String path = pathBuilder.append(CommonUtils.encodeUrlComponent(name)).toString();
            viewModel.webDavApi.createFolder(path).compose(viewModel.bindUntilEventDestroy())
                    .subscribe(new FileSelectDirsCreateConsumer(viewModel), new FileSelectDirsErrorConsumer(viewModel));
        }
    }

    /**
     * Cancelling needs no cleanup here, because the loading dialog is only shown in onConfirm.
     */
    @Override
    public void onCancel() {
    }
}
