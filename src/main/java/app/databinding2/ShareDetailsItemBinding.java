/*
 * Binds a shared-file list row: a thumbnail and name, time and size text views are filled from a
 * file bean, and a click on the root passes the view and the bean to an item click listener.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, through its masks, reads and
 * writes only the properties whose own bit, the bean bit (0x1) or the full-refresh bit (0x80) is
 * set. The click listener is read when a click happens, so changing it needs no view update.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding3.AppUtils;

import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.cloud.BR;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import com.lorvito.home.databinding.ItemHomeShareDetailsBinding;

public class ShareDetailsItemBinding extends ItemHomeShareDetailsBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x80, the full-refresh
     * bit that every mask in executeBindings contains.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;
    /**
     * Forwards root clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ShareDetailsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // There are no include or id tables: all five slots (the root plus four views) are found
        // through their binding tags, which the constructor then clears.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ShareDetailsItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 observed local fields: 0 is the file bean and 1 the view model, as onFieldChange
        // shows.
        super(bindingComponent, view, 2
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.ivShareDetails.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvShareDetailsFileName.setTag(null);
        this.tvShareDetailsFileTime.setTag(null);
        this.tvShareDetailsFileSize.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.binding.callback.IndexedClickListener(this, 1);
        // mCallback is assigned before invalidateAll, so it is in place for the pass that handles
        // bit 0x80 and attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are handled here; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) variable);
        } else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.ShareDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GetShareDetailResp.FileBean file) {
        // Observes the bean as local field 0, so its property changes reach onFileFieldChanged.
        // Bit 0x1 then refreshes all four views, and a null bean sets them all to null.
        updateRegistration(0, file);
        super.mItem = file;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.ShareDetailsViewModel ViewModel) {
        // The layout binds no value of the view model, so no rebind is needed.
        this.mViewModel = ViewModel;
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        // The listener is not observed and no view depends on it: bit 0x4 lies outside every mask
        // in executeBindings, and clicks read mListener directly.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the file bean and 1 the view model; other ids return false.
        switch (localFieldId) {
            case 0: {
                com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean file = (com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) object;
                return onFileFieldChanged(fieldId);
            }
            case 1: {
                com.lorvito.home.viewmodel.ShareDetailsViewModel viewModel = (com.lorvito.home.viewmodel.ShareDetailsViewModel) object;
                return onModelFieldChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Field ids 93, 69, 95 and 91 each set one bit (ivShareDetails, name, time, size). Id 0 means the
     * whole bean changed. Any other id returns false and triggers no rebind.
     */
    public final boolean onFileFieldChanged(int fieldId) {
        // Example: id 69 sets 0x10. In the next pass only the name text is refreshed, because 0x10
        // meets the 0x91 mask but none of the other per-view masks.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 95: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 91: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onModelFieldChanged(int fieldId) {
        // Field id 0 sets 0x2, which lies outside the masks in executeBindings, so the pass it
        // triggers writes no view.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileBeanTime = null;
        // Read once, so every view in this pass uses the same bean even if setItem runs meanwhile.
        com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean fileBean = super.mItem;
        java.lang.String fileBeanName = null;
        java.lang.String fileBeanThumbnail = null;
        java.lang.String fileBeanSize = null;

        // 0xf9 is every bit except viewModel (0x2) and listener (0x4); when neither bean bits nor
        // the refresh bit are set, no getter is called.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0xa1 is the bean, time and refresh bits; a null bean leaves the value null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (fileBean != null) {
                        // read fileBean.time
                        fileBeanTime = fileBean.getTime();
                    }
            }
            // 0x91 is the bean, name and refresh bits.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (fileBean != null) {
                        // read fileBean.name
                        fileBeanName = fileBean.getName();
                    }
            }
            // 0xc1 is the bean, size and refresh bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fileBean != null) {
                        // read fileBean.size
                        fileBeanSize = fileBean.getSize();
                    }
            }
            // 0x89 is the bean, thumbnail and refresh bits.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (fileBean != null) {
                        // read fileBean.ivShareDetails
                        fileBeanThumbnail = fileBean.getThumbnail();
                    }
            }
        }
        // Same mask as the ivShareDetails read above, so the image is loaded only when that value may
        // have changed.
        if ((dirtyFlags & 0x89L) != 0) {

            AppUtils.loadImageUrl(this.ivShareDetails, fileBeanThumbnail);
        }
        // Only a full refresh attaches the click listener, and it is the same mCallback object
        // each time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
        // Each setText runs under the same mask as its read, so it writes the value read in this
        // pass.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileName, fileBeanName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileSize, fileBeanSize);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileTime, fileBeanTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean fileBean = super.mItem;
        // Item and listener are read at click time, so the latest values apply even before a
        // pending rebind runs; sourceId is not checked.
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener itemViewModel = super.mListener;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        // With no listener set, the click is ignored.
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onItemClick(callbackArg_0, fileBean);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): fileBean._all
        flag 1 (0x2L): viewModel._all
        flag 2 (0x4L): listener
        flag 3 (0x8L): fileBean.ivShareDetails
        flag 4 (0x10L): fileBean.name
        flag 5 (0x20L): fileBean.time
        flag 6 (0x40L): fileBean.size
        flag 7 (0x80L): null
    flag mapping end*/
}
