/*
 * Binds one file row in a list. A FilesResource supplies the title, the time-and-size text, the
 * thumbnail URL, the selection radio icon, the folder arrow and the backup status. Three listener
 * objects forward clicks and long clicks to handler fields set through the setters. Setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock and rewrites only the views whose masks
 * match. The constructor ends with invalidateAll, so the first pass attaches the listeners and
 * fills every view.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import app.binding3.AppUtils;

public class FilesItemBinding3 extends FilesItemBinding2 implements app.binding.callback.IndexedLongClickListener.LongClickCallback, app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Long-click entry for the listener created with id 2. The index argument is ignored, and the
     * result comes from itemLongClickHandler, which setMoreListener sets. With no handler it
     * returns false; otherwise the handler's own result is returned unchanged.
     */
    @Override
    public final boolean onLongClicked(int index, android.view.View callbackArg_0) {
        // Reads the bound resource at the moment of the press, so the handler gets whatever
        // setFilesResource last stored, possibly null.
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = FilesItemBinding3.this.filesResource;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener localItemCheckHandler = itemLongClickHandler;
        boolean itemCheckHandlerJavaLangObjectNull = false;

        boolean itemCheckHandler1 = false;
        itemCheckHandlerJavaLangObjectNull = (localItemCheckHandler) != (null);
        if (itemCheckHandlerJavaLangObjectNull) {
            boolean  resultItemCheckHandlerOnItemLongClickCallbackArg0CallbackArg1CallbackArg_0Filess = false;
            resultItemCheckHandlerOnItemLongClickCallbackArg0CallbackArg1CallbackArg_0Filess = localItemCheckHandler.onItemLongClick(callbackArg_0, filesResource);
            itemCheckHandler1 = resultItemCheckHandlerOnItemLongClickCallbackArg0CallbackArg1CallbackArg_0Filess;
        }
        return itemCheckHandler1;
    }

    /**
     * Slot 0 of the mapped views, assigned in the constructor; full invalidation gives it the row
     * click and long-click listeners.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * The three listener objects are created once in the constructor with ids 2, 1 and 3 and never
     * replaced, so executeBindings attaches them only under the invalidateAll bit.
     */
    @Nullable
    public final android.view.View.OnLongClickListener itemLongClickListener;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener moreClickListener;

    /**
     * Click dispatch for the ids given to the two IndexedClickListener instances. Id 1 is the row
     * listener and goes to itemClickHandler (set by setListener); id 3 is the moreIcon listener
     * and goes to itemCheckHandler (set by setChildListener). Each branch passes the clicked view
     * and the current resource, and drops the click when its handler is null; any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = super.filesResource;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener localItemClickHandlerMoreClick = itemCheckHandler;

                if ((localItemClickHandlerMoreClick != null)) {
                    localItemClickHandlerMoreClick.onItemChildClick(callbackArg_0, filesResource);
                }
                break;
            }
            case 1: {
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = super.filesResource;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener localItemLongClickHandlerItemClick = itemClickHandler;

                if ((localItemLongClickHandlerItemClick != null)) {
                    localItemLongClickHandlerItemClick.onItemClick(callbackArg_0, filesResource);
                }
                break;
            }
        }
    }

    /**
     * Maps the inflated tree into nine slots: 0 for the root layout and 1 to 8 for the item views.
     * It passes null for the include and id tables, then hands the array to the private
     * constructor.
     */
    public FilesItemBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private FilesItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count, matching the single registration slot 0 that
        // setFilesResource uses for the resource.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4], (android.view.View) bindings[6]);
        // Clearing each view's tag removes the markers data binding used while mapping; setRootTag
        // then links the root back to this binding.
        this.iconView.setTag(null);
        this.divider.setTag(null);
        this.thumbView.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // listeners
        itemLongClickListener = new app.binding.callback.IndexedLongClickListener(this, 2);
        itemClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        moreClickListener = new app.binding.callback.IndexedClickListener(this, 3);

        // The field initializer runs after super(...) returns, so this call replaces its all-ones
        // value with the single 0x100 bit. Every view mask in executeBindings includes 0x100, so
        // the first pass runs all branches.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending per-field bits are dropped; 0x100 alone covers every
     * view branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the listener-only bits 0x2, 0x4 and 0x8 that change
     * no views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and casts the value, so a value of the wrong type throws
     * ClassCastException here. Ids 58 and 61 are matched as literals and are the same ids the
     * matching setters pass to notifyPropertyChanged. Unknown ids store nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setFilesResource((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (61 == variableId) {
            setMoreListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId 0 is the slot registered by setFilesResource, so only changes to the resource's
     * properties arrive here; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = (com.lorvito.basebusinesslogic.api.model.FilesResource) object;
                return onChangeFilesResource(fieldId);
            }
        }
        return false;
    }

    // 0 is BR._all; 29, 31, 96 and 80 are fileIcon, fileName, timeAndSize and selected
    public final boolean onChangeFilesResource(int fieldId) {
        // Each known id ORs one bit and returns true, which makes the framework schedule a rebind.
        // For example, fieldId 31 sets 0x20, and in the next pass only the 0x121 mask matches, so
        // only titleText is refreshed. Any other id returns false and leaves the flags alone.
        // Folder, backup and backing-up state are therefore re-read only on id 0 or a new
        // resource.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 80) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Registers the new resource in observable slot 0 before storing it, so its later property
     * changes reach onFieldChange. Bit 0x1 then makes the next pass re-read every value derived
     * from the resource.
     */
    public void setFilesResource(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource FilesResource) {
        updateRegistration(0, FilesResource);
        this.filesResource = FilesResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Stores the handler that click id 3 reads. Bit 0x2 matches no view mask in executeBindings,
     * so the pass it triggers changes no views.
     */
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ItemClickHandler) {
        this.itemCheckHandler = ItemClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    /**
     * Stores the handler that row click id 1 reads; bit 0x8, like 0x2, triggers no view work.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener ItemLongClickHandler) {
        this.itemClickHandler = ItemLongClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores itemLongClickHandler, which onLongClicked calls for long presses on the row; bit 0x4
     * triggers no view work.
     */
    public void setMoreListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener ItemCheckHandler) {
        this.itemLongClickHandler = ItemCheckHandler;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Bits are copied and cleared under the lock, so bits set while this pass runs stay for the
     * next pass. Each view write is guarded by a mask that joins its field bit with 0x1 (whole
     * resource) and 0x100 (invalidateAll); for example, 0x121 = 0x100 | 0x20 | 0x1 for the file
     * name.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every lookup in this pass uses the same object.
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = FilesItemBinding3.this.filesResource;
        java.lang.String filesResourceFileName;
        java.lang.String filesResourceTimeAndSize;
        boolean filesResourceIsHasBackup;
        Drawable checkIconDrawable;
        java.lang.String filesResourceFileIcon;
        int backupIconVisibility;
        int arrowIconVisibility;
        boolean filesResourceIsBackuping = false;

        // 0x1f1 is the union of every resource-related mask (0x100, 0x80, 0x40, 0x20, 0x10, 0x1).
        // When none of these bits is set, only listener bits changed, and the defaults in the else
        // branch reach no view write below.
        if (((dirtyFlags & 0x1f1L) != 0)) {
            // Each getter runs only when its own mask matches and the resource is non-null. A null
            // resource yields null, which clears the text when the same mask triggers the write.
            filesResourceFileName = ((dirtyFlags & 0x121L) != 0 && filesResource != null) ? filesResource.getFileName() : null;
            filesResourceTimeAndSize = ((dirtyFlags & 0x141L) != 0 && filesResource != null) ? filesResource.getTimeAndSize() : null;
            // Folder and backup state have no per-field bit, so they are recomputed only for
            // 0x101: a new or wholly changed resource, or invalidateAll. A null resource counts as
            // neither a folder nor backed up.
            if (((dirtyFlags & 0x101L) != 0)) {
                boolean filesResourceIsFolder;
                if ((filesResource) != (null)) {
                    filesResourceIsFolder = filesResource.isFolder();
                    filesResourceIsHasBackup = filesResource.isHasBackup();
                } else {
                    filesResourceIsFolder = false;
                    filesResourceIsHasBackup = false;
                }
                dirtyFlags |= filesResourceIsFolder ? 0x40000L : 0x20000L;
                // The no-backup case sets 0x200, which gates the backing-up lookup below. For
                // example, a null resource gives hasBackup false, so 0x200 is set and dateText
                // later shows home_cloud_sync_backup_none.
                dirtyFlags |= filesResourceIsHasBackup ? (0x400L | 0x1000L) : (0x200L | 0x800L);
                // INVISIBLE rather than GONE keeps the hidden icon's space in the layout.
                arrowIconVisibility = filesResourceIsFolder ? View.VISIBLE : View.INVISIBLE;
                backupIconVisibility = filesResourceIsHasBackup ? View.VISIBLE : View.INVISIBLE;
            } else {
                arrowIconVisibility = 0;
                backupIconVisibility = 0;
                filesResourceIsHasBackup = false;
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                // A null resource counts as not selected, which picks the normal radio drawable.
                boolean filesResourceSelected = filesResource != null && filesResource.isSelected();
                dirtyFlags |= filesResourceSelected ? 0x10000L : 0x8000L;
                // Resolves the drawable through checkIcon's own resources at bind time.
                checkIconDrawable = ViewDataBinding.getDrawableFromResource(this.checkIcon,
                        filesResourceSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            } else {
                checkIconDrawable = null;
            }
            filesResourceFileIcon = ((dirtyFlags & 0x111L) != 0 && filesResource != null) ? filesResource.getFileIcon() : null;
        } else {
            filesResourceFileName = null;
            filesResourceTimeAndSize = null;
            checkIconDrawable = null;
            filesResourceFileIcon = null;
            arrowIconVisibility = 0;
            backupIconVisibility = 0;
            filesResourceIsHasBackup = false;
        }
        // only needed when the file has no backup yet
        java.lang.String backupingText;
        // Reads the status string from dateText's resources. With a null resource,
        // filesResourceIsBackuping keeps its false default, so the none string is chosen.
        if (((dirtyFlags & 0x200L) != 0)) {
            if ((filesResource) != (null)) {
                filesResourceIsBackuping = filesResource.isBackuping();
            }
            dirtyFlags |= filesResourceIsBackuping ? 0x4000L : 0x2000L;
            backupingText = this.dateText.getResources().getString(
                    filesResourceIsBackuping ? R.string.home_cloud_sync_backuping : R.string.home_cloud_sync_backup_none);
        } else {
            backupingText = null;
        }
        // For 0x101, dateText shows one of three strings: the has-backup string when isHasBackup
        // is true, otherwise the backing-up or none string from the block above. The time-and-size
        // text goes to sizeText instead.
        java.lang.String backupText = ((dirtyFlags & 0x101L) != 0)
                ? (filesResourceIsHasBackup ? this.dateText.getResources().getString(R.string.home_cloud_sync_has_backup) : backupingText)
                : null;
        if (((dirtyFlags & 0x101L) != 0)) {
            // iconView follows the folder state and divider the backup state, both taken from the
            // same 0x101 recomputation.
            this.iconView.setVisibility(arrowIconVisibility);
            this.divider.setVisibility(backupIconVisibility);
            TextViewBindingAdapter.setText(this.dateText, backupText);
        }
        if (((dirtyFlags & 0x111L) != 0)) {
            // Hands the icon URL to AppUtils.loadImageUrl for thumbView; the URL is null when the
            // resource is null.
            AppUtils.loadImageUrl(this.thumbView, filesResourceFileIcon);
        }
        if (((dirtyFlags & 0x181L) != 0)) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
        // Only invalidateAll reattaches the listeners; because they are final and created once,
        // one attachment per invalidation is enough.
        if (((dirtyFlags & 0x100L) != 0)) {
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
            this.moreIcon.setOnClickListener(moreClickListener);
        }
        if (((dirtyFlags & 0x121L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, filesResourceFileName);
        }
        if (((dirtyFlags & 0x141L) != 0)) {
            TextViewBindingAdapter.setText(this.sizeText, filesResourceTimeAndSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filesResource
        flag 1 (0x2L): childListener
        flag 2 (0x4L): moreListener
        flag 3 (0x8L): listener
        flag 4 (0x10L): filesResource.fileIcon
        flag 5 (0x20L): filesResource.fileName
        flag 6 (0x40L): filesResource.timeAndSize
        flag 7 (0x80L): filesResource.selected
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L), flag 11 (0x800L): filesResource.hasBackup is false
        flag 10 (0x400L), flag 12 (0x1000L): filesResource.hasBackup is true
        flag 13 (0x2000L): filesResource.isBackuping is false
        flag 14 (0x4000L): filesResource.isBackuping is true
        flag 15 (0x8000L): filesResource.selected is false
        flag 16 (0x10000L): filesResource.selected is true
        flag 17 (0x20000L): filesResource.folder is false
        flag 18 (0x40000L): filesResource.folder is true
    flag mapping end*/
}
