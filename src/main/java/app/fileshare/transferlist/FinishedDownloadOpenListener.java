/*
 * Tap handler for the restart button of a finished row: it passes the row's task id to the
 * binder's callback as onPauseAt, and does nothing when the callback is null.
 */
package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

/**
 * Click on the open button of a finished transfer item
 */
public class FinishedDownloadOpenListener implements View.OnClickListener {

    public final TransferListChild item;
    public final DownloadFinishedItemBinder binder;

    public FinishedDownloadOpenListener(DownloadFinishedItemBinder binder, TransferListChild item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (binder.callback != null) {
            binder.callback.onPauseAt(item.getTaskId());
        }
    }
}
