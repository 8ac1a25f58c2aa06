/*
 * Handles a failed request in a batch of remove requests from the album timeline. Each request has
 * its own instance, carrying its index and the batch's last index.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import com.lorvito.home.R;

public class RemoveErrorConsumer extends NetworkErrorHandler<Throwable>
{
    public final AlbumTimeLineFragment fragment;
    public final int index;
    public final int lastIndex;

    public RemoveErrorConsumer(AlbumTimeLineFragment fragment, int index, int lastIndex) {
        this.fragment = fragment;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The inherited handling runs for every request in the batch; only the dialog and toast
        // are limited.
        super.accept(throwable);

        // only the last request of the batch reports the error
        if (index == lastIndex) {
            AlbumTimeLineFragment.getRemoveErrorViewModel(fragment).dismissLoadingDialog();
            CommonUtils.showToast(fragment.context, R.string.file_remove_error);
        }
    }
}
