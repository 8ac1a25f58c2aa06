/*
 * Binds the cloud-sync screen layout to a CloudSyncViewModel and keeps the two in step. The
 * constructor collects twelve views, hands the named ones to the superclass and marks everything
 * dirty so the first pass binds all of it. Changes to the view model or to its isAutoBackup
 * observable arrive through onFieldChange and set bits in mDirtyFlags. executeBindings then takes
 * and clears those bits, reads isAutoBackup, and updates visibility, the switch state and the
 * click listeners. When the user flips the switch, the state goes back two ways: the inverse
 * listener writes isAutoBackup, and mCallback14 calls onSwitchAutoBackup. mDirtyFlags is shared
 * state and is only touched inside synchronized(this).
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeCloudSyncBindingImpl extends ActivityHomeCloudSyncBinding implements com.lorvito.home.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array.
     * Slots 6 to 11 follow slots 0 to 5, which hold the root and the bound views, so mapBindings
     * can place every view in one array of 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_cloud_disk, 7);
        sViewsWithIds.put(R.id.tv_total_capacity, 8);
        sViewsWithIds.put(R.id.pb_cloud_space_used, 9);
        sViewsWithIds.put(R.id.tv_userd_capacity, 10);
        sViewsWithIds.put(R.id.tv_look_content, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    /**
     * These listener wrappers are built on first use and then kept, so later rebinds only point
     * them at the current view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnSelectedAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener svAutoBackupcheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the switch's checked state and stores it in viewModel.isAutoBackup. Nothing is
        // written if the view model or the observable is null. The set call notifies observers,
        // which reaches onChangeViewModelIsAutoBackup, sets flag 0x2 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAutoBackup.get()
            //         is viewModel.isAutoBackup.set(isAutoBackupGet)
            boolean isAutoBackupGet = com.lorvito.library.widget.SettingView.isChecked(svAutoBackup);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAutoBackup
            android.databinding.ObservableBoolean viewModelIsAutoBackup = null;
            // viewModel
            com.lorvito.home.viewmodel.CloudSyncViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isAutoBackup
                viewModelIsAutoBackup = viewModel.isAutoBackup;

                viewModelJavaLangObjectNull = (viewModelIsAutoBackup) != (null);
                if (viewModelJavaLangObjectNull) {
                    // write viewModel.isAutoBackup.set(isAutoBackupGet)
                    viewModelIsAutoBackup.set(((boolean) (isAutoBackupGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityHomeCloudSyncBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCloudSyncBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 is
        // isAutoBackup, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving their tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.svAutoBackup.setTag(null);
        this.svSelectAll.setTag(null);
        this.titleBar.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorvito.home.generated.callback.OnCheckedChangeListener(this, 1);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still binds everything. 0x4 & 0x7 and 0x4 & 0x5 are both
                // nonzero, so every branch of executeBindings runs, including the one-time
                // listener setup that only 0x4 gates.
                mDirtyFlags = 0x4L;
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
     * Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that the
     * variable was not applied.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CloudSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorvito.home.viewmodel.CloudSyncViewModel ViewModel) {
        // Observes the new view model in slot 0 and stops observing the one it replaces.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.home.viewmodel.CloudSyncViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoBackup((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.CloudSyncViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A change to one
        // named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelIsAutoBackup(android.databinding.ObservableBoolean ViewModelIsAutoBackup, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so every real toggle of
        // isAutoBackup sets flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. Any change that arrives while
        // binding runs sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsAutoBackup = null;
        boolean viewModelIsAutoBackupGet = false;
        int viewModelIsAutoBackupGetViewVISIBLEViewGONE = 0;
        com.lorvito.home.viewmodel.CloudSyncViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSelectedAllClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener = null;

        // 0x7 covers a changed view model (0x1), a changed isAutoBackup (0x2) and a full
        // invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAutoBackup
                    viewModelIsAutoBackup = viewModel.isAutoBackup;
                }
                // Registers slot 1 again on every pass so that a replaced isAutoBackup instance is
                // observed. Passing null drops the old observation.
                updateRegistration(1, viewModelIsAutoBackup);


                if (viewModelIsAutoBackup != null) {
                    // read viewModel.isAutoBackup.get()
                    viewModelIsAutoBackupGet = viewModelIsAutoBackup.get();
                }
            // Records in the local flag copy which branch of the visibility choice applies: 0x10
            // for true and 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsAutoBackupGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if ((dirtyFlags & 0x7L) != 0) {

                    // For example, true gives VISIBLE. A null view model or a null observable
                    // leaves the value false, which gives GONE.
                    viewModelIsAutoBackupGetViewVISIBLEViewGONE = ((viewModelIsAutoBackupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x5 means the view model changed or everything was invalidated. A change to isAutoBackup
        // alone (0x2) leaves the click listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // reuse the cached click listeners, creating them on first use
                    viewModelOnSelectedAllClickAndroidViewViewOnClickListener = ((mViewModelOnSelectedAllClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectedAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectedAllClickAndroidViewViewOnClickListener).setValue(viewModel);
                    viewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener = ((mViewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.recyclerView.setVisibility(viewModelIsAutoBackupGetViewVISIBLEViewGONE);
            // Pushes the state into the switch, which can fire the inverse listener and write the
            // same value back to isAutoBackup.
            com.lorvito.library.widget.SettingView.setChecked(this.svAutoBackup, viewModelIsAutoBackupGet);
            this.svSelectAll.setVisibility(viewModelIsAutoBackupGetViewVISIBLEViewGONE);
        }
        // Only the full invalidate from the constructor sets 0x4, so the checked-change listener
        // pair is installed once.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.svAutoBackup, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback14, (android.databinding.InverseBindingListener)svAutoBackupcheckedAttrChanged);
        }
        // If the view model is null, both listener locals are still null here, so the clicks on
        // svSelectAll and viewBg are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.svSelectAll.setOnClickListener(viewModelOnSelectedAllClickAndroidViewViewOnClickListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.viewBg.setOnClickListener(viewModelOnGoToCloudDiskClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.home.viewmodel.CloudSyncViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSwitchAutoBackup(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.CloudSyncViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.CloudSyncViewModel value) {
            this.value = value;
            // A null view model yields null, so the view gets no listener instead of one that
            // holds no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here because setValue only hands this object out when value
            // is non-null.
            this.value.onSelectedAllClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.CloudSyncViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.CloudSyncViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like OnClickListenerImpl, but forwards the click to onGoToCloudDiskClick.
            this.value.onGoToCloudDiskClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isAutoBackup
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAutoBackup.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isAutoBackup.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
