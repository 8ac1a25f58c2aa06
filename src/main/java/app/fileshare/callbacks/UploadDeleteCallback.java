/*
 * Observes firstOptionChecked and deletes one upload task when the flag turns true. It then
 * rebuilds the upload list through loadItems(false), hides the delete bar and resets the flag.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.updownload.UpDownloadManager;


/**
 * 删除上传任务
 */
public class UploadDeleteCallback extends Observable.OnPropertyChangedCallback {

    public final TransferListUploadFragment fragment;

    public UploadDeleteCallback(TransferListUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // Setting the flag back to false at the end fires this observer again, and this check
        // turns that second call into a no-op.
        if (fragment.viewModel.firstOptionChecked.get()) {
            // firstOptionValue holds the task id chosen before the dialog.
            int taskId = fragment.viewModel.firstOptionValue.get();
            UpDownloadManager.getInstance().deleteUploadTask(taskId);
            // The provider is cleared before loadItems so the rebuilt list does not keep the
            // deleted task's row.
            fragment.uploadAdapter.dataProvider.clear();
            fragment.loadItems(false);
            fragment.uploadAdapter.notifyDataSetChanged();
            fragment.binding.deleteBottomWindow.layout.setVisibility(View.GONE);
            fragment.viewModel.firstOptionChecked.set(false);
        }
    }
}
