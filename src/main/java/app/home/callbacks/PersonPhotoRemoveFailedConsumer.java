/*
 * Handles a failed remove on the person photo screen. The base handler sees every error, and only
 * the instance whose index equals targetIndex closes the loading dialog and shows the remove
 * failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class PersonPhotoRemoveFailedConsumer extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public PersonPhotoRemoveFailedConsumer(PersonPhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Instances with any other index stop after the base handler.
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
            CommonUtils.showToast(activity.activity, R.string.file_remove_failed);
        }
    }
}
