/*
 * Binds a USBDeviceInfo item and two click listeners to a row layout: the item's name and time
 * fill two text views, its selected state picks a radio-style image, and taps on the root and on a
 * second view go to the item or child listener along with the current item. Setters and observed
 * item changes set bits in the shared mDirtyFlags mask and request a rebind. executeBindings takes
 * a snapshot of that mask under the lock, clears it, and then recomputes and pushes only the
 * values whose bits are set. The two click listener objects are created once in the constructor
 * and attached only on a full invalidation.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ItemHomeUsbDeviceInfoBindingImpl extends ItemHomeUsbDeviceInfoBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Both this and sViewsWithIds stay null, so mapBindings has no included layouts and no id-only
     * views to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View mboundView2;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ItemHomeUsbDeviceInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array; the private constructor reads slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeUsbDeviceInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the item, which setItem registers as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag after mapping stops these views from being mapped again.
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsbDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to compute every value and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because every mask tested in executeBindings
                // (0x79, 0x61, 0x49, 0x51, 0x40) contains bit 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and invalidateAll sets it to 0x40, so a new binding
            // always reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variableId falls through to false, which tells the caller that this layout
        // does not declare that variable.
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
    public void setItem(com.lorvito.basebusinesslogic.api.model.USBDeviceInfo Item) {
        // Registers Item as observed object 0, so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed; every item-derived mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new listener is only stored; clicks read
            // mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setChildViewListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildViewListener) {
        this.mChildViewListener = ChildViewListener;
        synchronized(this) {
            // Like 0x2, bit 0x4 is not tested in executeBindings; mChildViewListener is read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childViewListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item is observed, so any other localFieldId returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.USBDeviceInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.USBDeviceInfo Item, int fieldId) {
        // BR._all means every property may have changed, so it is treated the same as setting a
        // new item.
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
        // Notifications for other item properties are ignored, and returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.USBDeviceInfo item = mItem;
        boolean itemSelected = false;
        java.lang.String itemTime = null;
        java.lang.String itemUsbName = null;
        android.graphics.drawable.Drawable imgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;

        // 0x79 combines item, selected, usbName, time and invalidateAll, which are the bits that
        // affect any item-derived value.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x61 is time, invalidateAll and item. For example, a change to usbName alone (0x10)
            // gives 0x10 & 0x61 = 0, so the time is not read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null item, itemTime stays null, and the text view is set to null when
                    // its mask matches.
                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            // 0x49 is selected, invalidateAll and item. A null item leaves itemSelected false,
            // which picks ic_radio_btn_normal.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                // These branch bits are added only to the local copy, not to mDirtyFlags.
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    imgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(imgSelect, ((itemSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal)));
            }
            // 0x51 is usbName, invalidateAll and item.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.usbName
                        itemUsbName = item.getUsbName();
                    }
            }
        }
        // Uses the same mask that computed the drawable, so the image is set only when a fresh
        // value exists in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, imgSelectAndroidDrawableIcRadioBtnPressImgSelectAndroidDrawableIcRadioBtnNormal);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsbDeviceName, itemUsbName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.basebusinesslogic.api.model.USBDeviceInfo item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        // The item and the listeners are read at click time, so a click that comes before a
        // pending rebind still gets the latest values; a null listener means the click is ignored.
        switch(sourceId) {
            case 1: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Passes the clicked view and the current item, which may be null.
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // childViewListener != null
                boolean childViewListenerJavaLangObjectNull = false;
                // childViewListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;


                // is childViewListener != null
                childViewListenerJavaLangObjectNull = (childViewListener) != (null);
                if (childViewListenerJavaLangObjectNull) {

                    // Reached from taps on mboundView2 (source id 2).
                    childViewListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): childViewListener
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): item.usbName
        flag 5 (0x20L): item.time
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): item.selected is false
        flag 8 (0x100L): item.selected is true
    flag mapping end*/
}
