package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

/**
 * Forwards a click to onResumeKey with the task id of a DownloadCurrentViewHolder row. Does nothing
 * without a listener.
 */
public class DownloadCurrentCancelListener implements View.OnClickListener {
    public final DownloadCurrentViewHolder parent;
    public final TransferListChild child;

    public DownloadCurrentCancelListener(DownloadCurrentViewHolder parent, TransferListChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (parent.listener != null) {
            parent.listener.onResumeKey(String.valueOf(child.getTaskId()));
        }
    }
}
