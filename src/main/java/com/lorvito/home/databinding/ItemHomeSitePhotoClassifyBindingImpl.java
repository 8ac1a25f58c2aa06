/*
 * Binds one row that shows a site photo and its address. setItem and setListener store their
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the same lock, then copies item.photoUrl into ivAlbumSite and item.address into
 * tvAlbumSiteName. A click anywhere on the row root goes through callback id 1 into
 * _internalCallbackOnClick, which hands the clicked view and the current item to the listener.
 * setViewModel only stores its value.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;

public class ItemHomeSitePhotoClassifyBindingImpl extends ItemHomeSitePhotoClassifyBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Single click handler for the row root, created once with source id 1 and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemHomeSitePhotoClassifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the layout's bindings array: root at index 0, name text at 1 and
        // photo at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeSitePhotoClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 is the one onFieldChange maps to the view
        // model.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivAlbumSite.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbumSiteName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty makes the first pass set the photo, the name and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item, and executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, because the click path reads
            // mListener only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SitePhotoClassifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SitePhotoClassifyViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean item = mItem;
        java.lang.String itemPhotoUrl = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;

        // Mask 0xa is item (0x2) plus full refresh (0x8). After setItem alone, 0x2 & 0xa = 0x2, so
        // both fields are read. After setListener alone, 0x4 & 0xa = 0, so nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves both strings null, and those nulls are still passed to the
                // image and text views below.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivAlbumSite, itemPhotoUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumSiteName, itemAddress);
        }
    }

    // -------------------
    // START LISTENER CALLBACK METHODS
    // -------------------
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onItemClick(/* view */ callbackArg_0, item)
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean item = mItem;
        // listener.onItemClick != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onItemClick(/* view */ callbackArg_0, item)
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;



        // A null listener makes the click a no-op, and the item handed over is the one bound at
        // click time.
        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {
            // listener.onItemClick
            mListener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
