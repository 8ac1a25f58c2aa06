package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

/**
 * Forwards a click on the progress control to onRetryAt (which pauses the running task) with the child's task id. Does nothing
 * without a listener.
 */
public class DownloadCurrentStartListener implements View.OnClickListener {
    public final DownloadCurrentViewHolder parent;
    public final TransferListChild child;

    public DownloadCurrentStartListener(DownloadCurrentViewHolder parent, TransferListChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (parent.listener != null) {
            parent.listener.onRetryAt(child.getTaskId());
        }
    }
}
