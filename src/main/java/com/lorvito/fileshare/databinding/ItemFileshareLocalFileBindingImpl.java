/*
 * Binds one local-file row to a BaseLocalFileBean and a click listener, showing the file's icon
 * drawable, its name, its time-and-size text and a radio-style selection icon. The setters and the
 * item's property notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the lock and refreshes only the views whose masks match. The item is
 * observed in slot 0, so selected, name and fileIconDrawable changes each update a single view,
 * while timeAndSize has no bit of its own. A click on the root layout reaches the listener
 * together with the current item.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ItemFileshareLocalFileBindingImpl extends ItemFileshareLocalFileBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is located by id, so all five slots are filled from views tagged in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemFileshareLocalFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slots are 0 root layout, 1 file icon, 2 file name, 3 time and size and 4 selection
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileshareLocalFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x20, which every view mask includes, so the
                // next pass refreshes every view and reattaches the root click listener.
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.lorvito.fileshare.model.fileupload.BaseLocalFileBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lorvito.fileshare.model.fileupload.BaseLocalFileBean Item) {
        // Observing the new item in slot 0 sends its property notifications to onFieldChange.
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
            // No mask below tests 0x2, because the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.fileshare.model.fileupload.BaseLocalFileBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.fileshare.model.fileupload.BaseLocalFileBean Item, int fieldId) {
        // BR._all sets the same bit as a new item, so every view derived from the item is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileIconDrawable) {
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
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property, timeAndSize included, sets no bit. tvTimeAndSize therefore changes
        // only when the item is replaced, BR._all is raised or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock leaves any later change to set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.model.fileupload.BaseLocalFileBean item = mItem;
        boolean item_selected = false;
        java.lang.String item_name = null;
        java.lang.String item_timeAndSize = null;
        android.graphics.drawable.Drawable item_fileIconDrawable = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        android.graphics.drawable.Drawable selectedIconDrawable = null;

        // 0x3d covers every bit except the listener's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Example: a selected notification sets 0x10. Since 0x10 & 0x31 is nonzero, the radio
            // icon is recomputed, while 0x10 & 0x29, 0x10 & 0x21 and 0x10 & 0x25 are all zero, so
            // the texts and the file icon stay as they are. A null item leaves item_selected
            // false, which gives the normal radio icon.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.selected
                    item_selected = item.isSelected();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(item_selected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read imgSelected, item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                selectedIconDrawable = getDrawableFromResource(this.imgSelected, item_selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.name
                    item_name = item.getName();
                }
            }
            // 0x21 holds only the item bit and the invalidate bit, because no property
            // notification maps to timeAndSize.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.timeAndSize
                    item_timeAndSize = item.getTimeAndSize();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.fileIconDrawable
                    item_fileIconDrawable = item.getFileIconDrawable();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null drawable, from a null item or a null getter result, is passed on to the image
            // adapter.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFile, item_fileIconDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, selectedIconDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on passes that include 0x20, which invalidateAll sets.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, item_name);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, item_timeAndSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.fileshare.model.fileupload.BaseLocalFileBean item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        // Without a listener the click is ignored; the item is forwarded even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
