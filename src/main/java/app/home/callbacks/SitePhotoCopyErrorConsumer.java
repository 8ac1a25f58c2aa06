package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

/**
 * There is one instance per failed item in a copy batch; index counts the answers so far. Only the
 * one whose index equals targetIndex (the last answer) closes the dialog or shows a toast.
 */
public class SitePhotoCopyErrorConsumer extends NetworkErrorHandler {

    public final SitePhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public SitePhotoCopyErrorConsumer(SitePhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Object response) throws Exception {
        // A non-Throwable argument throws ClassCastException before the index check.
        super.accept((Throwable) response);
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // Code 507 gets no copy-error toast. Only the handling in super applies.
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
