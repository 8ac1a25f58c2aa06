package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;

public class BackupItemClickListener implements View.OnClickListener {
    public final UploadBackupViewHolder parent;
    public final TransferListChild child;

    public BackupItemClickListener(UploadBackupViewHolder parent, TransferListChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (parent.listener != null) {
            // Passes true only when the child's name starts with the
            // fileshare_file_auto_backup_wechat string. A null name passes false.
            String name = child.getName();
            parent.listener.onSelectModeChanged(name != null && name.startsWith(parent.context.getString(R.string.fileshare_file_auto_backup_wechat)));
        }
    }
}
