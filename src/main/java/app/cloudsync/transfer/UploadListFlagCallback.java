/*
 * When retryRequested becomes true, it clears the flag and reloads the upload list with false.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

public class UploadListFlagCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncUploadFragment owner;

    public UploadListFlagCallback(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.retryRequested.get()) {
            // The flag is cleared before the reload, so the change notification from set(false)
            // fails the check and does not reload again.
            owner.viewModel.retryRequested.set(false);
            owner.loadUploadList(false);
        }
    }
}
