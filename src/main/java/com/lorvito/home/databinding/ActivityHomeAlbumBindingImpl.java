/*
 * Binds the album screen, a root ConstraintLayout holding an included title-bar binding, a
 * ViewPager and a PagerSlidingTabStrip, to an AlbumViewModel. Setting the view model sets bit 0x1
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears the flags under the
 * instance lock, then hands the model to the included title bar. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to the title-bar binding, so the parent and the included
 * layout stay in step.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvito.home.BR;

public class ActivityHomeAlbumBindingImpl extends ActivityHomeAlbumBinding {

    /**
     * The root view (index 0) has one included layout, view_home_album_titlebar, which lands in
     * bindings slot 1. sViewsWithIds puts the view pager in slot 2 and the tab strip in slot 3,
     * giving the four slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_album_titlebar"},
            new int[] {1},
            new int[] {com.lorvito.home.R.layout.view_home_album_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.view_pager, 2);
        sViewsWithIds.put(com.lorvito.home.R.id.pager_tab, 3);
    }
    private final ConstraintLayout mboundView0;

    /**
     * Pending-work bits: 0x1 means the view model changed, 0x2 means the title-bar binding
     * changed, and 0x4 means full invalidation. Starting at -1 sets every bit, so the first
     * executeBindings runs everything.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slot 0 for the view model and slot 1 for
        // the title-bar binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[3]
            , (com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any pending bits. 0x4 falls inside
                // the 0x5 mask in executeBindings, so the next pass pushes the model to the title
                // bar again.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.home.viewmodel.AlbumViewModel ViewModel) {
        // Registering the model in local field 0 routes its change notifications to onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.home.viewmodel.AlbumViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AlbumViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Single-property
        // notifications return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.AlbumViewModel viewModel = mViewModel;
        // 0x5 means the model changed (0x1) or there was a full invalidation (0x4). A
        // title-bar-only change (0x2) skips setViewModel and only runs the nested bindings below.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // model.
        executeBindingsOn(titleBar);
    }
}
