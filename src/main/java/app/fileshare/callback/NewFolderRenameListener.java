/*
 * Renames the single selected file or folder on the new-folder screen once the user confirms a new
 * name in a text dialog. The old href is made relative, a new path is built from its parent plus
 * the typed name, and both go to the WebDAV API's renameResource. The result goes to the view
 * model's onRenameResult and errors go to NewFolderErrorHandler. Cancelling does nothing.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.fileshare.callbacks2.NewFolderErrorHandler;
import app.util.CommonUtils;
import app.utils.AppUtils;

public class NewFolderRenameListener implements UpdateSingleTextDialog.TextCallback {

    public final NewFolderActivity activity;

    public NewFolderRenameListener(NewFolderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onConfirm(String fileName) {
        NewFolderViewModel viewModel = activity.viewModel;
        // Set only when the selection count is not exactly one; the toast at the end uses it.
        int messageResId = 0;
        if (viewModel.getSelectedCount() == 0) {
            messageResId = R.string.please_select_file_tips;
        } else if (1 < viewModel.getSelectedCount()) {
            messageResId = R.string.please_select_single_file;
        } else {
            // Acts on the first selected item only; if the count says one but no item is flagged
            // selected, the method returns with no toast.
            for (FilesResource fileResource : viewModel.items) {
                if (!fileResource.isSelected()) {
                    continue;
                }
                viewModel.showLoadingDialog(R.string.dialog_tips_modifying);

                String href = viewModel.toRelativePath(fileResource.getHref());
                String selectFileName = fileResource.getFileName();
                String suffix = "";
                // The original extension is kept for files: renaming "photo.jpg" to "trip" gives
                // suffix ".jpg" and the name "trip.jpg". Folders get no suffix appended.
                int lastDot = selectFileName.lastIndexOf(".");
                if (lastDot >= 0) {
                    suffix = selectFileName.substring(lastDot);
                }

                String path;
                if (!fileResource.isFolder()) {
                    // Keeps everything before the last "/" as the parent: href "docs/photo.jpg"
                    // with the name "trip" gives "/docs/trip.jpg".
                    int lastSep = href.lastIndexOf("/");
                    path = AppUtils.newStringBuilder("/").append(href.substring(0, lastSep))
                            .append("/").append(CommonUtils.encodeUrlSpaces(fileName)).append(suffix).toString();
                } else {
                    // the last separator is looked up without a trailing "/", the replacement works on the full path
                    String trimmedHref = href;
                    if (href.endsWith("/")) {
                        trimmedHref = AppUtils.substringWithOffset(href, -2, 0);
                    }
                    // The parent is cut from the untrimmed href up to this index, which drops the
                    // old folder name before the new one is appended.
                    int lastSep = trimmedHref.lastIndexOf("/");
                    path = AppUtils.newStringBuilder("/").append(href.substring(0, lastSep))
                            .append("/").append(CommonUtils.encodeUrlSpaces(fileName)).toString();
                }

                // renameResource takes the new path, run through encodeUrlSpaces, and the old
                // relative href; the response is cast to BaseResponse for onRenameResult.
                viewModel.webDavApi.renameResource(CommonUtils.encodeUrlSpaces(path), href)
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(data -> viewModel.onRenameResult((BaseResponse) data), new NewFolderErrorHandler(viewModel));
                return;
            }
            return;
        }
        // Reached only for a zero or multiple selection, showing the matching toast through the
        // view model.
        viewModel.showToast(viewModel.getString(messageResId));
    }

    @Override
    public void onCancel() { }
}
