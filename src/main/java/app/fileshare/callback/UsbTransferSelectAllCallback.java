/*
 * Reacts to a property change on the USB transfer list by reading the current fragment's toggle,
 * calling that fragment's finish or start hook, and turning selection mode on.
 */
package app.fileshare.callback;

import app.photo.listener.UploadCallback;
import android.databinding.Observable;

import com.lorvito.fileshare.view.USBFileTransferListActivity;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;

public class UsbTransferSelectAllCallback extends Observable.OnPropertyChangedCallback {

    public final USBFileTransferListActivity activity;

    public UsbTransferSelectAllCallback(USBFileTransferListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean selectMode;
        // Any current fragment that is not a TransferListUploadFragment must be a
        // FileDownloadFragment and an UploadCallback, or the casts fail; a fragment with no view
        // model yet makes the callback return early.
        if (activity.currentFragment instanceof TransferListUploadFragment) {
            if (((TransferListUploadFragment) activity.currentFragment).getViewModel() == null) return;
            selectMode = ((TransferListUploadFragment) activity.currentFragment).getViewModel().syncEnabled.get();
        } else {
            if (((FileDownloadFragment) activity.currentFragment).getViewModel() == null) return;
            selectMode = ((FileDownloadFragment) activity.currentFragment).getViewModel().autoDownloadEnabled.get();
        }
        // A false toggle calls onUploadFinish and a true one onUploadStart; either way selectMode
        // ends true.
        if (!selectMode) {
            ((UploadCallback) activity.currentFragment).onUploadFinish();
            selectMode=true;
        } else {
            ((UploadCallback) activity.currentFragment).onUploadStart();
        }
        // Because selectMode is always true here, applySelectionMode is always called with true
        // and false.
        activity.applySelectionMode(selectMode, false);
    }
}
