/*
 * Binds one file entry to a selectable row. The name, the time-and-size text, the icon URI, the
 * checkbox state and the arrow's visibility (shown only for folders) come from the bound item. The
 * checkbox is two-way: ticking it writes the new state back into item.selected through an inverse
 * listener. A tap on the row goes to the item click listener, and a tap on the checkbox goes to
 * the child click listener, both with the current item. Setters and item notifications only set
 * bits in mDirtyFlags; executeBindings takes them under the lock and updates just the matching
 * views.
 */
package com.lorvito.fileshare.databinding;

import android.view.View;

import com.lorvito.fileshare.BR;

public class ItemFileshareFileSelectBindingImpl extends ItemFileshareFileSelectBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every child view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes: it reads the state from the view and
        // copies it into item.selected. With no item bound, the change stays on the view only.
        @Override
        public void onChange() {
            // Inverse of item.selected
            boolean callbackArg_0 = checkbox.isChecked();
            // item
            com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
            // item.selected = callbackArg_0
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setSelected(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFileshareFileSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root ConstraintLayout, and 1 to 5 are the five child views in the order
        // the super call casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileshareFileSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.arrowIcon.setTag(null);
        this.checkbox.setTag(null);
        this.dirsNameTxt.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 1);
        // The first pass sets every view and attaches the click and checked-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so on its own it refreshes
                // everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids return false and leave the state unchanged.
            if (BR.childListener == variableId) {
                setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
            }
            else if (BR.item == variableId) {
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
    public void setChildListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            // Neither listener bit (0x2 or 0x4) appears in a view mask; listeners are read at tap
            // time, so swapping one updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    @Override
    public void setItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item) {
        // Re-points the change watcher to the new item before storing it, so its notifications
        // reach onChangeItem as local field 0.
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
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.FilesResource Item, int fieldId) {
        // _all is folded into 0x1, the same bit as a new item, so every item-derived view
        // refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.timeAndSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.folder has no bit of its own, so a folder notice alone returns false here. The
        // arrow refreshes only when the item is replaced, notifies _all, or everything is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets changes that arrive mid-pass set fresh
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildListener = this.mChildListener;
        int itemFolderViewVISIBLEViewGONE = 0;
        java.lang.String itemFileName = null;
        boolean itemSelected = false;
        com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
        java.lang.String itemTimeAndSize = null;
        java.lang.String itemFileIcon = null;
        boolean itemFolder = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;

        // 0xf9 leaves out both listener bits, 0x2 and 0x4, so listener-only changes skip reading
        // the item.
        if ((dirtyFlags & 0xf9L) != 0) {


            // For example, a BR.fileName notice sets 0x20. Since 0x20 & 0xa1 is nonzero, only the
            // name is reread here, and only dirsNameTxt gets setText below.
            if (((dirtyFlags & 0xa1L) != 0)) {
                // A null item leaves the defaults: null texts and icon, an unchecked box and the
                // arrow GONE.
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = item.getTimeAndSize();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                if (item != null) {
                    // read item.fileIcon
                    itemFileIcon = item.getFileIcon();
                }
            }
            // Mask 0x81 holds only the item bit and the full-rebind bit, which matches the missing
            // folder case in onChangeItem.
            if (((dirtyFlags & 0x81L) != 0)) {
                if (item != null) {
                    // read item.folder
                    itemFolder = item.isFolder();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemFolder) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.folder ? View.VISIBLE : View.GONE
                itemFolderViewVISIBLEViewGONE = ((itemFolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            this.arrowIcon.setVisibility(itemFolderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Pushes the model's selected value into the checkbox. If the item notifies selected
            // after the inverse listener stored a tick, this writes back the state the box already
            // has.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.checkbox.setOnClickListener(mCallback3);
            // No plain OnCheckedChangeListener is passed, only the inverse listener that feeds
            // item.selected.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // Row and checkbox click listeners are attached once per full rebind, since they read
            // the item and the listeners only when tapped.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dirsNameTxt, itemFileName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, itemFileIcon);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, itemTimeAndSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the checkbox, which goes to the child listener, and source 1 is the row,
        // which goes to the item listener; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
                // mChildListener != null
                boolean mChildListenerJavaLangObjectNull = false;
                // mChildListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildListener = this.mChildListener;



                // Without a child listener the checkbox tap is dropped; the item passed on may be
                // null.
                mChildListenerJavaLangObjectNull = (mChildListener) != (null);
                if (mChildListenerJavaLangObjectNull) {




                    mChildListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.lorvito.basebusinesslogic.api.model.FilesResource item = mItem;
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;



                // The row follows the same rule: with no listener there is no call, and a null
                // item is passed as is.
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {




                    mListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
