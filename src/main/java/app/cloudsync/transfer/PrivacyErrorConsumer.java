/*
 * Error handler for one numbered attempt of a request. The base handling runs every time, and only
 * when attempt equals maxAttempts does it also dismiss the loading dialog and show the
 * privacy-error toast. For example, attempt 3 of 3 shows the toast, while attempt 1 of 3 does not.
 */
package app.cloudsync.transfer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.ui.BaseFragment;
import app.util.CommonUtils;

public class PrivacyErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final AlbumTimeLineFragment owner;
    public final int attempt;
    public final int maxAttempts;

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (attempt == maxAttempts) {
            ((AlbumTimeLineViewModel) AlbumTimeLineFragment.viewModelOf(owner)).dismissLoadingDialog();
            CommonUtils.showToast(((BaseFragment) owner).context, R.string.file_set_privacy_error);
        }
    }

    public PrivacyErrorConsumer(AlbumTimeLineFragment owner, int attempt, int maxAttempts) {
        this.owner = owner;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
    }
}
