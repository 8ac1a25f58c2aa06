/*
 * Binds a bottom popup of three TextView actions to a MyShareAcceptViewModel. The view model's
 * allExpired flag decides which actions are visible. Each action's click goes through a small
 * holder class that forwards to one view model method. setViewModel and allExpired changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, re-reads
 * allExpired, sets visibility, and reattaches the click holders when the view model changes.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.cloud.BR;
import com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding;

public class ShareAcceptBinding2 extends ViewHomeMyShareAcceptBottomWindowBinding {
    /**
     * Each holder keeps the current view model in value and calls one of its handlers.
     * executeBindings sets value just before it attaches the holder to a view.
     */
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onPopupDownload(view);
        }
    }
    /**
     * Created lazily in executeBindings and reused on later passes; only its value is replaced.
     */
    public DownloadClickListener downloadListener;
    public static class CancelShareClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelShare(view);
        }
    }
    public CancelShareClickListener cancelShareListener;
    public static class SaveDiskClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onPopupSaveDisk(view);
        }
    }
    public SaveDiskClickListener saveDiskListener;

    public ShareAcceptBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are the root at 0 and the three action TextViews at 1 to 3. The 2 passed to super
        // counts the observable slots for allExpired and the view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShareAcceptBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.bottomWindowAcceptShareDelete.setTag(null);
        this.bottomWindowCancelShare.setTag(null);
        this.bottomWindowCopyLink.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x7 and 0x6), so it redoes both
                // visibility and listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel) {
        // Slot 1 holds the view model; a change reported for the whole object sets 0x2 through
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                android.databinding.ObservableBoolean viewModelAllExpired = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelAllExpired(fieldId);
            case 1 :
                com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel = (com.lorvito.home.viewmodel.MyShareAcceptViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllExpired(int fieldId) {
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
        int viewModelAllExpiredViewVISIBLEViewGONE = 0;
        boolean viewModelAllExpiredGet = false;
        android.databinding.ObservableBoolean viewModelAllExpired = null;
        int viewModelAllExpiredViewGONEViewVISIBLE = 0;
        DownloadClickListener viewModelDownloadListener = null;
        CancelShareClickListener viewModelCancelShareListener = null;
        SaveDiskClickListener viewModelSaveDiskListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Holders are filled only for a non-null view model. Otherwise the locals stay null,
            // and the 0x6 block below clears all three click listeners.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelDownloadListener = ((downloadListener == null) ? (downloadListener = new DownloadClickListener()) : downloadListener);
                    viewModelDownloadListener.value = viewModel;
                    viewModelCancelShareListener = ((cancelShareListener == null) ? (cancelShareListener = new CancelShareClickListener()) : cancelShareListener);
                    viewModelCancelShareListener.value = viewModel;
                    viewModelSaveDiskListener = ((saveDiskListener == null) ? (saveDiskListener = new SaveDiskClickListener()) : saveDiskListener);
                    viewModelSaveDiskListener.value = viewModel;
            }

                if (viewModel != null) {
                    viewModelAllExpired = viewModel.allExpired;
                }
                // Runs on every pass that has any bit set, so the registration always follows the
                // current allExpired object, or is dropped for a null view model.
                updateRegistration(0, viewModelAllExpired);

                if (viewModelAllExpired != null) {
                    viewModelAllExpiredGet = viewModelAllExpired.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAllExpiredGet) {
                        // These extra bits only mark on the local copy which branch allExpired
                        // took.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: allExpired true gives GONE here and VISIBLE below, so the accept/delete
                // action shows while the cancel-share and copy-link actions hide. False, or a null
                // view model, gives the reverse.
                viewModelAllExpiredViewGONEViewVISIBLE = ((viewModelAllExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAllExpiredGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            viewModelAllExpiredViewVISIBLEViewGONE = ((viewModelAllExpiredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomWindowAcceptShareDelete.setVisibility((viewModelAllExpiredViewVISIBLEViewGONE));
            this.bottomWindowCancelShare.setVisibility((viewModelAllExpiredViewGONEViewVISIBLE));
            this.bottomWindowCopyLink.setVisibility((viewModelAllExpiredViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Actions and handlers pair up as follows: acceptShareDelete calls onCancelShare,
            // cancelShare calls onPopupSaveDisk, and copyLink calls onPopupDownload.
            this.bottomWindowAcceptShareDelete.setOnClickListener(viewModelCancelShareListener);
            this.bottomWindowCancelShare.setOnClickListener(viewModelSaveDiskListener);
            this.bottomWindowCopyLink.setOnClickListener(viewModelDownloadListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The view in binding slot 0, that is, the layout root.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
}
