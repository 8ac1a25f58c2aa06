/*
 * Binds a USBDeviceInfo and two click listeners to a USB-device row. The select image shows the
 * pressed or normal radio drawable according to item.selected, the two text views show the device
 * name and the time, and the root and one inner view forward clicks. Setters and item property
 * callbacks set bits in mDirtyFlags, and executeBindings takes and clears them under the lock,
 * then rewrites only the affected views. Clicks pass through two OnClickListener wrappers with ids
 * 1 and 2 into _internalCallbackOnClick. That method reads the current item and listeners at click
 * time, so swapping a listener needs no view update.
 */
package com.lorvito.fileshare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.generated.callback.OnClickListener;

public class ItemFileshareSelectUsbDeviceBindingImpl extends ItemFileshareSelectUsbDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a separate id mapping; all five bound views are located through their layout
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemFileshareSelectUsbDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 holds the root at 0, the select image at 1, the inner clickable view
        // at 2, the name text at 3 and the time text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileshareSelectUsbDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the item is observed, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imgSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsbDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // With no item set, the first pass leaves both texts null and shows the normal radio
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x79, 0x61, 0x49, 0x51, 0x40) contains 0x40, so
                // this single bit refreshes all views and attaches the click wrappers.
                mDirtyFlags = 0x40L;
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
        // Item, listener and child-view listener are the only variables; any other id returns
        // false.
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.USBDeviceInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.childViewListener == variableId) {
            setChildViewListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.USBDeviceInfo Item) {
        // The observer is moved onto the new item before mItem changes, so that item's later
        // property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Bit 0x2 is in no mask of executeBindings, so no view is rewritten; the new listener
        // takes effect because the click handler reads mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setChildViewListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildViewListener) {
        // Bit 0x4 is likewise unused by executeBindings; the click handler reads
        // mChildViewListener at click time.
        this.mChildViewListener = ChildViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childViewListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.USBDeviceInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.USBDeviceInfo Item, int fieldId) {
        // BR._all counts as a replaced item (0x1), which refreshes the drawable and both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.usbName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        boolean itemSelected = false;
        com.lorvito.basebusinesslogic.api.model.USBDeviceInfo item = mItem;
        android.graphics.drawable.Drawable itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        java.lang.String itemUsbName = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener = this.mChildViewListener;

        // 0x79 covers every item-related bit plus full invalidation, so a pass triggered only by
        // listener bits reads nothing from the item.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null item leaves itemTime null, which clears the time text.
                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.isSelected();
                        }
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemSelected) {
                            // 0x100 and 0x80 record the chosen branch; nothing later in this
                            // method reads them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = ((itemSelected) ? (getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_normal)));
            }
            // Mask 0x51 covers item replaced (0x1), usbName changed (0x10) and full invalidation
            // (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.usbName
                        itemUsbName = item.getUsbName();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, itemSelectedImgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal);
        }
        // Only invalidateAll sets 0x40, so the click wrappers are attached on the first pass and
        // on later full invalidations, never on a setter alone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // For example, flags of 0x20 match 0x61 and update tvTime here, while 0x51 & 0x20 is
            // zero, so the name text below is skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsbDeviceName, itemUsbName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.basebusinesslogic.api.model.USBDeviceInfo item = mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // childViewListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;
        // childViewListener != null
        boolean childViewListenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 is mCallback5, which is attached to the inner view at index 2.
            case 2: {
                // childViewListener != null
                childViewListenerJavaLangObjectNull = (childViewListener) != (null);
                if (childViewListenerJavaLangObjectNull) {




                    childViewListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
            // Id 1 is mCallback4, which is attached to the row root.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
