/*
 * Binds one file entry in a list to its row. On each rebind, executeBindings copies the file name,
 * the time-and-size text, the icon URI, the selection drawable and the selection marker's
 * visibility from the bound item into the views. A tap on the row passes the view and the item to
 * the bound listener. setItem, setListener and the item's own property notifications only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. The item is watched as local field 0, so its
 * change events return through onFieldChange.
 */
package com.lorvito.fileshare.databinding;

import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ItemFileshareFileBindingImpl extends ItemFileshareFileBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_collected is looked up by id, and it lands in slot 5 of the bindings array; the
        // other child views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_collected, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFileshareFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 and the five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileshareFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the item is the only one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags after mapping leaves no binding markers on the views.
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 is part of every mask in executeBindings, so
                // on its own it covers all the other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x2, which no view mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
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
    public void setItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item) {
        // Moves the change watcher to the new item under local field id 0 before the field is
        // stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // The listener is read only when a tap happens, so bit 0x2 is in no view mask and a new
        // listener alone updates no view.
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
                // Only local field 0, the item, is observed; any other id reports no change.
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item, int fieldId) {
        // BR._all means every property may have changed, so it is folded into bit 0x1, which
        // refreshes all item-derived views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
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
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectedHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties not listed above return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileName = null;
        int itemSelectedHandlerViewVISIBLEViewGONE = 0;
        java.lang.String itemTimeAndSize = null;
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        boolean itemSelected = false;
        boolean itemSelectedHandler = false;
        java.lang.String itemFileIcon = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        android.graphics.drawable.Drawable itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = null;

        // 0xfd is every bit up to 0x80 except the listener bit 0x2, so a listener-only change
        // skips reading the item.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask is 0x80 | 0x1 | that property's bit. For example, 0x89 = 0x80 + 0x8
            // (fileName) + 0x1. A BR.fileName notice gives dirtyFlags 0x8, which matches here and
            // at the tvFileName setText below but at no other mask.
            if (((dirtyFlags & 0x89L) != 0)) {
                // With a null item the locals keep their defaults: null texts and icon, selected
                // false (normal radio drawable) and selectedHandler false (GONE).
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
            // item.selected picks between the pressed and the normal radio drawable for
            // imgSelected.
            if (((dirtyFlags & 0xa1L) != 0)) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(imgSelected, itemSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                if (item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = item.getTimeAndSize();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (item != null) {
                    // read item.fileIcon
                    itemFileIcon = item.getFileIcon();
                }
            }
            // selectedHandler decides whether the selection marker shows at all: VISIBLE when
            // true, GONE otherwise.
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (item != null) {
                    // read item.selectedHandler
                    itemSelectedHandler = item.isSelectedHandler();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemSelectedHandler) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.selectedHandler ? View.VISIBLE : View.GONE
                itemSelectedHandlerViewVISIBLEViewGONE = ((itemSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            // The icon URI goes through the library's setImageUri adapter, and only when the item,
            // fileIcon or a full rebind is dirty.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
        }
        // imgSelected gets a drawable from selected and a visibility from selectedHandler, each
        // under its own mask, so one can change without the other.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imgSelected.setVisibility(itemSelectedHandlerViewVISIBLEViewGONE);
        }
        // The row click listener is attached only on a full rebind; it reads mItem and mListener
        // at tap time, so later setItem or setListener calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, itemTimeAndSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        // With no listener set the tap is dropped; the item passed on may be null if none was
        // bound.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, item);
        }
    }
}
