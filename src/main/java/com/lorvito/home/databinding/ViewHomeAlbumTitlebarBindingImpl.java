/*
 * Connects the home album title bar to an AlbumViewModel. The back, search and transfer image
 * views get click listeners that call onBackToLastActivity, onSearch and onTransferList on the
 * current model. setViewModel observes the model in slot 0 and marks bit 0x1. executeBindings then
 * points the three listeners at that model and attaches them, or detaches them all when the model
 * is null. Each listener object is created once per binding and reused. The cancel, select-all,
 * title and chose views are only looked up.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ViewHomeAlbumTitlebarBindingImpl extends ViewHomeAlbumTitlebarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding are found by id at slots 4 to 7. Slot 0 is the root
        // and slots 1 to 3 are the bound image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_select_all, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_chose, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnTransferListAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnBackToLastActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSearchAndroidViewViewOnClickListener;

    public ViewHomeAlbumTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, cover the root, the three bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHomeAlbumTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not the slot order. For example,
        // ivTitleChose comes from slot 7 while ivTitleSearch comes from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three bound image views and the root have their lookup tags cleared. The
        // id-only views in slots 4 to 7 keep theirs.
        this.ivBack.setTag(null);
        this.ivTitleSearch.setTag(null);
        this.ivTitleTransfer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value becomes 0x2 here.
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit. Together with 0x1 it makes up the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumViewModel ViewModel) {
        // Moves observer slot 0 to the new model, so whole-object changes on it reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.lorvito.home.viewmodel.AlbumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) triggers a rebind. Other property ids return false,
     * because no binding here reads single properties.
     */
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AlbumViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.AlbumViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTransferListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackToLastActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;

        // The 0x3 mask catches a new model (0x1) or a full refresh (0x2). With a null model the
        // three locals stay null, and the listeners are removed below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onTransferList
                    viewModelOnTransferListAndroidViewViewOnClickListener = (((mViewModelOnTransferListAndroidViewViewOnClickListener == null) ? (mViewModelOnTransferListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTransferListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onBackToLastActivity
                    viewModelOnBackToLastActivityAndroidViewViewOnClickListener = (((mViewModelOnBackToLastActivityAndroidViewViewOnClickListener == null) ? (mViewModelOnBackToLastActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBackToLastActivityAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSearch
                    viewModelOnSearchAndroidViewViewOnClickListener = (((mViewModelOnSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSearchAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same mask as above, so all three listeners are reassigned together and never left
        // pointing at different models.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnBackToLastActivityAndroidViewViewOnClickListener);
            this.ivTitleSearch.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
            this.ivTitleTransfer.setOnClickListener(viewModelOnTransferListAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to. It is only set through setValue.
         */
        private com.lorvito.home.viewmodel.AlbumViewModel value;
        /**
         * Returns null for a null model, so a listener is only handed out when it has a target.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.AlbumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTransferList(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the clicked view to onBackToLastActivity
     * for ivBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.AlbumViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.AlbumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackToLastActivity(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the clicked view to onSearch for
     * ivTitleSearch.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.AlbumViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.home.viewmodel.AlbumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
