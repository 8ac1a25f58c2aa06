/*
 * Error consumer for the tag selection request on BlueRaySelectTagActivity. It runs the base HTTP
 * exception handling and then closes the loading dialog held by the view model that
 * getErrorViewModel returns.
 */
package app.home.callbacks;

import com.lorvito.home.view.BlueRaySelectTagActivity;

import app.cloud.request.HttpExceptionHandler;

public class BlueRaySelectTagErrorConsumer extends HttpExceptionHandler {
    public final BlueRaySelectTagActivity activity;

    public BlueRaySelectTagErrorConsumer(BlueRaySelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        BlueRaySelectTagActivity.getErrorViewModel(activity).dismissLoadingDialog();
    }
}
