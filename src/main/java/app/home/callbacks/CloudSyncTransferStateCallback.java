/*
 * On a property change, leaves edit mode on the transfer list's current page or finishes the
 * activity. The current fragment is handled as an upload fragment if it is one, and as a download
 * fragment otherwise. For either type, a missing view model, a missing adapter or an adapter not
 * in edit mode closes the screen. Otherwise, if the adapter has at least one group, edit mode is
 * exited and a counter on the view model is reset to 0, and the edit state is then refreshed.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.CloudSyncTransferListActivity;

import app.fileshare.callbacks.BaseBgLoadingSureCancelDialog;

import app.cloudsync.transfer.TransferDownloadFragment;
import app.cloudsync.transfer.CloudSyncUploadFragment;

// leaves edit mode of the current page, or closes the screen when it is not in edit mode
public class CloudSyncTransferStateCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncTransferListActivity activity;

    public CloudSyncTransferStateCallback(CloudSyncTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        BaseBgLoadingSureCancelDialog currentFragment = activity.currentFragment;

        if (currentFragment instanceof CloudSyncUploadFragment) {
            if (((CloudSyncUploadFragment) currentFragment).getViewModel() == null) {
                activity.finish();
                return;
            }

            // The adapter null check comes first so that editMode is never read on a null adapter.
            // Each finish is followed by return, which skips the refresh at the end.
            if (((CloudSyncUploadFragment) currentFragment).adapter == null || !((CloudSyncUploadFragment) currentFragment).adapter.editMode.get()) {
                activity.finish();
                return;
            }

            CloudSyncUploadFragment fragment = (CloudSyncUploadFragment) activity.currentFragment;
            // With zero groups the adapter stays in edit mode, yet the refresh below still runs
            // with false.
            if (fragment.adapter != null && fragment.adapter.dataProvider.getGroupCount() != 0) {
                fragment.adapter.exitEditMode();
                // The upload page resets pendingCount, while the download branch resets cloudType.
                fragment.viewModel.pendingCount.set(0);
            }
        } else {
            // This branch casts anything that is not an upload fragment to
            // TransferDownloadFragment, and that cast throws ClassCastException for any other
            // type.
            if (((TransferDownloadFragment) currentFragment).getViewModel() == null) {
                activity.finish();
                return;
            }

            if (((TransferDownloadFragment) currentFragment).adapter == null || !((TransferDownloadFragment) currentFragment).adapter.editMode.get()) {
                activity.finish();
                return;
            }

            TransferDownloadFragment fragment = (TransferDownloadFragment) activity.currentFragment;
            if (fragment.adapter != null && fragment.adapter.dataProvider.getGroupCount() != 0) {
                fragment.adapter.exitEditMode();
                fragment.viewModel.cloudType.set(0);
            }
        }
        // Reached only when the current page was in edit mode.
        activity.refreshEditState(false, false);
    }
}
