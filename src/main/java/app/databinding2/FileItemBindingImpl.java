/*
 * Binds a file list row to a FilesResource and three handler variables. The thumbnail, the
 * selection radio drawable and the two text lines are each recomputed only when their own property
 * bit, the resource bit or the full-invalidate bit is dirty. Row-click, long-click and
 * divider-click listener objects are created once in the constructor with source ids 1, 2 and 3.
 * When a view is clicked, its listener calls _internalCallbackOnClick or onLongClicked, which read
 * the current handler and resource at click time.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class FileItemBindingImpl extends FilesResourceItemBindingBase implements IndexedClickListener.ClickCallback, IndexedLongClickListener.LongClickCallback  {

    /**
     * Bit set of pending changes, named in the flag mapping at the end. It is always read and
     * written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * These three listeners are created once and never replaced. They are attached to views only
     * on a full invalidate.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnLongClickListener mCallback7;

    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots with no id map: every bound child is reached through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, the FilesResource registered in setFileResource.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.thumbnailView.setTag(null);
        this.typeIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId passed back when the listener fires: 1 for the row
        // click, 3 for the divider click and 2 for the long click.
        mCallback5 = new IndexedClickListener(this, 1);
        mCallback6 = new IndexedClickListener(this, 3);
        mCallback7 = new IndexedLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "null" flag and lies in every mask that executeBindings tests, so a
                // full invalidate recomputes every view.
                mDirtyFlags = 0x100L;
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
        // The raw ids 58, 61 and 11 must stay equal to the ids that the matching setters pass to
        // notifyPropertyChanged.
        if (58 == variableId) {
            setFileResource((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (61 == variableId) {
            setItemLongClickHandler((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (11 == variableId) {
            setMoreClickHandler((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileResource(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource fileResource) {
        // Only the resource is observed. Its property changes arrive through onFieldChange with
        // local id 0.
        updateRegistration(0, fileResource);
        this.filesResource = fileResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setMoreClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener moreClickHandler) {
        // None of the executeBindings masks contains 0x2, 0x4 or 0x8, so setting a handler never
        // changes a view. The handlers are read only when a click happens.
        this.clickHandler = moreClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemLongClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener itemLongClickHandler) {
        this.longClickHandler = itemLongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.checkHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilesResourceChange(fieldId);
        }
        return false;
    }
    public final boolean onFilesResourceChange(int fieldId) {
        // Property ids 34, 31, 96 and 80 set bits 0x10, 0x20, 0x40 and 0x80, which the flag
        // mapping names as fileTypeIcon, fileName, timeAndSize and selected. Any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.FilesResource fileResource = filesResource;
        boolean fileResourceSelected = false;
        int fileResourceSelectedDrawableRes = 0;
        android.graphics.drawable.Drawable fileResourceSelectedDrawable = null;
        String fileResourceTimeAndSize = null;
        String fileResourceFileTypeIcon = null;
        String fileResourceFileName = null;

        // 0x1f1 combines the resource bit, the four property bits and the full-invalidate bit.
        if ((dirtyFlags & 0x1f1L) != 0) {
            // 0x181 is the resource, selected or full-invalidate bit. For example, a change to
            // fileName alone gives 0x20, and 0x20 & 0x181 is 0, so the drawable is not rebuilt.
            if ((dirtyFlags & 0x181L) != 0) {

                if (fileResource != null) {
                    // read FilesResource.selected
                    fileResourceSelected = fileResource.isSelected();
                }
                // 0x400 and 0x200 record which branch the selected value took during this pass.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (fileResourceSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read FilesResource.selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
                fileResourceSelectedDrawableRes = ((fileResourceSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal));
                // The drawable is resolved through typeIconView's context. A null resource leaves
                // selected false, so the normal radio drawable is shown.
                fileResourceSelectedDrawable = android.databinding.ViewDataBinding.getDrawableFromResource(typeIconView, fileResourceSelectedDrawableRes);
            }
        }
        // With a null resource the string stays null and the bound text is cleared.
        if ((dirtyFlags & 0x141L) != 0) {

                if (fileResource != null) {
                    // read FilesResource.timeAndSize
                    fileResourceTimeAndSize = fileResource.getTimeAndSize();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                if (fileResource != null) {
                    // read FilesResource.fileName
                    fileResourceFileName = fileResource.getFileName();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (fileResource != null) {
                    // read FilesResource.fileTypeIcon
                    fileResourceFileTypeIcon = fileResource.getFileTypeIcon();
                }
        }

        if ((dirtyFlags & 0x111L) != 0) {
            app.binding3.AppUtils.loadImageUrl(this.thumbnailView, fileResourceFileTypeIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIconView, fileResourceSelectedDrawable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate (0x100).
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView0.setOnLongClickListener(mCallback7);
            this.divider.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fileResourceTimeAndSize);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, fileResourceFileName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source ids 1 and 3 are handled here; the long click arrives through onLongClicked
        // instead.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean hasHandler = false;
                // The handler and resource are read when the click happens, so a later setter call
                // takes effect without reattaching the listener.
                BaseRecyclerViewModel.OnItemClickListener itemClickHandler = checkHandler;
                FilesResource filesResource = FileItemBindingImpl.this.filesResource;

                hasHandler = (itemClickHandler) != (null);
                if (hasHandler) {
                    itemClickHandler.onItemClick(callbackArg_0, filesResource);
                }
                break;
            }
            case 3: {
                // moreClickHandler != null
                boolean hasHandler = false;
                BaseRecyclerViewModel.OnItemChildClickListener itemClickHandler = clickHandler;
                FilesResource filesResource = FileItemBindingImpl.this.filesResource;

                // With no handler set, the divider click does nothing.
                hasHandler = (itemClickHandler) != (null);
                if (hasHandler) {
                    itemClickHandler.onItemChildClick(callbackArg_0, filesResource);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // itemLongClickHandler != null
        boolean hasHandler = false;
        // With no handler the method returns false, so the view does not consume the long click.
        boolean result = false;
        // sourceId is not checked because only one long-click listener (id 2) exists.
        BaseRecyclerViewModel.OnItemLongClickListener itemClickHandler = longClickHandler;
        FilesResource filesResource = FileItemBindingImpl.this.filesResource;

        hasHandler = (itemClickHandler) != (null);
        if (hasHandler) {
            result = itemClickHandler.onItemLongClick(callbackArg_0, filesResource);
        }
        return result;
    }
    /* flag mapping
        flag 0 (0x1L): fileResource
        flag 1 (0x2L): itemLongClickHandler
        flag 2 (0x4L): listener
        flag 3 (0x8L): moreClickHandler
        flag 4 (0x10L): fileResource.fileTypeIcon
        flag 5 (0x20L): fileResource.fileName
        flag 6 (0x40L): fileResource.timeAndSize
        flag 7 (0x80L): fileResource.selected
        flag 8 (0x100L): null
        flag 9 (0x200L): fileResource.selected is false
        flag 10 (0x400L): fileResource.selected is true
    flag mapping end*/
}
