/*
 * Binds a FilesResource row in the share list to its views: a file icon, the name, the
 * time-and-size text, a radio-style selection image and two permission labels. Setters and
 * property changes reported by the observed item each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Clicks on the whole row and on the update-permission label go through two
 * OnClickListener relays into _internalCallbackOnClick, which reads the current item and listeners
 * at the moment of the click.
 */
package com.lorvito.share.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.share.BR;
import com.lorvito.share.R;

public class ItemShareShareBindingImpl extends ItemShareShareBinding implements com.lorvito.share.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 item replaced, 0x2 listener, 0x4 child-view listener, 0x8
     * fileIcon, 0x10 fileName, 0x20 timeAndSize, 0x40 selected, 0x80 selectedHandler, 0x100 full
     * rebind. It starts as all ones and is only read or written under this object's lock.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Click relays: mCallback4 carries source id 2 and mCallback3 source id 1, and
     * _internalCallbackOnClick uses that id to pick which listener to call.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ItemShareShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven views are collected: index 0 is the root ConstraintLayout, and indexes 1 to 6 are
        // the named child views passed to the superclass in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item, as field 0, is watched for
        // property changes.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view is collected, and setRootTag then
        // associates the root with this binding.
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFilePermission.setTag(null);
        this.tvTimeAndSize.setTag(null);
        this.tvUpdateFilePermission.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvito.share.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvito.share.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches both
        // click relays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every view block in
                // executeBindings also tests that bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.nextcloud.api.model.FilesResource) variable);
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

    public void setItem(com.lorvito.nextcloud.api.model.FilesResource Item) {
        // Moves the property-change observer from the old item to the new one as local field 0, so
        // later notifications from this item arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item-driven mask in executeBindings, so a new item
            // refreshes every item-dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // The listener is only read when a click happens, so bit 0x2 is in no view mask and the
        // rebind requested here updates no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setChildViewListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildViewListener) {
        this.mChildViewListener = ChildViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childViewListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; a true result tells the base class the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.nextcloud.api.model.FilesResource) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's changed property id to its own dirty bit so only the matching views refresh,
     * while BR._all falls back to the new-item bit. The first-dir, read-only, folder and
     * update-permission values have no bit here, so they are reread only when the item is
     * replaced, fully notified or the binding is invalidated.
     */
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.FilesResource Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemFirstDir = false;
        boolean itemHasUpdatePermissionOnShareMoment = false;
        boolean itemSelectedHandler = false;
        java.lang.String itemFileName = null;
        boolean itemIsOnlyRead = false;
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        int itemSelectedHandlerViewVISIBLEViewGONE = 0;
        boolean itemSelected = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        boolean itemFolder = false;
        int itemFolderViewGONEViewVISIBLE = 0;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;
        java.lang.String itemFileIcon = null;
        java.lang.String itemTimeAndSize = null;
        java.lang.String javaLangStringTvFilePermissionGetResourceItemIsOnlyReadJavaLangObjectItemIsOnlyReadShareHomeItemFileCanRwShareHomeItemFileOnlyRead = null;
        int itemHasUpdatePermissionOnShareMomentViewVISIBLEViewGONE = 0;
        int tvFilePermissionVisibility = 0;
        int tvUpdateFilePermissionVisibility = 0;
        android.graphics.drawable.Drawable itemSelectedIcRadioBtnPressIcRadioBtnNormal = null;

        // 0x1f9 is every item-related bit plus the full-rebind bit; the listener bits 0x2 and 0x4
        // are left out because no view depends on them. With a null item the locals keep their
        // null, false or 0 defaults.
        if ((dirtyFlags & 0x1f9L) != 0) {


                if ((dirtyFlags & 0x111L) != 0) {
                        if (item != null) {
                            // read item.fileName
                            itemFileName = item.getFileName();
                        }
                }
                // isFirstDir and isOnlyRead have no dirty bit of their own, so they are read only
                // for a new item, a whole-item notification or a full rebind.
                if ((dirtyFlags & 0x101L) != 0) {
                        if (item != null) {
                            // read item.isFirstDir()
                            itemFirstDir = item.isFirstDir();
                            // read item.isOnlyRead()
                            itemIsOnlyRead = item.isOnlyRead();
                        }
                    // The bits set here (0x8000 to 0x100000) live only in this local copy. They
                    // record which inner branch the later visibility blocks must compute, so
                    // hasUpdatePermissionOnShareMoment is read only for a first dir and isFolder
                    // only otherwise.
                    if((dirtyFlags & 0x101L) != 0) {
                        if(itemFirstDir) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read !item.isOnlyRead()
                        itemIsOnlyRead = !itemIsOnlyRead;
                    if((dirtyFlags & 0x101L) != 0) {
                        if(itemIsOnlyRead) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read !item.isOnlyRead() ? @string/share_home_item_file_can_rw : @string/share_home_item_file_only_read
                        javaLangStringTvFilePermissionGetResourceItemIsOnlyReadJavaLangObjectItemIsOnlyReadShareHomeItemFileCanRwShareHomeItemFileOnlyRead = ((itemIsOnlyRead) ? (tvFilePermission.getResources().getString(R.string.share_home_item_file_can_rw)) : (tvFilePermission.getResources().getString(R.string.share_home_item_file_only_read)));
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (item != null) {
                            // read item.timeAndSize
                            itemTimeAndSize = item.getTimeAndSize();
                        }
                }
                // Selection-handler mode decides whether the radio image shows at all: VISIBLE
                // when true, GONE otherwise.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (item != null) {
                            // read item.isSelectedHandler()
                            itemSelectedHandler = item.isSelectedHandler();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(itemSelectedHandler) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read item.isSelectedHandler() ? View.VISIBLE : View.GONE
                        itemSelectedHandlerViewVISIBLEViewGONE = ((itemSelectedHandler) ? (View.VISIBLE) : (View.GONE));
                }
                // The selected state only swaps the radio image between its pressed and normal
                // drawables.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (item != null) {
                            // read item.isSelected()
                            itemSelected = item.isSelected();
                        }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read item.isSelected() ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                        itemSelectedIcRadioBtnPressIcRadioBtnNormal = ((itemSelected) ? (getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_normal)));
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (item != null) {
                            // read item.fileIcon
                            itemFileIcon = item.getFileIcon();
                        }
                }
        }
        // only needed when item.isFirstDir()
        if ((dirtyFlags & 0x110000L) != 0) {
                if (item != null) {
                    // read item.hasUpdatePermissionOnShareMoment()
                    itemHasUpdatePermissionOnShareMoment = item.hasUpdatePermissionOnShareMoment();
                }
            if((dirtyFlags & 0x110000L) != 0) {
                if(itemHasUpdatePermissionOnShareMoment) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.hasUpdatePermissionOnShareMoment() ? View.VISIBLE : View.GONE
                itemHasUpdatePermissionOnShareMomentViewVISIBLEViewGONE = ((itemHasUpdatePermissionOnShareMoment) ? (View.VISIBLE) : (View.GONE));
        }
        // only needed when !item.isFirstDir()
        if ((dirtyFlags & 0x80000L) != 0) {
                if (item != null) {
                    // read item.isFolder()
                    itemFolder = item.isFolder();
                }
            if((dirtyFlags & 0x80000L) != 0) {
                if(itemFolder) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.isFolder() ? View.GONE : View.VISIBLE
                itemFolderViewGONEViewVISIBLE = ((itemFolder) ? (View.GONE) : (View.VISIBLE));
        }
        // Combines the branch results. tvUpdateFilePermission shows only for a first dir with
        // update permission; tvFilePermission follows that same rule for a first dir and otherwise
        // shows for files and hides for folders. For example, a plain file that is not a first dir
        // gives tvFilePermission VISIBLE and tvUpdateFilePermission GONE.
        if ((dirtyFlags & 0x101L) != 0) {
                // read item.isFirstDir() ? (item.hasUpdatePermissionOnShareMoment() ? View.VISIBLE : View.GONE) : View.GONE
                tvUpdateFilePermissionVisibility = ((itemFirstDir) ? (itemHasUpdatePermissionOnShareMomentViewVISIBLEViewGONE) : (View.GONE));
                // read item.isFirstDir() ? (item.hasUpdatePermissionOnShareMoment() ? View.VISIBLE : View.GONE) : (item.isFolder() ? View.GONE : View.VISIBLE)
                tvFilePermissionVisibility = ((itemFirstDir) ? (itemHasUpdatePermissionOnShareMomentViewVISIBLEViewGONE) : (itemFolderViewGONEViewVISIBLE));
        }
        // The icon reloads on a fileIcon change, a new item or a full rebind; a null item hands a
        // null uri to the image adapter.
        if ((dirtyFlags & 0x109L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.imgSelected.setVisibility(itemSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, itemSelectedIcRadioBtnPressIcRadioBtnNormal);
        }
        // Only the full-rebind bit attaches the click relays, so they are set after construction
        // or invalidateAll and left alone on item or listener changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.tvUpdateFilePermission.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
        // The permission text and both visibilities share mask 0x101, the same mask as the block
        // that computed them.
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilePermission, javaLangStringTvFilePermissionGetResourceItemIsOnlyReadJavaLangObjectItemIsOnlyReadShareHomeItemFileCanRwShareHomeItemFileOnlyRead);
            this.tvFilePermission.setVisibility(tvFilePermissionVisibility);
            this.tvUpdateFilePermission.setVisibility(tvUpdateFilePermissionVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, itemTimeAndSize);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and listeners are read at click time, so a click reports the item bound now rather
        // than the one bound when the relay was attached.
        com.lorvito.nextcloud.api.model.FilesResource item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childViewListener = mChildViewListener;
        boolean childViewListenerJavaLangObjectNull = false;



        // Source id 1 is the row click, sent to the item listener; id 2 is the update-permission
        // label, sent to the child-view listener. If the matching listener is null, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                childViewListenerJavaLangObjectNull = (childViewListener) != (null);
                if (childViewListenerJavaLangObjectNull) {




                    childViewListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
