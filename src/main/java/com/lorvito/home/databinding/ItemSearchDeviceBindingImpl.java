/*
 * Binds a DeviceSelectInfo row to a checkbox and a text view, and sends checkbox clicks to the row
 * listener. Setters and item property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The checkbox state also flows back, because the inverse listener writes
 * checkbox.isChecked() into the item. Clicks go through mCallback38, which reads mItem and
 * mListener when the click happens.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;

public class ItemSearchDeviceBindingImpl extends ItemSearchDeviceBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills its three slots
     * from the tagged bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root RelativeLayout, 1 the text view and 2 the checkbox,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for the item.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x10, the full-refresh bit. That bit appears in every mask that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for ids other than item and listener, so a caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.home.model.DeviceSelectInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.home.model.DeviceSelectInfo Item) {
        // Moves observer slot 0 to the new item. Its later property changes arrive in
        // onFieldChange with localFieldId 0, and the old item is no longer watched.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The listener is not observed. Its bit 0x2 is in no mask of executeBindings, so the new
     * listener takes effect on the next click, without any view update.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered. Any other id falls through and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.home.model.DeviceSelectInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item property ids to bits: _all to 0x1 (both views), deviceMac to 0x4 (text only) and
     * isCheck to 0x8 (checkbox only). Any other property returns false and leaves the views
     * untouched.
     */
    private boolean onChangeItem(com.lorvito.home.model.DeviceSelectInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceMac) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.model.DeviceSelectInfo item = mItem;
        java.lang.String itemDeviceMac = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        boolean itemIsCheck = false;

        // 0x1d is 0x10|0x8|0x4|0x1, the union of every bit that needs an item value read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is 0x10|0x4|0x1. For example, a deviceMac change alone (0x4) reads the MAC but
            // skips isCheck. With a null item, itemDeviceMac stays null and the text is set to
            // null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.deviceMac
                        itemDeviceMac = item.getDeviceMac();
                    }
            }

            // 0x19 is 0x10|0x8|0x1. With a null item, itemIsCheck stays false, so the checkbox is
            // shown unchecked.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isCheck
                        itemIsCheck = item.getIsCheck();
                    }
            }
        }
        // Only a full refresh attaches listeners. They read mItem and mListener live, so changing
        // either needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkbox.setOnClickListener(mCallback38);
            // The inverse listener is installed with no plain OnCheckedChangeListener beside it.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsCheck);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.text, itemDeviceMac);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.home.model.DeviceSelectInfo item = mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is dropped. Otherwise the listener gets the clicked view
        // and the current item, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, item);
        }
    }
    private com.lorvito.home.generated.callback.OnClickListener mCallback38;
    /**
     * Runs when the checked state changes and copies it into item.isCheck. It does nothing while
     * no item is set.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isCheck
            boolean callbackArg_0 = checkbox.isChecked();
            // item
            com.lorvito.home.model.DeviceSelectInfo item = mItem;
            boolean itemJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNullItem1 = false;



            itemJavaLangObjectNull = (item) != (null);
            itemJavaLangObjectNullItem1 = itemJavaLangObjectNull;
            if (itemJavaLangObjectNullItem1) {


                item.setIsCheck(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
