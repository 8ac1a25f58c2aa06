/*
 * Binds a settings screen to a SambaViewModel in both directions. Two switches show the view
 * model's switchOn and guestEnabled flags and write user toggles back through inverse listeners.
 * Indexed callbacks send clicks on two setting rows and checks on both switches to view model
 * methods, and all of them land in this class. An included loading/empty/retry layout shares this
 * binding's view model, lifecycle owner, invalidation and pending state. setViewModel,
 * invalidateAll and onFieldChange collect changes as bits in mDirtyFlags, and executeBindings
 * consumes them, touching only the views each bit affects.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedCompoundListener;
import com.lorvito.home.viewmodel.SambaViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class SambaBinding2 extends EditDialogBindingBase implements IndexedClickListener.ClickCallback, IndexedCompoundListener.CompoundCheckedCallback {
    /**
     * One included layout inside the root (include group 0), bound into slot 6; filled by the
     * static block at the end of the class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    /**
     * Places the two text views that carry no expressions into slots 7 and 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Click callbacks carry the ids that _internalCallbackOnClick switches on: 3 for the password
     * row and 4 for the access path row.
     */
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback65;
    /**
     * Check callbacks: mCallback67 carries id 1 (open switch) and mCallback66 id 2 (access
     * switch); the id, not the field name, picks the branch in onChecked.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback66;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback67;
    /**
     * Bits: 1 switchOn changed, 2 guestEnabled changed, 4 view model set or changed, 8 full
     * refresh, which alone attaches the listeners.
     */
    public long mDirtyFlags;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView6;

    public SambaBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root at 0, the included layout's binding at 6, the two text views at 7
        // and 8, the rest from view tags.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, mIncludes, viewIdMap));
    }

    private SambaBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 3 covers local ids 0 for switchOn, 1 for guestEnabled and 2 for
        // the view model.
        super(dataBindingComponent, view, 3, (SettingView) bindings[3], (SettingView) bindings[4], (TextView) bindings[7], (SettingView) bindings[2], (SettingView) bindings[5], (TextView) bindings[8], (TitleBar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.accessPathView.setTag(null);
        this.accessSwitch.setTag(null);
        this.openSambaSwitch.setTag(null);
        this.passwordSetting.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView6 = (ViewLoadingEmptyRetryBinding) bindings[6];
        // Registers the included layout's binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.titleBar.setTag(null);
        setRootTag(view);
        // The callbacks are built before invalidateAll, so the first pass attaches non-null
        // listeners.
        this.mCallback64 = new IndexedClickListener(this, 3);
        this.mCallback65 = new IndexedClickListener(this, 4);
        this.mCallback67 = new IndexedCompoundListener(this, 1);
        this.mCallback66 = new IndexedCompoundListener(this, 2);
        // Sets bit 8, so the first pass applies everything, listeners included.
        invalidateAll();
    }

    public void setViewModel(@Nullable SambaViewModel sambaViewModel) {
        // Registered under local id 2, so whole-object changes of the view model arrive in
        // onViewModelChanged.
        updateRegistration(2, sambaViewModel);
        super.mViewModel = sambaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public void executeBindings() {
        boolean isSwitchOn;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SambaViewModel sambaViewModel = super.mViewModel;
        // dirtyFlags & 15 is never negative, so i is 1 whenever any of the four bits is set.
        int i = ((dirtyFlags & 15) > 0L ? 1 : ((dirtyFlags & 15) == 0L ? 0 : -1));
        boolean isGuestEnabled = false;
        if (i != 0) {
            // 13 is bits 1, 4 and 8: switchOn is re-read and re-registered only when it, the view
            // model or everything changed.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean viewModelSwitchOn = sambaViewModel != null ? sambaViewModel.switchOn : null;
                updateRegistration(0, viewModelSwitchOn);
                // A missing view model or flag reads as off.
                isSwitchOn = viewModelSwitchOn != null ? viewModelSwitchOn.get() : false;
            } else {
                isSwitchOn = false;
            }
            // 14 is bits 2, 4 and 8. Example: a guestEnabled change leaves dirtyFlags at 2, so 13
            // & 2 is 0 and switchOn is skipped, while 14 & 2 re-reads guestEnabled and the access
            // switch is updated.
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean viewModelGuestEnabled = sambaViewModel != null ? sambaViewModel.guestEnabled : null;
                updateRegistration(1, viewModelGuestEnabled);
                if (viewModelGuestEnabled != null) {
                    isGuestEnabled = viewModelGuestEnabled.get();
                }
            }
        } else {
            isSwitchOn = false;
        }
        // 12 is bits 4 and 8: the included layout and the title bar get the view model only when
        // it, or everything, changed.
        if ((12 & dirtyFlags) != 0) {
            this.mboundView6.setViewModel(sambaViewModel);
            TitleBar.setViewModel(this.titleBar, sambaViewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            SettingView.setChecked(this.accessSwitch, isGuestEnabled);
        }
        // Listeners are attached only on a full refresh. The callbacks read super.mViewModel each
        // time they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 8) != 0) {
            SettingView.setOnCheckedChangeListener(this.openSambaSwitch, this.mCallback67, this.openSambaChangeListener);
            this.passwordSetting.setOnClickListener(this.mCallback64);
            SettingView.setOnCheckedChangeListener(this.accessSwitch, this.mCallback66, this.accessChangeListener);
            this.accessPathView.setOnClickListener(this.mCallback65);
        }
        if ((13 & dirtyFlags) != 0) {
            SettingView.setChecked(this.openSambaSwitch, isSwitchOn);
        }
        // Runs the included binding's own pending work after it has been handed the view model
        // above.
        executeBindingsOn(this.mboundView6);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask test in executeBindings, so plain assignment loses
            // nothing.
            this.mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so both refresh on the next pass.
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        return this.mboundView6.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are switchOn, guestEnabled and the view model; any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onViewModelChanged(fieldId);
            }
            return onAccessStateChanged(fieldId);
        }
        return onOpenSambaStateChanged(fieldId);
    }

    public final boolean onOpenSambaStateChanged(int fieldId) {
        // Only fieldId 0 marks a change; other property ids return false and schedule no pass. The
        // two handlers below follow the same rule for bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onAccessStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // app.binding.callback.IndexedClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 3 is the password row and 4 the access path row; other ids, or a null view model, do
        // nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                SambaViewModel sambaViewModel = super.mViewModel;
                if (sambaViewModel != null) {
                    sambaViewModel.onSetAccessPath();
                    return;
                }
                return;
            }
            return;
        }
        SambaViewModel sambaViewModel = super.mViewModel;
        if (sambaViewModel != null) {
            sambaViewModel.onChangePasswordClick();
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SambaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.binding.callback.IndexedCompoundListener.CompoundCheckedCallback
    public final void onChecked(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        // Id 1 is the open switch and 2 the access switch; with no view model the change is
        // dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SambaViewModel sambaViewModel = super.mViewModel;
                if (sambaViewModel != null) {
                    sambaViewModel.onAccessClick(compoundButton, isChecked);
                }
            }
        } else {
            SambaViewModel sambaViewModel = super.mViewModel;
            if (sambaViewModel != null) {
                sambaViewModel.onOpenSambaClick(compoundButton, isChecked);
            }
        }
    }

    static {
        // Nine slots, matching the count given to mapBindings.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        mIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{6}, new int[]{R.layout.view_loading_empty_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These ids come from the screen module's R, not the library R imported above.
        sparseIntArray.put(com.lorvito.home.R.id.samba_introduction_tv, 7);
        viewIdMap.put(com.lorvito.home.R.id.samba_usage_tv, 8);
    }

    /**
     * Copies the open switch's checked state into switchOn, doing nothing without a view model or
     * flag. Setting the flag marks bit 1 through its registration, so the next pass sets the
     * switch to the value it already shows.
     */
    private class OpenSambaChangeListener implements InverseBindingListener {
        public OpenSambaChangeListener() {
        }

        @Override // android.databinding.InverseBindingListener
        public void onChange() {
            boolean isChecked = SettingView.isChecked(SambaBinding2.this.openSambaSwitch);
            SambaViewModel sambaViewModel = SambaBinding2.super.mViewModel;
            if (sambaViewModel != null) {
                ObservableBoolean observableBoolean = sambaViewModel.switchOn;
                if (observableBoolean != null) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    }

    /**
     * The same round trip for the access switch and guestEnabled, marking bit 2.
     */
    private class AccessChangeListener implements InverseBindingListener {
        public AccessChangeListener() {
        }

        @Override // android.databinding.InverseBindingListener
        public void onChange() {
            boolean isChecked = SettingView.isChecked(SambaBinding2.this.accessSwitch);
            SambaViewModel sambaViewModel = SambaBinding2.super.mViewModel;
            if (sambaViewModel != null) {
                ObservableBoolean observableBoolean = sambaViewModel.guestEnabled;
                if (observableBoolean != null) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    }

    /**
     * Instance initializers run right after the superclass constructor returns, so both listeners
     * exist before the constructor body calls invalidateAll.
     */
    public InverseBindingListener openSambaChangeListener = new OpenSambaChangeListener();
    public InverseBindingListener accessChangeListener = new AccessChangeListener();
}
