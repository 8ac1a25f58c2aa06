/*
 * Handles a tap on the action icon of a transfer row by asking the holder's listener to stop the
 * session. The id is the download task id for type 0 and the numeric task id as a string
 * otherwise, so task 17 is sent as "17".
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class TransferDeleteClickListener implements View.OnClickListener {
    public final TransferListHolder adapter;
    public final TransferListChild child;

    public TransferDeleteClickListener(TransferListHolder adapter, TransferListChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.listener) {
            adapter.listener.onStopSession(child.getType()==0 ? child.getDownloadTasksId() : String.valueOf(child.getTaskId()));
        }
    }

}
