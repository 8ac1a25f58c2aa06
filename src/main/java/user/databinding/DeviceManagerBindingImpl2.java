/*
 * Binds a screen made of a ConstraintLayout root, a title bar, a recycler view found by id, and an
 * included layout with its own nested binding. setViewModel registers the view model under local
 * field 0, sets bit 0x1 and requests a rebind. executeBindings then hands the view model to the
 * included binding and to the title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the nested binding, so the include stays in step with this
 * binding.
 */
package user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.TitleBar;

public class DeviceManagerBindingImpl2 extends DeviceManagerSwipeableBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 0, the root, includes one layout whose binding is stored in slot 2 of the
        // bindings array. The slot count of 4 matches the mapBindings call below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"view_loading_empty_retry"}, new int[] {2}, new int[] { com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view carries no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(com.lorvito.user.R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    @Nullable
    public final app.databinding.BgLoadingDialogBinding mIncludedLayout;

    public DeviceManagerBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private DeviceManagerBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged title bar and slot 3 the recycler view. A local field count of 1
        // covers the registered view model.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
        );
        mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mIncludedLayout = (app.databinding.BgLoadingDialogBinding) bindings[2];
        // Registers the include as a child binding so that its bindings run together with this
        // one.
        setContainedBinding(mIncludedLayout);
        titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the binding id of the view model
            if (113 == variableId) {
                setViewModel((com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel viewModel = this.viewModel;
        // 0x3 covers both a new view model (0x1) and a full invalidate (0x2). For example, after
        // only invalidateAll the dirty value is 0x2, and the view model, possibly null, is still
        // pushed to both targets.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIncludedLayout.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs the nested binding's pending work now, whether or not this binding had any dirty
        // bits.
        executeBindingsOn(mIncludedLayout);
    }
}
