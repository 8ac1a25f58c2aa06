/*
 * Handles a failed request on the person photo details screen. The base network error handling
 * runs first, then the loading dialog is dismissed directly. Thrown errors and failed server
 * responses both end with the dismissal, so neither failure path leaves the dialog showing.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

// dismisses the loading dialog when the request fails
public class PersonPhotoCloseErrorHandler extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoCloseErrorHandler(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        activity.dismissLoadingDialogDirectly();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse data) {
        super.handlerNextCloudResponseError(data);
        activity.dismissLoadingDialogDirectly();
    }
}
