/*
 * Routes a retry tap on a CloudSyncTransferCurrentViewHolder row to its callback. A type 0 item
 * cancels the session by download task id and returns, while any other item calls onStopItem with
 * its task id. A null callback makes the tap a no-op.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferFinishedRetryClickListener implements View.OnClickListener {
    public final CloudSyncTransferCurrentViewHolder adapter;
    public final TransferListChild child;

    public TransferFinishedRetryClickListener(CloudSyncTransferCurrentViewHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.callback) {
            if (child.getType() == 0) {
                adapter.callback.onCancelSession(child.getDownloadTasksId());
                return;
            }
            adapter.callback.onStopItem(child.getTaskId());
        }
    }

}
