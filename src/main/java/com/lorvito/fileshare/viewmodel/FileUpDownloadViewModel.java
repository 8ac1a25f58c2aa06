/*
 * Holds the observable selection count, empty-list state and pending-deletion state for a file
 * list, and turns the dialog's confirm and cancel callbacks into deletion flags.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class FileUpDownloadViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableInt mSelectedCount = new ObservableInt(0);

    public final ObservableBoolean mSelectedHandler = new ObservableBoolean(false);

    public final ObservableBoolean mIsEmpty = new ObservableBoolean(false);

    public ObservableBoolean isDeleteFile = new ObservableBoolean(false);

    public ObservableInt deleteFileId = new ObservableInt(0);

    public ObservableBoolean isDeleteAll = new ObservableBoolean(false);

    @Override
    public void onCancelHandler(int fileId) {
        super.onCancelHandler(fileId);
        // Cancel clears both deletion flags, but it resets deleteFileId only when a positive id
        // comes in.
        if (fileId > 0) {
            deleteFileId.set(0);
        }
        isDeleteAll.set(false);
        isDeleteFile.set(false);
    }

    @Override
    public void onSureHandler(int fileId) {
        super.onSureHandler(fileId);
        // A positive id targets one file, so 5 sets deleteFileId to 5. An id of 0 or less means
        // delete all and leaves deleteFileId as it was.
        if (fileId > 0) {
            isDeleteAll.set(false);
            deleteFileId.set(fileId);
        } else {
            isDeleteAll.set(true);
        }
        isDeleteFile.set(true);
    }
}
