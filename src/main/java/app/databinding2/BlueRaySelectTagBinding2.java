/*
 * Binds a layout to a BlueRaySelectTagViewModel and to one included loading layout. The layout has
 * a header, three tag text views, a tips text view, a recycler view and a title bar. The static
 * tables tell mapBindings where each view lands in a nine-slot array, which the constructor hands
 * to the superclass and to its own fields. Setting the view model, or a change in it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the model into the title bar and the included binding, which is invalidated,
 * checked and executed along with this one.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRaySelectTagViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class BlueRaySelectTagBinding2 extends BlueRaySelectTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per mapped view; slot 0 (the root) includes the loading layout, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {2},
            new int[] {R.layout.view_loading_empty_retry});
        // Maps view ids that carry no binding tag to their slots, 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.header_layout, 3);
        sViewsWithIds.put(com.lorvito.home.R.id.tag1_txt, 4);
        sViewsWithIds.put(com.lorvito.home.R.id.tag2_txt, 5);
        sViewsWithIds.put(com.lorvito.home.R.id.tag3_txt, 6);
        sViewsWithIds.put(com.lorvito.home.R.id.select_tag_tips_txt, 7);
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingBinding;

    public BlueRaySelectTagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor gets the views, so its result
        // is passed through a second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BlueRaySelectTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: the observable view model, registered as field 0 in
        // setViewModel.
        super(bindingComponent, root, 1,
            (ConstraintLayout) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TitleBar) bindings[1]);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (ViewLoadingEmptyRetryBinding) bindings[2];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.loadingBinding);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current, possibly null,
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; it replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BlueRaySelectTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BlueRaySelectTagViewModel viewModel) {
        // Registers the model as local field 0 so its property changes reach onFieldChange;
        // passing null drops the earlier registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                BlueRaySelectTagViewModel viewModel = (BlueRaySelectTagViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlueRaySelectTagViewModel viewModel = this.mViewModel;
        // 0x3 covers both bits, so 0x2 after invalidateAll or 0x1 after setViewModel each lead to
        // the model being pushed again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingBinding.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs the included binding's own pending work every time, even when this binding had no
        // dirty bits.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
