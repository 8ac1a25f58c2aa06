package app.home.callbacks;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import com.lorvito.home.view.CloudSyncTransferListActivity;

import app.fileshare.callbacks.BaseBgLoadingSureCancelDialog;

import app.cloudsync.transfer.TransferDownloadFragment;
import app.cloudsync.transfer.CloudSyncUploadFragment;

// switches the current page by its edit mode and refreshes the edit state
public class CloudSyncTransferSwitchCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncTransferListActivity activity;

    public CloudSyncTransferSwitchCallback(CloudSyncTransferListActivity activity) {
        this.activity = activity;
    }

    /**
     * Toggles the current page between edit and normal. If that page has no view model or adapter yet, it
     * returns without refreshing.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        BaseBgLoadingSureCancelDialog fragment = activity.currentFragment;
        ObservableBoolean flag;
        if (fragment instanceof CloudSyncUploadFragment) {
            if (((CloudSyncUploadFragment) fragment).getViewModel() == null || ((CloudSyncUploadFragment) fragment).adapter == null) {
                return;
            }
            flag = ((CloudSyncUploadFragment) fragment).adapter.editMode;
        } else {
            if (((TransferDownloadFragment) fragment).getViewModel() == null || ((TransferDownloadFragment) fragment).adapter == null) {
                return;
            }
            flag = ((TransferDownloadFragment) fragment).adapter.editMode;
        }
        boolean edit = flag.get();
        // When not editing it calls onUploadFinish, and when editing it calls onUploadStart.
        // Either way the edit state is refreshed with true.
        if (!edit) {
            activity.currentFragment.onUploadFinish();
            edit = true;
        } else {
            activity.currentFragment.onUploadStart();
        }
        activity.refreshEditState(edit, false);
    }
}
