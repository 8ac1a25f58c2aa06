/*
 * Handles a failed move request that belongs to a batch of count requests. Only the handler whose
 * position equals count reacts: it dismisses the loading dialog and, for NextCloud errors other
 * than 507, shows the file_copy_error toast. Every handler in the batch still runs the base error
 * handling.
 */
package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileMoveCompletionHandler extends NetworkErrorHandler {
    
    public final FileSecondDirsViewModel viewModel;
    public final int position;
    public final int count;
    
    public FileMoveCompletionHandler(FileSecondDirsViewModel viewModel, int position, int size) {
        this.viewModel = viewModel;
        this.position = position;
        count = size;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // With count 3, the handlers at positions below 3 stay silent and only position 3
        // dismisses the dialog.
        if (position == count) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // 空间不足(507)时不再提示
        if (e.getCode() != 507) {
            if (position == count) { // 错误的吐司提示
                viewModel.showToast(R.string.file_copy_error);
            }
        }
    }
}
