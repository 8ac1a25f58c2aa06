/*
 * Leaves selection mode on the transfer list screen, or closes the screen. The current fragment is
 * treated as the upload fragment if it is one, and as the download fragment otherwise. The
 * activity is finished when that fragment has no view model or its flag (syncEnabled or
 * autoDownloadEnabled) is false. Otherwise the upload fragment refreshes its groups or the
 * download fragment exits edit mode, and selection mode is then turned off with
 * applySelectionMode(false, false).
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.view.FileTransferListActivity;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;

public class FileTransferListStateCallback extends Observable.OnPropertyChangedCallback {
    public final FileTransferListActivity activity;

    public FileTransferListStateCallback(FileTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (activity.currentFragment instanceof TransferListUploadFragment) {
            if (((TransferListUploadFragment) activity.currentFragment).getViewModel() == null) {
                // Each finish path returns at once, so applySelectionMode is never reached after
                // the activity is finished.
                activity.finish();
                return;
            }
            boolean isSelectMode = ((TransferListUploadFragment) activity.currentFragment).getViewModel().syncEnabled.get();
            boolean hasSelected = ((TransferListUploadFragment) activity.currentFragment).getViewModel().syncFlag.get();
            if (!isSelectMode) {
                activity.finish();
                return;
            }
            ((TransferListUploadFragment) activity.currentFragment).refreshGroups();
        } else {
            if (((FileDownloadFragment) activity.currentFragment).getViewModel() == null) {
                activity.finish();
                return;
            }
            boolean isSelectMode = ((FileDownloadFragment) activity.currentFragment).getViewModel().autoDownloadEnabled.get();
            boolean hasSelected = ((FileDownloadFragment) activity.currentFragment).getViewModel().mobileDataAllowed.get();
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
