/*
 * Binds a single string to a layout whose root is itself the title TextView, and forwards clicks
 * on it, together with that string, to an item click handler. setText and setListener store their
 * value and set bit 0x1 or 0x2. executeBindings applies the text when bit 0x1 or the
 * invalidate-all bit 0x4 is set, and attaches the click listener only on 0x4.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.cloud.BR;

public class TextItemBinding extends BaseRecyclerItemBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    // bit set of the bindings waiting to be re-evaluated
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TextItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 is the root, so the root view itself is
        // cast to TextView and becomes titleText. A layout whose root is not a TextView fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Starts with bit 0x4 alone, so the first pass sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the text and listener ids.
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * The handler is stored in mItemViewModel, which the click callback reads. Bit 0x2 is tested
     * by no mask, so this setter changes no view.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemViewModel = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share one lock, so a bit set concurrently is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // 0x5 is the text bit 0x1 plus the invalidate-all bit 0x4; a null text is passed to
        // setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener itemViewModel = this.mItemViewModel;
        // text
        java.lang.String text = this.mText;



        // The click passes the text current at click time rather than the text last bound, though
        // the two match once pending bindings have run. A null handler makes the click do nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onItemClick(callbackArg_0, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this binding, so there is nothing to react to.
        return false;
    }
}
