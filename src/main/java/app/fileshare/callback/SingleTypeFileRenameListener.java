/*
 * Handles the rename dialog on the single-type file screen, where cancel does nothing. On confirm
 * it takes the file url with its remote prefix stripped and swaps the last path segment for the
 * encoded new name plus the old extension. It then shows a loading dialog and sends a rename
 * request through webDavApiService, composed with bindUntilEventDestroy. The response goes to
 * handleRenameResponse, and errors go to SingleTypeFileInfoErrorHandler2.
 */
package app.fileshare.callback;

import app.fileshare.callbacks2.SingleTypeFileInfoErrorHandler2;
import app.utils.AppUtils;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class SingleTypeFileRenameListener implements UpdateSingleTextDialog.TextCallback {
    public final SingleTypeFileInfoActivity activity;

    public SingleTypeFileRenameListener(SingleTypeFileInfoActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onCancel() {

    }

    @Override

    public void onConfirm(String result) {
        SingleTypeFileInfoViewModel viewModel = (SingleTypeFileInfoViewModel) activity.viewModel;
        SingleTypeFileInfoBean fileInfo = viewModel.fileInfo;
        // Without file info, no dialog is shown and no request is sent.
        if (fileInfo != null) {
            String filePath = viewModel.stripRemotePrefix(fileInfo.getFile_url());
            String name = viewModel.fileInfo.getName();
            // The suffix runs from the last dot, or is empty if the name has none. For example,
            // "docs/a/report.pdf" renamed to "new" becomes "/docs/a/" + encode("new") + ".pdf".
            String suffix = name.lastIndexOf(".") < 0 ? "" : name.substring(name.lastIndexOf("."));
            // replace the last path segment with the new name, keeping the old extension
            String newPath = "/" + filePath.substring(0, filePath.lastIndexOf("/"))
                    + "/" + AppUtils.encode(result) + suffix;
            viewModel.showLoadingDialog();
            // The new path is passed first and the old stripped path second.
            viewModel.webDavApiService.renameResource(AppUtils.encode(newPath), filePath).compose(viewModel.bindUntilEventDestroy())
                    .subscribe(response -> viewModel.handleRenameResponse((BaseResponse) response), new SingleTypeFileInfoErrorHandler2(viewModel));
        }
    }

}
