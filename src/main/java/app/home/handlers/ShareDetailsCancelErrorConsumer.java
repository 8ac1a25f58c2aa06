/*
 * Error callback for cancelling a share: NetworkErrorHandler processes the throwable first, then a
 * cancel-failed toast is shown with the text resolved through the view model's getString.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class ShareDetailsCancelErrorConsumer extends NetworkErrorHandler {
    public final ShareDetailsViewModel model;

    public ShareDetailsCancelErrorConsumer(ShareDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.showToast(model.getString(R.string.cancel_share_cancel_failed));
        throwable.getMessage();
    }
}
