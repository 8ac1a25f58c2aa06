/*
 * Handles a failed collect or uncollect request on the person photo details screen. After the base
 * error handling, it dismisses the loading dialog and shows a failure toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class PersonPhotoCollectErrorHandler extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;
    public final boolean collected;

    public PersonPhotoCollectErrorHandler(PersonPhotoClassifyDetailsActivity activity, boolean collected) {
        this.activity = activity;
        this.collected = collected;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        activity.dismissLoadingDialogDirectly();
        // collected picks the message: true shows the collect-failure string, and false shows the
        // cancel-collect-failure string.
        CommonUtils.showToast(activity, activity.getString(
                collected ? R.string.share_file_bottom_window_collect_fail : R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
