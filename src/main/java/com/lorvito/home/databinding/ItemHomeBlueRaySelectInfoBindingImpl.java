/*
 * Binds a FilesResource row to an icon image, a name text, a time-and-size text and a radio-style
 * select image, and passes clicks on the row and on the select image to two listener interfaces.
 * Setters and onChangeItem record what changed as bits in mDirtyFlags under the object's lock,
 * then ask the Android data binding base class to rebind. executeBindings later copies and clears
 * those bits and updates only the views whose masks match. Listeners are read at click time in
 * _internalCallbackOnClick, not at bind time, so replacing them needs no view update.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.basebusinesslogic.api.model.FilesResource;

/**
 * Implements the callback Listener so the two click wrappers built in the constructor report back
 * here with their source id.
 */
public class ItemHomeBlueRaySelectInfoBindingImpl extends ItemHomeBlueRaySelectInfoBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row layout; it receives the row click wrapper.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mCallback34 carries source id 2 and goes on imgSelect; mCallback33 carries source id 1 and
     * goes on the root layout.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback33;

    public ItemHomeBlueRaySelectInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root layout, and 1 to 4 are the icon, name text,
        // time text and select image, which the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBlueRaySelectInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, at local field id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgIcon.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlueRayName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        mCallback34 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click wrappers and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 is the invalidateAll bit, and every view mask in
                // executeBindings includes it, so this one bit forces a full refresh.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, because the child listener is read
            // only when the select image is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    @Override
    public void setItem(FilesResource Item) {
        // Moves the observer to the new item at local field id 0, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item refreshes the icon, name, time and
            // select image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilesResource Item, int fieldId) {
        // Each property sets its own bit so that executeBindings touches only the matching view,
        // and BR._all maps to the whole-item bit. Returning true makes the base class schedule a
        // rebind; an unknown property returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == BR.timeAndSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectedDrawableRes = 0;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
        boolean itemSelected = false;
        java.lang.String itemFileName = null;
        java.lang.String itemTimeAndSize = null;
        java.lang.String itemFileIcon = null;
        FilesResource item = mItem;
        android.graphics.drawable.Drawable itemSelectedDrawable = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // 0xf9 covers item, fileIcon, fileName, timeAndSize, selected and invalidateAll; a pass
        // triggered only by a listener setter skips every item read.
        if ((dirtyFlags & 0xf9L) != 0) {
                // 0x91 is invalidateAll, fileName and item; with a null item the name stays null
                // and the text is cleared.
                if ((dirtyFlags & 0x91L) != 0 && item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
                // 0xc1 is invalidateAll, selected and item; with a null item itemSelected stays
                // false, so the normal radio drawable is shown.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (itemSelected) {
                                // These branch bits are set only on the local copy and never reach
                                // mDirtyFlags.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: item.selected becomes true and onChangeItem sets 0x40; 0x40 & 0xc1
                    // is nonzero, so ic_radio_btn_press is loaded, while 0x40 & 0x91, 0xa1 and
                    // 0x89 are all zero, so the texts and icon are left alone.
                    if(itemSelected) {
                            itemSelectedDrawableRes = R.drawable.ic_radio_btn_press;
                    }
                    else {
                            itemSelectedDrawableRes = R.drawable.ic_radio_btn_normal;
                    }
                    // read item.selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
                    itemSelectedDrawable = getDrawableFromResource(imgSelect, itemSelectedDrawableRes);
                }
                // 0xa1 is invalidateAll, timeAndSize and item.
                if ((dirtyFlags & 0xa1L) != 0 && item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = item.getTimeAndSize();
                }
                // 0x89 is invalidateAll, fileIcon and item; a null item leaves the icon string
                // null, and that null is still passed on below.
                if ((dirtyFlags & 0x89L) != 0 && item != null) {
                    // read item.fileIcon
                    itemFileIcon = item.getFileIcon();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, itemFileIcon);
        }
        // The click wrappers are attached only on a full invalidate. They look up the current
        // listener on each click, so later setListener or setChildListener calls need no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgSelect.setOnClickListener(mCallback34);
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, itemSelectedDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlueRayName, itemFileName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTimeAndSize);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;

        switch(sourceId) {
            // Source id 1 is the row click; it hands the current item to onItemClick, and a click
            // with no listener set does nothing.
            case 1: {
                // item
                FilesResource item = mItem;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
                // listener != null
                callbackArg_0_ = listener != null;
                if (callbackArg_0_) {
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Source id 2 is the select image click; it hands the current item to
            // onItemChildClick, and a click with no child listener does nothing.
            case 2: {
                // item
                FilesResource item = mItem;
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
                // childListener != null
                callbackArg_0_ = childListener != null;
                if (callbackArg_0_) {
                    childListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): childListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): item.fileIcon
        flag 4 (0x10L): item.fileName
        flag 5 (0x20L): item.timeAndSize
        flag 6 (0x40L): item.selected
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): R.drawable.ic_radio_btn_normal
        flag 9 (0x200L): R.drawable.ic_radio_btn_press
    flag mapping end*/
}
