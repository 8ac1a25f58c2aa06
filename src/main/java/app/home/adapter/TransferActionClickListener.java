/*
 * Handles a tap on the progress bar of a transfer row. For a type 0 item it asks the holder's
 * listener to delete the session by download task id; for any other type it asks it to start the
 * item by task id. Without a listener the tap does nothing.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferActionClickListener implements View.OnClickListener {
    public final TransferListHolder adapter;
    public final TransferListChild child;

    public TransferActionClickListener(TransferListHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.listener) {
            // Type 0 rows are the ones TransferListHolder binds as downloads.
            if (child.getType() == 0) {
                adapter.listener.onDeleteSession(child.getDownloadTasksId());
                return;
            }
            adapter.listener.onStartItem(child.getTaskId());
        }
    }

}
