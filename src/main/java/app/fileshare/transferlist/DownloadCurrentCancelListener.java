package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

/**
 * Forwards a click to onResumeKey with the task id of a DownloadTaskViewHolder row. Does nothing
 * without a listener.
 */
public class DownloadCurrentCancelListener implements View.OnClickListener {
    public final app.fileshare.transferlist.DownloadTaskViewHolder parent;
    public final TransferListChild child;

    public DownloadCurrentCancelListener(app.fileshare.transferlist.DownloadTaskViewHolder parent, TransferListChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (parent.listener != null) {
            parent.listener.onResumeKey(child.getTaskId());
        }
    }
}
