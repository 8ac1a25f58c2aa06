/*
 * Handles a failed collect or uncollect request on the search screen. After the base
 * NetworkErrorHandler handling, it closes the loading dialog and shows a toast. collect picks the
 * text: the collect-failed message when true, and the cancel-collect-failed message when false.
 */
package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

public class CollectResultConsumer extends NetworkErrorHandler<Throwable> {
    public final SearchViewModel viewModel;
    public final boolean collect;

    public CollectResultConsumer(SearchViewModel viewModel, boolean isCollected) {
        this.viewModel = viewModel;
        this.collect = isCollected;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(viewModel.getString(collect ? R.string.share_file_bottom_window_collect_fail
                : R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
