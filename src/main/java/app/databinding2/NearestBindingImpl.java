/*
 * Binds a fragment layout whose only data-driven part is an included layout, and forwards the
 * NearestViewModel to that nested binding. The static tables tell mapBindings to build the include
 * into slot 2, inside the scroll view in slot 1, and to find the recycler view by id into slot 3.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each cascade into the
 * nested binding, so parent and child rebind together.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.arch.lifecycle.LifecycleOwner;
import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.home.databinding.FragmentHomeNearestBinding;

public class NearestBindingImpl extends FragmentHomeNearestBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the total slot count, and setIncludes(1, ...) declares that the view in slot 1
        // holds one include whose binding goes in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"view_loading_empty_retry"}
            , new int[] {2}
            , new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no expression, so it is found by id only and placed in slot 3.
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingEmptyRetryBinding;

    public NearestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NearestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.nestedScrollView.setTag(null);
        this.loadingEmptyRetryBinding = (ViewLoadingEmptyRetryBinding) bindings[2];
        // Marks this binding as the container of the include, so the include's rebinds are tied to
        // this parent.
        setContainedBinding(this.loadingEmptyRetryBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit. The include is invalidated too, so its own full pass
                // runs when executeBindingsOn reaches it.
                mDirtyFlags = 0x2L;
        }
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can be dirty on its own, for example after its own variable changed, so it
        // is checked as well.
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.NearestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.NearestViewModel ViewModel) {
        // Only a whole-object notification (field id 0) from the view model marks 0x1; specific
        // property ids return false because no expression here reads them.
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
        // Forwarded so the include shares this binding's lifecycle owner.
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelFieldChanged(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.NearestViewModel viewModel = mViewModel;

        // 0x3 covers a new or changed view model and the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingEmptyRetryBinding.setViewModel(viewModel);
        }
        // Runs outside the mask, so the include's own pending changes are flushed in this pass
        // even when this binding's bits were clear.
        executeBindingsOn(loadingEmptyRetryBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
