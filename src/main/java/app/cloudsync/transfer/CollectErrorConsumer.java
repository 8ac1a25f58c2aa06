/*
 * Handles a failed collect or cancel-collect request on the album timeline: runs the inherited
 * error handling, closes the loading dialog and shows a failure toast.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import com.lorvito.home.R;

public class CollectErrorConsumer extends NetworkErrorHandler<Throwable>
{
    public final AlbumTimeLineFragment fragment;
    public final boolean isCollect;

    public CollectErrorConsumer(AlbumTimeLineFragment fragment, boolean isCollect) {
        this.fragment = fragment;
        this.isCollect = isCollect;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        AlbumTimeLineFragment.getCollectViewModel(fragment).dismissLoadingDialog();
        // isCollect chooses the message: true gives the collect failure text, false the cancel
        // failure text.
        CommonUtils.showTextToast(fragment.context, isCollect ? fragment.getString(R.string.share_file_bottom_window_collect_fail)
                : fragment.getString(R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
