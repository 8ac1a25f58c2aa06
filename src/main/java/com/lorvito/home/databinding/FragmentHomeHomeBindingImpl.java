/*
 * Connects the home fragment layout to its binding. The constructor maps the inflated view tree
 * into a fixed slot array, hands the typed views and three included-layout bindings to the base
 * class, and then schedules a first bind. Bits in mDirtyFlags record which include, or the view
 * model, changed: onFieldChange sets them, and executeBindings clears them under the lock before
 * running each included binding. No view in this layout takes a value from the view model, so all
 * per-view binding work happens inside the includes.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;

public class FragmentHomeHomeBindingImpl extends FragmentHomeHomeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the indices cast in the private constructor: 0 to 2 are tagged layout
        // views, 3 to 5 are included bindings, and 6 to 12 are views found by id. Each setIncludes
        // call names the parent slot first; for example, the status layout sits inside slot 1 (the
        // header) and its binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_unbind_device"},
            new int[] {5},
            new int[] {com.lorvito.library.R.layout.view_unbind_device});
        sIncludes.setIncludes(1, 
            new String[] {"view_home_device_status"},
            new int[] {3},
            new int[] {com.lorvito.home.R.layout.view_home_device_status});
        sIncludes.setIncludes(2, 
            new String[] {"view_home_titlebar"},
            new int[] {4},
            new int[] {com.lorvito.home.R.layout.view_home_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.lorvito.home.R.id.second_floor_bg, 7);
        sViewsWithIds.put(com.lorvito.home.R.id.second_floor_header, 8);
        sViewsWithIds.put(com.lorvito.home.R.id.appbar_layout, 9);
        sViewsWithIds.put(com.lorvito.home.R.id.menu_layout, 10);
        sViewsWithIds.put(com.lorvito.home.R.id.pager_tab, 11);
        sViewsWithIds.put(com.lorvito.home.R.id.view_pager, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches registration ids 0 to 3 in onFieldChange, and every cast
     * index must agree with sIncludes and sViewsWithIds.
     */
    private FragmentHomeHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (com.lorvito.library.widget.smartrefresh.header.TwoLevelHeader) bindings[1]
            , (com.lorvito.home.databinding.ViewHomeDeviceStatusBinding) bindings[3]
            , (com.lorvito.home.databinding.ViewHomeTitlebarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[11]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvito.library.widget.smartrefresh.header.HomeSecondFloorHeader) bindings[8]
            , (com.lorvito.library.databinding.ViewUnbindDeviceBinding) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        // Views that were located by their tag during mapping have that tag cleared once they are
        // captured; setRootTag then links the root view to this binding.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it is assigned rather than OR-ed, so it replaces
                // the all-ones starting value and any earlier bits.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty state, so each one must be invalidated
        // separately for a full refresh.
        homeDeviceStatusLayout.invalidateAll();
        homeTitleBar.invalidateAll();
        unbindDeviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then each include in turn;
            // any one pending binding is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (homeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (unbindDeviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, so a caller can tell that this binding has no such
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.home.viewmodel.HomeViewModel ViewModel) {
        // Only keeps the reference that getViewModel returns; executeBindings here reads no
        // view-model values, so no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the included layouts observe under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceStatusLayout.setLifecycleOwner(lifecycleOwner);
        homeTitleBar.setLifecycleOwner(lifecycleOwner);
        unbindDeviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration; ids outside 0 to 3 fall
        // through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTitleBar((com.lorvito.home.databinding.ViewHomeTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeUnbindDeviceLayout((com.lorvito.library.databinding.ViewUnbindDeviceBinding) object, fieldId);
            case 2 :
                return onChangeHomeDeviceStatusLayout((com.lorvito.home.databinding.ViewHomeDeviceStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.home.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTitleBar(com.lorvito.home.databinding.ViewHomeTitlebarBinding HomeTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false and causes no rebind, and the three handlers below follow the same pattern
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnbindDeviceLayout(com.lorvito.library.databinding.ViewUnbindDeviceBinding UnbindDeviceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceStatusLayout(com.lorvito.home.databinding.ViewHomeDeviceStatusBinding HomeDeviceStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the three includes have pending, in a fixed order.
        executeBindingsOn(homeDeviceStatusLayout);
        executeBindingsOn(homeTitleBar);
        executeBindingsOn(unbindDeviceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeTitleBar
        flag 1 (0x2L): unbindDeviceLayout
        flag 2 (0x4L): homeDeviceStatusLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
