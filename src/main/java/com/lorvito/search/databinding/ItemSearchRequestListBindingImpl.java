/*
 * Concrete row binding that turns changes into bits of mDirtyFlags and applies them to the views
 * in executeBindings. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. Bit 0x1 is the whole item, 0x2 the listener, 0x4 thumbs, 0x8 name, 0x10
 * timeAndSize, and 0x20 a full refresh. Row clicks go through one callback object that looks up
 * the current item and listener when the click happens.
 */
package com.lorvito.search.databinding;

import android.view.View;

import com.lorvito.search.BR;

public class ItemSearchRequestListBindingImpl extends ItemSearchRequestListBinding implements com.lorvito.search.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public ItemSearchRequestListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 4 bound views of the layout: index 0 is the root ConstraintLayout,
        // and 1 to 3 are the image view and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchRequestListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable item, which setItem registers as id 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgFile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        mCallback4 = new com.lorvito.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone is enough: every view mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        if (BR.item == variableId) {
            setItem((com.lorvito.nextcloud.api.model.SearchDataResp) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorvito.nextcloud.api.model.SearchDataResp Item) {
        // Observes the new item as local field 0 in place of the old one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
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
                return onChangeItem((com.lorvito.nextcloud.api.model.SearchDataResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's changed property to its own bit so only the matching view is refreshed,
     * while BR._all marks the whole item dirty. Returning false for any other property tells the
     * library that no rebind is needed.
     */
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.SearchDataResp Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbs) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeAndSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means setters running during binding set fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemName = null;
        java.lang.String javaLangStringItemTimeAndSize = null;
        com.lorvito.nextcloud.api.model.SearchDataResp item = mItem;
        java.lang.String javaLangStringItemThumbs = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // 0x3d is every bit except the listener's, so a listener change alone reads nothing from
        // the item. Each getter runs only when the item is non-null; for a null item the views
        // receive null text and a null image URI.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x29L) != 0 && item != null) {
                    // read item.getName()
                    javaLangStringItemName = item.getName();
                }
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                    // read item.getTimeAndSize()
                    javaLangStringItemTimeAndSize = item.getTimeAndSize();
                }
                if ((dirtyFlags & 0x25L) != 0 && item != null) {
                    // read item.getThumbs()
                    javaLangStringItemThumbs = item.getThumbs();
                }
        }
        // Example: a thumbs change gives 0x4, and 0x4 & 0x25 is non-zero while 0x4 & 0x29 and 0x4
        // & 0x31 are zero, so only the image is reset.
        if ((dirtyFlags & 0x25L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, javaLangStringItemThumbs);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh; the callback reads the listener when clicked, so
            // setListener needs no view update.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, javaLangStringItemName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, javaLangStringItemTimeAndSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnItemClickJavaLangObjectNull = false;
        // item
        com.lorvito.nextcloud.api.model.SearchDataResp item = mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // A null listener makes the click do nothing; the item is passed as it is, even when null.
        listenerOnItemClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnItemClickJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }
}
