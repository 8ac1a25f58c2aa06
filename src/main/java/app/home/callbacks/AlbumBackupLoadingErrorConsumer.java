/*
 * Error consumer for a loading request on the album backup details screen that reacts only when
 * requestCode equals expectedCode. In accept, the base handler processes the throwable first, and
 * then the loading dialog from getViewModelForLock is closed. The handlerNextCloudException
 * override adds a copy-error toast for server exception codes other than 507, gated by the same
 * code match.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class AlbumBackupLoadingErrorConsumer extends NetworkErrorHandler
{
    public final int requestCode;
    public final int expectedCode;
    public final AlbumBackupDetailsActivity activity;
    public AlbumBackupLoadingErrorConsumer(AlbumBackupDetailsActivity activity, int requestCode, int expectedCode)
    {
        this.activity = activity;
        this.requestCode = requestCode;
        this.expectedCode = expectedCode;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // When the codes differ, only the base handling runs and the loading dialog is left open.
        if (requestCode != expectedCode) {
            return;
        }
        AlbumBackupDetailsActivity.getViewModelForLock(activity)
                .dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudException(NextCloudException nextCloudException) {
        // Base handling runs first, so its own reaction to the exception comes before the toast
        // check below.
        super.handlerNextCloudException(nextCloudException);

        int code = nextCloudException.getCode();
        // 507 (insufficient storage) gets no copy error toast
        if (code != 507 && requestCode == expectedCode) {
            CommonUtils.showToast(activity, R.string.file_copy_error);
        }
    }
}
