/*
 * Data binding for a row with a title and a check box. Each setter stores its variable, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and touches only the views whose inputs changed. Clicks on the
 * title and the check box go through BindingClickListener with source ids 1 and 2 into
 * _internalCallbackOnClick, which passes the current title to the item listener or the child
 * listener.
 */
package app.databinding3;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.cloud.BR;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import click.BindingClickListener;

public class ItemCheckBinding extends BaseItemBinding implements BindingClickListener.ItemClickCallback {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
     * first pass sets up both the listeners and the title.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rowLayout;

    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    @Nullable
    public final android.view.View.OnClickListener checkClickListener;

    public ItemCheckBinding(@Nullable DataBindingComponent component,
                            @NonNull View rootView) {
        // mapBindings collects 3 views: index 0 is the row layout, 1 the title and 2 the check
        // box.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    private ItemCheckBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView,
            0, (CheckBox) bindings[2],
            (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find the views.
        this.checkBox.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(rootView);
        // listeners
        titleClickListener = new BindingClickListener(this, 1);
        checkClickListener = new BindingClickListener(this, 2);
        // Runs after both click listeners exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean mListenerJavaLangObjectNull = false;
                java.lang.String mTitle = this.mTitle;
                BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;


                // A null listener drops the click; the title passed is the one held at click time,
                // not at bind time.
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onItemClick(callbackArg, mTitle);
                }
                break;
            }
            case 2: {
                BaseRecyclerViewModel.OnItemChildClickListener mChildListener = this.mChildListener;
                java.lang.String mTitle = this.mTitle;

                boolean childListenerJavaLangObjectNull = (mChildListener) != (null);
                if (childListenerJavaLangObjectNull) {
                    mChildListener.onItemChildClick(callbackArg, mTitle);
                }
                break;
            }
        }
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = mTitle;

        // The mask 0xa covers the title bit and the full-invalidate bit. After setTitle the flags
        // are 0x2, and 0x2 & 0xa is non-zero, so only setText runs.
        long titleDirtyFlags = dirtyFlags & 0xaL;
        // Listeners are attached only on a full invalidate. setListener's bit 0x4 is in neither
        // mask, because listeners are read at click time rather than bound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkBox.setOnClickListener(checkClickListener);
            this.titleView.setOnClickListener(titleClickListener);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the title. Any other id returns false.
        if (BR.childListener == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (58 == variableId) {
            setTitle((String) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.mChildListener = childListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping other pending bits; 0x8 alone falls in both
            // masks, so the listeners and the title are all reapplied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): childListener
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
