/*
 * Binds a share-details row to a FileBean. The thumbnail goes to the image view and name, size and
 * time go to three text views, and a click anywhere on the row calls the item listener with the
 * view and the current item. Setters and bean change events set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears the bits and refreshes a view only when
 * its own property bit, the whole-item bit 0x1 or the init bit 0x80 is set, and it never reads the
 * view model.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;

public class ItemHomeShareDetailsBindingImpl extends ItemHomeShareDetailsBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemHomeShareDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views by tag index, with 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeShareDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: the item at slot 0 and the view model at slot 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped, and setRootTag then stores this binding
        // on the root view.
        this.ivShareDetails.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareDetailsFileName.setTag(null);
        this.tvShareDetailsFileSize.setTag(null);
        this.tvShareDetailsFileTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Sets the init bit so the first pass fills all views and attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit refreshes
                // all four views and attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Returns false for ids this layout doesn't declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.ShareDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean Item) {
        // Registers the bean as local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask includes 0x4, so a new listener causes a rebind that changes no view. The
            // click callback reads mListener when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.ShareDetailsViewModel ViewModel) {
        // Only stores the field: no dirty bit is set, nothing is notified and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.ShareDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean Item, int fieldId) {
        // Each property has its own bit so only its view refreshes: thumbnail 0x8, name 0x10, time
        // 0x20 and size 0x40. BR._all sets 0x1, which every text and image mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 events set 0x2, a bit no mask in executeBindings tests, so they cause a rebind
     * without changing any view.
     */
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.ShareDetailsViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes arriving during binding are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemName = null;
        java.lang.String itemSize = null;
        java.lang.String itemThumbnail = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;

        // 0xf9 is the union of the four per-view masks below. Example: a name change sets 0x10,
        // which matches only 0x91, so only getName is read and only the file-name text view is
        // set.
        if ((dirtyFlags & 0xf9L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    // A null item leaves each string null, and null is what gets passed to the
                    // views.
                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.size
                        itemSize = item.getSize();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.thumbnail
                        itemThumbnail = item.getThumbnail();
                    }
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivShareDetails, itemThumbnail);
        }
        // Attached only on the init bit, because the callback reads the listener at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileName, itemName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileSize, itemSize);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsFileTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean item = mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // sourceId is not checked because this row has a single callback. A null listener makes
        // the click a no-op.
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): item.thumbnail
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item.time
        flag 6 (0x40L): item.size
        flag 7 (0x80L): null
    flag mapping end*/
}
