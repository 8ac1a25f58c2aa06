/*
 * Handles the rename dialog on the photo detail screen, where cancel does nothing. On confirm it
 * builds a new path from the file's url, replacing the last segment with the encoded new name plus
 * the old extension. It then shows a loading dialog and sends a rename request through the WebDAV
 * api, composed with the view model's bindUntilEventDestroy. The response goes to
 * handleRenameResponse, and errors go to PhotoDetailFailureHandler.
 */
package app.fileshare.callback;

import app.fileshare.callbacks2.PhotoDetailFailureHandler;
import app.utils.AppUtils;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class PhotoDetailRenameListener implements UpdateSingleTextDialog.TextCallback {
    public final PhotoDetailActivity activity;

    public PhotoDetailRenameListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onCancel() {

    }

    @Override

    public void onConfirm(String result) {
        PhotoDetailViewModel viewModel = (PhotoDetailViewModel) activity.viewModel;
        SingleTypeFileInfoBean fileInfo = viewModel.fileInfo;
        // Without file info, no dialog is shown and no request is sent.
        if (fileInfo != null) {
            String filePath = viewModel.stripLeadingSlash(fileInfo.getFile_url());
            String name = viewModel.fileInfo.getName();
            // The suffix runs from the last dot, so "a.b.jpg" gives ".jpg" and a name without a
            // dot gives no suffix. For example, url path "photos/trip/x.jpg" renamed to "y"
            // becomes "/photos/trip/" + encode("y") + ".jpg". A path with no slash becomes "/" +
            // encode("y") + ".jpg".
            String suffix = name.lastIndexOf(".") < 0 ? "" : name.substring(name.lastIndexOf("."));
            // replace the last path segment with the new name, keeping the old extension
            String newPath = filePath.lastIndexOf("/") < 0 ? "/" + AppUtils.encode(result) + suffix
                    : "/" + filePath.substring(0, filePath.lastIndexOf("/"))
                    + "/" + AppUtils.encode(result) + suffix;
            viewModel.showLoadingDialog();
            // The new path is passed first and the old stripped path second.
            viewModel.webDavApi.renameResource(AppUtils.encode(newPath), filePath).compose(viewModel.bindUntilEventDestroy())
                    .subscribe(response -> viewModel.handleRenameResponse((BaseResponse) response), new PhotoDetailFailureHandler(viewModel));
        }
    }
}
