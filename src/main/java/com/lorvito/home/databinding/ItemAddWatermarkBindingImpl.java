/*
 * Binds one watermark list row. It shows the item's photo and watermark name, keeps the item's
 * check flag and the check box in sync both ways, and forwards row and check-box clicks, together
 * with the item, to listeners. setItem, setCheckChange and setListener set dirty bits and request
 * a rebind. The item is also observed, so a photoUrl or check change marks only its own bit.
 * executeBindings reads only the item getters whose bits are set, and it installs the click
 * handlers only on a full refresh. Bits in use: 0x1 item, 0x2 user, 0x4 view model, 0x8
 * checkChange, 0x10 listener, 0x20 photoUrl, 0x40 check, 0x80 full refresh.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class ItemAddWatermarkBindingImpl extends ItemAddWatermarkBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views reached by id only. Every bound view comes from
        // mapBindings tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Together with mCallback23, these click listeners are built once in the constructor and
     * reused for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbAlbumPersonSelectandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the check box's checked state changes and copies the new state into the
        // current item through setCheck. Nothing happens when no item is bound. Together with the
        // setChecked call in executeBindings, this keeps the item and the box in step in both
        // directions.
        @Override
        public void onChange() {
            // Inverse of item.isCheck()
            //         is item.setCheck(callbackArg_0)
            boolean callbackArg_0 = cbAlbumPersonSelect.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            PhotoClassifyBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCheck(callbackArg_0);
            }
        }
    };

    public ItemAddWatermarkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 the image view, 2 the check box, 3 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddWatermarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching ids 0 (item), 1 (user) and 2 (view model) in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cbAlbumPersonSelect.setTag(null);
        this.ivAlbumPerson.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoNotBelowPerson.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every executeBindings mask, including the 0x80-only block that
                // installs the click and checked-change listeners, so a full refresh rebinds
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR variable id. An unknown id leaves variableSet false.
        if (BR.item == variableId) {
            setItem((com.lorvito.home.model.PhotoClassifyBean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.lorvito.database.model.User) variable);
        }
        else if (BR.checkChange == variableId) {
            setCheckChange((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AddWatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PhotoClassifyBean Item) {
        // Observes the new item as local field 0, so its property notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in masks 0x81, 0xa1 and 0xc1. A new item therefore refreshes the text, the
            // image and the check state in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setUser(@Nullable com.lorvito.database.model.User User) {
        // Only stores the value. No dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mUser = User;
    }
    public void setCheckChange(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        this.mCheckChange = CheckChange;
        synchronized(this) {
            // 0x8 is in no executeBindings mask. The click callback reads mCheckChange at click
            // time, so a new listener takes effect without a rebind. The same holds for
            // setListener and bit 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkChange);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AddWatermarkViewModel ViewModel) {
        // Like setUser, this only stores the value and schedules nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls. Only id 0, the item, is registered in
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.home.model.PhotoClassifyBean) object, fieldId);
            case 1 :
                return onChangeUser((com.lorvito.database.model.User) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.home.viewmodel.AddWatermarkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PhotoClassifyBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            // A check change sets only 0x40, which matches mask 0xc1. Only isCheck is read and
            // pushed into the check box.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.lorvito.database.model.User User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AddWatermarkViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock, so changes that arrive mid-pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhotoUrl = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;
        java.lang.String itemWaterMarkName = null;
        boolean itemCheck = false;
        com.lorvito.home.model.PhotoClassifyBean item = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // 0xe1 covers a new item, photoUrl, check and full refresh. Each inner block reads only
        // the getter its own bits require. Example: with only 0x20 set, only getPhotoUrl runs. If
        // the item is null, the defaults hold: null text, null URL and unchecked.
        if ((dirtyFlags & 0xe1L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {

                    if (item != null) {
                        // read item.getWaterMarkName()
                        itemWaterMarkName = item.getWaterMarkName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.getPhotoUrl()
                        itemPhotoUrl = item.getPhotoUrl();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.isCheck()
                        itemCheck = item.isCheck();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes item.isCheck() into the box. A null item leaves itemCheck false, so the box
            // is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbAlbumPersonSelect, itemCheck);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These listeners are fixed objects that read the current item and listeners when they
            // fire. That is why they are installed only on a full refresh.
            this.cbAlbumPersonSelect.setOnClickListener(mCallback24);
            // Passes null as the plain checked-change listener and registers the inverse listener.
            // User toggles then reach the onChange method that writes back to the item.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumPersonSelect, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAlbumPersonSelectandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passes the item's photo URL to the image adapter. The URL is null when no item is
            // bound.
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivAlbumPerson, itemPhotoUrl);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Shows the item's watermark name, or null text when no item is bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoNotBelowPerson, itemWaterMarkName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is a click on the root row and source 2 a click on the check box. Each case
        // reads the current item and listener when the click arrives and does nothing if that
        // listener is null. Otherwise it passes the clicked view and the item, which may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                PhotoClassifyBean item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                BaseRecyclerViewModel.OnItemClickListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                PhotoClassifyBean item = mItem;
                // checkChange != null
                boolean checkChangeJavaLangObjectNull = false;
                // checkChange
                BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;



                checkChangeJavaLangObjectNull = (checkChange) != (null);
                if (checkChangeJavaLangObjectNull) {




                    checkChange.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
