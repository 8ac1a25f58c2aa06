/*
 * Reports a failed remove request on the album backup details screen. After the base network error
 * handling, and only when requestCode matches expectedCode, it closes the loading dialog obtained
 * through getViewModelForRename and shows a remove-failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class AlbumBackupRemoveErrorConsumer extends NetworkErrorHandler<Throwable>
{
    public final int requestCode;
    public final int expectedCode;
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupRemoveErrorConsumer(AlbumBackupDetailsActivity activity, int requestCode, int expectedCode)
    {
        this.activity = activity;
        this.requestCode = requestCode;
        this.expectedCode = expectedCode;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // With unequal codes, both the dialog dismissal and the toast are skipped.
        if (requestCode != expectedCode) {
            return;
        }

        AlbumBackupDetailsActivity.getViewModelForRename(activity).dismissLoadingDialog();
        CommonUtils.showToast(activity, R.string.file_remove_failed);
    }
}
