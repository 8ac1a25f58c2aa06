/*
 * Binds a list row that shows a backup directory's path and passes row clicks to an item listener.
 * setBackupDir and setListener store their value, set dirty bits 0x1 and 0x2, and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * those bits touch. One IndexedClickListener with source id 1 routes clicks on the root layout
 * back to _internalCallbackOnClick, which reads the current directory and listener when the click
 * happens.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.cloud.BR;

public class BlueRayItemBindingImpl extends AutoBackupDirBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the name and barrier views are mapped by id; slot 1 is not in this map, and the
        // constructor clears its tag as it does the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.tv_blue_ray_name, 2);
        sViewsWithIds.put(com.lorvito.home.R.id.barrier, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public BlueRayItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BlueRayItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dirPath.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it alone attaches the click listener, and since it
                // lies inside the mask 0x5 it also refreshes the path text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is backupDir. The same ids go to notifyPropertyChanged.
        if (58 == variableId) {
            setBackupDir((com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup.BackupDirsBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackupDir(@Nullable com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup.BackupDirsBean BackupDir) {
        this.backupDir = BackupDir;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.listItemHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup.BackupDirsBean backupDir = BlueRayItemBindingImpl.this.backupDir;
        java.lang.String backupDirPath = null;

        // Mask 0x5 is a new directory or a full rebind; with a null directory the path stays null
        // and the text view is given null. Example: after the first bind, setBackupDir leaves
        // flags at 0x1, so 0x1 & 0x5 refreshes the text while 0x1 & 0x4 is zero and the listener
        // is not attached again.
        if ((dirtyFlags & 0x5L) != 0 && backupDir != null) {
            // read backupDir.path
            backupDirPath = backupDir.getPath();
        }
        // A listener change (0x2) touches no view, because the click callback reads
        // listItemHandler only when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dirPath, backupDirPath);
        }
    }

    /**
     * sourceId is not checked because only one IndexedClickListener exists. With no listener set
     * the click is dropped; a null directory is passed through as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // backupDir
        com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup.BackupDirsBean backupDir = BlueRayItemBindingImpl.this.backupDir;
        // listenerHandler
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listenerHandler = listItemHandler;
        // listenerHandler != null
        boolean listenerHandlerJavaLangObjectNull = false;

        listenerHandlerJavaLangObjectNull = (listenerHandler) != (null);
        if (listenerHandlerJavaLangObjectNull) {
            // listenerHandler.onItemClick(callbackArg_0, backupDir)
            listenerHandler.onItemClick(callbackArg_0, backupDir);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L)variable backupDir
        flag 1 (0x2L)variable listener
        flag 2 (0x4L)null
    flag mapping end*/
}
