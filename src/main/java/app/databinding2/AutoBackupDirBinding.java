/*
 * Declares the data-binding holder for one backup-directory row. It keeps the directory path text
 * view and two bindable variables: an item-click listener and the backup directory entry. A
 * subclass is expected to read these variables when it binds.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Barrier;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class AutoBackupDirBinding extends ViewDataBinding {
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listItemHandler;
    @Bindable
    public CloudSyncAutoBackup.BackupDirsBean backupDir;
    @NonNull
    public final TextView dirPath;

    /**
     * The barrier and chevron views are accepted but not kept. Only dirPath is stored, after the
     * superclass receives the binding component, root and local field count.
     */
    public AutoBackupDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier androidIdBaseLine1, TextView chevron, TextView dirPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dirPath = dirPath;
    }
}
