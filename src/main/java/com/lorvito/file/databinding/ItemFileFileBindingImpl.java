/*
 * Fills an item_file_file row from a FilesResource (name, time and size, icon, collected flag,
 * selected state) and forwards taps on the row's root to a listener. Setters and property-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only views whose bit masks intersect them. The item is
 * watched as local field 0, so its property notifications come back through onFieldChange. Root
 * clicks go through mCallback1 to _internalCallbackOnClick, which reads the listener and item at
 * the moment of the click.
 */
package com.lorvito.file.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.file.BR;
import com.lorvito.file.R;
import com.lorvito.file.generated.callback.OnClickListener;

public class ItemFileFileBindingImpl extends ItemFileFileBinding implements com.lorvito.file.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings locates all six views from their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with callback id 1 and reused on every rebind, so the root
     * never needs a new click listener.
     */
    private final View.OnClickListener mCallback1;

    public ItemFileFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: index 0 is the root ConstraintLayout and indexes 1
        // to 5 are its bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 1 imgCollected, 2 imgFile, 5 imgSelected, 3 tvFileName, 4 tvTimeAndSize.
        // The 1 means a single observed object, the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags have been used by mapBindings, so they are cleared here; setRootTag
        // then stores this binding on the root view.
        this.imgCollected.setTag(null);
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned because the 0x80 bit it sets makes executeBindings
        // attach that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 appears in every mask that executeBindings tests
                // (0xfd, 0x89, 0x91, 0xc1, 0x81, 0xa1, 0x85, 0x80), so the next pass refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change notification until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or listener, which tells the caller that the
        // variable does not belong to this layout.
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
        // Moves observation on local field 0 to the new item so that its later property changes
        // reach onFieldChange. Bit 0x1 is part of every item-derived mask, so all item views are
        // reread.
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
        // Bit 0x2 is in none of the masks in executeBindings, so no view is redrawn. The new
        // listener takes effect because the click callback reads mListener when the click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. Anything else returns false, which means no
        // change was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.nextcloud.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.FilesResource Item, int fieldId) {
        // Maps each property id to one bit: _all to 0x1 (every item view), fileIcon 0x4, fileName
        // 0x8, timeAndSize 0x10, selected 0x20, selectedHandler 0x40. Returning true tells the
        // base class the binding changed; an unknown id returns false and nothing is redrawn.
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
        // Snapshotting and zeroing under the lock means a change flagged during this pass lands in
        // a fresh set and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every derived value keeps its default: null texts, collected icon
        // INVISIBLE, radio image GONE and the normal radio drawable.
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        int itemIsCollectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemFileName = null;
        java.lang.String itemTimeAndSize = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        boolean itemIsSelectedHandler = false;
        boolean itemIsCollected = false;
        boolean itemIsSelected = false;
        int itemIsSelectedHandlerViewVISIBLEViewGONE = 0;
        java.lang.String itemFileIcon = null;
        android.graphics.drawable.Drawable itemIsSelectedIcRadioBtnPressIcRadioBtnNormal = null;

        // 0xfd covers every bit except the listener's 0x2, so a change to the listener alone never
        // reads the item.
        if ((dirtyFlags & 0xfdL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {
                        if (item != null) {
                                // read item.fileName
                                itemFileName = item.getFileName();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (item != null) {
                                // read item.timeAndSize
                                itemTimeAndSize = item.getTimeAndSize();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.isSelectedHandler()
                        itemIsSelectedHandler = item.isSelectedHandler();
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(itemIsSelectedHandler) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read item.isSelectedHandler() ? android.view.View.VISIBLE : android.view.View.GONE
                    itemIsSelectedHandlerViewVISIBLEViewGONE = ((itemIsSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (item != null) {
                        // read item.isCollected()
                        itemIsCollected = item.isCollected();
                    }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemIsCollected) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read item.isCollected() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    itemIsCollectedViewVISIBLEViewINVISIBLE = ((itemIsCollected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(itemIsSelected) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read item.isSelected() ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    itemIsSelectedIcRadioBtnPressIcRadioBtnNormal = getDrawableFromResource(imgSelected, (itemIsSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal));
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (item != null) {
                                // read item.fileIcon
                                itemFileIcon = item.getFileIcon();
                        }
                }
        }
        // The apply phase uses the same masks as the read phase, so a view is set only when its
        // inputs were reread. For example, dirty 0x20 (selected) matches only 0xa1, so only
        // imgSelected's drawable is replaced.
        if ((dirtyFlags & 0x81L) != 0) {
            this.imgCollected.setVisibility(itemIsCollectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The icon string goes to ViewAdapter.setImageUri as it is, including null when there
            // is no item.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, itemIsSelectedIcRadioBtnPressIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imgSelected.setVisibility(itemIsSelectedHandlerViewVISIBLEViewGONE);
        }
        // Attached only on a full rebind, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, itemTimeAndSize);
        }
    }

    /**
     * sourceId is not checked because this binding has only one callback. The view passed on is
     * the clicked root, and the item is passed even when null; with no listener the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // item
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag bits: 0x1 item, 0x2 listener, 0x4-0x40 item properties, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
