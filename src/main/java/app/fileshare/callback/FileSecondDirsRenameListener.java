/*
 * Renames the one selected item on the second-level folder screen after the rename dialog is
 * confirmed. It requires exactly one selected item, builds a target path that replaces only the
 * last segment of the item's relative path, and sends both paths to the WebDAV service's
 * renameResource. The response goes to the view model's onRenameResponse and errors go to
 * FileSecondDirsErrorHandler2.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.fileshare.callbacks2.FileSecondDirsErrorHandler2;
import app.util.CommonUtils;
import app.utils.AppUtils;

public class FileSecondDirsRenameListener implements UpdateSingleTextDialog.TextCallback {
    public final FileSecondDirsActivity activity;

    public FileSecondDirsRenameListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String newName) {
        FileSecondDirsViewModel viewModel = activity.viewModel;
        // No selection shows a toast and sends no request.
        if (viewModel.countSelected() == 0) {
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            return;
        }

        // After the zero check, this passes only for exactly one selected item; two or more fall
        // to the single-file toast.
        if (1 >= viewModel.countSelected()) {
            // The loop stops at the first selected item, which is the only one here.
            for (FilesResource filesResource : viewModel.items) {
                if (!filesResource.isSelected()) {
                    continue;
                }
                // The loading dialog is shown before the path is built and the request is sent.
                viewModel.showLoadingDialog(R.string.dialog_tips_modifying);
                String path = viewModel.toRelativeHref(filesResource.getHref());
                // 文件夹和文件需要分类处理
                String fileName = filesResource.getFileName();
                String targetPath;
                // For files, the old extension is kept: "a.tar.gz" keeps ".gz", and a name with no
                // dot, such as "README", gets no suffix.
                if (!filesResource.isFolder()) {
                    int dotIndex = fileName.lastIndexOf(".");
                    String postfix = "";
                    if (dotIndex >= 0) {
                        postfix = fileName.substring(fileName.lastIndexOf("."));
                    }
                    // path must contain a "/", otherwise index is -1 and the substring below
                    // throws.
                    int index = path.lastIndexOf("/");
                    String targetSegNew = AppUtils.newBuilder("/").append(CommonUtils.encodeUrlSpaces(newName))
                            .append(postfix).toString();
                    // 只替换最后一段路径
                    targetPath = AppUtils.newBuilder("/").append(path.substring(0, index)).append(targetSegNew)
                            .toString();
                } else {
                    // For folders, no extension is kept, and the position of the last "/" is taken
                    // after a trailing "/" is removed.
                    String trimmedPath = path;
                    if (path.endsWith("/")) {
                        trimmedPath = AppUtils.substringWithOffset(path, -2, 0);
                    }

                    // 以/分隔
                    int index = trimmedPath.lastIndexOf("/");
                    String targetSegNew = AppUtils.newBuilder("/").append(CommonUtils.encodeUrlSpaces(newName))
                            .toString();
                    // 只替换最后一段路径
                    targetPath = AppUtils.newBuilder("/").append(path.substring(0, index)).append(targetSegNew)
                            .toString();
                }

                // The new name's spaces are encoded when the segment is built, and the whole
                // target path is encoded again. The target is the first argument and the original
                // relative path the second. The stream is composed with bindUntilEventDestroy.
                viewModel.webDavService.renameResource(
                                CommonUtils.encodeUrlSpaces(targetPath), path)
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(baseResponse -> {
                                    viewModel.onRenameResponse((BaseResponse) baseResponse);
                                },
                                new FileSecondDirsErrorHandler2(viewModel));
                // Only one rename request is sent per confirmation.
                break;
            }

        } else {
            viewModel.showToast(viewModel.getString(R.string.please_select_single_file));
        }
    }

    /**
     * Cancelling the dialog does nothing.
     */
    @Override
    public void onCancel() {
    }
}
