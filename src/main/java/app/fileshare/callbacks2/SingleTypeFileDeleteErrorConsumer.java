/*
 * Error callback for one delete request in a numbered batch on the single-type file list: every
 * failure goes through base network handling, and only the instance whose index equals total
 * closes the loading dialog and shows the delete-failed toast.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileDeleteErrorConsumer(SingleTypeFileViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == total) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
