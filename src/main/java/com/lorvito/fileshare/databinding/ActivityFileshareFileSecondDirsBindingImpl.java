/*
 * Binds the second-level directory layout to a FileSecondDirsViewModel. A static table maps a
 * six-slot array to the root, two included layouts and three id-tagged views, and the constructor
 * passes those slots to the abstract parent. Bits in mDirtyFlags record a new view model (0x1) or
 * a full invalidation (0x2); setViewModel and invalidateAll set them and request a rebind.
 * executeBindings consumes the bits, hands the view model to the title bar binding and then
 * flushes both included bindings.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

/**
 * Generated form: binds activity_fileshare_file_second_dirs.
 */
public class ActivityFileshareFileSecondDirsBindingImpl extends ActivityFileshareFileSecondDirsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the bottom window include, 4 the title bar include, and 2, 3
        // and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_share_file_bottom_window", "view_fileshare_file_second_dirs_titlebar"},
            new int[] {1, 4},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window, R.layout.view_fileshare_file_second_dirs_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.top_menu_anchor, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityFileshareFileSecondDirsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareFileSecondDirsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in the view model is observed here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (app.databinding.BottomWindowBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (app.fileshare.databinding.FileSecondDirsBindingBase) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit replaces any earlier flags, including the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included bindings as well makes them refresh fully on the next pass,
        // not only this binding.
        bottomWindow.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel ViewModel) {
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
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step so changes that arrive during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel viewModel = mViewModel;
        // 0x3 is the view-model bit plus the invalidate-all bit; the first pass after construction
        // has 0x2, so the title bar receives whatever view model is set, even none.
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleBar.setViewModel(viewModel);
        }
        // bottomWindow receives no variable here; only its own pending bindings are executed.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
