/*
 * Concrete binding for activity_home_check_privacy_space_pwd. The bindings array has three slots:
 * root, title bar and the include's binding. The titleBar is not listed by id, since sViewsWithIds
 * is null, so it is found through its binding tag, which is cleared afterwards. Dirty bit 0x1
 * tracks the nested layout, 0x2 tracks the view model and 0x4 marks a full invalidation.
 * executeBindings pushes the view model into the nested binding and the TitleBar when 0x2 or 0x4
 * is set, then always flushes the nested binding. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the nested binding.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeCheckPrivacySpacePwdBindingImpl extends ActivityHomeCheckPrivacySpacePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same three slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly under the root view. Its binding is placed in
        // slot 2, and its layout is view_home_privacy_space.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_privacy_space"},
            new int[] {2},
            new int[] {R.layout.view_home_privacy_space});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHomeCheckPrivacySpacePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the title bar, 2 for the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCheckPrivacySpacePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 for the nested layout and 1 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding2.PrivacySpaceBinding3) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag that mapBindings used to find the title bar.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two field bits and means rebind everything.
                mDirtyFlags = 0x4L;
        }
        // The nested binding must also be fully invalidated, or its own views would keep stale
        // values.
        homePrivacySpaceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever the child has any, even when its own flags are
        // clear.
        if (homePrivacySpaceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel) {
        // Moves the observer on field id 1 to the new object, so its property changes reach
        // onFieldChange case 1. Passing null only removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit so the next executeBindings pushes the new value into the
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware data in the included layout follows
        // this screen.
        homePrivacySpaceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomePrivacySpaceLayout((app.databinding2.PrivacySpaceBinding3) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePrivacySpaceLayout(app.databinding2.PrivacySpaceBinding3 HomePrivacySpaceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Reached only for BR._all. A single-property change returns false and
                    // triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = mViewModel;
        // 0x6L is 0x2L plus 0x4L, so a view model change or a full invalidation triggers the push.
        // After construction the flags are 0x4, 0x4 & 0x6 = 4, and the block runs. With only 0x1
        // set, 0x1 & 0x6 = 0, and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // viewModel may be null here, and null is passed on to both targets unchanged.
                this.homePrivacySpaceLayout.setViewModel(viewModel);
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs on every pass, outside the flag check, so the child's own pending changes are
        // flushed even when no parent bit selected the block.
        executeBindingsOn(homePrivacySpaceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePrivacySpaceLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
