/*
 * Keeps one row's views in step with a FilesResource item and forwards row clicks to an item
 * listener. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * mask overlaps the snapshot. The item is observed as local field 0, so its property changes
 * return through onFieldChange. The listener is read only when a click arrives. Every read and
 * write of mDirtyFlags is synchronized on this.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.basebusinesslogic.api.model.FilesResource;

/**
 * Implementing the callback Listener lets one OnClickListener object call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemHomeBlueRayDeviceInfoBindingImpl extends ItemHomeBlueRayDeviceInfoBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id.
        // mapBindings locates all five views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;

    public ItemHomeBlueRayDeviceInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the icon, 2 the name, 3
        // the time and 4 the selection image. This matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBlueRayDeviceInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field may be observed: the item, in the slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view.
        this.imgIcon.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlueRayName.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag associates this binding with root, so a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback50 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer runs right after super(), so this call replaces its all-ones
        // start value with just 0x80. Every view mask in executeBindings includes 0x80, so the
        // first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone already selects every update in
                // executeBindings, including the click-listener install.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not consumed yet.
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
        else {
            // Returning false tells the caller this layout has no variable with that id, so the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource Item) {
        // Moves observation to the new item as local field 0, so its property changes reach
        // onFieldChange. A null item leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-derived mask, so a new item refreshes all five view
            // updates: icon, drawable, visibility, name and time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask, so a new listener causes no view work. The
            // click callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind. Any other local field id
                // reports no change.
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilesResource Item, int fieldId) {
        // BR._all means the whole item changed, so it is marked like a new item with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileTypeIcon) {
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
        // Copying and zeroing under the lock means a change that lands while views are updating
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileName = null;
        java.lang.String itemFileTypeIcon = null;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable itemSelectedImgDrawable = null;
        java.lang.String itemTimeAndSize = null;
        boolean itemSelectedHandler = false;
        int itemSelectedHandlerVisibility = 0;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;

        // 0xfd is every bit from 0x1 to 0x80 except the listener bit 0x2, so a listener-only
        // change skips all property reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each mask is the item bit 0x1, the property's own bit and the full-refresh bit 0x80.
            // For fileName: 0x80 | 0x8 | 0x1 = 0x89.
            if ((dirtyFlags & 0x89L) != 0) {
                // With a null item the locals keep their defaults. The texts become null, the
                // normal radio drawable is chosen and the selection image is GONE.
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.fileTypeIcon
                    itemFileTypeIcon = item.getFileTypeIcon();
                }
            }
            // selected chooses ic_radio_btn_press, otherwise ic_radio_btn_normal, loaded through
            // imgSelected's resources.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read itemSelected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                itemSelectedImgDrawable = itemSelected ? getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_press) : getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = item.getTimeAndSize();
                }
            }
            // selectedHandler decides whether the selection image appears at all. GONE, rather
            // than INVISIBLE, also removes its space from the layout.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.selectedHandler
                    itemSelectedHandler = item.isSelectedHandler();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(itemSelectedHandler) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read itemSelectedHandler ? View.VISIBLE : View.GONE
                itemSelectedHandlerVisibility = itemSelectedHandler ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            // The icon string goes to the library's setImageUri adapter for the Drawee view.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, itemFileTypeIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, itemSelectedImgDrawable);
        }
        // The drawable (0xa1) and the visibility (0xc1) update the same ImageView independently,
        // so a selected change leaves visibility alone and vice versa.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imgSelected.setVisibility(itemSelectedHandlerVisibility);
        }
        // Only invalidateAll sets 0x80, so the click listener is attached on full invalidation
        // only. It need not change with item or listener because the callback reads both at click
        // time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlueRayName, itemFileName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTimeAndSize);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The item and listener are taken from the fields at click time, so the latest setItem and
        // setListener apply. A null listener drops the click. sourceId is not checked because this
        // class creates only callback id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The listener receives the clicked root view and the current item, which may be null.
            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): item.fileTypeIcon
        flag 3 (0x8L): item.fileName
        flag 4 (0x10L): item.timeAndSize
        flag 5 (0x20L): item.selected
        flag 6 (0x40L): item.selectedHandler
        flag 7 (0x80L): null
        flag 8 (0x100L): itemSelectedHandler ? View.VISIBLE : View.GONE
        flag 9 (0x200L): itemSelectedHandler ? View.VISIBLE : View.GONE
        flag 10 (0x400L): itemSelected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        flag 11 (0x800L): itemSelected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        flag mapping end*/
}
