/*
 * Fills a person-photo row from a FacePicBean: the photo URL loads into a SimpleDraweeView, the
 * face name (or a placeholder string when it is null) fills the text view, ShowCB shows or hides
 * the select icon, and selected picks its radio image. Setters and item notifications set bits in
 * mDirtyFlags and request a rebind; executeBindings takes a snapshot, clears it under the lock,
 * and recomputes only the values whose masks match. A root tap goes to the item listener, and a
 * tap on the select icon goes to checkChange, each along with the current item.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ItemPersonPhotoClassifyBindingImpl extends ItemPersonPhotoClassifyBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both this and sIncludes stay null, so mapBindings has no included layouts or id-only views
     * to map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public ItemPersonPhotoClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root at 0, and the photo, select icon and name at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonPhotoClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the item, registered as local field 0 in setItem.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAlbumPerson.setTag(null);
        this.ivAlbumPersonSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbumPersonName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Sets 0x10 so that the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x11, 0x19, 0x10), so
                // this single bit refreshes everything.
                mDirtyFlags = 0x10L;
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
        // An unknown variableId returns false, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) variable);
        }
        else if (BR.checkChange == variableId) {
            setCheckChange((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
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
    public void setItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean Item) {
        // Registers the new item as observed object 0, so its notifications come back through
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
    public void setCheckChange(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        this.mCheckChange = CheckChange;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 or 0x4, so the listener setters only store a
            // value that the click callback reads later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkChange);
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
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean Item, int fieldId) {
        // A whole-object notification counts the same as setting a new item (bit 0x1).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together, so bits set during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivAlbumPersonAndroidStringHomePhotoClassifyWho = null;
        java.lang.String itemFaceName = null;
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item = mItem;
        java.lang.String itemPhotoUrl = null;
        android.graphics.drawable.Drawable ivAlbumPersonSelectAndroidDrawableIcRadioBtnPressIvAlbumPersonSelectAndroidDrawableIcRadioBtnNormal = null;
        int itemShowCBViewVISIBLEViewGONE = 0;
        boolean itemSelected = false;
        boolean itemFaceNameJavaLangObjectNull = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;
        boolean itemShowCB = false;

        // 0x11 is item or invalidateAll. A null item leaves ShowCB false, the name null and the
        // URL null.
        if ((dirtyFlags & 0x11L) != 0) {




                if (item != null) {
                    // read item.ShowCB
                    itemShowCB = item.isShowCB();
                    // read item.face_name
                    itemFaceName = item.getFace_name();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                }
            // Branch bits change only the local copy of the flags.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemShowCB) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.ShowCB ? View.VISIBLE : View.GONE
                itemShowCBViewVISIBLEViewGONE = ((itemShowCB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.face_name) == (null)
                itemFaceNameJavaLangObjectNull = (itemFaceName) == (null);
            // Branch bits change only the local copy of the flags.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemFaceNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (item.face_name) == (null) ? @string/home_photo_classify_who : item.face_name
                ivAlbumPersonAndroidStringHomePhotoClassifyWho = ((itemFaceNameJavaLangObjectNull) ? (tvAlbumPersonName.getResources().getString(R.string.home_photo_classify_who)) : (itemFaceName));
        }
        // 0x19 adds the selected bit to 0x11, so a selection change recomputes only the radio
        // image.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            // Branch bits change only the local copy of the flags.
            if((dirtyFlags & 0x19L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                ivAlbumPersonSelectAndroidDrawableIcRadioBtnPressIvAlbumPersonSelectAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(ivAlbumPersonSelect, ((itemSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The photo, icon visibility and name are pushed together because they come from the
            // same 0x11 pass.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivAlbumPerson, itemPhotoUrl);
            this.ivAlbumPersonSelect.setVisibility(itemShowCBViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumPersonName, ivAlbumPersonAndroidStringHomePhotoClassifyWho);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlbumPersonSelect, ivAlbumPersonSelectAndroidDrawableIcRadioBtnPressIvAlbumPersonSelectAndroidDrawableIcRadioBtnNormal);
        }
        // The listener objects never change, so they are attached only on invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAlbumPersonSelect.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;





        // The item and the listeners are read when the click happens, so the latest setter values
        // apply even before a rebind; a null listener ignores the click.
        switch(sourceId) {
            case 1: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Source id 1 comes from a tap on the root view.
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // checkChange != null
                boolean checkChangeJavaLangObjectNull = false;
                // checkChange
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;


                // is checkChange != null
                checkChangeJavaLangObjectNull = (checkChange) != (null);
                if (checkChangeJavaLangObjectNull) {




                    // Source id 2 comes from a tap on the select icon, which can be tapped only
                    // while ShowCB keeps it visible.
                    checkChange.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): checkChange
        flag 2 (0x4L): listener
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): item.selected is false
        flag 6 (0x40L): item.selected is true
        flag 7 (0x80L): item.ShowCB is false
        flag 8 (0x100L): item.ShowCB is true
        flag 9 (0x200L): item.face_name is not null
        flag 10 (0x400L): item.face_name is null
    flag mapping end*/
}
