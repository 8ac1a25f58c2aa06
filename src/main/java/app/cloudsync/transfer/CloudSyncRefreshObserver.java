package app.cloudsync.transfer;

import android.databinding.Observable;

/**
 * Retry on the download list: the view model raises loadingVisible, this clears it and reloads the
 * task list with the full loading view.
 */
public class CloudSyncRefreshObserver extends Observable.OnPropertyChangedCallback {
    public final TransferDownloadFragment owner;

    public CloudSyncRefreshObserver(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Cleared before reloading, so the notification from set(false) does not reload again.
        if (owner.viewModel.loadingVisible.get()) {
            owner.viewModel.loadingVisible.set(false);
            owner.loadTasks(false);
        }
    }
}
