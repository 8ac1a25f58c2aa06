/*
 * Fills the row's TextView with a String item and forwards clicks on it, together with that item,
 * to an OnItemClickListener. setItem and setListener set a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the bits, sets the text, and on a full rebind
 * attaches the single click callback, which reads the item and listener only when a click happens.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;

public class ItemHomeNearestBindingImpl extends ItemHomeNearestBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final View.OnClickListener mCallback4;

    public ItemHomeNearestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one view here, the root TextView itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeNearestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observable slots: the item is a plain String, so no property notifications arrive and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the full-rebind bit, so the first pass
        // both sets the text and attaches the click listener.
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
            setItem((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither mask in executeBindings (0x4 and 0x5), so the text is left alone;
     * the callback reads mListener when fired.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;

        if ((dirtyFlags & 0x4L) != 0) {

                this.text.setOnClickListener(mCallback4);
        }
        // 0x5 is the item bit plus the full-rebind bit; a null item sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.text, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        java.lang.String item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        // sourceId is not checked because only one callback, id 1, exists; with no listener the
        // click does nothing, and a null item is passed through as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
