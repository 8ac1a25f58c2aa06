/*
 * Keeps three TextViews of the share-send bottom window in step with a MyShareSendViewModel,
 * covering both their visibility and their click listeners. Setting the model, or a change in an
 * observed field, ORs bits into mDirtyFlags and requests a rebind. executeBindings then reads
 * hasExpiredSelected and applies visibility whenever any of the three low bits is set. It rebinds
 * listeners only when the model was replaced or a full rebind is pending. Clicks reach the model
 * through small reusable listener holders, one per handler method.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * mDirtyFlags bits: 0x1 means hideExpired changed, 0x2 means the view model was replaced or
 * notified as a whole, and 0x4 means a full rebind. Observable slot 0 is viewModel.hasExpiredSelected and
 * slot 1 is the view model itself.
 */
public class ViewHomeMyShareSendBottomWindowBindingImpl extends ViewHomeMyShareSendBottomWindowBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views, so
     * mapBindings locates the views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnPopupCopyLinkAndroidViewViewOnClickListener;
    /**
     * Like the other two holders, this one is created the first time a non-null model is bound and
     * reused on later rebinds, with only its model reference swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCancelShareAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnPopupCancelShareAndroidViewViewOnClickListener;

    public ViewHomeMyShareSendBottomWindowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root ConstraintLayout at index 0 plus the three TextViews at
        // indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeMyShareSendBottomWindowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1. The index order matters: index 1 is the
        // cancel-share view, 3 is copy-link and 2 is the delete view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each view's tag to null once mapping is done, so the tags no longer carry binding
        // data.
        this.bottomWindowCancelShare.setTag(null);
        this.bottomWindowCopyLink.setTag(null);
        this.bottomWindowSendShareDelete.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding so that DataBindingUtil.getBinding on the root can
        // return it later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies visibility and
        // listeners even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit on its own already passes
                // both masks checked in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares. Any other id returns false, so
        // the caller learns that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel) {
        // Moves the slot 1 listener from the old model to the new one. A null model just removes
        // the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the index passed to updateRegistration: 0 is the
        // hasExpiredSelected field and 1 is the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideExpired((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideExpired(android.databinding.ObservableBoolean ViewModelHideExpired, int fieldId) {
        // ObservableBoolean.set reports changes with BR._all. Returning true asks the framework to
        // schedule a rebind, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty. Notifications for a single
        // property id of the model return false and leave the views as they are.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHideExpiredViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelHideExpired = null;
        int viewModelHideExpiredViewGONEViewVISIBLEBottomWindowCopyLinkAndroidViewVisibilityBottomWindowCopyLinkAndroidViewGONEBottomWindowCopyLinkAndroidViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnPopupCopyLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPopupCancelShareAndroidViewViewOnClickListener = null;
        boolean viewModelHideExpiredGet = false;
        android.view.View.OnClickListener viewModelOnCancelShareAndroidViewViewOnClickListener = null;
        boolean viewModelHideExpiredGetViewVISIBLEViewViewViewGONEViewViewViewVISIBLE = false;
        int viewModelHideExpiredViewGONEViewVISIBLEBottomWindowSendShareDeleteAndroidViewVisibilityBottomWindowSendShareDeleteAndroidViewGONEBottomWindowSendShareDeleteAndroidViewVISIBLE = 0;
        com.lorvito.home.viewmodel.MyShareSendViewModel viewModel = mViewModel;

        // Passes for a field change (0x1), a model change (0x2) or a full rebind (0x4), because
        // each of these can change the visibility result.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasExpiredSelected
                    viewModelHideExpired = viewModel.hasExpiredSelected;
                }
                // Registers slot 0 again on every pass, since a new model brings a different
                // field. A null model or field clears the registration.
                updateRegistration(0, viewModelHideExpired);


                // A null model or field leaves the value false, which gives: cancel-share and
                // copy-link VISIBLE, delete GONE.
                if (viewModelHideExpired != null) {
                    // read viewModel.hasExpiredSelected.get()
                    viewModelHideExpiredGet = viewModelHideExpired.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelHideExpiredGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(!viewModelHideExpiredGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.hasExpiredSelected.get()
                viewModelHideExpiredGetViewVISIBLEViewViewViewGONEViewViewViewVISIBLE = !viewModelHideExpiredGet;


                // read viewModel.hasExpiredSelected.get() ? View.GONE : View.VISIBLE
                viewModelHideExpiredViewGONEViewVISIBLE = ((viewModelHideExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.hasExpiredSelected.get() ? View.GONE : View.VISIBLE
                viewModelHideExpiredViewGONEViewVISIBLEBottomWindowCopyLinkAndroidViewVisibilityBottomWindowCopyLinkAndroidViewGONEBottomWindowCopyLinkAndroidViewVISIBLE = ((viewModelHideExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.hasExpiredSelected.get() ? View.GONE : View.VISIBLE
                viewModelHideExpiredViewGONEViewVISIBLEBottomWindowSendShareDeleteAndroidViewVisibilityBottomWindowSendShareDeleteAndroidViewGONEBottomWindowSendShareDeleteAndroidViewVISIBLE = ((viewModelHideExpiredGetViewVISIBLEViewViewViewGONEViewViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A change to hasExpiredSelected alone (0x1) skips this block, because the listeners
        // depend only on which model object is bound.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all three listeners stay null, so the setOnClickListener calls
                // below clear any listener left by an earlier model.
                if (viewModel != null) {
                    // read viewModel::onPopupCopyLink
                    viewModelOnPopupCopyLinkAndroidViewViewOnClickListener = (((mViewModelOnPopupCopyLinkAndroidViewViewOnClickListener == null) ? (mViewModelOnPopupCopyLinkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPopupCopyLinkAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::onCancelShare
                    viewModelOnCancelShareAndroidViewViewOnClickListener = (((mViewModelOnCancelShareAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelShareAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::onPopupCancelShare
                    viewModelOnPopupCancelShareAndroidViewViewOnClickListener = (((mViewModelOnPopupCancelShareAndroidViewViewOnClickListener == null) ? (mViewModelOnPopupCancelShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPopupCancelShareAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // For example, with hasExpiredSelected true, cancel-share and copy-link become GONE and
        // delete becomes VISIBLE. With false it is the other way round.
        if ((dirtyFlags & 0x7L) != 0) {

            this.bottomWindowCancelShare.setVisibility(viewModelHideExpiredViewGONEViewVISIBLE);
            this.bottomWindowCopyLink.setVisibility(viewModelHideExpiredViewGONEViewVISIBLEBottomWindowCopyLinkAndroidViewVisibilityBottomWindowCopyLinkAndroidViewGONEBottomWindowCopyLinkAndroidViewVISIBLE);
            this.bottomWindowSendShareDelete.setVisibility(viewModelHideExpiredViewGONEViewVISIBLEBottomWindowSendShareDeleteAndroidViewVisibilityBottomWindowSendShareDeleteAndroidViewGONEBottomWindowSendShareDeleteAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Handler pairs: the cancel-share view calls onPopupCancelShare, copy-link calls
            // onPopupCopyLink, and the delete view calls onCancelShare.
            this.bottomWindowCancelShare.setOnClickListener(viewModelOnPopupCancelShareAndroidViewViewOnClickListener);
            this.bottomWindowCopyLink.setOnClickListener(viewModelOnPopupCopyLinkAndroidViewViewOnClickListener);
            this.bottomWindowSendShareDelete.setOnClickListener(viewModelOnCancelShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareSendViewModel value;
        /**
         * Stores the model and returns this holder, or null for a null model, so the view gets no
         * listener rather than one with no target.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.MyShareSendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model, so the model's handler receives the view
            // that was tapped.
            this.value.onPopupCopyLink(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareSendViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.MyShareSendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelShare(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareSendViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.home.viewmodel.MyShareSendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopupCancelShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
