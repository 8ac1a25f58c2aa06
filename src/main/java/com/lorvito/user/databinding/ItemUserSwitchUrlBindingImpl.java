/*
 * Binds a switch-URL row to a SwitchUrl item's title and content, and forwards clicks on the
 * RelativeLayout root to the listener together with the item. The setters and the item's change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, reads only the properties they select and sets the two text views. The arrow image is
 * located but never bound.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;

public class ItemUserSwitchUrlBindingImpl extends ItemUserSwitchUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no binding tag, so mapBindings finds it by its id and stores it in slot 3.
        // The other three views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ItemUserSwitchUrlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root RelativeLayout, 1 the title, 2 the content and 3 the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSwitchUrlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their binding tags cleared; the arrow, found by id, is left
        // as it is.
        this.rltItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // This is called after the callback exists, so the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings, which forces the title, the
                // content and the click listener to be set again.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false and changes nothing, and a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.user.model.SwitchUrl) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.user.model.SwitchUrl Item) {
        // The change observer moves to the new item under local field 0, so title and content
        // notifications on it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the click handler reads mListener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.user.model.SwitchUrl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.user.model.SwitchUrl Item, int fieldId) {
        // The bits are: whole item 0x1, title 0x4, content 0x8. True asks the base class to
        // rebind, and other properties are ignored. Example: a BR.content change sets 0x8, which
        // meets mask 0x19 but not 0x15, so only tvContent is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change during the pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        com.lorvito.user.model.SwitchUrl item = mItem;
        BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;

        // 0x1d covers every bit except the listener's 0x2, so a listener-only change reads nothing
        // from the item.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null item leaves the title, and the content read below, null, and those
                    // nulls are written to the text views.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The row click listener is attached only on a full invalidate; later listener changes
            // need no rebind.
            this.rltItem.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.user.model.SwitchUrl item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;



        // A click passes on the clicked view and the item current at that moment, which may be
        // null. With no listener set, the click is dropped.
        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {




            mListener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the only click callback of this binding, with source id 1, and it is installed on
     * rltItem.
     */
    private final android.view.View.OnClickListener mCallback83;
}
