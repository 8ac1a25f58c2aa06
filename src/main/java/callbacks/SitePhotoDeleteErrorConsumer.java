package callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

/**
 * Failure of one delete in a batch of the site photo details. After the base handling, the failure
 * is counted; when it is the last of the count requests to answer, it closes the loading dialog
 * and tells the user.
 */
public class SitePhotoDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;
    public final int[] finished;
    public final boolean[] anyFailed;
    public final int count;

    public SitePhotoDeleteErrorConsumer(SitePhotoClassifyDetailsActivity activity, int[] finished, boolean[] anyFailed, int count) {
        this.activity = activity;
        this.finished = finished;
        this.anyFailed = anyFailed;
        this.count = count;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        anyFailed[0] = true;
        if (++finished[0] != count) {
            return;
        }
        activity.dismissLoadingDialogDirectly();
        CommonUtils.showToast(activity.hostActivity, R.string.delete_failed);
    }
}
