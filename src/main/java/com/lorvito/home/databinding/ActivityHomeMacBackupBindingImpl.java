/*
 * Binds the Mac backup settings screen to its view model using a dirty-bit mask. A view-model
 * change or a full rebind refreshes the title bar and the switch's listener. A change in
 * backupEnabled, held as observer slot 1, only refreshes the switch's checked state.
 * executeBindings takes and clears the mask and reattaches the observer on backupEnabled each time
 * it runs, so the switch follows whichever view model is current. A single reusable listener
 * object forwards switch toggles to the view model.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_mac_backup (generated form) on MacBackupBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the title bar and the backup switch; bit 0x4 is viewModel.backupEnabled,
 * which the switch shows.
 */
public class ActivityHomeMacBackupBindingImpl extends app.databinding2.MacBackupBinding {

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
    private OnMacBackupClickImpl mViewModelOnMacBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityHomeMacBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMacBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the view model and slot 1 is its backupEnabled.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.settingView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.lorvito.home.viewmodel.MacBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MacBackupViewModel ViewModel) {
        // Moves observer slot 0 to the new view model. Slot 1 is only moved later, in
        // executeBindings.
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
        // A notice for the view model's properties as a whole sets 0x1. Notices for single
        // properties are not acted on.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change in backupEnabled sets 0x4. In executeBindings, 0x4 & 0x3 is 0, so the title bar
        // and the listener are skipped, while 0x4 & 0x7 is not 0, so the switch's checked state is
        // redrawn.
        if (localFieldId == 1 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so changes made during binding are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.MacBackupViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            OnMacBackupClickImpl onMacBackupClickListener = null;
            if (viewModel != null) {
                // Reuses or lazily creates the listener and points it at this view model. setValue
                // returns the listener itself because the view model here is not null.
                onMacBackupClickListener = (mViewModelOnMacBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener == null ? (mViewModelOnMacBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnMacBackupClickImpl()) : mViewModelOnMacBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel);
            }
            // With a null view model the listener argument is null.
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.settingView, onMacBackupClickListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableBoolean viewModelBackupEnabled = viewModel != null ? viewModel.backupEnabled : null;
            // Re-registers slot 1 on the current view model's backupEnabled, so the switch tracks
            // the new flag and stops tracking the old one.
            updateRegistration(1, viewModelBackupEnabled);
            // Shows the switch as off when there is no view model or no flag.
            com.lorvito.library.widget.SettingView.setChecked(this.settingView, viewModelBackupEnabled != null && viewModelBackupEnabled.get());
        }
    }
    public static class OnMacBackupClickImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.lorvito.home.viewmodel.MacBackupViewModel value;
        public OnMacBackupClickImpl setValue(com.lorvito.home.viewmodel.MacBackupViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed that has nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the toggled button and its new checked state to the view model.
            this.value.onMacBackupClick(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
