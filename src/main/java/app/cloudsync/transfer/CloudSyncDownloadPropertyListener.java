package app.cloudsync.transfer;

import android.databinding.Observable;
import android.view.View;

/**
 * Follows the download list's selection count: stores it, shows the bottom window only while
 * something is selected, redraws and tells the hosting screen whether anything is selected.
 */
public class CloudSyncDownloadPropertyListener extends Observable.OnPropertyChangedCallback {
    public final TransferDownloadFragment owner;

    public CloudSyncDownloadPropertyListener(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.checkedCount = owner.adapter.selectedCount.get();
        owner.viewModel.cloudType.set(owner.checkedCount);
        owner.binding.includedTitleBar.layout.setVisibility(owner.checkedCount > 0 ? View.VISIBLE : View.GONE);
        owner.adapter.notifyDataSetChanged();
        if (owner.loadingListener != null) {
            owner.loadingListener.onSelectModeChanged(owner.checkedCount != 0);
        }
    }
}
