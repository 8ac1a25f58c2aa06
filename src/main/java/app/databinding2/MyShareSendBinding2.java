/*
 * Binds a bottom window of three text buttons to a share view model. The view model's
 * hasExpiredSelected flag decides which buttons are shown, and each button's click calls a
 * matching view-model method. Two observable slots are used: slot 1 for the view model itself and
 * slot 0 for its hasExpiredSelected ObservableBoolean, which executeBindings registers again on
 * every pass. Setters and change events OR bits into mDirtyFlags; executeBindings copies and
 * clears them. It recomputes visibility when any of the low three bits is set, and re-aims the
 * reusable click listeners only for the view-model or invalidate bit.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorvito.cloud.BR;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

import com.lorvito.home.databinding.ViewHomeMyShareSendBottomWindowBinding;

public class MyShareSendBinding2 extends ViewHomeMyShareSendBottomWindowBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    public CancelShareListener mCancelShareListener;
    public PopupCancelShareListener mPopupCancelShareListener;
    public PopupCopyLinkListener mPopupCopyLinkListener;

    public MyShareSendBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views; index 0 is the root ConstraintLayout, and indices 1, 3 and
        // 2 go to the base class as its three TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MyShareSendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the updateRegistration ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.bottomWindowCancelShare.setTag(null);
        this.bottomWindowCopyLink.setTag(null);
        this.bottomWindowSendShareDelete.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only 0x4, which lies in both masks 0x7 and 0x6,
        // so the first pass sets visibility and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only bits 0x1, 0x2 and 0x4 are stored here; the higher bits are
            // set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel) {
        // Registering slot 1 routes a whole-object change on the view model to onChangeViewModel,
        // which sets 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new view model triggers both the visibility
            // refresh and the listener refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean. Example: its set(true) arrives here with
                // fieldId 0 and sets 0x1; since 0x1 & 0x6 is 0, only the visibility block runs.
                return onChangeViewModelHasExpiredSelected(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; any other id returns false and requests no rebind.
     */
    public final boolean onChangeViewModelHasExpiredSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while the views update are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHasExpiredSelected = null;
        int viewModelHasExpiredSelectedViewGONEViewVISIBLE = 0;
        int viewModelHasExpiredSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelHasExpiredSelectedGet = false;
        CancelShareListener viewModelCancelShareListener = null;
        PopupCancelShareListener viewModelPopupCancelShareListener = null;
        PopupCopyLinkListener viewModelPopupCopyLinkListener = null;
        MyShareSendViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Each listener object is created once per binding and then reused, with its value
            // re-pointed at the current view model. With a null view model the locals stay null,
            // so the buttons' click listeners are cleared below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // click listeners are created once and rebound to the current view model
                if (mPopupCopyLinkListener == null) {
                    mPopupCopyLinkListener = new PopupCopyLinkListener();
                }
                viewModelPopupCopyLinkListener = mPopupCopyLinkListener;
                viewModelPopupCopyLinkListener.value = viewModel;
                if (mCancelShareListener == null) {
                    mCancelShareListener = new CancelShareListener();
                }
                viewModelCancelShareListener = mCancelShareListener;
                viewModelCancelShareListener.value = viewModel;
                if (mPopupCancelShareListener == null) {
                    mPopupCancelShareListener = new PopupCancelShareListener();
                }
                viewModelPopupCancelShareListener = mPopupCancelShareListener;
                viewModelPopupCancelShareListener.value = viewModel;
            }

                // Runs whenever any bit of 0x7 is set, so a new view model or a change of the flag
                // is picked up.
                if (viewModel != null) {
                    // read viewModel.hasExpiredSelected
                    viewModelHasExpiredSelected = viewModel.hasExpiredSelected;
                }
                // Registering slot 0 on each pass follows whichever ObservableBoolean the view
                // model currently holds; with a null view model, null is registered.
                updateRegistration(0, viewModelHasExpiredSelected);


                // A missing observable reads as false, which shows the cancel-share and copy-link
                // buttons and hides the delete button.
                if (viewModelHasExpiredSelected != null) {
                    // read viewModel.hasExpiredSelected.get()
                    viewModelHasExpiredSelectedGet = viewModelHasExpiredSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasExpiredSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!viewModelHasExpiredSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasExpiredSelected.get() ? View.GONE : View.VISIBLE
                viewModelHasExpiredSelectedViewGONEViewVISIBLE = ((viewModelHasExpiredSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasExpiredSelected.get() ? View.VISIBLE : View.GONE
                viewModelHasExpiredSelectedViewVISIBLEViewGONE = ((viewModelHasExpiredSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomWindowCancelShare.setVisibility(viewModelHasExpiredSelectedViewGONEViewVISIBLE);
            this.bottomWindowCopyLink.setVisibility(viewModelHasExpiredSelectedViewGONEViewVISIBLE);
            this.bottomWindowSendShareDelete.setVisibility(viewModelHasExpiredSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Button-to-method pairing: cancel-share calls onPopupCancelShare, copy-link calls
            // onPopupCopyLink, and send-share-delete calls onCancelShare.
            this.bottomWindowCancelShare.setOnClickListener(viewModelPopupCancelShareListener);
            this.bottomWindowCopyLink.setOnClickListener(viewModelPopupCopyLinkListener);
            this.bottomWindowSendShareDelete.setOnClickListener(viewModelCancelShareListener);
        }
    }
    // Listener Stub Implementations
    public static class CancelShareListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the instance is passed to setOnClickListener.
         */
        public com.lorvito.home.viewmodel.MyShareSendViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model that was current at the last rebind with a
            // non-null view model.
            this.value.onCancelShare(arg0);
        }
    }
    public static class PopupCancelShareListener implements android.view.View.OnClickListener{
        /**
         * Same arrangement as CancelShareListener; this one is attached to the cancel-share
         * button.
         */
        public com.lorvito.home.viewmodel.MyShareSendViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopupCancelShare(arg0);
        }
    }
    public static class PopupCopyLinkListener implements android.view.View.OnClickListener{
        /**
         * Attached to the copy-link button; its value is set on the same pass as the other two
         * listeners.
         */
        public com.lorvito.home.viewmodel.MyShareSendViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopupCopyLink(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasExpiredSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.hasExpiredSelected.get()
        flag 4 (0x10L): !viewModel.hasExpiredSelected.get()
        flag 5 (0x20L): !viewModel.hasExpiredSelected.get()
        flag 6 (0x40L): viewModel.hasExpiredSelected.get()
    flag mapping end*/
}
