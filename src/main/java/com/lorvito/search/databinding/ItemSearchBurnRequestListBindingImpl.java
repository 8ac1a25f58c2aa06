/*
 * Binds one search result row: it holds a result object and two click listeners, records each
 * change as a bit in a dirty mask, and later copies the result's thumbnail, name, time-and-size
 * text, selection icon and icon visibility onto the row's views. Setters and property-change
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the mask
 * under the object lock and writes only the views whose bits are set. Clicks on the row and on the
 * selection icon return through _internalCallbackOnClick, which reads the current result and
 * listeners at click time.
 */
package com.lorvito.search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.BR;
import com.lorvito.search.R;
import com.lorvito.search.generated.callback.OnClickListener;

public class ItemSearchBurnRequestListBindingImpl extends ItemSearchBurnRequestListBinding implements com.lorvito.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings works from the five binding slots alone, with no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    /**
     * mCallback7 carries source id 1 for the row root, and mCallback8 carries source id 2 for the
     * selection icon.
     */
    private final View.OnClickListener mCallback8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchBurnRequestListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds five views: slot 0 is the root ConstraintLayout, 1 the thumbnail,
        // 2 and 3 the two text views, and 4 the selection icon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchBurnRequestListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the result object, is ever
        // registered.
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
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Runs last so that the first pass fills every view and attaches both click listeners,
        // which happens only under the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 result, 0x2 child listener, 0x4 row listener, 0x8 thumbs, 0x10 name,
                // 0x20 timeAndSize, 0x40 selected, 0x80 selectedHandler, 0x100 full rebind. Every
                // view mask includes 0x100, so this single bit refreshes all views.
                mDirtyFlags = 0x100L;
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
        // Returns false for any id other than the three variables here, and stores nothing.
        boolean variableSet = true;
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lorvito.nextcloud.api.model.SearchDataResp) variable);
        }
        else if (BR.listener == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lorvito.nextcloud.api.model.SearchDataResp Item) {
        // Registers the new object in observed slot 0 before storing it, so its later property
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The listener bits 0x4 and 0x2 appear in no view mask. The click handlers read the listener
     * fields when a click happens, so the rebind started here changes no view.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.nextcloud.api.model.SearchDataResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.SearchDataResp Item, int fieldId) {
        // The _all id sets 0x1, which every item mask includes. Each named property sets only its
        // own bit, and unknown properties return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbs) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeAndSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selectedHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so bits set during the view updates go
        // into the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // childListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildListener = this.mChildListener;
        // item.selected
        boolean mItemSelected = false;
        // item
        com.lorvito.nextcloud.api.model.SearchDataResp mItem = this.mItem;
        // item.selectedHandler
        boolean mItemSelectedHandler = false;
        // item.timeAndSize
        java.lang.String mItemTimeAndSize = null;
        // item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        android.graphics.drawable.Drawable mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected = null;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        // item.selectedHandler ? android.view.View.VISIBLE : android.view.View.GONE
        int mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // item.name
        java.lang.String mItemName = null;
        // item.thumbs
        java.lang.String mItemThumbs = null;

        // 0x1f9 covers every bit except the two listener bits, so a listener-only change reads no
        // item property.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Each read runs on a whole-item change, a full rebind or its own bit; for example
            // 0x109 = 0x100 | 0x8 | 0x1 for thumbs. A null item gives null strings and false
            // flags.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read item != null ? item.thumbs : null
                    mItemThumbs = ((mItem) != null) ? mItem.getThumbs() : null;
            }
            // A selected item gets the pressed radio drawable and anything else gets the normal
            // one, including a null item.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read item != null ? item.selected : false
                    mItemSelected = ((mItem) != null) ? mItem.isSelected() : false;
                if((dirtyFlags & 0x141L) != 0) {
                    if(mItemSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected = mItemSelected ? getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_press) : getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // read item != null ? item.name : null
                    mItemName = ((mItem) != null) ? mItem.getName() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read item != null ? item.timeAndSize : null
                    mItemTimeAndSize = ((mItem) != null) ? mItem.getTimeAndSize() : null;
            }
            // VISIBLE when selectedHandler is true, GONE otherwise, so a null item hides the
            // selection icon.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read item != null ? item.selectedHandler : false
                    mItemSelectedHandler = ((mItem) != null) ? mItem.isSelectedHandler() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(mItemSelectedHandler) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.selectedHandler ? android.view.View.VISIBLE : android.view.View.GONE
                    mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE = (mItemSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Each write tests the same mask as its read above. Example: a name notification sets
        // 0x10, only 0x111 matches, and only tvFileName is updated.
        if ((dirtyFlags & 0x109L) != 0) {

                com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, mItemThumbs);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, mDrawableSelectAndroidDrawableImgSelectedSetItemSelectedItemSelected);
        }
        // Click listeners are attached only on a full rebind; later changes to the item or
        // listeners don't replace them.
        if ((dirtyFlags & 0x100L) != 0) {

                this.imgSelected.setOnClickListener(mCallback8);
                this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                this.imgSelected.setVisibility(mItemSelectedHandlerAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, mItemName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, mItemTimeAndSize);
        }
    }
    /**
     * Source id 1 calls the row listener and source id 2 calls the child listener. Each passes the
     * clicked view and the current item, which may be null, and does nothing when its listener is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean mListenerJavaLangObjectNull = false;
        // view
        android.view.View mCallback8View = null;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = null;
        // childListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildListener = null;
        // item
        com.lorvito.nextcloud.api.model.SearchDataResp mItem = null;
        // item
        com.lorvito.nextcloud.api.model.SearchDataResp mItem1 = null;
        // view
        android.view.View mCallback7View = null;

        switch(sourceId) {
            case 1: {
                // item
                mItem = this.mItem;
                // listener
                mListener = this.mListener;
                // listener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                // view
                mCallback7View = callbackArg_0;




                if (mListenerJavaLangObjectNull) {



                    mListener.onItemClick(mCallback7View, mItem);
                }
                break;
            }
            case 2: {
                // item
                mItem1 = this.mItem;
                // childListener
                mChildListener = this.mChildListener;
                // childListener != null
                mListenerJavaLangObjectNull = (mChildListener) != (null);
                // view
                mCallback8View = callbackArg_0;




                if (mListenerJavaLangObjectNull) {



                    mChildListener.onItemChildClick(mCallback8View, mItem1);
                }
                break;
            }
        }
    }
}
