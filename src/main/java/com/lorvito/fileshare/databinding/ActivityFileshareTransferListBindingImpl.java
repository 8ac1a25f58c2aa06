/*
 * Connects the transfer list layout to a TransferListModel, whose only bound use is to configure
 * the title bar. Two dirty bits are tracked: 0x1 for a new or changed model and 0x2 for a full
 * refresh from invalidateAll. executeBindings takes and clears the mask under the lock, then
 * passes the current model, possibly null, to the title bar when either bit was set. The tab strip
 * and pager are only located here, and other code must wire them up.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ActivityFileshareTransferListBindingImpl extends ActivityFileshareTransferListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip and pager have ids and no binding expressions, so they are found by id
        // into slots 2 and 3. The root and title bar are found by tag into slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityFileshareTransferListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title bar, tab strip and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareTransferListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id (0) is used, for observing the view model itself.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-located views have their tags cleared; the pager and tab strip were found by
        // id.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and 0x3 in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No includes exist, so this mask alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.TransferListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.TransferListModel ViewModel) {
        // Moves the observer under id 0 to the new model, or drops it for null, so model
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.TransferListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.TransferListModel ViewModel, int fieldId) {
        // Only a BR._all notification from the model sets 0x1 and returns true; other property ids
        // are ignored.
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets a change that arrives while this method runs set a bit
            // that triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.TransferListModel viewModel = mViewModel;
        // 0x3 matches either bit. For example, after invalidateAll the mask is 0x2, 0x2 & 0x3 = 2,
        // and the title bar receives the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
