/*
 * Binds the cloud backup screen to its view model. The model sits in observable slot 0, and five
 * of its observable fields sit in slots 1 to 5, re-registered on every pass that reads them.
 * executeBindings splits work by dirty bit: 0x1 or 0x2 rebinds the title bar and the auto-backup
 * listener, while 0x2 alone gives the list a vertical linear layout manager. Any of 0x1, 0x2 or
 * 0x4 re-reads the fields and pushes text, progress and the switch state to the views. Check
 * changes on the switch go back to the view model through one reused listener object.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_cloud_sync_backup (generated form) on CloudSyncBackupBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the title bar and the auto-backup switch. Fields 1 to 5 are the view model's
 * account, sizes, used percent and auto-backup state; a change of any of them sets bit 0x4.
 */
public class ActivityHomeCloudSyncBackupBindingImpl extends app.databinding2.CloudSyncBackupBinding {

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
    private OnAutomaticBackupImpl mViewModelOnAutomaticBackupAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityHomeCloudSyncBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are looked up: the root at index 0 and thirteen more passed to the base
        // in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCloudSyncBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local slots are reserved: the view model plus its five observable fields.
        super(bindingComponent, root, 6
            , (com.lorvito.library.widget.SettingView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lorvito.library.widget.SettingView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.lorvito.library.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.settingBackupPath.setTag(null);
        this.avatarImage.setTag(null);
        this.progressBar.setTag(null);
        this.settingWifiOnly.setTag(null);
        this.thumbnailImage.setTag(null);
        this.statusText.setTag(null);
        this.settingAutoBackup.setTag(null);
        this.recyclerView.setTag(null);
        this.summaryText.setTag(null);
        this.titleBar.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x2 alone; every mask tested in executeBindings includes 0x2,
                // so all blocks run.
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
            setViewModel((com.lorvito.home.viewmodel.CloudSyncBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncBackupViewModel ViewModel) {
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
        // Any slot from 1 up sets the same bit 0x4, so a change to one field re-reads and
        // re-applies all five; for example, a new used percent also resets the texts and the
        // switch.
        if (localFieldId >= 1 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.CloudSyncBackupViewModel viewModel = this.mViewModel;
        // Runs for a new view model or a full rebind, but not for a field change, which only sets
        // 0x4.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind: a new view model does not replace the layout manager,
            // and a field change never touches it.
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Starts null, so a null view model clears the switch's listener through
            // SettingView.setOnCheckedChangeListener.
            OnAutomaticBackupImpl onAutomaticBackupListener = null;
            if (viewModel != null) {
                // The listener is created once and afterwards only retargeted with setValue, so
                // rebinding with a new view model does not allocate another one.
                onAutomaticBackupListener = (mViewModelOnAutomaticBackupAndroidWidgetCompoundButtonOnCheckedChangeListener == null ? (mViewModelOnAutomaticBackupAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnAutomaticBackupImpl()) : mViewModelOnAutomaticBackupAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel);
            }
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.settingAutoBackup, onAutomaticBackupListener, null);
        }
        // 0x7 covers a new model, a full rebind and a field change. The registrations below run
        // before the reads, so a model swap drops the old fields and observes the new ones.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<com.lorvito.home.api.model.CloudSync> viewModelCloudSync = viewModel != null ? viewModel.cloudSync : null;
            android.databinding.ObservableField<java.lang.String> viewModelUsedSize = viewModel != null ? viewModel.usedSize : null;
            android.databinding.ObservableField<java.lang.String> viewModelDiskSize = viewModel != null ? viewModel.diskSize : null;
            android.databinding.ObservableInt viewModelUsedPercent = viewModel != null ? viewModel.usedPercent : null;
            android.databinding.ObservableBoolean viewModelAutoBackupOn = viewModel != null ? viewModel.autoBackupOn : null;
            // Passing null here for a missing model leaves the slot with nothing observed.
            updateRegistration(1, viewModelCloudSync);
            updateRegistration(2, viewModelUsedSize);
            updateRegistration(3, viewModelDiskSize);
            updateRegistration(4, viewModelUsedPercent);
            updateRegistration(5, viewModelAutoBackupOn);
            // With no model or no CloudSync value, the texts get null, the progress gets 0 and the
            // switch is left unchecked.
            com.lorvito.home.api.model.CloudSync cloudSync = viewModelCloudSync != null ? viewModelCloudSync.get() : null;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cloudSync != null ? cloudSync.getName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, cloudSync != null ? cloudSync.getAccount() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelUsedSize != null ? viewModelUsedSize.get() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelDiskSize != null ? viewModelDiskSize.get() : null);
            this.progressBar.setProgress(viewModelUsedPercent != null ? viewModelUsedPercent.get() : 0);
            com.lorvito.library.widget.SettingView.setChecked(this.settingAutoBackup, viewModelAutoBackupOn != null && viewModelAutoBackupOn.get());
        }
    }
    /**
     * Forwards switch changes to the view model held in value; setValue returns null for a null
     * model, so the caller gets no listener to install.
     */
    public static class OnAutomaticBackupImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.lorvito.home.viewmodel.CloudSyncBackupViewModel value;
        public OnAutomaticBackupImpl setValue(com.lorvito.home.viewmodel.CloudSyncBackupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // In executeBindings, value is set only after a non-null check, so a switch change
            // reaches the model bound last.
            this.value.onAutomaticBackup(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
