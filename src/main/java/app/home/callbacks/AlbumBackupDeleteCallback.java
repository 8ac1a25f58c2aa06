/*
 * Batch-deletes the files behind the album backup screen's current selection when a watched
 * property changes. It acts only while the view model's wifiOnlyPending flag reads true. It
 * collects each selected request's file path, clears the flag, and then either shows a size-limit
 * toast or opens a loading dialog and calls batchDeleteFiles. The result goes to
 * AlbumDeleteSuccessConsumer, or to AlbumDeleteErrorHandler, which also receives the path list.
 */
package app.home.callbacks;

import android.databinding.Observable;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import java.util.ArrayList;

// deletes the selected files when requested
public class AlbumBackupDeleteCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupDeleteCallback(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The flag is the trigger: a notification that finds it false returns at once.
        if (AlbumBackupDetailsActivity.getViewModelForLoad(activity).wifiOnlyPending.get()) {
            ArrayList<String> paths = new ArrayList<>();
            for (ReClassifiedPersonRequest request : activity.photoAdapter.selectedRequests) {
                paths.add(request.getFilePath());
            }
            // More than 2000 paths clears the flag and only shows a toast; 2000 or fewer are
            // deleted in one request. An empty selection still sends an empty list.
            if (paths.size() > 2000) {
                activity.viewModel.wifiOnlyPending.set(false);
                activity.viewModel.showToast(R.string.file_home_task_exceed_size_limit);
            } else {
                // Both branches reset the flag first, so a later change back to true starts a new
                // delete.
                activity.viewModel.wifiOnlyPending.set(false);
                activity.viewModel
                        .showLoadingDialog(activity.getString(com.lorvito.fileshare.R.string.deleting));
                // The request is composed with the view model's bindUntilEventDestroy transformer
                // before it is subscribed.
                activity.apiService.batchDeleteFiles(paths).compose(activity.viewModel.bindUntilEventDestroy())
                        .subscribe(new AlbumDeleteSuccessConsumer(activity),
                                new AlbumDeleteErrorHandler(activity, paths));
            }
        }
    }
}
