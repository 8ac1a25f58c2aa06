package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

/**
 * Click on the delete button of a completed backup item; asks for confirmation first
 */

public class BackupFinishedDeleteListener implements View.OnClickListener {

    public final TransferListChild item;
    public final BackupFinishedItemBinder binder;

    public BackupFinishedDeleteListener(BackupFinishedItemBinder binder, TransferListChild item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (binder.callback != null) {
            // The task id is read when the button is clicked, so it belongs to the item bound when
            // this listener was created.
            int taskId = item.getTaskId();
            // This cast assumes the binder's callback is an
            // AlbumBackupTransferActivity.ChildCallback. Any other ChildViewCallback throws
            // ClassCastException here.
            AlbumBackupTransferActivity.ChildCallback callback = (AlbumBackupTransferActivity.ChildCallback) binder.callback;
            ((AlbumBackupTransferViewModel) callback.activity.viewModel).optionOneProgress.set(taskId);
            // optionOneProgress (the task id) is set before showDialog, so the id is already in place when the dialog
            // appears.
            AlbumBackupTransferActivity activity = callback.activity;
            ((AlbumBackupTransferViewModel) activity.viewModel)
                    .showDialog(activity.getString(R.string.tips), callback.activity.getString(R.string.file_delete_tip),
                    callback.activity.getString(R.string.sure), callback.activity.getString(R.string.cancel), 1);
        }
    }
}
