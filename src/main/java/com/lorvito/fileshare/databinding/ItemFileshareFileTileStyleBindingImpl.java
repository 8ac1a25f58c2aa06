/*
 * Binds one file tile row to a FilesResource item and a click listener, and updates only the views
 * whose inputs changed. The setters and onChangeItem record each change as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * and tests them against masks to decide which getters to read and which views to update. The item
 * is observed in local field slot 0, so its selected, fileIcon and fileName notifications reach
 * onChangeItem. A click on the root layout goes through clickCallback to _internalCallbackOnClick,
 * which passes the current item to the listener.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ItemFileshareFileTileStyleBindingImpl extends ItemFileshareFileTileStyleBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the collected image view slot 4 in the bindings array that mapBindings fills, since
     * this view is located by its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_collected, 4);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemFileshareFileTileStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 root layout, 1 background view, 2 file image, 3 file name text and
        // 4 collected image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileshareFileTileStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imgFile.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFileName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits instead of adding to them, which is still a full
                // refresh because 0x20 is part of every view mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell that this layout does not use
        // that variable.
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item) {
        // Puts the new item in observer slot 0, so its property notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as replaced, and every item-dependent mask below
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the listener is read when a click
            // happens and is never copied into a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so any other slot returns false and no
                // rebind is requested.
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item, int fieldId) {
        // BR._all means any property may have changed, so it is treated the same as a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        java.lang.String fileName = null;
        boolean item_selected = false;
        android.graphics.drawable.Drawable viewBgTvDrawable1 = null;
        int selectedTvNameColor2 = 0;
        java.lang.String fileIcon = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        android.graphics.drawable.Drawable viewBgTvDrawable0 = null;

        // 0x3d covers every bit except the listener bit 0x2, so a change of listener alone reads
        // nothing from the item.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.fileName
                    fileName = item.getFileName();
                }
            }
            // Example: a selected notification alone gives flags 0x4. Since 0x4 & 0x25 is nonzero,
            // the selection look is recomputed, while 0x4 & 0x31 and 0x4 & 0x29 are zero, so the
            // name and the icon are left alone.
            if ((dirtyFlags & 0x25L) != 0) {
                // A null item leaves item_selected false, so the unselected drawables and
                // text_color are used.
                if (item != null) {
                    // read item.selected
                    item_selected = item.isSelected();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(item_selected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewBg, item.selected ? @drawable/fileshare_item_tile_style_selected_shape : @drawable/float_transparent
                viewBgTvDrawable1 = getDrawableFromResource(this.viewBg, item_selected ? R.drawable.fileshare_item_tile_style_selected_shape : R.drawable.float_transparent);
                // read tvFileName, item.selected ? @drawable/common_btn_oval_blue : @drawable/float_transparent
                viewBgTvDrawable0 = getDrawableFromResource(this.tvFileName, item_selected ? R.drawable.common_btn_oval_blue : R.drawable.float_transparent);

                // read item.selected ? @color/white : @color/text_color
                selectedTvNameColor2 = getColorFromResource(this.tvFileName, item_selected ? R.color.white : R.color.text_color);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.fileIcon
                    fileIcon = item.getFileIcon();
                }
            }
        }
        // The icon URI goes to the image adapter even when it is null, which happens when item is
        // null.
        if ((dirtyFlags & 0x29L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, fileIcon);
        }
        // Only invalidateAll sets 0x20, so the click listener is attached on the first bind and
        // after an explicit invalidation, not on each item change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Both backgrounds and the text color come from the same item_selected value in one
            // pass.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFileName, viewBgTvDrawable0);
            this.tvFileName.setTextColor(selectedTvNameColor2);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBg, viewBgTvDrawable1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null fileName, which comes from a null item, is passed through to the text
            // adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        // With no listener the click is dropped; the item is forwarded as it is, even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
