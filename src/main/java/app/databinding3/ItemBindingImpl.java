/*
 * Binds a row's text into a text view and reports taps on it. setText and setListener store the
 * value, OR a bit into mDirtyFlags (0x1 text, 0x2 listener) and request a rebind. executeBindings
 * then snapshots and clears the bits and updates only the views they cover. 0x4 means a full
 * refresh and is the only bit set after construction. No observable fields are registered, so
 * onFieldChange always returns false.
 */
package app.databinding3;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.cloud.BR;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import click.BindingClickListener;

public class ItemBindingImpl extends ItemBinding implements BindingClickListener.ItemClickCallback {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Made once in the constructor, with this binding as its callback and source id 1. It is
     * attached to the text view only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * bindings is a two-slot array in which 0 is the root RelativeLayout and 1 the text view.
     */
    private ItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 1);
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
        // 58 is the text's variable id. Other ids return false.
        if (58 == variableId) {
            setText((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter that runs mid-pass raise
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mCallback8);
        }
        // 0x5 is text or full refresh. A listener-only change (0x2) updates no view, since the
        // listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.String text = this.text;
        BaseRecyclerViewModel.OnItemClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op. Otherwise it gets the tapped view and the text
        // held at tap time, whatever was last bound.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
