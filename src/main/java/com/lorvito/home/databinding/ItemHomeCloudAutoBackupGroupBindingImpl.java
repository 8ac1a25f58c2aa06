/*
 * Binds a CloudAutoBackupGroup item to one list row: the folder name goes into a TextView, and the
 * selected state picks one of two radio-button drawables for an ImageView. setItem and
 * property-change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. The constructor calls invalidateAll, so the first pass fills both views even before an
 * item is set.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.CloudAutoBackupGroup;

public class ItemHomeCloudAutoBackupGroupBindingImpl extends ItemHomeCloudAutoBackupGroupBinding {

    /**
     * Neither included layouts nor extra id-tagged views exist, so mapBindings collects only the
     * three tag-bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root layout, folder-name text and selection icon, taken from bindings[0], [1] and [2].
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHomeCloudAutoBackupGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many bound views mapBindings looks for; the resulting array is indexed 0 to
        // 2 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCloudAutoBackupGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which setItem and onFieldChange use for the
        // observed item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, the catch-all bit, and it matches both the 0xb and the 0xd masks in
                // executeBindings, so both views are rewritten.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((CloudAutoBackupGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CloudAutoBackupGroup Item) {
        // Registering the item in slot 0 routes its property-change events to onFieldChange, and
        // it replaces whatever object that slot held before.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CloudAutoBackupGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CloudAutoBackupGroup Item, int fieldId) {
        // Maps the changed property to a dirty bit: the whole object sets 0x1, groupFolderName
        // sets 0x2 and selected sets 0x4. Returning true asks the base class to rebind, while
        // unknown fields return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.groupFolderName) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.model.CloudAutoBackupGroup item = mItem;
        boolean itemIsSelected = false;
        android.graphics.drawable.Drawable boolItemIsSelectedFicIcRadioBtnNormalicRadioBtnPressJavaLangBooleanFalse = null;
        java.lang.String itemGroupFolderName = null;

        // 0xb covers item, groupFolderName and flag 3. A selected change alone (0x4) skips the
        // text read because 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {
                // read item != null ? item.groupFolderName : null
                itemGroupFolderName = ((item) != (null)) ? (item.getGroupFolderName()) : (null);
        }
        // 0xd covers item, selected and flag 3; a null item leaves itemIsSelected false, so the
        // normal drawable is chosen.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                boolItemIsSelectedFicIcRadioBtnNormalicRadioBtnPressJavaLangBooleanFalse = (itemIsSelected) ? (getDrawableFromResource(mboundView2, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(mboundView2, R.drawable.ic_radio_btn_normal));
        }
        // A null item writes null text into the TextView.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGroupFolderName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, boolItemIsSelectedFicIcRadioBtnNormalicRadioBtnPressJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.groupFolderName
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        flag 5 (0x20L): item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
    flag mapping end*/
}
