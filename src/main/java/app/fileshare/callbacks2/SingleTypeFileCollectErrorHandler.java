/*
 * On a failed request, runs the base NetworkErrorHandler handling, closes the loading dialog and
 * shows a failure toast chosen by collect. Items and their selection are left unchanged.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileCollectErrorHandler extends NetworkErrorHandler<Throwable> {

    public final SingleTypeFileViewModel viewModel;
    public final boolean collect;

    public SingleTypeFileCollectErrorHandler(SingleTypeFileViewModel viewModel, boolean collect) {
        this.viewModel = viewModel;
        this.collect = collect;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        // When collect is true the toast is share_file_bottom_window_collect_fail; when it is
        // false the toast is share_file_bottom_window_cancel_collect_fail.
        viewModel.showToast(viewModel.getString(collect ?
                R.string.share_file_bottom_window_collect_fail :
                R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
