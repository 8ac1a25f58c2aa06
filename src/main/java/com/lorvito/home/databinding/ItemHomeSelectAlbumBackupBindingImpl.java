/*
 * Binds one album row of the backup album picker to a PVFolderBean. The folder's cover image, name
 * and formatted photo count go to the image and two text views, and the bean's selected state
 * drives the checkbox. Setters and bean change events only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose masks match. A click on the whole row goes to the item listener and a click on the
 * checkbox goes to the child listener, each with the clicked view and the current item.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

/**
 * Implementing the click-callback Listener lets both view click listeners funnel into
 * _internalCallbackOnClick, told apart by their source id.
 */
public class ItemHomeSelectAlbumBackupBindingImpl extends ItemHomeSelectAlbumBackupBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * every bound view comes from the tag mapping in mapBindings.
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The row click listener has source id 1 and is routed to the item listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemHomeSelectAlbumBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the layout into an array indexed by tag, with
        // index 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeSelectAlbumBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item bean, which setItem registers
        // at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped, so they no longer carry binding markers.
        this.checkbox.setTag(null);
        this.dirNameTxt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoImg.setTag(null);
        this.photoNumTxt.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Sets only the init bit, so the first executeBindings reads the item, fills every view
        // and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x10 alone is enough
                // because every mask tested in executeBindings includes it, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lorvito.fileshare.model.fileupload.PVFolderBean) variable);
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
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this rebind changes no view. The child
            // listener is read from the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lorvito.fileshare.model.fileupload.PVFolderBean Item) {
        // Registers the bean as local field 0 so its property-change events arrive in
        // onFieldChange.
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
        this.mListener = Listener;
        synchronized(this) {
            // Like the child listener, bit 0x4 triggers a rebind that updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.fileshare.model.fileupload.PVFolderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.fileshare.model.fileupload.PVFolderBean Item, int fieldId) {
        // BR._all means the whole bean changed, so it is treated like a new item (0x1). A selected
        // change sets 0x8 so that only the checkbox refreshes, and any other property is ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetCoverPath = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mChildListener = this.mChildListener;
        com.lorvito.fileshare.model.fileupload.PVFolderBean item = mItem;
        int itemGetCount = 0;
        java.lang.String photoNumTxtAndroidStringHomeSelectAlbumBackupNumsItemGetCount = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        java.lang.String itemGetDirName = null;
        boolean itemSelected = false;

        // Example: after setItem the flags are 0x1. Both 0x1 & 0x19 and 0x1 & 0x11 are nonzero, so
        // cover, count, name and selected are read and every item view is set, while 0x1 & 0x10 is
        // zero so the listeners are not reattached. A selected-only change (0x8) passes 0x19 but
        // not 0x11, so only the checkbox is updated.
        if ((dirtyFlags & 0x19L) != 0) {


                if((dirtyFlags & 0x11L) != 0) {

                    // With a null item the strings stay null, the count stays 0 and selected stays
                    // false, so the row gets the count text for 0 and an unchecked box.
                    if (item != null) {
                        // read item.coverPath
                        itemGetCoverPath = item.getCoverPath();
                        // read item.count
                        itemGetCount = item.getCount();
                        // read item.dirName
                        itemGetDirName = item.getDirName();
                    }

                    // Formats the count into the home_select_album_backup_nums string resource.
                    // This runs even when item is null, using 0.
                    photoNumTxtAndroidStringHomeSelectAlbumBackupNumsItemGetCount = photoNumTxt.getResources().getString(R.string.home_select_album_backup_nums, itemGetCount);
                }


                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        // Runs only on the init bit, because the callbacks read the current listener fields on
        // each click and so need attaching only once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkbox.setOnClickListener(mCallback49);
            this.mboundView0.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dirNameTxt, itemGetDirName);
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.photoImg, itemGetCoverPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photoNumTxt, photoNumTxtAndroidStringHomeSelectAlbumBackupNumsItemGetCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem and the listener are read when the click happens, so the latest values set are
        // used. A null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                // item
                com.lorvito.fileshare.model.fileupload.PVFolderBean item = mItem;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                boolean childListenerJavaLangObjectNull = false;
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
                // item
                com.lorvito.fileshare.model.fileupload.PVFolderBean item = mItem;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {

                    childListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): childListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
