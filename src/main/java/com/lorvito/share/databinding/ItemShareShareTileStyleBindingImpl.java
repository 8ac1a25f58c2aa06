/*
 * Binds a FilesResource to a tile-style share item: the file icon, the file name, and a selected
 * look that swaps the tile background and the name's color and background. Setters and the
 * observed item's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * One click relay on the root view forwards the click and the current item to the listener.
 */
package com.lorvito.share.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.share.BR;
import com.lorvito.share.R;

public class ItemShareShareTileStyleBindingImpl extends ItemShareShareTileStyleBinding implements com.lorvito.share.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings gets no included layouts and no extra id-only views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 item replaced, 0x2 listener, 0x4 selected, 0x8 fileIcon, 0x10
     * fileName, 0x20 full rebind. Every bit is set until the constructor's invalidateAll, and the
     * field is only accessed under this object's lock.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemShareShareTileStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are collected: index 0 is the root layout, 1 the background view, 2 the icon
        // and 3 the name, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareShareTileStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imgFile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvito.share.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone covers every view block, because each mask in executeBindings
                // includes it.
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

    public void setItem(com.lorvito.nextcloud.api.model.FilesResource Item) {
        // Registers the new item as observed field 0 so its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // No view depends on the listener: bit 0x2 is in no mask, and the listener is read only at
        // click time.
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
    /**
     * Maps the item's changed property to its bit, and BR._all falls back to the new-item bit 0x1,
     * which every item mask includes. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.FilesResource Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during this pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable itemSelectedJavaLangObjectNullDrawableValueFloatTransparentValueFileshareItemTileStyleSelectedShape = null;
        android.graphics.drawable.Drawable itemSelectedJavaLangObjectNullDrawableValueCommonBtnOvalBlueValueFloatTransparent = null;
        int itemSelectedViewGetColorValueWhiteValueTextColor38 = 0;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemFileName = null;
        java.lang.String itemFileIcon = null;

        // 0x3d is every bit except the listener bit 0x2. With a null item the locals keep their
        // defaults: null text and icon, and the unselected look.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.fileName
                            itemFileName = item.getFileName();
                        }
                }
                // One selected flag drives three resources. The tile background gets the selected
                // shape or float_transparent, the name text turns white or text_color, and the
                // name background becomes the blue oval or float_transparent.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (item != null) {
                            // read item.isSelected()
                            itemSelected = item.isSelected();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read item.isSelected() ? @drawable/fileshare_item_tile_style_selected_shape : @drawable/float_transparent
                        itemSelectedJavaLangObjectNullDrawableValueFloatTransparentValueFileshareItemTileStyleSelectedShape = ((itemSelected) ? (getDrawableFromResource(viewBg, R.drawable.fileshare_item_tile_style_selected_shape)) : (getDrawableFromResource(viewBg, R.drawable.float_transparent)));
                        // read item.isSelected() ? @color/white : @color/text_color
                        itemSelectedViewGetColorValueWhiteValueTextColor38 = ((itemSelected) ? (getColorFromResource(tvFileName, R.color.white)) : (getColorFromResource(tvFileName, R.color.text_color)));
                        // read item.isSelected() ? @drawable/common_btn_oval_blue : @drawable/float_transparent
                        itemSelectedJavaLangObjectNullDrawableValueCommonBtnOvalBlueValueFloatTransparent = ((itemSelected) ? (getDrawableFromResource(tvFileName, R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(tvFileName, R.drawable.float_transparent)));
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.fileIcon
                            itemFileIcon = item.getFileIcon();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
        }
        // The relay is attached only on a full rebind, so this happens after construction or
        // invalidateAll and not on item or listener changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // All three selection-dependent properties are applied together under mask 0x25, which
        // covers selected, a new item and a full rebind.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFileName, itemSelectedJavaLangObjectNullDrawableValueCommonBtnOvalBlueValueFloatTransparent);
            this.tvFileName.setTextColor(itemSelectedViewGetColorValueWhiteValueTextColor38);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBg, itemSelectedJavaLangObjectNullDrawableValueFloatTransparentValueFileshareItemTileStyleSelectedShape);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a single relay, sourceId is not checked. The item and listener are read at click
        // time, and a null listener means the click is dropped.
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        boolean listenerJavaLangObjectNull = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, item);
        }
    }
}
