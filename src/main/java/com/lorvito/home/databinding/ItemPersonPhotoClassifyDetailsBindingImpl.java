/*
 * Binds one face-photo list item to its layout. It loads the item's photo URL into the
 * SimpleDraweeView and sends clicks on the root ConstraintLayout to an item-click listener,
 * together with the current item. The setters record what changed as bits in mDirtyFlags (0x1
 * item, 0x2 listener, 0x4 full refresh) and then request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and applies only the view updates they select. Clicks read
 * mListener and mItem at the moment of the click, so a listener set after binding still receives
 * them.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.home.BR;

public class ItemPersonPhotoClassifyDetailsBindingImpl extends ItemPersonPhotoClassifyDetailsBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x4; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback47;

    public ItemPersonPhotoClassifyDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root: index 0 is the root layout and index 1 is the drawee
        // image; sIncludes and sViewsWithIds are null, so only these two tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonPhotoClassifyDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the item, which setItem
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The tags on bound views are cleared once the mapping has finished.
        this.ivPhotoClassifyDetails.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback47 is assigned, because the first executeBindings attaches that
        // callback when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it: bit 0x4 alone passes both the 0x5 mask
                // (image) and the 0x4 mask (click listener), so everything is applied again.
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
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean Item) {
        // Registering the item as local field 0 routes its property-change callbacks to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // No view update in executeBindings checks bit 0x2; the listener is read when a click
        // happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; any other field id returns
        // false, and no rebind is requested.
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
        // Taking the snapshot and clearing the flags under the lock means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemPhotoUrl = null;

        // 0x5 is item 0x1 plus full refresh 0x4; for example, flags of 0x2 (listener only) skip
        // the image, and a null item passes a null URL to setImageUri.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.photoUrl
            itemPhotoUrl = (item != null) ? item.getPhotoUrl() : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivPhotoClassifyDetails, itemPhotoUrl);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // item
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // If no listener is set, the click is dropped; the item is passed as it is, even when it
        // is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }
}
