/*
 * Handles the confirm action of the new-folder dialog in the directory picker by building the
 * target path from the view model's current directory and directory stack, and then starting a
 * create request. When secret space is enabled and the cached device supports it, the
 * secret-directory API is called and the returned list goes to the view model's onDirsCreated. In
 * every other case a WebDAV directory is created with dedicated success and error handlers.
 */
package com.lorvito.fileshare.viewmodel;

import android.text.TextUtils;

import callbacks.CreateFolderErrorHandler;
import callbacks.CreateFolderSuccessConsumer;
import app.fileshare.callback.FileSelectDirsErrorHandler;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.network.CloudDeviceCache;
import app.network2.CloudErrorHandler;
import app.path.PathUtils;
import utils.ToastUtils;
import u8.k_2;
import y8.g_2;

import java.util.List;

/**
 * Holds the view model that supplies the path state, services and loading dialog.
 */
public class FileSelectDirsViewModel$NewFolderCallback implements UpdateSingleTextDialog.Callback {

    @Override
    public void onCancel() {

    }

    public final FileSelectDirsViewModel viewModel;

    public FileSelectDirsViewModel$NewFolderCallback(FileSelectDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void createFolder(String content) {
        viewModel.showLoadingDialog(R.string.dialog_tips_creating);
        k_2 observable;
        g_2 onSuccess;
        CloudErrorHandler<Throwable> onError;
        String currentDirHref;
        //用来拼接路径
        StringBuilder builder = new StringBuilder(viewModel.currentDirHref.get());
        // Each stack entry adds "/" plus its file name, so href "/a" with entries b and c gives
        // "/a/b/c".
        if (!viewModel.dirStack.isEmpty()) {
            int size = viewModel.dirStack.size();
            for (int i = 0; i < size; i++) {
                builder.append("/")
                        .append(viewModel.dirStack.elementAt(i).getFileName());
            }
        }

        //普通文件夹和保险箱的创建用的不同api
        if (viewModel.secretSpaceEnabled.get() && CloudDeviceCache.getInstance().isSecretSpaceSupported()) {
            // The dialog text is passed through encodeName before it is appended as the last path
            // segment.
            currentDirHref = builder.toString() + "/" + ToastUtils.encodeName(content);
            observable = viewModel.businessApiService.createSecretDirectory(currentDirHref);
            onSuccess = (g_2<List>) result -> viewModel.onDirsCreated((List<FilesResource>) result);
            onError = new FileSelectDirsErrorHandler(viewModel);
        } else {
            // This branch builds its base path with PathUtils.concatPath, not with the builder
            // above.
            String dirPath = PathUtils.concatPath(viewModel.currentDirHref.get(), viewModel.dirStack);
            if (!TextUtils.isEmpty(viewModel.secretSpaceKey.get())) {
                // The secret prefix is added only once, so a path such as "x" becomes
                // "/remote.php/dav/secret/x/" plus the encoded name.
                if (!dirPath.contains("/remote.php/dav/secret/")) {
                    dirPath = "/remote.php/dav/secret/" + dirPath + "/" + ToastUtils.encodeName(content);
                } else {
                    dirPath = dirPath + "/" + ToastUtils.encodeName(content);
                }
            } else {
                dirPath = dirPath + "/" + ToastUtils.encodeName(content);
            }
            observable = viewModel.webDavApiService.createDirectory(dirPath);
            onSuccess = new CreateFolderSuccessConsumer(viewModel);
            onError = new CreateFolderErrorHandler(viewModel);
        }

        // No request is sent until this subscribe call.
        observable.subscribe(onSuccess, onError);
    }
}
