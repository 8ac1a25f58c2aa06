/*
 * Fills a tile-style row from a FilesResource and forwards root taps to a listener. In this
 * layout, selection recolours the name text and swaps the name and tile backgrounds; there is no
 * separate selection image. Setters and item property notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then updates only the views whose
 * masks they hit. The item is observed as local field 0, and the click path reads the listener and
 * item when the tap happens.
 */
package com.lorvito.file.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.file.BR;
import com.lorvito.file.R;
import com.lorvito.file.generated.callback.OnClickListener;

public class ItemFileFileTileStyleBindingImpl extends ItemFileFileTileStyleBinding implements com.lorvito.file.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings finds all five views by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * A single click listener with callback id 1, created once and attached to the root only on a
     * full rebind.
     */
    private final View.OnClickListener mCallback2;

    public ItemFileFileTileStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: index 0 is the root ConstraintLayout and indexes 1 to 4
        // are its children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileFileTileStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 3 imgCollected, 2 imgFile, 4 tvFileName, 1 viewBg. The 1 means one
        // observed object, the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.imgCollected.setTag(null);
        this.imgFile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.viewBg.setTag(null);
        // The binding tags are cleared after mapping, and the root then stores this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must follow the mCallback2 assignment, because the 0x20 bit it sets makes
        // executeBindings attach mCallback2 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests (0x3d, 0x31, 0x21, 0x25, 0x29,
                // 0x20), so assigning it alone forces every view to refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setItem(@Nullable com.lorvito.nextcloud.api.model.FilesResource Item) {
        // Re-points observation on local field 0 to the new item. Bit 0x1 is in every item mask,
        // so all item-driven views are reread.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Bit 0x2 is in no mask in executeBindings; clicks pick up the new listener because they
        // read mListener directly.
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
        // Bits used here: _all 0x1, selected 0x4, fileIcon 0x8, fileName 0x10. Other ids,
        // including timeAndSize and selectedHandler, return false because no view in this layout
        // depends on them.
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
        // Snapshots and clears under the lock so that a change raised during the pass schedules
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCollectedViewVISIBLEViewINVISIBLE = 0;
        // A null item leaves the defaults in place: null name and icon, collected icon INVISIBLE,
        // and the unselected look with transparent backgrounds and text_color.
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        int itemSelectedWhiteTextColor = 0;
        java.lang.String itemFileName = null;
        android.graphics.drawable.Drawable itemSelectedViewBgSelectedShapeFloatTransparent = null;
        android.graphics.drawable.Drawable itemSelectedTvFileNameCommonBtnOvalBlueFloatTransparent = null;
        java.lang.String itemFileIcon = null;
        boolean itemIsCollected = false;
        boolean itemIsSelected = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // 0x3d covers every bit except the listener's 0x2, so a change to the listener alone skips
        // all item reads.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                                // read item.fileName
                                itemFileName = item.getFileName();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.isCollected()
                        itemIsCollected = item.isCollected();
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(itemIsCollected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read item.isCollected() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    itemCollectedViewVISIBLEViewINVISIBLE = ((itemIsCollected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(itemIsSelected) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read item.isSelected() ? @drawable/fileshare_item_tile_style_selected_shape : @drawable/float_transparent
                    itemSelectedViewBgSelectedShapeFloatTransparent = ((itemIsSelected) ? (getDrawableFromResource(viewBg, R.drawable.fileshare_item_tile_style_selected_shape)) : (getDrawableFromResource(viewBg, R.drawable.float_transparent)));
                    // read item.isSelected() ? @color/white : @color/text_color
                    itemSelectedWhiteTextColor = getColorFromResource(tvFileName, (itemIsSelected) ? (R.color.white) : (R.color.text_color));
                    // read item.isSelected() ? @drawable/common_btn_oval_blue : @drawable/float_transparent
                    itemSelectedTvFileNameCommonBtnOvalBlueFloatTransparent = getDrawableFromResource(tvFileName, (itemIsSelected) ? (R.drawable.common_btn_oval_blue) : (R.drawable.float_transparent));
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                                // read item.fileIcon
                                itemFileIcon = item.getFileIcon();
                        }
                }
        }
        // Each view is set only when its own mask matches the snapshot. For example, dirty 0x4
        // (selected) matches only 0x25, so just the three selection setters below run.
        if ((dirtyFlags & 0x21L) != 0) {
            this.imgCollected.setVisibility(itemCollectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
        }
        // Set only on a full rebind, since mCallback2 never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Applied together under one mask, so the name's colour, its background and the tile
        // background always reflect the same isSelected value.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFileName, itemSelectedTvFileNameCommonBtnOvalBlueFloatTransparent);
            this.tvFileName.setTextColor(itemSelectedWhiteTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBg, itemSelectedViewBgSelectedShapeFloatTransparent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
    }

    /**
     * sourceId is ignored because there is one callback. The current item, even if null, goes to
     * the listener with the clicked root view, and nothing happens when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag bits: 0x1 item, 0x2 listener, 0x4 selected, 0x8 fileIcon, 0x10 fileName, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
