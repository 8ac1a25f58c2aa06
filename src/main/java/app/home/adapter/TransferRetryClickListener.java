/*
 * Handles a tap on the status icon of a transfer row. A type 0 item asks the holder's listener to
 * cancel the session by download task id, and any other item asks it to stop by task id. Without a
 * listener the tap does nothing.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferRetryClickListener implements View.OnClickListener {
    public final TransferListHolder adapter;
    public final TransferListChild child;

    public TransferRetryClickListener(TransferListHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.listener) {
            if (child.getType() == 0) {
                adapter.listener.onCancelSession(child.getDownloadTasksId());
                return;
            }
            adapter.listener.onStopItem(child.getTaskId());
        }
    }

}
