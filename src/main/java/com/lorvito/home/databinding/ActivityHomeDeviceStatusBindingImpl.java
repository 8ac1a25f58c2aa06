/*
 * Binds the device status screen. The view model sits in observable slot 0, and its lampOn and
 * hasUpgrade flags sit in slots 1 and 2. Each slot has its own dirty bit, so a change to one flag
 * refreshes only the view that shows it. Four click callbacks, attached on each full rebind, route
 * taps to the view model's refresh, firmware check, LED and unbind handlers through
 * _internalCallbackOnClick, which resolves the model at click time. Most of the 47 views passed to
 * the base are only untagged here and get no data from this class.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_device_status (generated form) on DeviceStatusBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model's handlers reach the refresh icon, the firmware check, the LED switch and the
 * unbind button through the callbacks. Bit 0x4 is the view model's lampOn (the LED state text),
 * 0x8 its hasUpgrade (the new-firmware flag).
 */
public class ActivityHomeDeviceStatusBindingImpl extends app.databinding2.DeviceStatusBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityHomeDeviceStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-eight views are looked up: the root at index 0 and 47 more passed to the base in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDeviceStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots are reserved: the view model, lampOn and hasUpgrade.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.statusProgress.setTag(null);
        this.statusTitle.setTag(null);
        this.statusSubtitle.setTag(null);
        this.statusDetail.setTag(null);
        this.statusAction.setTag(null);
        this.statusBadge.setTag(null);
        this.statusLabel1.setTag(null);
        this.statusLabel2.setTag(null);
        this.statusLabel3.setTag(null);
        this.statusLabel4.setTag(null);
        this.statusLabel5.setTag(null);
        this.secondaryProgress.setTag(null);
        this.valueLabel1.setTag(null);
        this.valueLabel2.setTag(null);
        this.valueLabel3.setTag(null);
        this.valueLabel4.setTag(null);
        this.valueLabel5.setTag(null);
        this.valueLabel6.setTag(null);
        this.valueLabel7.setTag(null);
        this.statusLayout.setTag(null);
        this.statusArrow.setTag(null);
        this.hintLabel1.setTag(null);
        this.hintLabel2.setTag(null);
        this.actionButton.setTag(null);
        this.footerLabel1.setTag(null);
        this.footerLabel2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x2 alone; the masks 0x7, 0xb and 0x2 in executeBindings all
                // include it, so every block runs.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.DeviceStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.DeviceStatusViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Slot 1 holds lampOn, registered in executeBindings; its change sets 0x4 and nothing
        // else.
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Slot 2 holds hasUpgrade; its change sets 0x8 and nothing else.
        if (localFieldId == 2 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.DeviceStatusViewModel viewModel = this.mViewModel;
        // These defaults stand for a missing model or field: false, so the LED text reads off and
        // the upgrade flag is hidden.
        android.databinding.ObservableBoolean viewModelLampOn = null;
        boolean viewModelLampOnGet = false;
        android.databinding.ObservableBoolean viewModelHasUpgrade = null;
        boolean viewModelHasUpgradeGet = false;
        // 0x7 means a new model, a full rebind or a lampOn change. Example: if only lampOn
        // changed, the flags are 0x4; this block runs, but 0x4 & 0xb is 0, so hasUpgrade is
        // neither re-read nor applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.lampOn
                viewModelLampOn = viewModel.lampOn;
            }
            // Registering on each read follows a model swap; passing null leaves the slot with
            // nothing observed.
            updateRegistration(1, viewModelLampOn);
            if (viewModelLampOn != null) {
                viewModelLampOnGet = viewModelLampOn.get();
            }
        }
        // 0xb is 0x8 | 0x2 | 0x1: a new model, a full rebind or a hasUpgrade change, never a
        // lampOn change alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.hasUpgrade
                viewModelHasUpgrade = viewModel.hasUpgrade;
            }
            updateRegistration(2, viewModelHasUpgrade);
            if (viewModelHasUpgrade != null) {
                viewModelHasUpgradeGet = viewModelHasUpgrade.get();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The status icon and the view with id home_device_status_refresh_word share callback
            // 1, so both trigger onRefreshDeviceStatus.
            this.statusIcon.setOnClickListener(mCallback1);
            this.mboundView0.findViewById(com.lorvito.home.R.id.home_device_status_refresh_word).setOnClickListener(mCallback1);
            // valueLabel1 leads to the firmware check, statusBadge to the LED handler and
            // actionButton to unbind.
            this.valueLabel1.setOnClickListener(mCallback2);
            this.statusBadge.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the read above, so viewModelLampOnGet is applied only on passes
        // where it was actually read.
        if ((dirtyFlags & 0x7L) != 0) {
            // the LED state: on or off
            this.statusLabel1.setText(viewModelLampOnGet ? com.lorvito.home.R.string.home_device_status_led_on
                    : com.lorvito.home.R.string.home_device_status_led_off);
        }
        // Uses the same mask as the hasUpgrade read, so the visibility is never set from the
        // unread default.
        if ((dirtyFlags & 0xbL) != 0) {
            // the new-firmware flag shows only while the device has an upgrade
            this.valueLabel2.setVisibility(viewModelHasUpgradeGet ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.lorvito.home.viewmodel.DeviceStatusViewModel viewModel = mViewModel;
        // A tap while no view model is bound is dropped.
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onRefreshDeviceStatus(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onCheckClick(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onDeviceLampClick(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.onUnBindClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
