/*
 * Click handler for a failed backup row: when the holder has a listener, it casts it to
 * AlbumBackupTransferActivity.ChildCallback and asks the activity, through the static resumeTask,
 * to resume the row's task by its id.
 */
package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

/**
 * Click on a backup transfer item; hands its task to the activity
 */

public class BackupTransferActionListener implements View.OnClickListener {

    public final TransferListChild item;
    public final BackupFailedViewHolder binder;

    public BackupTransferActionListener(BackupFailedViewHolder binder, TransferListChild item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing.
        if (binder.listener != null) {
            int taskId = item.getTaskId();
            AlbumBackupTransferActivity.resumeTask(((AlbumBackupTransferActivity.ChildCallback) binder.listener).activity, taskId);
        }
    }
}
