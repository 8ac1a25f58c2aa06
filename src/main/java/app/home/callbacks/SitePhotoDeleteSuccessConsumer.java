/*
 * Finishes a successful batch delete on the site photo details screen. It closes the loading
 * dialog, turns off the adapter's selection mode, reloads the data with loadData(true, false) and
 * shows a delete-success toast.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

public class SitePhotoDeleteSuccessConsumer implements Consumer<BatchDeleteFileResp> {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoDeleteSuccessConsumer(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BatchDeleteFileResp o) throws Exception {
        // The dialog is closed and selection mode is cleared before the list reload starts.
        activity.dismissLoadingDialogDirectly();
        activity.photoAdapter.selectionMode.set(false);
        activity.loadData(true, false);
        CommonUtils.showToast(activity, R.string.delete_success);
    }
}
