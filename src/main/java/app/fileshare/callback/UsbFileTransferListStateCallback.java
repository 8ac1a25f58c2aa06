/*
 * Leaves selection mode on the USB transfer list screen, or closes it. The current fragment is
 * treated as the upload fragment if it is one, and as the download fragment otherwise. If its view
 * model is missing, nothing happens. If its flag (syncEnabled or autoDownloadEnabled) is false,
 * the activity is finished. Otherwise the fragment refreshes its groups or exits edit mode, and
 * selection mode is turned off with applySelectionMode(false, false).
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.view.USBFileTransferListActivity;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;

public class UsbFileTransferListStateCallback extends Observable.OnPropertyChangedCallback {
    public final USBFileTransferListActivity activity;

    public UsbFileTransferListStateCallback(USBFileTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (activity.currentFragment instanceof TransferListUploadFragment) {
            // A missing view model leaves the screen open and unchanged here, unlike the
            // false-flag paths, which finish it.
            if (((TransferListUploadFragment) activity.currentFragment).getViewModel() == null) {
                return;
            }
            boolean isSelectMode = ((TransferListUploadFragment) activity.currentFragment).getViewModel().syncEnabled.get();
            if (!isSelectMode) {
                activity.finish();
                return;
            }
            ((TransferListUploadFragment) activity.currentFragment).refreshGroups();
        } else {
            if (((FileDownloadFragment) activity.currentFragment).getViewModel() == null) {
                return;
            }
            boolean isSelectMode = ((FileDownloadFragment) activity.currentFragment).getViewModel().autoDownloadEnabled.get();
            if (!isSelectMode) {
                activity.finish();
                return;
            }
            ((FileDownloadFragment) activity.currentFragment).exitEditMode();
        }
        // Reached only when the fragment had a view model and its flag was true.
        activity.applySelectionMode(false, false);
    }
}
