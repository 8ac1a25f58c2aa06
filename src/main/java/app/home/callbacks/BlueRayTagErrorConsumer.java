/*
 * Error callback for the cover-tag request. The base HttpExceptionHandler processes the throwable
 * first, then the loading dialog is closed through the activity's view model accessor.
 */
package app.home.callbacks;

import com.lorvito.home.view.BlueRaySelectTagActivity;

import app.cloud.request.HttpExceptionHandler;

public class BlueRayTagErrorConsumer extends HttpExceptionHandler {
    public final BlueRaySelectTagActivity activity;

    public BlueRayTagErrorConsumer(BlueRaySelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        BlueRaySelectTagActivity.getViewModelForTagError(activity).dismissLoadingDialog();
    }
}
