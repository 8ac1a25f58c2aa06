/*
 * Asks a CloudSyncTransferCurrentViewHolder's callback to stop a session. It passes the download
 * task id for type 0 items and, for all other types, the task id converted with String.valueOf.
 * Without a callback the tap is ignored.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferFinishedDeleteClickListener implements View.OnClickListener {
    public final CloudSyncTransferCurrentViewHolder adapter;
    public final TransferListChild child;

    public TransferFinishedDeleteClickListener(CloudSyncTransferCurrentViewHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.callback) {
            adapter.callback.onStopSession(child.getType()==0 ? child.getDownloadTasksId() : String.valueOf(child.getTaskId()));
        }
    }

}
