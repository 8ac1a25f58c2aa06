/*
 * Connects the SMS backup screen's views to an SmsBackupViewModel through Android data binding.
 * Setters and observable callbacks only set dirty bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the matching values
 * into the views. The view model is observed in slot 0 and four of its observable fields in slots
 * 1 to 4. The backup button's click goes through the numbered callback to
 * _internalCallbackOnClick, while the switch gets a reusable checked-change listener that forwards
 * to the view model.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_sms_backup (generated form) on SmsBackupBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the title bar, the included layout, the backup button and the
 * auto-backup switch; bit 0x4 follows fields 1 to 4: viewModel.emptyStateVisible (the stored
 * auto-backup choice that the switch shows), the summary and detail texts and the backed-up count.
 * The summary is the time this screen's backup completed, the detail the time of the latest backup on the device.
 */
public class ActivityHomeSmsBackupBindingImpl extends app.databinding2.SmsBackupBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 30 make 31 in all. The only include is view_loading_empty_retry, placed
        // inside the root (slot 0) at slot 30, which the constructor passes to the superclass as
        // the included binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {30},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // With no id map, each view is found through its layout binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Cached checked-change listener for the auto-backup switch. executeBindings creates it once
     * and afterwards only retargets it at the current view model.
     */
    private OnBackupClickImpl mViewModelOnBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityHomeSmsBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSmsBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed slots: 0 for the view model and 1 to 4 for its fields. It
        // matches the ids given to updateRegistration and tested in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioGroup) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            , (com.lorvito.library.widget.SwitchButton) bindings[25]
            , (com.lorvito.library.widget.TitleBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[30]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The mapped views' binding tags are cleared now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.summaryText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        this.nameText.setTag(null);
        this.pathText.setTag(null);
        this.backupButton.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.messageText.setTag(null);
        this.optionGroup.setTag(null);
        this.bottomLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.autoSwitch.setTag(null);
        this.titleBar.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starting with a full invalidation makes the first pass set every bound view, the click
        // listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside every mask executeBindings tests (0x3, 0x7 and 0x2), so this one
                // bit makes every block run. The plain assignment also drops any older bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's bits or in the include, and either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SmsBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SmsBackupViewModel ViewModel) {
        // Slot 0 moves the observation to the new view model, so its whole-object changes reach
        // onFieldChange as bit 0x1.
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
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all changes count. Slot 0 sets 0x1, and each of slots 1 to 4 sets the shared
        // bit 0x4, so a change in, say, uploadedCount rereads all four fields on the next pass.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.SmsBackupViewModel viewModel = this.mViewModel;
        // A new view model (0x1) or a full rebind (0x2) hands the current view model, possibly
        // null, to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The include is brought up to date here, before this binding's own views below.
        executeBindingsOn(includedBinding);
        if ((dirtyFlags & 0x3L) != 0) {
            OnBackupClickImpl onBackupClickListener = null;
            if (viewModel != null) {
                // Inside this branch the view model is non-null, so setValue returns the cached
                // listener, now pointing at it.
                onBackupClickListener = (mViewModelOnBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener == null ? (mViewModelOnBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnBackupClickImpl()) : mViewModelOnBackupClickAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel);
            }
            // With a null view model the listener stays null and the switch is left with none.
            this.autoSwitch.setOnCheckedChangeListener(onBackupClickListener);
        }
        // 0x7 adds field changes (0x4) to the two bits above. Each of slots 1 to 4 is
        // re-registered on whatever object the view model now holds, so later changes keep
        // arriving.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableBoolean viewModelEmptyStateVisible = viewModel != null ? viewModel.emptyStateVisible : null;
            updateRegistration(1, viewModelEmptyStateVisible);
            // The switch is unchecked when the view model or emptyStateVisible is null. Otherwise
            // it takes the field's value.
            this.autoSwitch.setCheckedNoEvent(viewModelEmptyStateVisible != null && viewModelEmptyStateVisible.get());
            android.databinding.ObservableField<java.lang.String> viewModelSummaryText = viewModel != null ? viewModel.summaryText : null;
            android.databinding.ObservableField<java.lang.String> viewModelDetailText = viewModel != null ? viewModel.detailText : null;
            android.databinding.ObservableInt viewModelUploadedCount = viewModel != null ? viewModel.uploadedCount : null;
            updateRegistration(2, viewModelSummaryText);
            updateRegistration(3, viewModelDetailText);
            updateRegistration(4, viewModelUploadedCount);
            java.lang.String summary = viewModelSummaryText != null ? viewModelSummaryText.get() : null;
            java.lang.String detail = viewModelDetailText != null ? viewModelDetailText.get() : null;
            // Each text is built from a string resource with the value as its format argument. A
            // null value, or a null view model, passes null to setText instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summary != null ? this.summaryText.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, summary) : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detail != null ? this.statusText.getResources().getString(com.lorvito.home.R.string.home_backup_nearest, detail) : null);
            // The count is shown as plain digits, for example 12 becomes "12". With no field the
            // text is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelUploadedCount != null ? java.lang.String.valueOf(viewModelUploadedCount.get()) : null);
        }
        // Only a full rebind sets the click listener. mCallback1 is fixed and reads the view model
        // at click time, so a view model change needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backupButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read when the click happens. If none is set, the click does nothing.
        com.lorvito.home.viewmodel.SmsBackupViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1, the backup button's listener.
            case 1: {
                viewModel.startBackup(callbackArg_0);
                break;
            }
        }
    }
    /**
     * Forwards the switch's checked changes, with the button and its new state, to onBackupClick.
     * setValue returns null for a null view model, so the binding attaches an instance only when
     * it has a target.
     */
    public static class OnBackupClickImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.lorvito.home.viewmodel.SmsBackupViewModel value;
        public OnBackupClickImpl setValue(com.lorvito.home.viewmodel.SmsBackupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onBackupClick(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
