package app.search.bind;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Copy error handler for the search screen. position is taken from the shared finished count when
 * the error arrives; only the request that finishes last (position equals targetPosition) touches
 * the UI.
 */
public class CopyErrorDismissConsumer extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int[] finished;
    public int position;
    public final int targetPosition;

    public CopyErrorDismissConsumer(SearchViewModel viewModel, int[] finished, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.finished = finished;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        position = ++finished[0];
        super.accept(throwable);
        // The loading dialog closes on any error once the position matches.
        if (position == targetPosition) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException exception) {
        super.handlerNextCloudException(exception);
        // Code 507 gets no copy-error toast. The base handler has already run for every code.
        if (exception.getCode() != 507 && position == targetPosition) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
