package callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

/**
 * Failure of one copy (restore to the album) in a batch. After the base handling, only the last
 * request of the batch (taskIndex equal to count) closes the loading dialog and shows the copy
 * error.
 */
public class AlbumBackupCopyErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;
    public final int taskIndex;
    public final int count;

    public AlbumBackupCopyErrorConsumer(AlbumBackupDetailsActivity activity, int taskIndex, int count) {
        this.activity = activity;
        this.taskIndex = taskIndex;
        this.count = count;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (taskIndex != count) {
            return;
        }
        AlbumBackupDetailsActivity.getViewModelForRename(activity).dismissLoadingDialog();
        CommonUtils.showToast(activity, R.string.file_copy_error);
    }
}
