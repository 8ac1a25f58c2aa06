package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_search_device (generated form) on SearchDeviceBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * Only the view model reaches the views: the title bar, the list adapter and the refresh listener
 * when the layout has them, and the included layouts.
 */
public class ActivityHomeSearchDeviceBindingImpl extends app.databinding2.SearchDeviceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_search_device_bind_failed", "view_home_search_device_bind_success", "view_home_search_device_search_fail", "view_home_search_device_search_success", "view_home_search_device_searching"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.lorvito.home.R.layout.view_home_search_device_bind_failed, com.lorvito.home.R.layout.view_home_search_device_bind_success, com.lorvito.home.R.layout.view_home_search_device_search_fail, com.lorvito.home.R.layout.view_home_search_device_search_success, com.lorvito.home.R.layout.view_home_search_device_searching});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityHomeSearchDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding2.SearchDeviceBinding2) bindings[1]
            , (app.databinding2.SearchDeviceBindingBase) bindings[2]
            , (app.databinding2.SearchDeviceBinding4) bindings[3]
            , (app.databinding2.SearchDeviceBinding5) bindings[4]
            , (app.databinding2.SearchDeviceBinding7) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        includedPanel.invalidateAll();
        includedEmpty.invalidateAll();
        includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
        includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // the included layouts bind the same view model
            includedHeader.setVariable(BR.viewModel, viewModel);
            includedFooter.setVariable(BR.viewModel, viewModel);
            includedPanel.setVariable(BR.viewModel, viewModel);
            includedEmpty.setVariable(BR.viewModel, viewModel);
            includedLoading.setVariable(BR.viewModel, viewModel);
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedPanel);
        executeBindingsOn(includedEmpty);
        executeBindingsOn(includedLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
