/*
 * Concrete binding for the forgot-password screen that mostly relays work to the included seekbar
 * layout's binding. setViewModel sets mDirtyFlags bit 0x1, and the next executeBindings hands the
 * view model to includeLayout.setViewModel. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on includeLayout, which keeps parent and child in step. Each
 * pass ends by running the child's own pending bindings through executeBindingsOn.
 */
package com.lorvito.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;

public class ActivityUserForgetUserPwdBindingImpl extends ActivityUserForgetUserPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view, at index 0, contains one include of view_user_seekbar_verify, and its
        // binding lands in slot 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_seekbar_verify"},
            new int[] {1},
            new int[] {R.layout.view_user_seekbar_verify});
        sViewsWithIds = null;
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityUserForgetUserPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the include's binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUserForgetUserPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are 0 for the view model and 1 for the include binding.
        super(bindingComponent, root, 2
            , (ViewUserSeekbarVerifyBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its next pass also refreshes everything.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgetUserPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetUserPwdViewModel ViewModel) {
        // Watches the view model under local field id 0, so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ForgetUserPwdViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((ViewUserSeekbarVerifyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ForgetUserPwdViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ViewUserSeekbarVerifyBinding IncludeLayout, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetUserPwdViewModel ViewModel = mViewModel;
        // The 0x5 mask covers a new view model (0x1) or a full refresh (0x4). Right after
        // construction the flags are 0x4, so the child receives the current view model even if it
        // is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeLayout.setViewModel(ViewModel);
        }
        // This runs on every pass, so the child's pending bindings execute within the parent's
        // pass.
        executeBindingsOn(includeLayout);
    }
}
