/*
 * Handles the confirm button of the rename dialog by renaming the first selected item of the
 * host's view model over WebDAV. It shows a loading dialog and builds the new href from the old
 * one and the typed text. It then calls renameFile with the target and the source, tied to the
 * view model's destroy event. Responses go to onRenameResponse and errors to
 * DismissLoadingConsumer.
 */
package app.share;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.utils.AppUtils;
import app.util.CommonUtils;

import app.share.viewmodel.DismissLoadingConsumer;

public class RenameDialogListener implements UpdateSingleTextDialog.TextCallback {
    public final ShareFragment host;

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(String text) {
        // Rename.
        ShareViewModel viewModel = host.viewModel;
        // If no item is selected, the loop ends with no dialog and no request.
        for (FilesResource resource : viewModel.items) {
            if (!resource.isSelected()) {
                continue;
            }
            viewModel.showLoadingDialog(R.string.dialog_tips_modifying);

            String sourceHref = viewModel.getRelativeHref(resource.getHref());
            String originName = resource.getFileName();
            StringBuilder targetBuilder;
            String replacedHref;
            // Folders keep no extension; the cut point is looked up in dirHref, which is
            // sourceHref passed through substringWithOffset when it ends in '/'.
            if (resource.isFolder()) {
                String dirHref;
                if (sourceHref.endsWith("/")) {
                    dirHref = AppUtils.substringWithOffset(sourceHref, -2, 0);
                } else {
                    dirHref = sourceHref;
                }
                targetBuilder = AppUtils.newBuilder("/");
                replacedHref = sourceHref.substring(0, dirHref.lastIndexOf("/")) + AppUtils.newBuilder("/").append(CommonUtils.encodeUrlSpaces(text)).toString();
            } else {
                // The extension is everything from the last dot: renaming "report.v2.pdf" to
                // "final" keeps ".pdf", giving <parent>/final.pdf, while a name without a dot gets
                // no extension.
                String extension = originName.lastIndexOf(".") < 0 ? "" : originName.substring(originName.lastIndexOf("."));
                targetBuilder = AppUtils.newBuilder("/");
                replacedHref = sourceHref.substring(0, sourceHref.lastIndexOf("/")) + AppUtils.newBuilder("/").append(CommonUtils.encodeUrlSpaces(text)).append(extension).toString();
            }
            String targetName = targetBuilder.append(replacedHref).toString();

            viewModel.webDavApiService.renameFile(CommonUtils.encodeUrlSpaces(targetName), sourceHref)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(response -> viewModel.onRenameResponse((BaseResponse) response), new DismissLoadingConsumer(viewModel));
            // Only the first selected item is renamed.
            break;
        }
    }

    public RenameDialogListener(ShareFragment host) {
        this.host = host;
    }
}
