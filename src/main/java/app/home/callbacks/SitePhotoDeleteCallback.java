/*
 * Performs the batch delete on the site photo screen once onlyOneFlag turns true. It collects the
 * file path of each selected request and resets the flag. It then either refuses with a size-limit
 * toast, or shows the deleting dialog and calls batchDeleteFiles. SitePhotoDeleteSuccessConsumer
 * and SitePhotoDeleteErrorConsumer receive the outcome.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import java.util.ArrayList;

public class SitePhotoDeleteCallback extends Observable.OnPropertyChangedCallback {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoDeleteCallback(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The flag is reset to false in both branches. That change fires this callback again, but
        // the false value does nothing.
        if (SitePhotoClassifyDetailsActivity.getViewModelForLoadMore(activity).onlyOneFlag.get()) {
            ArrayList<String> filePaths = new ArrayList<>();
            for (ReClassifiedPersonRequest request : activity.photoAdapter.selectedRequests) {
                filePaths.add(request.getFilePath());
            }
            // 一次最多删除 2000 个文件
            if (filePaths.size() > 2000) {
                // With 2001 selected paths nothing is sent; exactly 2000 still goes to the server.
                activity.viewModel.onlyOneFlag.set(false);
                activity.viewModel.showToast(R.string.file_home_task_exceed_size_limit);
            } else {
                activity.viewModel.onlyOneFlag.set(false);
                activity.showLoadingDialogWithTips(activity.getString(com.lorvito.fileshare.R.string.deleting));
                // The same filePaths list that was sent is also given to the error consumer.
                activity.businessApi.batchDeleteFiles(filePaths)
                        .compose(activity.viewModel.bindUntilEventDestroy())
                        .subscribe(new SitePhotoDeleteSuccessConsumer(activity), new SitePhotoDeleteErrorConsumer(activity, filePaths));
            }
        }
    }
}
