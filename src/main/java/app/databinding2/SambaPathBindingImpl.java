/*
 * Replacing the view model sets bit 0x4. executeBindings then re-reads both ObservableBoolean
 * fields and re-registers them in slots 0 and 1, so later set calls on them mark 0x1 or 0x2
 * through onFieldChange. Each SettingView receives an indexed listener, which forwards to
 * onStorageClick or onDownloadClick, together with an inverse listener, which writes the switch
 * state back into the matching observable. All four are attached once, on the 0x8 pass from
 * invalidateAll. The title bar is updated only when the view model itself changes.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

/**
 * Keeps two SettingView switches in step with viewModel.isStorageChecked and
 * viewModel.isDownloadChecked in both directions, and hands the view model to the title bar.
 * onChecked receives both switches' check events and tells them apart by source id.
 */
public class SambaPathBindingImpl extends SambaPathBinding implements app.binding.callback.IndexedCompoundListener.CompoundCheckedCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sv_public_space has no expression, so it is only looked up by id into slot 4.
        sViewsWithIds.put(R.id.sv_public_space, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener downloadCheckListener;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener storageCheckListener;

    public SambaPathBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SambaPathBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 holds isStorageChecked, 1 holds isDownloadChecked and 2 holds
        // the view model; onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 3
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.downloadSwitch.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storageSwitch.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        this.downloadCheckListener = new app.binding.callback.IndexedCompoundListener(this, 2);
        this.storageCheckListener = new app.binding.callback.IndexedCompoundListener(this, 1);
        // By this point the field initializers, including both inverse listeners, have run, so the
        // first pass attaches non-null inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for the first pass because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lorvito.home.viewmodel.SambaPathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SambaPathViewModel ViewModel) {
        // Slot 2 watches the view model object. Its two booleans get slots 0 and 1 only when
        // executeBindings reads them, so they are tracked from the next pass on.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelStorageEnabledChanged(fieldId);
            case 1 :
                return onViewModelDownloadEnabledChanged(fieldId);
            case 2 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with field id 0, so a storage change marks 0x1.
     */
    public final boolean onViewModelStorageEnabledChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelDownloadEnabledChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change marks 0x4; specific property ids return false because no
     * expression here reads the view model's other properties.
     */
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStorageEnabledGet = false;
        boolean viewModelDownloadEnabledGet = false;
        com.lorvito.home.viewmodel.SambaPathViewModel viewModel = mViewModel;

        // 0xf is every bit. The inner masks split the reads so that a change to one boolean
        // re-reads only that one.
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.ObservableBoolean viewModelDownloadEnabled = null;
            // 0xd is 0x8 | 0x4 | 0x1 (first pass, new view model or storage change). For example,
            // after a download toggle only 0x2 is set, and 0x2 & 0xd = 0, so the storage value is
            // not read.
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableBoolean viewModelStorageEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isStorageChecked
                    viewModelStorageEnabled = viewModel.isStorageChecked;
                }
                // Registering on every pass follows whichever observable the current view model
                // holds. With a null view model this passes null, drops the old registration and
                // leaves the switch set to false.
                updateRegistration(0, viewModelStorageEnabled);

                if (viewModelStorageEnabled != null) {
                    // read viewModel.isStorageChecked.get()
                    viewModelStorageEnabledGet = viewModelStorageEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDownloadChecked
                    viewModelDownloadEnabled = viewModel.isDownloadChecked;
                }
                updateRegistration(1, viewModelDownloadEnabled);

                if (viewModelDownloadEnabled != null) {
                    // read viewModel.isDownloadChecked.get()
                    viewModelDownloadEnabledGet = viewModelDownloadEnabled.get();
                }
            }
        }
        // 0xe is 0x8 | 0x4 | 0x2, the download counterpart of 0xd.
        if ((dirtyFlags & 0xeL) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.downloadSwitch, viewModelDownloadEnabledGet);
        }
        // The listeners read mViewModel when they fire, so replacing the view model later needs no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.downloadSwitch, downloadCheckListener, downloadInverseListener);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.storageSwitch, storageCheckListener, storageInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lorvito.library.widget.SettingView.setChecked(this.storageSwitch, viewModelStorageEnabledGet);
        }
        // 0xc leaves out the two boolean bits, so toggling a switch never pushes the view model to
        // the title bar again.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void onChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // 1 is the storage switch and 2 is the download switch, matching the ids given in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvito.home.viewmodel.SambaPathViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound the event is dropped; the inverse listeners make the
                // same check.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStorageClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvito.home.viewmodel.SambaPathViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDownloadClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener downloadInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of downloadSwitch.isChecked()
            //         is viewModel.isDownloadChecked.set((boolean) callbackArg_0)
            boolean downloadSwitchIsChecked = com.lorvito.library.widget.SettingView.isChecked(downloadSwitch);

            // Writes only when both the view model and its observable exist. Setting the
            // observable fires slot 1 and marks 0x2, and the next pass writes the same value back
            // to the switch. ObservableBoolean.set notifies only on a changed value, so this does
            // not loop.
            com.lorvito.home.viewmodel.SambaPathViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableBoolean viewModelDownloadEnabled = viewModel.isDownloadChecked;
                // viewModel.isDownloadChecked != null
                boolean viewModelDownloadEnabledJavaLangObjectNull = (viewModelDownloadEnabled) != (null);
                if (viewModelDownloadEnabledJavaLangObjectNull) {

                    viewModelDownloadEnabled.set(downloadSwitchIsChecked);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener storageInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of storageSwitch.isChecked()
            //         is viewModel.isStorageChecked.set((boolean) callbackArg_0)
            boolean storageSwitchIsChecked = com.lorvito.library.widget.SettingView.isChecked(storageSwitch);

            // Same round trip for storage, through slot 0 and bit 0x1.
            com.lorvito.home.viewmodel.SambaPathViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableBoolean viewModelStorageEnabled = viewModel.isStorageChecked;
                // viewModel.isStorageChecked != null
                boolean viewModelStorageEnabledJavaLangObjectNull = (viewModelStorageEnabled) != (null);
                if (viewModelStorageEnabledJavaLangObjectNull) {

                    viewModelStorageEnabled.set(storageSwitchIsChecked);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isStorageChecked
        flag 1 (0x2L): viewModel.isDownloadChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
