/*
 * Implements the call-log detail binding. Setting a view model registers it as observable slot 0,
 * marks bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under
 * the lock. When bit 0x1 or 0x2 is set, it hands the view model to the title bar. The tab strip
 * and view pager are only looked up and untagged here; nothing binds data to them.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_call_logs_history_detail (generated form) on ActivityHomeCallLogsHistoryDetailBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * Only the view model reaches the views: the title bar, the list adapter and the refresh listener
 * when the layout has them, and the included layouts.
 */
public class ActivityHomeCallLogsHistoryDetailBindingImpl extends com.lorvito.home.databinding.ActivityHomeCallLogsHistoryDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityHomeCallLogsHistoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views from the root: index 0 is the root group, and 1
        // to 3 are the tab strip, title bar and pager passed up to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCallLogsHistoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[1]
            , (com.lorvito.library.widget.TitleBar) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tags each view carried for lookup, so they don't stay on the views after
        // binding.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.titleBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // full-rebind bit, which executeBindings treats like a new view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused and reported with false, so the caller knows this
        // layout does not hold that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel ViewModel) {
        // Swaps the observed object in slot 0, so notifications from the old model no longer reach
        // onFieldChange.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of all properties (BR._all) on the view model counts; a notification for a
        // single property id returns false and schedules nothing.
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
        // Copying and clearing the flags in one locked step means a change arriving during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel viewModel = this.mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the title
        // bar is rebound; a null model is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
