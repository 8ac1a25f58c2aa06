/*
 * Puts the transfer list screen into selection mode when the watched property changes. It reads
 * the current fragment's flag: syncEnabled for the upload fragment, autoDownloadEnabled otherwise.
 * It then notifies the fragment through UploadCallback and calls applySelectionMode on the
 * activity.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.view.FileTransferListActivity;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;
import app.photo.listener.UploadCallback;

public class FileTransferListSelectionCallback extends Observable.OnPropertyChangedCallback {
    public final FileTransferListActivity activity;

    public FileTransferListSelectionCallback(FileTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        boolean isSelectMode;
        // Any fragment that is not the upload fragment is cast to FileDownloadFragment.
        if (activity.currentFragment instanceof TransferListUploadFragment) {
            // If the fragment's view model is not yet available, the call is skipped with no
            // change.
            if (((TransferListUploadFragment) activity.currentFragment).getViewModel() == null) {
                return;
            }
            isSelectMode = ((TransferListUploadFragment) activity.currentFragment).getViewModel().syncEnabled.get();
        } else {
            if (((FileDownloadFragment) activity.currentFragment).getViewModel() == null) {
                return;
            }
            isSelectMode = ((FileDownloadFragment) activity.currentFragment).getViewModel().autoDownloadEnabled.get();
        }
        // A false flag calls onUploadFinish and is then inverted, while a true flag calls
        // onUploadStart. Both branches therefore pass true to applySelectionMode.
        if (!isSelectMode) {
            ((UploadCallback) activity.currentFragment).onUploadFinish();
            isSelectMode = !isSelectMode;
        } else {
            ((UploadCallback) activity.currentFragment).onUploadStart();
        }
        activity.applySelectionMode(isSelectMode, false);
    }
}
