/*
 * Concrete bottom-window binding that keeps the three TextViews' visibility and click listeners in
 * step with the view model. It tracks two observables. Local field 1 is the view model, registered
 * by setViewModel. Local field 0 is the model's isShowCancelShare ObservableBoolean, registered
 * during each executeBindings. The change callbacks set dirty bits under a lock: 0x1 for the
 * boolean, 0x2 for the model and 0x4 for invalidateAll. executeBindings takes and clears those
 * bits in one step, recomputes the values, then updates only the views whose inputs changed.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

public class ViewHomeMyShareAcceptBottomWindowBindingImpl extends ViewHomeMyShareAcceptBottomWindowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the views by their binding tags alone; the constructor
        // clears each tag after lookup.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnPopupDownloadAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused; a later bind only points it at
     * the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnCancelShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPopupSaveDiskAndroidViewViewOnClickListener;

    public ViewHomeMyShareAcceptBottomWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeMyShareAcceptBottomWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the boolean and the view model. Slot 2 is
        // the delete view, slot 1 the cancel-share view and slot 3 the copy-link view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomWindowAcceptShareDelete.setTag(null);
        this.bottomWindowCancelShare.setTag(null);
        this.bottomWindowCopyLink.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies every value before any model is set. With a null
        // model, the cancel-share and copy-link views end up GONE, the delete view VISIBLE, and
        // all three listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so assigning it
                // loses nothing from any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. The cast
        // throws ClassCastException for a value that is not a MyShareAcceptViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel) {
        // Registering as local field 1 drops the listener on any previous model, so changes to the
        // old model no longer reach onFieldChange; a null model just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both the 0x7 and 0x6 masks, so a new model refreshes both visibility
            // and listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations: 0 from executeBindings and 1 from setViewModel.
        // Returning true makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCancelShare((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCancelShare(ObservableBoolean ViewModelIsShowCancelShare, int fieldId) {
        // BR._all is the id an ObservableBoolean reports when its value is set. The resulting 0x1
        // passes the 0x7 mask but not 0x6, so a toggle refreshes visibility and leaves the
        // listeners as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel, int fieldId) {
        // A property-specific notification from the model returns false and causes no rebind; only
        // a whole-object change marks 0x2.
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowCancelShareViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsShowCancelShare = null;
        android.view.View.OnClickListener viewModelOnPopupDownloadAndroidViewViewOnClickListener = null;
        int viewModelIsShowCancelShareViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnCancelShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPopupSaveDiskAndroidViewViewOnClickListener = null;
        boolean viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean = false;
        boolean viewModelIsShowCancelShareJavaLangBooleanFalse = false;
        com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are rebuilt only when the model changed or everything was invalidated.
                // With a null model all three stay null, so the views' click listeners are
                // cleared.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onPopupDownload
                    viewModelOnPopupDownloadAndroidViewViewOnClickListener = (((mViewModelOnPopupDownloadAndroidViewViewOnClickListener == null) ? (mViewModelOnPopupDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPopupDownloadAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelShare
                    viewModelOnCancelShareAndroidViewViewOnClickListener = (((mViewModelOnCancelShareAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelShareAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onPopupSaveDisk
                    viewModelOnPopupSaveDiskAndroidViewViewOnClickListener = (((mViewModelOnPopupSaveDiskAndroidViewViewOnClickListener == null) ? (mViewModelOnPopupSaveDiskAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPopupSaveDiskAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.isShowCancelShare
                    viewModelIsShowCancelShare = viewModel.isShowCancelShare;
                }
                // Re-registering on every pass moves observation to the current boolean; null
                // stops observing the old one.
                updateRegistration(0, viewModelIsShowCancelShare);


                if (viewModelIsShowCancelShare != null) {
                    // read viewModel.isShowCancelShare.get()
                    viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean = viewModelIsShowCancelShare.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isShowCancelShare.get() ? View.VISIBLE : View.GONE
                viewModelIsShowCancelShareViewVISIBLEViewGONE = ((viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isShowCancelShare.get()
                viewModelIsShowCancelShareJavaLangBooleanFalse = !viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShowCancelShareJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShowCancelShare.get() ? View.GONE : View.VISIBLE
                viewModelIsShowCancelShareViewGONEViewVISIBLE = ((viewModelIsShowCancelShareGetViewModelIsShowCancelShareBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // If isShowCancelShare is true, the cancel-share and copy-link views become VISIBLE
            // and the delete view GONE; if false, this is reversed. A null model or boolean counts
            // as false.
            this.bottomWindowAcceptShareDelete.setVisibility(viewModelIsShowCancelShareViewGONEViewVISIBLE);
            this.bottomWindowCancelShare.setVisibility(viewModelIsShowCancelShareViewVISIBLEViewGONE);
            this.bottomWindowCopyLink.setVisibility(viewModelIsShowCancelShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view forwards to one model method: delete calls onCancelShare, cancel-share
            // calls onPopupSaveDisk, and copy-link calls onPopupDownload.
            this.bottomWindowAcceptShareDelete.setOnClickListener(viewModelOnCancelShareAndroidViewViewOnClickListener);
            this.bottomWindowCancelShare.setOnClickListener(viewModelOnPopupSaveDiskAndroidViewViewOnClickListener);
            this.bottomWindowCopyLink.setOnClickListener(viewModelOnPopupDownloadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose click
         * would dereference null; otherwise it returns this for reuse.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.MyShareAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because a listener is handed out only after setValue stored a
            // non-null model.
            this.value.onPopupDownload(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onCancelShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.MyShareAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelShare(arg0); 
        }
    }
    /**
     * Same pattern, but clicks go to onPopupSaveDisk.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.home.viewmodel.MyShareAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopupSaveDisk(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
