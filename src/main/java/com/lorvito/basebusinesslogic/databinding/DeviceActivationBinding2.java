/*
 * Binds a device activation screen to a DeviceActivationViewModel in both directions: eight string
 * fields and one boolean on the view model drive the text of inputs and labels and the confirm
 * button's enabled state, and five inverse listeners copy typed text back into those fields. Each
 * change is recorded as a bit in mDirtyFlags under a lock on this object. executeBindings later
 * takes and clears those bits and touches only the views whose bits are set. Clicks on five views
 * go through BindingClickListener into _internalCallbackOnClick, which forwards them to the view
 * model. The included binding in slot 11 gets the same view model and lifecycle owner and is
 * executed at the end of each pass.
 */
package com.lorvito.basebusinesslogic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.arch.lifecycle.LifecycleOwner;

import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.EditTxtWithDelete;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

import click.BindingClickListener;
import app.databinding.BgLoadingDialogBinding;

public class DeviceActivationBinding2 extends DeviceActivationBinding implements BindingClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that root slot 0 contains an include whose binding goes into slot 11 of
     * the 21-slot bindings array. The constructor casts that slot to BgLoadingDialogBinding and
     * hands it to the base class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id, with no expressions on them, take slots 12 to 20. Slot 0 is
     * the root, and the tagged views fill the slots in between.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array, slots 0 to 20, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {11},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.title_bottom_img, 12);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.title_txt, 13);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.device_id_txt, 14);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.device_type_txt, 15);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.device_service_addrs_txt, 16);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.device_service_addrs_et, 17);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.outlets_name_txt, 18);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.idcard_name_txt, 19);
        sViewsWithIds.put(com.lorvito.basebusinesslogic.R.id.mobile_name_txt, 20);
    }
    // listeners
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        // Runs when deviceIdInput's text changes and copies it into viewModel.macAddress. That set
        // fires onChangeField3, so the next pass writes the same text back;
        // TextViewBindingAdapter.setText skips a view whose text already matches, so the round
        // trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.macAddress.get()
            //         is viewModel.macAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceIdInput);
            // localize variables for thread safety
            DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;

            // With no view model bound, or a null field, the typed text stays only in the view and
            // no model copy is made.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelMacAddress = viewModel.macAddress;
                boolean viewModelMacAddressJavaLangObjectNull = (viewModelMacAddress) != (null);
                if (viewModelMacAddressJavaLangObjectNull) {
                    viewModelMacAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.accountId, which is observed as local field 7, so
     * the set marks bit 0x80.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountId.get()
            //         is viewModel.accountId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelAccountId = viewModel.accountId;
                boolean viewModelAccountIdJavaLangObjectNull = (viewModelAccountId) != (null);
                if (viewModelAccountIdJavaLangObjectNull) {
                    viewModelAccountId.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies deviceNameInput's text into viewModel.idCardNumber, observed as local field 8 (bit
     * 0x100).
     */
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNumber.get()
            //         is viewModel.idCardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceNameInput);
            // localize variables for thread safety
            DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelIdCardNumber = viewModel.idCardNumber;
                boolean viewModelIdCardNumberJavaLangObjectNull = (viewModelIdCardNumber) != (null);
                if (viewModelIdCardNumberJavaLangObjectNull) {
                    viewModelIdCardNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies passwordInputWithDelete's text into viewModel.areaId (local field 2, bit 0x4). Unlike
     * the other four, it is attached through EditTxtWithDelete.setTextWatcher together with the
     * view model's own after-text hook.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areaId.get()
            //         is viewModel.areaId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInputWithDelete);
            // localize variables for thread safety
            DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelAreaId = viewModel.areaId;
                boolean viewModelAreaIdJavaLangObjectNull = (viewModelAreaId) != (null);
                if (viewModelAreaIdJavaLangObjectNull) {
                    viewModelAreaId.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput's text into viewModel.address (local field 0, bit 0x1).
     */
    public InverseBindingListener serviceAddrTextListener  = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                boolean viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each callback is a BindingClickListener built with this binding and a source id, so every
     * click funnels into _internalCallbackOnClick with that id. The ids given in the constructor
     * must match the cases in that switch.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root once and returns 21 slots filled from binding tags, the include
     * and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public DeviceActivationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DeviceActivationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids this binding observes, 0 to 10, matching the cases
        // in onFieldChange. The view arguments follow the base class's parameter order, not slot
        // order.
        super(bindingComponent, root, 11
            , (Button) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[14]
            , (EditTxtWithDelete) bindings[17]
            , (TextView) bindings[16]
            , (EditText) bindings[3]
            , (TextView) bindings[15]
            , (EditTxtWithDelete) bindings[8]
            , (TextView) bindings[19]
            , (EditTxtWithDelete) bindings[9]
            , (TextView) bindings[20]
            , (EditTxtWithDelete) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (BgLoadingDialogBinding) bindings[11]
            );
        // Clears the binding tags that mapBindings matched these views by. Views in slots 12 to 20
        // were found by id and are not touched here.
        this.confirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.errorText.setTag(null);
        this.deviceIdInput.setTag(null);
        this.passwordInput.setTag(null);
        this.deviceNameInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInputWithDelete.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        // Source ids map as follows: 5 is activation (confirmButton), 4, 3 and 2 show the region
        // (descriptionText, errorText, titleText), and 1 switches account (hintText).
        mCallback1 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 3);
        // Sets only the full-rebind bit 0x800 and requests a rebind, so the first pass fills every
        // view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Reads viewModel once. If it is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case reads the same local copy of viewModel. An id outside 1 to 5 matches no case,
        // and the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchAccountClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowRegionClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowRegionClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowRegionClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActivationClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and zeroes them under the lock. A change that arrives while views
        // are being updated sets its bit afresh and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass sees the same view model, even if setViewModel runs
        // meanwhile.
        DeviceActivationViewModel viewModel = DeviceActivationBinding2.this.viewModel;
        java.lang.String viewModelAddressGet = null;
        AfterTextChanged viewModelAreaIdAfterTextChanged = null;
        java.lang.String viewModelRegionGet = null;
        java.lang.String viewModelAreaIdGet = null;
        java.lang.String viewModelMacAddressGet = null;
        boolean viewModelActivationEnabledGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelAccountIdGet = null;
        java.lang.String viewModelIdCardNumberGet = null;

        // 0xbff is bits 0 to 9 plus 0x800, the union of every read mask below. Bits 0 to 8 are the
        // observed fields, 0x200 is the view model and 0x800 is a full rebind, so each block also
        // runs whenever the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xbffL) != 0) {
            // Example: after only address changes, dirtyFlags is 0x1. 0x1 & 0xa01 is 0x1, so
            // address is read here and later written to confirmPasswordInput, while 0x1 & 0xa02 is
            // 0 and the other fields are skipped.
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableField<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                // Re-registers local field 0 on the current field, moving the listener off any
                // previous one. With a null view model it registers null, and the view then gets
                // null text.
                updateRegistration(0, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // The after-text hook depends only on which view model is bound, so it is read only
            // when 0x200 or 0x800 is set.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (viewModel != null) {
                    viewModelAreaIdAfterTextChanged = viewModel.textChangedListener;
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<java.lang.String> viewModelRegion = null;
                if (viewModel != null) {
                    viewModelRegion = viewModel.cityName;
                }
                updateRegistration(1, viewModelRegion);
                if (viewModelRegion != null) {
                    viewModelRegionGet = viewModelRegion.get();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<java.lang.String> viewModelAreaId = null;
                if (viewModel != null) {
                    viewModelAreaId = viewModel.areaId;
                }
                updateRegistration(2, viewModelAreaId);
                if (viewModelAreaId != null) {
                    viewModelAreaIdGet = viewModelAreaId.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableField<java.lang.String> viewModelMacAddress = null;
                if (viewModel != null) {
                    viewModelMacAddress = viewModel.macAddress;
                }
                updateRegistration(3, viewModelMacAddress);
                if (viewModelMacAddress != null) {
                    viewModelMacAddressGet = viewModelMacAddress.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                ObservableBoolean viewModelActivationEnabled = null;
                if (viewModel != null) {
                    // The enabled flag comes from canSubmit, observed as local field 4, whose
                    // handler is onChangeButtonEnabled.
                    viewModelActivationEnabled = viewModel.canSubmit;
                }
                updateRegistration(4, viewModelActivationEnabled);
                if (viewModelActivationEnabled != null) {
                    viewModelActivationEnabledGet = viewModelActivationEnabled.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // Local field 5 reads provinceName, and its text ends up in titleText.
                    viewModelTitle = viewModel.provinceName;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                ObservableField<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.areaName;
                }
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableField<java.lang.String> viewModelAccountId = null;
                if (viewModel != null) {
                    viewModelAccountId = viewModel.accountId;
                }
                updateRegistration(7, viewModelAccountId);
                if (viewModelAccountId != null) {
                    viewModelAccountIdGet = viewModelAccountId.get();
                }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                ObservableField<java.lang.String> viewModelIdCardNumber = null;
                if (viewModel != null) {
                    viewModelIdCardNumber = viewModel.idCardNumber;
                }
                updateRegistration(8, viewModelIdCardNumber);
                if (viewModelIdCardNumber != null) {
                    viewModelIdCardNumberGet = viewModelIdCardNumber.get();
                }
            }
        }
        // If the view model or canSubmit is null, viewModelActivationEnabledGet stays false and
        // the button is disabled.
        if ((dirtyFlags & 0xa10L) != 0) {
            this.confirmButton.setEnabled(viewModelActivationEnabledGet);
        }
        // Click listeners and inverse text watchers are attached only on a full rebind. They read
        // viewModel at event time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.descriptionText.setOnClickListener(mCallback2);
            this.errorText.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.deviceIdInput, null, null, null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.deviceNameInput, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, serviceAddrTextListener);
            this.titleText.setOnClickListener(mCallback3);
            this.hintText.setOnClickListener(mCallback4);
        }
        // Each setText uses the same mask as its read block above, so a view is written only when
        // its own value was refreshed in this pass.
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
        // errorText is filled from cityName, local field 1.
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.deviceIdInput, viewModelMacAddressGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelAccountIdGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameInput, viewModelIdCardNumberGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInputWithDelete, viewModelAreaIdGet);
        }
        // Reattached whenever the view model changes, not only on a full rebind, because the
        // after-text hook passed in belongs to the view model. codeTextListener is the inverse
        // listener for areaId.
        if ((dirtyFlags & 0xa00L) != 0) {
            EditTxtWithDelete.setTextWatcher(this.passwordInputWithDelete, null, null, viewModelAreaIdAfterTextChanged, codeTextListener);
            // The included binding gets the view model before executeBindingsOn below runs it, so
            // it binds against the same instance in the same pass.
            this.toolbarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Runs the included binding's pending work on every pass, even when this pass changed
        // nothing of its own.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Registers the view model itself as local field 9, so a change reported on it also sets 0x200
     * through onChangeViewModel. The 0x200 set here makes the next pass re-read all nine fields
     * and reattach the areaId watcher. notifyPropertyChanged uses the same variable id that
     * setVariable accepts.
     */
    public void setViewModel(@Nullable DeviceActivationViewModel viewModel) {
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Checks this binding's bits under the lock, then asks the included binding outside it, so
     * pending work in either one makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x800 rather than ORing it. Any other pending bits can be dropped because every read
     * and write mask in executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only variable id 113, the view model. Any other id returns false and leaves the
     * binding unchanged, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((DeviceActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to handlers: 0 address, 1 cityName, 2 areaId, 3 macAddress, 4
     * canSubmit, 5 provinceName, 6 areaName, 7 accountId, 8 idCardNumber, 9 the view model, and 10
     * onChangeLoadingLayout. An unknown id returns false. Returning true tells ViewDataBinding to
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeButtonEnabled(fieldId);
            case 5 :
                return onChangeField5(fieldId);
            case 6 :
                return onChangeField6(fieldId);
            case 7 :
                return onChangeField7(fieldId);
            case 8 :
                return onChangeField8(fieldId);
            case 9 :
                return onChangeViewModel(fieldId);
            case 10 :
                return onChangeLoadingLayout(fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id that ObservableField and ObservableBoolean
     * report on set, and ORs in the bit 1 << localFieldId; here field 0 sets 0x1. Any other field
     * id returns false and causes no rebind.
     */
    public final boolean onChangeField0(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 4, canSubmit: it sets 0x10, which executeBindings tests with
     * 0xa10 to update confirmButton's enabled state.
     */
    public final boolean onChangeButtonEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField5(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField6(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField7(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField8(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x200, the same bit setViewModel sets, so a change reported on the whole view model
     * re-reads every field.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x400. No mask in executeBindings contains this bit, so it only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeLoadingLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
}
