/*
 * Error handler for a copy on the site photo screen. The base handler sees each failure. Only the
 * instance whose index equals targetIndex closes the loading dialog or, for codes other than 507,
 * shows the copy error toast.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class SitePhotoCopyFailureConsumer extends NetworkErrorHandler {

    public final SitePhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public SitePhotoCopyFailureConsumer(SitePhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Object response) throws Exception {
        // The Object overload casts to Throwable, so any other argument throws ClassCastException
        // before the base handler runs.
        super.accept((Throwable) response);
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // Code 507 returns after the base handler but before the index check, so even the target
        // instance shows no toast.
        if(e.getCode() == 507) {
            return;
        }
        if(index == targetIndex) {
            CommonUtils.showToast(activity, R.string.file_copy_error);
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
        }
    }
}
