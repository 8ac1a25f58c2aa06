/*
 * Success callback for an album batch delete. It closes the loading dialog, turns off selection
 * mode in the photo adapter, schedules a delayed refresh and shows the delete-success toast.
 */
package app.home.callbacks;

import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

public class AlbumDeleteSuccessConsumer implements Consumer {
    public final AlbumBackupDetailsActivity activity;

    public AlbumDeleteSuccessConsumer(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {

        // The cast throws ClassCastException if the stream emits any other type; no field of the
        // response is read afterwards.
        BatchDeleteFileResp batchDeleteFileResp = (BatchDeleteFileResp) o;

        AlbumBackupDetailsActivity.getViewModelForDismiss(activity).dismissLoadingDialog();
        activity.photoAdapter.selectionMode.set(false);
        activity.refreshAfterDelay();
        CommonUtils.showToast(activity.activity, R.string.delete_success);
    }
}
