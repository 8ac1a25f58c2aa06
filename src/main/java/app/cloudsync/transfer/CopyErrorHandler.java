/*
 * Error handler for a copy request started from AlbumTimeLineFragment. Only the handler whose
 * position equals targetPosition closes the loading dialog and shows the copy-error toast, so when
 * several handlers exist, one reacts.
 */
package app.cloudsync.transfer;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class CopyErrorHandler extends NetworkErrorHandler {
    public final AlbumTimeLineFragment owner;
    public final int position;
    public final int targetPosition;

    public CopyErrorHandler(AlbumTimeLineFragment owner, int position, int targetPosition) {
        super();
        this.owner = owner;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (position == targetPosition) {
            ((AlbumTimeLineViewModel) AlbumTimeLineFragment.viewModelForCopy(owner)).dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // A 507 code or a non-matching position leaves only the base handler's reaction, with no
        // toast from here.
        if (e.getCode() == 507 || position != targetPosition) {
            return;
        }
        CommonUtils.showToast(AlbumTimeLineFragment.getActivityContext(owner), R.string.file_copy_error);
    }
}
