/*
 * Restarts a failed transfer when a row's restart button is tapped, by sending the item's id to
 * the callback of the row that owns the button.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferTaskClickListener implements View.OnClickListener {

    public final CloudSyncTransferFailedViewHolder owner;
    public final TransferListChild child;

    public TransferTaskClickListener(CloudSyncTransferFailedViewHolder owner, TransferListChild child) {
        this.owner = owner;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            // The callback is read at click time; when it is null, nothing happens. A download
            // (type 0) passes its download task id as is, and any other type passes the numeric
            // task id as a string.
            if (child.getType() == 0) {//下载
                owner.callback.onStartSession(child.getDownloadTasksId());
            } else {//上传
                owner.callback.onStartSession(String.valueOf(child.getTaskId()));
            }
        }
    }
}
