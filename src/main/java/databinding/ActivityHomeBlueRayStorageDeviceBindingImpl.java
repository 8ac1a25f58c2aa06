package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_blue_ray_storage_device (generated form) on BlueRayStorageDeviceBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * Only the view model reaches the views: the title bar, the list adapter and the refresh listener
 * when the layout has them, and the included layouts.
 */
public class ActivityHomeBlueRayStorageDeviceBindingImpl extends app.databinding2.BlueRayStorageDeviceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_blue_ray_storage_device_check_cdrom", "view_home_blue_ray_storage_device_drive", "view_home_blue_ray_storage_device_light_disc", "view_home_blue_ray_storage_device_list", "view_home_blue_ray_storage_device_bottom_window"},
            new int[] {2, 3, 4, 5, 7},
            new int[] {com.lorvito.home.R.layout.view_home_blue_ray_storage_device_check_cdrom, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_drive, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_light_disc, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_list, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_bottom_window});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityHomeBlueRayStorageDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlueRayStorageDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (app.databinding2.BlueRayStorageDeviceBinding6) bindings[2]
            , (app.databinding2.BlueRayStorageDeviceBinding3) bindings[3]
            , (app.databinding2.BlueRayStorageDeviceBinding8) bindings[4]
            , (app.databinding2.BlueRayStorageListBinding) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[6]
            , (app.databinding2.BlueRayStorageDeviceBinding4) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.frameLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        containedStorageBinding.invalidateAll();
        containedDeviceBinding.invalidateAll();
        containedInfoBinding.invalidateAll();
        containedListBinding.invalidateAll();
        containedFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedStorageBinding.hasPendingBindings()) {
            return true;
        }
        if (containedDeviceBinding.hasPendingBindings()) {
            return true;
        }
        if (containedInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (containedListBinding.hasPendingBindings()) {
            return true;
        }
        if (containedFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel ViewModel) {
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
        containedStorageBinding.setLifecycleOwner(lifecycleOwner);
        containedDeviceBinding.setLifecycleOwner(lifecycleOwner);
        containedInfoBinding.setLifecycleOwner(lifecycleOwner);
        containedListBinding.setLifecycleOwner(lifecycleOwner);
        containedFooterBinding.setLifecycleOwner(lifecycleOwner);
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
        com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            containedStorageBinding.setViewModel(viewModel);
            containedDeviceBinding.setViewModel(viewModel);
            containedInfoBinding.setViewModel(viewModel);
            containedListBinding.setViewModel(viewModel);
            containedFooterBinding.setViewModel(viewModel);
        }
        executeBindingsOn(containedStorageBinding);
        executeBindingsOn(containedDeviceBinding);
        executeBindingsOn(containedInfoBinding);
        executeBindingsOn(containedListBinding);
        executeBindingsOn(containedFooterBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
