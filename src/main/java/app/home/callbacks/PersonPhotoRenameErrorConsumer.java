/*
 * Handles a failed rename request on the person photo details screen by closing the loading dialog
 * and showing a modify-failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class PersonPhotoRenameErrorConsumer extends NetworkErrorHandler {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoRenameErrorConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * accept is overridden without calling super, so the base network error handling does not run
     * for this request.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        activity.dismissLoadingDialogDirectly();
        CommonUtils.showToast(activity, R.string.home_photo_details_modify_failed);
    }
}
