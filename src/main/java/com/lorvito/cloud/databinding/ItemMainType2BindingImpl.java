/*
 * Implements the type-2 item binding. Each setter stores the new User or listener, sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings reads and clears those bits to pick
 * which view updates to run. The User is also observed through registration slot 0, so its
 * property changes reach onFieldChange and set bits as well. A click on the text goes through
 * mCallback1 to _internalCallbackOnClick, which reads the current listener and item at click time.
 */
package com.lorvito.cloud.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemMainType2BindingImpl extends ItemMainType2Binding implements com.lorvito.cloud.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMainType2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the views this binding needs into an array; the
        // count 1 sizes that array, and the text view sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMainType2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvito.cloud.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so that the first executeBindings installs the click listener and sets the
        // text, even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit is left. Because 0x8 is in
                // every mask executeBindings tests, every view update runs again.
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
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setItem((com.lorvito.database.model.User) variable);
        }
        else if (51 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.database.model.User Item) {
        // Moves observation in slot 0 from the previous User to this one, so later property
        // changes of the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.database.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.database.model.User Item, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new item (0x1), while id
        // 58 sets 0x4. Returning true makes the base class request a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.database.model.User item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemNickname = null;

        // 0xd is 0x1|0x4|0x8, so a new item, an observed field change or a full rebind each reread
        // the nickname. A listener change alone (0x2) touches no view, because the listener is
        // read when the click happens.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null item leaves itemNickname null, and passing null to setText clears the
                // text.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, because mCallback1 stays the same for the whole life of
            // the binding.
            this.text.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemNickname);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // item
        com.lorvito.database.model.User item = mItem;
        // With no listener set, the click is dropped; the item passed on may be null.
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {
            listener.onItemClick(callbackArg_0, item);
        }
    }
}
