/*
 * Shows a CloudAutoBackupChild as a folder-name text and a radio-style image that reflects whether
 * it is selected. setItem and onChangeItem record what changed as bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then copies and clears the bits and updates
 * only the view whose mask matches. This row has no click handling of its own.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.CloudAutoBackupChild;

public class ItemHomeCloudAutoBackupChildBindingImpl extends ItemHomeCloudAutoBackupChildBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;

    public ItemHomeCloudAutoBackupChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped, all found by tag since sViewsWithIds is null: index 0 is the
        // root, 1 the text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCloudAutoBackupChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the item is watched as local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, and both view masks include it.
                mDirtyFlags = 0x8L;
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
        // Only BR.item is accepted; any other id returns false, and a wrong value type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CloudAutoBackupChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CloudAutoBackupChild Item) {
        // Moves the observer to the new item at local field id 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both view masks, so a new item refreshes the text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CloudAutoBackupChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CloudAutoBackupChild Item, int fieldId) {
        // BR._all sets the whole-item bit, childFolderName sets 0x2 and selected sets 0x4;
        // returning true makes the base class schedule a rebind, and an unknown property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.childFolderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // view updates sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectedDrawableRes = 0;
        java.lang.String itemChildFolderName = null;
        boolean itemSelected = false;
        CloudAutoBackupChild item = mItem;
        android.graphics.drawable.Drawable itemSelectedDrawable = null;

        // 0xf is item, childFolderName, selected and invalidateAll, which covers every bit set in
        // this class.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is invalidateAll, childFolderName and item; a null item leaves the text null
                // and clears it.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.childFolderName
                    itemChildFolderName = item.getChildFolderName();
                }
                // 0xd is invalidateAll, selected and item. Example: selected changes and sets 0x4;
                // 0x4 & 0xd is nonzero, so the drawable is reloaded, while 0x4 & 0xb is zero, so
                // the text is untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (itemSelected) {
                                // These branch bits are set only on the local copy and never reach
                                // mDirtyFlags.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // A null item leaves itemSelected false, so ic_radio_btn_normal is shown.
                    if(itemSelected) {
                            itemSelectedDrawableRes = R.drawable.ic_radio_btn_press;
                    }
                    else {
                            itemSelectedDrawableRes = R.drawable.ic_radio_btn_normal;
                    }
                    // read item.selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
                    itemSelectedDrawable = getDrawableFromResource(mboundView2, itemSelectedDrawableRes);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemChildFolderName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemSelectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.childFolderName
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): R.drawable.ic_radio_btn_normal
        flag 5 (0x20L): R.drawable.ic_radio_btn_press
    flag mapping end*/
}
