package callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

/**
 * Failure of one delete in a batch of the site photo details. After the base handling, only the
 * last request of the batch (index equal to count) closes the loading dialog and tells the user.
 */
public class SitePhotoDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;
    public final int index;
    public final int count;

    public SitePhotoDeleteErrorConsumer(SitePhotoClassifyDetailsActivity activity, int index, int count) {
        this.activity = activity;
        this.index = index;
        this.count = count;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index != count) {
            return;
        }
        activity.dismissLoadingDialog2();
        CommonUtils.showToast(activity.hostActivity, R.string.delete_failed);
    }
}
