/*
 * Binds the privacy-space fragment layout and uses one observable boolean to switch which views
 * are visible. setViewModel and the field-change handlers set bits in mDirtyFlags while holding
 * the instance lock. executeBindings takes and clears those bits, reads viewModel.showInputPwd,
 * and applies visibility to the included layout, the scroll view and the RecyclerView. It then
 * passes the view model into both included layouts and runs their pending bindings in the same
 * pass. invalidateAll also invalidates the two included bindings, so one full refresh reaches all
 * three bindings. Bits in use: 0x1 included layout, 0x2 view model, 0x4 showInputPwd, 0x8 full
 * refresh.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class FragmentHomePrivacySpaceBindingImpl extends FragmentHomePrivacySpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is 5, matching the mapBindings count. Slot 0, the root ConstraintLayout,
        // includes view_home_privacy_space at binding index 4. Slot 1, the NestedScrollView,
        // includes view_loading_empty_retry at binding index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_privacy_space"},
            new int[] {4},
            new int[] {R.layout.view_home_privacy_space});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_empty_retry"},
            new int[] {3},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No view is looked up by id alone; every bound view is reached through the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView11;

    public FragmentHomePrivacySpaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array. Slot 0 is the root, 1 the scroll
        // view, 2 the RecyclerView, 3 and 4 the included bindings. The private constructor
        // consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePrivacySpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorvito.home.databinding.ViewHomePrivacySpaceBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[3];
        // Ties the second included binding to this one in the same way the parent constructor does
        // for homePrivacySpaceLayout.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both executeBindings masks, 0xe and 0xa, so the first pass after
                // invalidation sets visibility and also hands the view model to both included
                // layouts.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        homePrivacySpaceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method reports pending work if any local bit is set or if either included
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (homePrivacySpaceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves variableSet false, so the
        // caller learns the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel) {
        // Registers the new view model as observed local field 1 and replaces any earlier
        // registration in that slot, so its changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, 0xe and 0xa, so a new view model refreshes visibility and
            // is also passed down to the included layouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same lifecycle owner to both included bindings so that they observe under
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        homePrivacySpaceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own bit only when fieldId is BR._all. For any other fieldId it
        // returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePrivacySpaceLayout((com.lorvito.home.databinding.ViewHomePrivacySpaceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShowInputPwd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePrivacySpaceLayout(com.lorvito.home.databinding.ViewHomePrivacySpaceBinding HomePrivacySpaceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in neither executeBindings mask. It makes hasPendingBindings
                    // return true but changes none of this binding's own views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInputPwd(android.databinding.ObservableBoolean ViewModelShowInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0xe only. A flip of showInputPwd therefore re-runs
                    // visibility without resending the view model to the included layouts.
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
            // Copies and clears the flags while holding the lock. A change that arrives during
            // this pass then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowInputPwdInt0init0int8 = 0;
        int viewModelShowInputPwdInt1 = 0;
        int viewModelShowInputPwdInt0int8 = 0;
        boolean viewModelShowInputPwdGet0 = false;
        com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowInputPwd = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showInputPwd
                    viewModelShowInputPwd = viewModel.showInputPwd;
                }
                // Registers showInputPwd as local field 2 on every visibility pass. If the view
                // model is null, null is registered, which drops the listener on the previous
                // flag.
                updateRegistration(2, viewModelShowInputPwd);


                if (viewModelShowInputPwd != null) {
                    // read viewModel.showInputPwd.get()
                    viewModelShowInputPwdGet0 = viewModelShowInputPwd.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowInputPwdGet0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.showInputPwd.get() ? 0 : 8
                viewModelShowInputPwdInt0init0int8 = (viewModelShowInputPwdGet0) ? 0 : 8;
                // read viewModel.showInputPwd.get() ? false : true
                viewModelShowInputPwdInt1 = ((viewModelShowInputPwdGet0) ? false : true) ? 0x0 : 0x8;
                // read viewModel.showInputPwd.get() ? 8 : 0
                viewModelShowInputPwdInt0int8 = (viewModelShowInputPwdGet0) ? 8 : 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.homePrivacySpaceLayout.getRoot().setVisibility(viewModelShowInputPwdInt0init0int8);
            this.mboundView1.setVisibility(viewModelShowInputPwdInt1);
            this.recyclerView.setVisibility(viewModelShowInputPwdInt0int8);
        }
        // Mask 0xa matches only a new view model or a full refresh. A showInputPwd change alone
        // does not resend the view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.homePrivacySpaceLayout.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        // Each included binding runs its own pending bindings only after it has received the view
        // model above, all within this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(homePrivacySpaceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
