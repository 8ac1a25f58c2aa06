/*
 * Binds one USB file row: an icon, a file name, a time, a selection radio image and a selection
 * hit area. setItem also registers the item in observable slot 0, so its later property
 * notifications reach onChangeItem, which turns each property into its own dirty bit.
 * executeBindings then reads only the item fields whose mask is hit and updates just those views.
 * Row-root clicks (callback id 1) go to the item click listener and viewSelect clicks (id 2) go to
 * the child click listener, each with the current item. Every read and write of mDirtyFlags
 * synchronizes on the binding.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.basebusinesslogic.api.model.FilesResource;

public class ItemHomeUsbDeviceFileInfoBindingImpl extends ItemHomeUsbDeviceFileInfoBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Click handler with source id 2, attached to viewSelect; mCallback31 has id 1 and serves the
     * row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemHomeUsbDeviceFileInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come from the layout: root 0, icon 1, file name 2, time 3, radio image 4 and
        // selection area 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeUsbDeviceFileInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, filled by setItem through updateRegistration.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.imgIcon.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsbFileName.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Full invalidation makes the first pass fill every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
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
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.childViewListener == variableId) {
            setChildViewListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilesResource Item) {
        // Registers the new item in slot 0 so its property notifications arrive in onFieldChange
        // and onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask (0x51, 0x41, 0x49, 0x61), so a new item refreshes all
            // four item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bits 0x2 and 0x4 are tested by no mask in executeBindings, because both click paths
            // read their listener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setChildViewListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildViewListener) {
        this.mChildViewListener = ChildViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childViewListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilesResource Item, int fieldId) {
        // Mapping: whole object 0x1, icon 0x8, name 0x10, selected 0x20. Time has no bit of its
        // own, so it is reread only after setItem, a whole-object notification or invalidateAll.
        // Unknown field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        java.lang.String itemFileName = null;
        java.lang.String itemTime = null;
        java.lang.String itemFileTypeIcon = null;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable imgSelectItemSelectedDrawableRadioBtnPressItemSelectedDrawableRadioBtnNormal = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener = this.mChildViewListener;

        // 0x79 joins every item-related bit, so the item is not read at all when only listener
        // bits are set.
        if ((dirtyFlags & 0x79L) != 0) {


            // Example: a selected notification sets 0x20. Then 0x20 & 0x51 = 0, so the name is
            // skipped, while 0x20 & 0x61 = 0x20, so only the radio image is redrawn.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.fileName
                        itemFileName = item.getFileName();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.fileTypeIcon
                        itemFileTypeIcon = item.getFileTypeIcon();
                    }
            }
            // A null item keeps itemSelected false, so the normal radio drawable is shown.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                // The branch is recorded only in this local copy (0x100 selected, 0x80 not), and
                // no later test in this pass reads those bits.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (itemSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    imgSelectItemSelectedDrawableRadioBtnPressItemSelectedDrawableRadioBtnNormal = itemSelected ? getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_press) : getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_normal);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callback objects never change, so they are attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback31);
            this.viewSelect.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A null item passes a null URI to the icon view.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, itemFileTypeIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, imgSelectItemSelectedDrawableRadioBtnPressItemSelectedDrawableRadioBtnNormal);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsbFileName, itemFileName);
        }
    }

    // -------------------
    // START LISTENER CALLBACK METHODS
    // -------------------
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ids given to the callback objects, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener.onItemClick(/* view */ callbackArg_0, item)
                com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
                // listener.onItemClick(/* view */ callbackArg_0, item)
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
                // listener.onItemClick != null
                boolean listenerJavaLangObjectNull = false;



                // A null listener drops the click; the item passed is whatever is bound when the
                // click lands, which may be null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onItemClick
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // childViewListener.onItemChildClick(/* view */ callbackArg_0, item)
                com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
                // childViewListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;
                // childViewListener.onItemChildClick(/* view */ callbackArg_0, item)
                // childViewListener != null
                boolean childViewListenerJavaLangObjectNull = false;



                // Same guard for the child listener: with no listener set, the click on viewSelect
                // is ignored.
                childViewListenerJavaLangObjectNull = (childViewListener) != (null);
                if (childViewListenerJavaLangObjectNull) {
                    // childViewListener.onItemChildClick
                    childViewListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
