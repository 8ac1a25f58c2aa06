/*
 * Binds the home screen: a root frame layout holding four included child bindings, a refresh
 * layout with a two-level header, a tab strip and a pager, plus a HomeViewModel variable. The
 * constructor builds a 14-slot view array from the include table and the id table, hands the slots
 * to the superclass and triggers a full invalidation. A change in the model or in any child raises
 * a bit in mDirtyFlags. executeBindings then clears the mask, passes the model down when it or the
 * full-refresh bit changed, and runs each child's pending bindings. Invalidation, the pending
 * check and the lifecycle owner all fan out to the same four children.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.databinding.DeviceStatusBinding;
import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewUnbindDeviceBinding;

public class HomeFragmentBindingImpl extends HomeBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for all 14 binding slots. Slot 0, the root, includes two layouts that land in
        // slots 5 and 6; slot 1 includes one into slot 3, and slot 2 one into slot 4. These
        // numbers must match the casts at those indexes in the private constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_unbind_device", "view_device_reconnect"},
            new int[] {5, 6},
            new int[] {com.lorvito.library.R.layout.view_unbind_device,
                com.lorvito.library.R.layout.view_device_reconnect});
        sIncludes.setIncludes(1, 
            new String[] {"view_home_device_status"},
            new int[] {3},
            new int[] {com.lorvito.home.R.layout.view_home_device_status});
        sIncludes.setIncludes(2, 
            new String[] {"view_home_titlebar"},
            new int[] {4},
            new int[] {com.lorvito.home.R.layout.view_home_titlebar});
        // Maps view ids to slots 7 to 13 so mapBindings can place those views by id. Each slot
        // must agree with the cast of the same index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.refresh_layout,7);
        sViewsWithIds.put(com.lorvito.home.R.id.second_floor_bg,8);
        sViewsWithIds.put(com.lorvito.home.R.id.second_floor_header,9);
        sViewsWithIds.put(com.lorvito.home.R.id.appbar_layout,10);
        sViewsWithIds.put(com.lorvito.home.R.id.menu_layout,11);
        sViewsWithIds.put(com.lorvito.home.R.id.pager_tab,12);
        sViewsWithIds.put(com.lorvito.home.R.id.view_pager,13);
    }
    /**
     * Bits 0x1 to 0x10 mark the four children and the model as changed, and 0x20 means refresh
     * everything. The all-ones start keeps work pending until invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public HomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (DeviceStatusBinding) bindings[6]
            , (com.lorvito.library.widget.smartrefresh.header.TwoLevelHeader) bindings[1]
            , (com.lorvito.home.databinding.ViewHomeDeviceStatusBinding) bindings[3]
            , (ImageTextBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[12]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lorvito.library.widget.smartrefresh.header.HomeSecondFloorHeader) bindings[9]
            , (ViewUnbindDeviceBinding) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so getTag is
        // free for other code.
        this.rootLayout.setTag(null);
        this.secondFloorRefreshHeader.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so the following executeBindings has work to run in
        // each of them.
        navBinding.invalidateAll();
        topBarBinding.invalidateAll();
        bodyBinding.invalidateAll();
        pagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Otherwise any child with pending work makes this binding
        // pending, so a change in a child alone still forces a pass here.
        if (navBinding.hasPendingBindings()) {
            return true;
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.HomeViewModel ViewModel) {
        // Registering under slot 4 makes observable changes in this model arrive through
        // onFieldChange case 4. The flag and requestRebind then schedule executeBindings to hand
        // the model on.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBinding.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        pagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which tracked object changed. Each handler reacts only to
        // property id 0 and returns true after marking its bit, which signals the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 : {
                ImageTextBinding topBar = (ImageTextBinding) object;
                return onChangeTopBarBinding(fieldId);
            }
            case 1 : {
                ViewUnbindDeviceBinding nav = (ViewUnbindDeviceBinding) object;
                return onChangeNavBinding(fieldId);
            }
            case 2 : {
                DeviceStatusBinding body = (DeviceStatusBinding) object;
                return onChangeBodyBinding(fieldId);
            }
            case 3 : {
                HomeBinding2 pager = (HomeBinding2) object;
                return onChangePagerBinding(fieldId);
            }
            case 4 : {
                com.lorvito.home.viewmodel.HomeViewModel viewModel = (com.lorvito.home.viewmodel.HomeViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNavBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBodyBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePagerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // 0x30 combines the model flag 0x10 with the full-refresh bit 0x20, so both a new model
        // and invalidateAll resend it. A change flagged only by a child (0x1 to 0x8) skips this
        // step.
        if ((dirtyFlags & 0x30L) != 0) {

            // The model goes only to navBinding.
            navBinding.setVariable(BR.viewModel, viewModel);
        }
        // Children run after the model is handed down, so navBinding sees the new value in the
        // same pass.
        executeBindingsOn(navBinding);
        executeBindingsOn(topBarBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(pagerBinding);
    }
}
// flag mapping
//         flag 0 (0x1L): topBarBinding
//         flag 1 (0x2L): navBinding
//         flag 2 (0x4L): bodyBinding
//         flag 3 (0x8L): pagerBinding
//         flag 4 (0x10L): viewModel
// flag mapping end
