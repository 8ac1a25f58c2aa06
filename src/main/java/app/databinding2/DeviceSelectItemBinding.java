/*
 * Binds one selectable device row: a text view shows the item's device MAC and a checkbox both
 * shows and edits the item's check state. Setters and field-change events only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose bits are set. The checkbox works both ways: setChecked pushes the
 * model value in, and inverseCheckListener writes each toggle back into the current item. Clicks
 * on the checkbox go through mCallback15 to _internalCallbackOnClick, which forwards them to the
 * item-click listener.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvito.cloud.BR;
import com.lorvito.home.model.DeviceSelectInfo;

import com.lorvito.home.databinding.ItemSearchDeviceBinding;

public class DeviceSelectItemBinding extends ItemSearchDeviceBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback15;

    public DeviceSelectItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings collects 3 views from the layout; index 0 is the root RelativeLayout, and
        // indices 2 and 1 go to the base class as the checkbox and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeviceSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the DeviceSelectInfo registered in
        // setItem.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit, so
        // the first executeBindings reads both item fields and attaches the checkbox listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 lies in both read masks, 0x15 and 0x19, so it
                // alone forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the field, so this turns false
            // after each rebind until a setter or change event sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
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

    public void setItem(@android.support.annotation.Nullable com.lorvito.home.model.DeviceSelectInfo DeviceInfo) {
        // Points slot 0 at the new item so its property changes reach onFieldChange; the previous
        // item is no longer observed.
        updateRegistration(0, DeviceInfo);
        this.mItem = DeviceInfo;
        synchronized(this) {
            // Bit 0x1 lies in both read masks, so a new item refreshes both the MAC text and the
            // checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@android.support.annotation.Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // No view depends on the listener: bit 0x2 is outside every mask in executeBindings, and
        // clicks read mListener at the moment they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so change events from any other local id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeDeviceInfo(int fieldId) {
        // fieldId 0 reports a whole-object change and marks the item bit; ids 20 and 53 mark the
        // deviceMac bit 0x4 and the isCheck bit 0x8 from the flag mapping below. Other ids return
        // false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so changes that arrive while
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoDeviceMac = null;
        boolean deviceInfoIsCheck = false;
        DeviceSelectInfo deviceInfo = this.mItem;

        // 0x1d is the union of the two read masks below. With a null item the locals keep their
        // defaults, so the text is set to null and the checkbox is unchecked.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: an isCheck change sets only 0x8. 0x8 & 0x15 is 0, so the MAC is not read;
            // 0x8 & 0x19 is 8, so only the checkbox is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                if (deviceInfo != null) {
                    // read deviceInfo.deviceMac
                    deviceInfoDeviceMac = deviceInfo.getDeviceMac();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (deviceInfo != null) {
                    // read deviceInfo.isCheck
                    deviceInfoIsCheck = deviceInfo.getIsCheck();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on full invalidation, because the callback and the
            // inverse listener are fixed objects that read the current item themselves.
            this.checkbox.setOnClickListener(mCallback15);
            // The null means no extra checked-change listener is installed; inverseCheckListener
            // is notified of each toggle.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, inverseCheckListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, deviceInfoIsCheck);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.text, deviceInfoDeviceMac);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceInfo
        com.lorvito.home.model.DeviceSelectInfo deviceInfo = this.mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mListener;



        // mItem and mListener were copied to locals first, so a setter running in between cannot
        // change what is checked and what is passed.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The clicked view and the item, which may be null, are passed as they are. sourceId
            // is not examined because only callback id 1 exists.
            listener.onItemClick(callbackArg_0, deviceInfo);
        }
    }
    // Inverse Binding Event Handlers
    // writes the check box state back to deviceInfo.isCheck
    public InverseBindingListener inverseCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // this.checkbox.isChecked()
            boolean checkBoxIsChecked = DeviceSelectItemBinding.this.checkbox.isChecked();
            // The item is read when the checkbox changes, so after setItem toggles go to the new
            // item; with no item the state stays only in the view.
            DeviceSelectInfo deviceInfo = DeviceSelectItemBinding.this.mItem;
            if (deviceInfo != null) {
                // deviceInfo.isCheck = checkbox.isChecked()
                deviceInfo.setIsCheck(checkBoxIsChecked);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): deviceInfo.deviceMac
        flag 3 (0x8L): deviceInfo.isCheck
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
