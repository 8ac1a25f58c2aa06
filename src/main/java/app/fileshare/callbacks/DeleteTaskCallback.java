/*
 * Property-change callback that acts only while firstOptionChecked is true. It deletes one
 * download task whose id comes from firstOptionState, then rebuilds the list and hides the header.
 */
package app.fileshare.callbacks;


import android.databinding.Observable;
import android.view.View;

import com.lorvito.updownload.UpDownloadManager;


public class DeleteTaskCallback extends Observable.OnPropertyChangedCallback {

    public final FileDownloadFragment owner;

    public DeleteTaskCallback(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.firstOptionChecked.get()) {
            int id = owner.viewModel.firstOptionState.get();
            UpDownloadManager.getInstance().deleteDownloadTask(id);
            // The provider is emptied and refilled by reloadTasks before the adapter is notified,
            // so the list redraws once with the new contents. The flag is cleared last, so each
            // set to true is handled once.
            owner.transferAdapter.dataProvider.clear();
            owner.reloadTasks();
            owner.transferAdapter.notifyDataSetChanged();
            owner.binding.headerBinding.layout.setVisibility(View.GONE);
            owner.viewModel.firstOptionChecked.set(false);
        }
    }
}
