/*
 * Handles the confirm button of the single-text rename dialog: it checks that exactly one item of
 * the view model is selected, builds the new remote path from that item's href and the typed name,
 * and sends a WebDAV rename whose result goes back to the view model. Zero or several selected
 * items only show a tip toast; cancelling does nothing.
 */
package app.filefragment;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.file.callback.ErrorConsumer;
import app.util.CommonUtils;

public class RenameDialogListener implements UpdateSingleTextDialog.TextCallback {
    public final FileFragment owner;

    public RenameDialogListener(FileFragment fileFragment) {
        this.owner = fileFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(String newName) {
        FileViewModel viewModel = this.owner.viewModel;
        int tipsRes;
        // No selection shows the select-file tip; more than one selection falls through to the
        // single-file tip further down.
        if (viewModel.countSelectedFiles() == 0) {
            tipsRes = R.string.please_select_file_tips;
        } else {
            // renaming only works on exactly one selected item
            if (1 >= viewModel.countSelectedFiles()) {
                // The first selected item found is renamed and the method returns at once, so with
                // one selection the loop acts on just that item.
                for (FilesResource filesResource : viewModel.items) {
                    if (!filesResource.isSelected()) {
                        continue;
                    }
                    viewModel.showLoadingDialog(R.string.dialog_tips_modifying);
                    String stripRemotePrefix = viewModel.stripRemotePrefix(filesResource.getHref());
                    String fileName = filesResource.getFileName();
                    StringBuilder pathBuilder;
                    String renamedPath;
                    if (!filesResource.isFolder()) {
                        // a file keeps its extension
                        String extension = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."));
                        pathBuilder = new StringBuilder("/");
                        // The last path segment is replaced by "/" plus the
                        // encoded name and the extension, e.g. /d/a.txt renamed to b gives
                        // /d/b.txt.
                        renamedPath = new StringBuilder(stripRemotePrefix.substring(0, stripRemotePrefix.lastIndexOf("/")))
                                .append("/").append(CommonUtils.encodeUrlSpaces(newName)).append(extension).toString();
                    } else {
                        // A trailing slash is dropped only to find the parent: for folder href
                        // d/sub/ the last slash of d/sub is at index 1, so the parent is d and the
                        // new name gives d/new, with no extension kept.
                        String folderPath = stripRemotePrefix.endsWith("/") ? stripRemotePrefix.substring(0, stripRemotePrefix.length() - 1) : stripRemotePrefix;
                        pathBuilder = new StringBuilder("/");
                        renamedPath = new StringBuilder(stripRemotePrefix.substring(0, folderPath.lastIndexOf("/")))
                                .append("/").append(CommonUtils.encodeUrlSpaces(newName)).toString();
                    }
                    // The new path is a slash plus the renamed path and is passed through
                    // encodeUrlSpaces; the old path is sent as the stripped href.
                    String newPath = pathBuilder.append(renamedPath).toString();
                    // bindUntilEventDestroy ties the subscription to the view model's lifecycle;
                    // the BaseResponse goes to onRenameResult and errors go to ErrorConsumer.
                    viewModel.webDavApi.renameFile(CommonUtils.encodeUrlSpaces(newPath), stripRemotePrefix).compose(viewModel.bindUntilEventDestroy())
                            .subscribe(response -> viewModel.onRenameResult((BaseResponse) response), new ErrorConsumer(viewModel));
                    return;
                }
                return;
            }
            tipsRes = R.string.please_select_single_file;
        }
        viewModel.showToast(viewModel.getString(tipsRes));
    }
}
