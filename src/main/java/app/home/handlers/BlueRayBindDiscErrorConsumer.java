/*
 * Error callback for a disc-binding request: HttpExceptionHandler handles the throwable first,
 * then the view model ends loading, runs dismissAll and dismissLoadingDialog, and shows the error
 * if needed.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;

import app.cloud.request.HttpExceptionHandler;

public class BlueRayBindDiscErrorConsumer extends HttpExceptionHandler {
    public final BlueRayBindDiscViewModel model;

    public BlueRayBindDiscErrorConsumer(BlueRayBindDiscViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.finishLoading();
        model.dismissAll();
        model.dismissLoadingDialog();
        model.showThrowableIfNeed();
    }
}
