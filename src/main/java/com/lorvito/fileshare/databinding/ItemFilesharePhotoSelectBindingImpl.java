/*
 * Binds a PhotoChildBean to a photo-select row: the video marker is shown only for video items,
 * and the select image switches between two radio-button drawables according to the item's
 * selected state. The item setter and the item's change callbacks set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose bits are set. Bit 0x1 means the item was replaced or all its properties
 * changed, 0x2 means its video property changed, and 0x4 means a full invalidation.
 */
package com.lorvito.fileshare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ItemFilesharePhotoSelectBindingImpl extends ItemFilesharePhotoSelectBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_photo gets index 3 of the bindings array so that mapBindings puts the photo view
        // there; no expression reads or writes it.
        sViewsWithIds.put(R.id.img_photo, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFilesharePhotoSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 holds the root layout at 0, the select image at 1, the video marker
        // at 2 and the photo view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilesharePhotoSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the item at id 0; updateRegistration(0, ...) and
        // onFieldChange both use that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // These tags let mapBindings find the bound views, so they are cleared once the views are
        // held in fields.
        this.imgIsVideo.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running a full pass from the constructor fills every view even before an item is set:
        // with no item, the marker is GONE and the normal radio drawable is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because both masks in executeBindings (0x7 and
                // 0x5) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or field change has not been applied to the views
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.lorvito.fileshare.model.fileupload.PhotoChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.fileshare.model.fileupload.PhotoChildBean Item) {
        // The observer is moved onto the new item before mItem changes, so later property changes
        // on the new item land in onChangeItem.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.fileshare.model.fileupload.PhotoChildBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.fileshare.model.fileupload.PhotoChildBean Item, int fieldId) {
        // BR._all is handled like a replaced item (0x1), which refreshes both the marker and the
        // select image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVideoViewVISIBLEViewGONE = 0;
        com.lorvito.fileshare.model.fileupload.PhotoChildBean item = mItem;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = null;
        boolean itemVideo = false;

        // 0x7 is 0x1|0x2|0x4, so the marker is recomputed when the item is replaced, its video
        // property changes, or everything is invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemVideo false, which hides the marker.
                if (item != null) {
                    // read item.video
                    itemVideo = item.isVideo();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemVideo) {
                        // 0x10 and 0x8 record which branch was taken; nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.video ? View.VISIBLE : View.GONE
                itemVideoViewVISIBLEViewGONE = ((itemVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 is 0x1|0x4, so a change to video alone (0x2) skips the drawable lookup.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = ((itemSelected) ? (getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_normal)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with flags 0x2 and a video item, only this line runs and the marker
            // becomes VISIBLE.
            this.imgIsVideo.setVisibility(itemVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
