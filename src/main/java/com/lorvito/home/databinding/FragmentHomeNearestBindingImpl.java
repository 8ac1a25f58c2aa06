/*
 * Binds a NearestViewModel to the nearest screen. The layout is a FrameLayout root holding a
 * NestedScrollView, which contains the included loading/empty/retry view, plus a recycler view
 * located by id. Only the model itself is observed, as local id 0. A model change sets bit 0x1 and
 * full invalidation sets 0x2, and executeBindings then hands the model to the include. The
 * recycler view is exposed to callers but receives no bindings from this class.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.NearestViewModel;
import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class FragmentHomeNearestBindingImpl extends FragmentHomeNearestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root FrameLayout, 1 the NestedScrollView, 2 the loading include and
        // 3 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside view 1, not the root, and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_empty_retry"},
            new int[] {2},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 3. Unlike the tagged views, its tag is not
        // cleared in the constructor.
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final ViewLoadingEmptyRetryBinding mboundView11;

    public FragmentHomeNearestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNearestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewLoadingEmptyRetryBinding) bindings[2];
        // Makes the loading include a child of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Ensures the first pass binds the include even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still meets the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the include still has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((NearestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NearestViewModel ViewModel) {
        // Registers the model under id 0 so its notifications reach onChangeViewModel, replacing
        // any earlier registration.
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NearestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NearestViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearestViewModel viewModel = mViewModel;
        // 0x3 means a model change (0x1) or full invalidation (0x2). Example: setViewModel sets
        // 0x1, so the include receives the new model. A null model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // The include runs its own pending bindings after receiving the model.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
