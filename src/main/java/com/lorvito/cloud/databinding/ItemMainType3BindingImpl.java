/*
 * Implements the type-3 item binding. Each of the three setters stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. Then executeBindings takes and clears the bits and updates
 * only what they select. No variable is observed, so a change shows up only through a setter call.
 * Clicks on the check box and the text go through two callbacks with different source ids to
 * _internalCallbackOnClick, which hands the current item to the child listener or the item
 * listener.
 */
package com.lorvito.cloud.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemMainType3BindingImpl extends ItemMainType3Binding implements com.lorvito.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMainType3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the mapped array: the root RelativeLayout at 0, the text at 1 and the
        // check box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainType3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because none of the variables is an observable object.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvito.cloud.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvito.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8, which is in both masks executeBindings tests, so the click
                // listeners and the text are all set again.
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
        // Ids 7, 49 and 51 select the three setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (49 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            // 0x1 is in neither mask executeBindings tests, so the pass this triggers only clears
            // the bit; the child listener takes effect at the next check-box click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so it returns false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
        java.lang.String item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // The callbacks stay the same for the whole life of the binding, so they are installed
        // only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cb.setOnClickListener(mCallback4);
            this.text.setOnClickListener(mCallback3);
        }
        // 0xa is 0x2|0x8, so the text is set again after a new item or a full rebind; a null item
        // clears it.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, item);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 2: {
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
                // item
                java.lang.String item = mItem;
                // childListener != null
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (childListener) != (null);
                // With no child listener set, the check-box click is dropped; the item passed on
                // may be null.
                if (listenerJavaLangObjectNull1) {

                    childListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // item
                java.lang.String item = mItem;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (listener) != (null);
                // With no item listener set, the text click is dropped; otherwise it receives the
                // clicked view and the current item.
                if (listenerJavaLangObjectNull1) {

                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
