/*
 * Handles the delete button of an UploadBackupViewHolder row by sending the bound child's queue id
 * to onOpenKey.
 */
package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;

public class UploadQueueThirdClickListener implements View.OnClickListener {
    public final UploadBackupViewHolder parent;
    public final TransferListChild child;

    public UploadQueueThirdClickListener(UploadBackupViewHolder parent, TransferListChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        // The holder's listener is read at click time, and if it is null then the tap does
        // nothing.
        if (parent.listener != null) {
            parent.listener.onOpenKey(child.getQueueId());
        }
    }
}
