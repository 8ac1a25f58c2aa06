/*
 * Handles a failed copy request on the search details screen and takes its copy-error text from
 * the fileshare module's resources. position and targetPosition are set once when the object is
 * built, and the UI reacts only when they are equal.
 */
package app.search.bind;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DetailsCopyErrorNotifyConsumer extends NetworkErrorHandler {
    public final SearchDetailsViewModel viewModel;
    public final int position;
    public final int targetPosition;

    public DetailsCopyErrorNotifyConsumer(SearchDetailsViewModel viewModel, int position, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (position == targetPosition) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException exception) {
        super.handlerNextCloudException(exception);
        // A NextCloudException with code 507 never shows the toast. For any other code, the toast
        // appears only on the instance whose position matches targetPosition.
        if (exception.getCode() != 507 && position == targetPosition) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
