/*
 * Error callback for requests on the person photo details screen. The base NetworkErrorHandler
 * processes the throwable first, then the activity closes its loading dialog through
 * dismissLoadingDialogDirectly.
 */
package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class PersonPhotoErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoErrorConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        activity.dismissLoadingDialogDirectly();
    }
}
