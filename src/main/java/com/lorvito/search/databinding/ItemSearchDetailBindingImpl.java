/*
 * Binds one search detail row to a FilesResource item and a row click listener. It turns each
 * change into a bit in a dirty mask, and later copies the file icon, file name, time-and-size
 * text, selection drawable and icon visibility onto the views. Setters and property callbacks only
 * set bits and request a rebind. executeBindings takes and clears the mask under the lock and
 * writes only the matching views. A click on the row root reaches _internalCallbackOnClick, which
 * passes the current item to the listener.
 */
package com.lorvito.search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.BR;
import com.lorvito.search.R;
import com.lorvito.search.generated.callback.OnClickListener;

public class ItemSearchDetailBindingImpl extends ItemSearchDetailBinding implements com.lorvito.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped slots are: 0 the root ConstraintLayout, 1 the file icon, 2 and 3 the
        // text views, and 4 the selection icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; only slot 0, the item, is registered.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Done last so that the first pass fills every view and attaches the row click listener
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item, 0x2 listener, 0x4 fileIcon, 0x8 fileName, 0x10 timeAndSize, 0x20
                // selected, 0x40 selectedHandler, 0x80 full rebind, which every view mask
                // includes.
                mDirtyFlags = 0x80L;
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
        // Any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((com.lorvito.nextcloud.api.model.FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.nextcloud.api.model.FilesResource Item) {
        // Observes the new item in slot 0 before storing it, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No view mask tests bit 0x2, because the click handler reads mListener at click time.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.nextcloud.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.FilesResource Item, int fieldId) {
        // The _all id dirties the whole item (0x1). Each listed property sets its own bit, and
        // others return false, so no rebind follows.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock keeps bits set during the updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.lorvito.nextcloud.api.model.FilesResource mItem = this.mItem;
        // item.fileName
        java.lang.String mItemFileName = null;
        // item.selectedHandler
        boolean mItemSelectedHandler = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        // item.selected
        boolean mItemSelected = false;
        // item.timeAndSize
        java.lang.String mItemTimeAndSize = null;
        // item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        android.graphics.drawable.Drawable mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected = null;
        // item.fileIcon
        java.lang.String mItemFileIcon = null;
        // item.selectedHandler ? android.view.View.VISIBLE : android.view.View.GONE
        int mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0xfd is every bit except the listener bit 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Read on a whole-item change, a full rebind or its own bit: 0x89 = 0x80 | 0x8 | 0x1.
            // A null item yields null or false.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read item != null ? item.fileName : null
                    mItemFileName = ((mItem) != null) ? mItem.getFileName() : null;
            }
            // The pressed radio drawable is used when selected, the normal one otherwise,
            // including for a null item.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read item != null ? item.selected : false
                    mItemSelected = ((mItem) != null) ? mItem.isSelected() : false;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(mItemSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected = mItemSelected ? getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_press) : getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // read item != null ? item.timeAndSize : null
                    mItemTimeAndSize = ((mItem) != null) ? mItem.getTimeAndSize() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read item != null ? item.fileIcon : null
                    mItemFileIcon = ((mItem) != null) ? mItem.getFileIcon() : null;
            }
            // The icon is VISIBLE only when selectedHandler is true, so a null item hides it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read item != null ? item.selectedHandler : false
                    mItemSelectedHandler = ((mItem) != null) ? mItem.isSelectedHandler() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(mItemSelectedHandler) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.selectedHandler ? android.view.View.VISIBLE : android.view.View.GONE
                    mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE = (mItemSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Example: a fileIcon notification sets 0x4, only 0x85 matches, and only imgFile gets a
        // new image.
        if ((dirtyFlags & 0x85L) != 0) {

                com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, mItemFileIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.imgSelected.setVisibility(mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, mItemFileName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, mItemTimeAndSize);
        }
    }
    /**
     * The only callback is the row root's, so sourceId isn't checked. A null listener drops the
     * click, and the item passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.nextcloud.api.model.FilesResource mItem = null;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = null;
        // listener != null
        boolean mListenerJavaLangObjectNull = false;

        // item
        mItem = this.mItem;
        // listener
        mListener = this.mListener;
        // listener != null
        mListenerJavaLangObjectNull = (mListener) != (null);


        if (mListenerJavaLangObjectNull) {



            mListener.onItemClick(callbackArg_0, mItem);
        }
    }
}
