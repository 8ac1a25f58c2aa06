/*
 * Keeps the five panels included in this screen in step with a SearchDeviceViewModel. Each panel
 * is shown or hidden from one ObservableBoolean field of the view model, and the model itself is
 * passed down to every included binding. Change callbacks only set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * fields whose bits are set, re-registers listeners on them and applies visibility. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the six included bindings, so the tree
 * is refreshed, checked or tied to a lifecycle as one unit.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.home.BR;

public class ActivityHomeSearchDeviceBindingImpl extends app.databinding2.SearchDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: slot 0 is the root view and slots 1 to 6 are the layouts
        // included inside it, in the same order as the tags and layout ids below, so slot 6 is the
        // layout from the com.lorvito.library module.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_search_device_searching", "view_home_search_device_search_success", "view_home_search_device_search_fail", "view_home_search_device_bind_success", "view_home_search_device_bind_failed", "view_loading_empty_retry"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.lorvito.home.R.layout.view_home_search_device_searching, com.lorvito.home.R.layout.view_home_search_device_search_success, com.lorvito.home.R.layout.view_home_search_device_search_fail, com.lorvito.home.R.layout.view_home_search_device_bind_success, com.lorvito.home.R.layout.view_home_search_device_bind_failed, com.lorvito.library.R.layout.view_loading_empty_retry});
        // No child view is looked up by id, so only the root and the include slots are mapped.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange (0x1 for id 0, 0x200 for
     * the view model at id 9), and 0x800 marks everything stale. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;

    public ActivityHomeSearchDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array from the view tree using sIncludes, and the private
        // constructor casts each entry to its slot's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 is the number of observable local fields, matching ids 0 to 10 in
        // onFieldChange; the included bindings in slots 5 down to 1 go to the superclass.
        super(bindingComponent, root, 11
            , (app.databinding2.SearchDeviceBinding2) bindings[5]
            , (app.databinding2.SearchDeviceBindingBase) bindings[4]
            , (app.databinding2.SearchDeviceBinding4) bindings[3]
            , (app.databinding2.SearchDeviceBinding5) bindings[2]
            , (app.databinding2.SearchDeviceBinding7) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[6];
        // Registers the include as contained in this binding, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces the first full pass, so every visibility and the view model are applied once
        // before any change arrives.
        invalidateAll();
    }

    /**
     * Setting 0x800 alone passes every mask in executeBindings (0xbc6, 0xa00 and each 0xaXX), so
     * the next pass re-reads all five flags and re-sends the view model. The includes are
     * invalidated first, so the rebind request at the end finds all of them dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includedLoading.invalidateAll();
        includedEmpty.invalidateAll();
        includedPanel.invalidateAll();
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the six includes still has work. Its own bits are
     * read under the lock, then the includes are checked in order, and the first one that is
     * pending ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state unchanged and returns false, so the
     * caller knows this binding does not use that variable; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel) {
        // The listener is registered at local id 9 first, so later whole-model changes reach
        // onChangeViewModel. Bit 0x200 then makes the next pass re-read all five flags and push
        // the new model, which may be null, into every include.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include as well, so all of them are tied to the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        includedLoading.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id to its handler. The ids match the updateRegistration
     * calls: 1, 2, 6, 7 and 8 for the view-model flags, 9 for the model, and the rest for the
     * included bindings. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchDeviceBindFailed((app.databinding2.SearchDeviceBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBindSuccessUI((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowBindFailedUI((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchDeviceBindSuccess((app.databinding2.SearchDeviceBindingBase) object, fieldId);
            case 4 :
                return onChangeSearchDeviceSearching((app.databinding2.SearchDeviceBinding7) object, fieldId);
            case 5 :
                return onChangeSearchDeviceSearchSuccess((app.databinding2.SearchDeviceBinding5) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowSearchFailUI((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowSearchSuccessUI((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowSearchingUI((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) object, fieldId);
            case 10 :
                return onChangeSearchDeviceSearchFail((app.databinding2.SearchDeviceBinding4) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only when the whole object changed (BR._all) and
     * returns true so a rebind is scheduled. A change reported for a single property returns false
     * and sets no bit.
     */
    private boolean onChangeSearchDeviceBindFailed(app.databinding2.SearchDeviceBinding2 SearchDeviceBindFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0xa02 block, which sets the visibility of includedFooter.
     */
    private boolean onChangeViewModelIsShowBindSuccessUI(android.databinding.ObservableBoolean ViewModelIsShowBindSuccessUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBindFailedUI(android.databinding.ObservableBoolean ViewModelIsShowBindFailedUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDeviceBindSuccess(app.databinding2.SearchDeviceBindingBase SearchDeviceBindSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDeviceSearching(app.databinding2.SearchDeviceBinding7 SearchDeviceSearching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDeviceSearchSuccess(app.databinding2.SearchDeviceBinding5 SearchDeviceSearchSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearchFailUI(android.databinding.ObservableBoolean ViewModelIsShowSearchFailUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearchSuccessUI(android.databinding.ObservableBoolean ViewModelIsShowSearchSuccessUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearchingUI(android.databinding.ObservableBoolean ViewModelIsShowSearchingUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This uses the same bit 0x200 as setViewModel, so a whole-model change re-reads every flag
     * and re-sends the model to the includes.
     */
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDeviceSearchFail(app.databinding2.SearchDeviceBinding4 SearchDeviceSearchFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowSearchSuccessUIViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsShowBindSuccessUI = null;
        int viewModelIsShowBindSuccessUIViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowSearchSuccessUIGet = false;
        android.databinding.ObservableBoolean viewModelIsShowBindFailedUI = null;
        boolean viewModelIsShowSearchFailUIGet = false;
        android.databinding.ObservableBoolean viewModelIsShowSearchFailUI = null;
        boolean viewModelIsShowBindSuccessUIGet = false;
        android.databinding.ObservableBoolean viewModelIsShowSearchSuccessUI = null;
        int viewModelIsShowSearchingUIViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowBindFailedUIGet = false;
        android.databinding.ObservableBoolean viewModelIsShowSearchingUI = null;
        boolean viewModelIsShowSearchingUIGet = false;
        int viewModelIsShowSearchFailUIViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = mViewModel;
        int viewModelIsShowBindFailedUIViewVISIBLEViewGONE = 0;

        // 0xbc6 is the union of the five flag masks below. If none of 0x2, 0x4, 0x40, 0x80, 0x100,
        // 0x200 or 0x800 is set, no view-model field is read.
        if ((dirtyFlags & 0xbc6L) != 0) {


            // This block runs when bindSucceeded changed (0x2), the model was replaced (0x200) or
            // everything is invalid (0x800). With a null model the flag stays null, get() is
            // skipped, and the value falls to false and View.GONE.
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBindSuccessUI
                        viewModelIsShowBindSuccessUI = viewModel.bindSucceeded;
                    }
                    // Registering again on each pass moves the listener at id 1 to the object the
                    // model holds now, or drops it when that object is null.
                    updateRegistration(1, viewModelIsShowBindSuccessUI);


                    if (viewModelIsShowBindSuccessUI != null) {
                        // read viewModel.isShowBindSuccessUI.get()
                        viewModelIsShowBindSuccessUIGet = viewModelIsShowBindSuccessUI.get();
                    }
                if((dirtyFlags & 0xa02L) != 0) {
                    if(viewModelIsShowBindSuccessUIGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    viewModelIsShowBindSuccessUIViewVISIBLEViewGONE = ((viewModelIsShowBindSuccessUIGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for bindFailed at local id 2 and bit 0x4; the result drives
            // includedHeader.
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBindFailedUI
                        viewModelIsShowBindFailedUI = viewModel.bindFailed;
                    }
                    updateRegistration(2, viewModelIsShowBindFailedUI);


                    if (viewModelIsShowBindFailedUI != null) {
                        // read viewModel.isShowBindFailedUI.get()
                        viewModelIsShowBindFailedUIGet = viewModelIsShowBindFailedUI.get();
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(viewModelIsShowBindFailedUIGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    viewModelIsShowBindFailedUIViewVISIBLEViewGONE = ((viewModelIsShowBindFailedUIGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for noDeviceFound at local id 6 and bit 0x40; the result drives
            // includedPanel.
            if ((dirtyFlags & 0xa40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSearchFailUI
                        viewModelIsShowSearchFailUI = viewModel.noDeviceFound;
                    }
                    updateRegistration(6, viewModelIsShowSearchFailUI);


                    if (viewModelIsShowSearchFailUI != null) {
                        // read viewModel.isShowSearchFailUI.get()
                        viewModelIsShowSearchFailUIGet = viewModelIsShowSearchFailUI.get();
                    }
                if((dirtyFlags & 0xa40L) != 0) {
                    if(viewModelIsShowSearchFailUIGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    viewModelIsShowSearchFailUIViewVISIBLEViewGONE = ((viewModelIsShowSearchFailUIGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for deviceFound at local id 7 and bit 0x80; the result drives
            // includedEmpty.
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSearchSuccessUI
                        viewModelIsShowSearchSuccessUI = viewModel.deviceFound;
                    }
                    updateRegistration(7, viewModelIsShowSearchSuccessUI);


                    if (viewModelIsShowSearchSuccessUI != null) {
                        // read viewModel.isShowSearchSuccessUI.get()
                        viewModelIsShowSearchSuccessUIGet = viewModelIsShowSearchSuccessUI.get();
                    }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(viewModelIsShowSearchSuccessUIGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelIsShowSearchSuccessUIViewVISIBLEViewGONE = ((viewModelIsShowSearchSuccessUIGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for searching at local id 8 and bit 0x100; the result drives
            // includedLoading.
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSearchingUI
                        viewModelIsShowSearchingUI = viewModel.searching;
                    }
                    updateRegistration(8, viewModelIsShowSearchingUI);


                    if (viewModelIsShowSearchingUI != null) {
                        // read viewModel.isShowSearchingUI.get()
                        viewModelIsShowSearchingUIGet = viewModelIsShowSearchingUI.get();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(viewModelIsShowSearchingUIGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    viewModelIsShowSearchingUIViewVISIBLEViewGONE = ((viewModelIsShowSearchingUIGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a new model or a full invalidation pushes the model into the includes; a change to
        // a single flag skips this.
        if ((dirtyFlags & 0xa00L) != 0) {

                mboundView01.setViewModel(viewModel);
                includedHeader.setViewModel(viewModel);
                includedFooter.setViewModel(viewModel);
                includedPanel.setViewModel(viewModel);
                includedEmpty.setViewModel(viewModel);
                includedLoading.setViewModel(viewModel);
        }
        // For example, setting bindFailed to true fires onChangeViewModelIsShowBindFailedUI, which
        // sets bit 0x4. That bit passes 0xbc6 and 0xa04 only, so just includedHeader becomes
        // VISIBLE and the 0xa00 block is skipped.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.includedHeader.getRoot().setVisibility(viewModelIsShowBindFailedUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.includedFooter.getRoot().setVisibility(viewModelIsShowBindSuccessUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.includedPanel.getRoot().setVisibility(viewModelIsShowSearchFailUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            this.includedEmpty.getRoot().setVisibility(viewModelIsShowSearchSuccessUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.includedLoading.getRoot().setVisibility(viewModelIsShowSearchingUIViewVISIBLEViewGONE);
        }
        // The includes run their own pending bindings after the parent, so they use the view model
        // set above in the same pass.
        executeBindingsOn(includedLoading);
        executeBindingsOn(includedEmpty);
        executeBindingsOn(includedPanel);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
        executeBindingsOn(mboundView01);
    }
}
