/*
 * Binds a PVFolderBean to the drop-cover item: its dirName becomes the folder text, its selected
 * flag picks the radio icon, and its video flag shows or hides the video badge. setItem registers
 * the folder as observed slot 0 and marks it dirty. Property notifications from the folder come
 * back through onFieldChange and onChangeItem, which set one bit per property in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears the bit mask under the lock and
 * updates only the views whose mask bits are set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ItemFileshareDropCoverBindingImpl extends ItemFileshareDropCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_cover is located by its id, and it lands at slot 4 of the bindings array. Slots
        // 0 to 3 are the views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemFileshareDropCoverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 through 4: the root layout, the three bound views and
        // img_cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileshareDropCoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed object, which is the folder item in slot 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These calls clear the tags that were used to locate the bound views. img_cover was found
        // by id, so its tag is left alone.
        this.imgIsVideo.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFolderName.setTag(null);
        // Links this binding to the root view, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all three views even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside every mask (0x1f, 0x19, 0x15 and
                // 0x13), so all three views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this layout declares. Any other id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.lorvito.fileshare.model.fileupload.PVFolderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.fileshare.model.fileupload.PVFolderBean Item) {
        // Moves the slot-0 observation to the new folder, so property changes now arrive from it
        // instead of from the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of all three view masks, so replacing the item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.fileshare.model.fileupload.PVFolderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.fileshare.model.fileupload.PVFolderBean Item, int fieldId) {
        // BR._all reports every property as changed. It maps to the whole-item bit, so all views
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dirName) {
            synchronized(this) {
                    // 0x2 is covered only by mask 0x13, so a dirName change updates only
                    // tvFolderName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // 0x4 is covered only by mask 0x15, so only the selection icon updates.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized(this) {
                    // 0x8 is covered only by mask 0x19, so only the video badge visibility
                    // updates.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other properties means no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset inside the lock. A change that arrives during the
            // rebind therefore sets new bits and is picked up on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVideoViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = null;
        // mItem is read once, so every view in this pass is derived from the same folder even if
        // setItem runs concurrently.
        com.lorvito.fileshare.model.fileupload.PVFolderBean item = mItem;
        java.lang.String itemDirName = null;
        boolean itemVideo = false;
        boolean itemSelected = false;

        // 0x1f is bits 0 through 4: the whole item, its three properties and invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // When the item is null, itemVideo stays false and the badge is hidden with
                    // GONE.
                    if (item != null) {
                        // read item.video
                        itemVideo = item.isVideo();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.video ? View.VISIBLE : View.GONE
                    itemVideoViewVISIBLEViewGONE = ((itemVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 is the whole item, the selected property and invalidate-all. A null item leaves
            // itemSelected false and selects the normal radio drawable.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(imgSelect, itemSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
            // 0x13 is the whole item, dirName and invalidate-all. A null item leaves itemDirName
            // null, and that null is passed to setText.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (item != null) {
                        // read item.dirName
                        itemDirName = item.getDirName();
                    }
            }
        }
        // For example, if only video changed, the mask is 0x8. 0x8 & 0x19 is nonzero, while 0x8 &
        // 0x15 and 0x8 & 0x13 are zero, so only setVisibility runs.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgIsVideo.setVisibility(itemVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, itemDirName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.dirName
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): item.video
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): item.video is false
        flag 6 (0x40L): item.video is true
        flag 7 (0x80L): item.selected is false
        flag 8 (0x100L): item.selected is true
    flag mapping end*/
}
