/*
 * Binds one notepad list row. A ListBean supplies the two texts, and two IndexedClickListener
 * objects, created with ids 1 and 2, stand for row and "more" clicks that _internalCallbackOnClick
 * sends to handler fields set by setListener and setChildListener. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, updates the
 * texts only for a new item or full invalidation, and attaches listeners only for full
 * invalidation. The item is not observed, so changes inside it show only after setNotepadItem is
 * called again.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.cloud.BR;

public class NotepadItemBinding2 extends NotepadItemBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Slot 0 of the mapped views; full invalidation gives it the row click listener.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener moreClickListener;

    /**
     * Id 1 is the row listener and goes to itemClickHandler. Id 2 is the more listener, attached
     * to iconView and the more-word view, and goes to mClickHandler. Each branch reads the item
     * when the click arrives and drops the click if its handler is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.lorvito.basebusinesslogic.api.model.NotepadListResp.ListBean notepadItem = super.itemData;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener localClickHandlerMoreClick = mClickHandler;

                if ((localClickHandlerMoreClick != null)) {
                    localClickHandlerMoreClick.onItemChildClick(callbackArg_0, notepadItem);
                }
                break;
            }
            case 1: {
                com.lorvito.basebusinesslogic.api.model.NotepadListResp.ListBean notepadItem = super.itemData;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener localLongClickHandlerItemClick = itemClickHandler;

                if ((localLongClickHandlerItemClick != null)) {
                    localLongClickHandlerItemClick.onItemClick(callbackArg_0, notepadItem);
                }
                break;
            }
        }
    }

    public NotepadItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots, 0 for the root and 1 to 3 for the views, passing null for the include
        // and id tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NotepadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, because the item is stored without updateRegistration and
        // onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        moreClickListener = new app.binding.callback.IndexedClickListener(this, 2);

        invalidateAll();
    }

    /**
     * Assigns rather than ORs; 0x8 alone drives both the text branch and the listener branch on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 11 and 58 are literals, the same ids setChildListener and setNotepadItem pass to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException, and unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setNotepadItem((com.lorvito.basebusinesslogic.api.model.NotepadListResp.ListBean) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 refreshes both texts on the next pass; a null item clears them.
     */
    public void setNotepadItem(@Nullable com.lorvito.basebusinesslogic.api.model.NotepadListResp.ListBean NotepadItem) {
        this.itemData = NotepadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no branch in executeBindings, because the handler is read only when a click
     * arrives.
     */
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise triggers no view work; the handler is read when a row click arrives.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener LongClickHandler) {
        this.itemClickHandler = LongClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so bits set while this pass runs stay for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.NotepadListResp.ListBean notepadItem = null;
        java.lang.String notepadItemContent = null;
        java.lang.String notepadItemTitle = null;

        notepadItem = itemData;

        // 0x9 is the item bit 0x1 or the invalidateAll bit 0x8; with a null item both strings stay
        // null.
        if (((dirtyFlags & 0x9L) != 0)) {
            if ((notepadItem) != (null)) {
                notepadItemContent = notepadItem.getContent();
                notepadItemTitle = notepadItem.getTitle();
            }
        }
        if (((dirtyFlags & 0x8L) != 0)) {
            this.iconView.setOnClickListener(moreClickListener);
            // The more-word view is looked up on each full invalidation. It must exist under
            // rootLayout, because findViewById returns null otherwise and this call throws a
            // NullPointerException.
            this.rootLayout.findViewById(com.lorvito.home.R.id.item_home_notepad_more_word).setOnClickListener(moreClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ((notepadItem) != (null)) ? notepadItemTitle : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ((notepadItem) != (null)) ? notepadItemContent : null);
        }
    }
    // dirty flag
    public  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notepadItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): childListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
