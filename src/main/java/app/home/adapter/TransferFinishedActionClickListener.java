/*
 * Routes a tap to the callback of a CloudSyncTransferCurrentViewHolder. A type 0 item deletes the
 * session by download task id and returns, while any other type starts the item by its task id. A
 * null callback makes the tap do nothing.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferFinishedActionClickListener implements View.OnClickListener {
    public final CloudSyncTransferCurrentViewHolder adapter;
    public final TransferListChild child;

    public TransferFinishedActionClickListener(CloudSyncTransferCurrentViewHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.callback) {
            if (child.getType() == 0) {
                adapter.callback.onDeleteSession(child.getDownloadTasksId());
                return;
            }
            adapter.callback.onStartItem(child.getTaskId());
        }
    }

}
