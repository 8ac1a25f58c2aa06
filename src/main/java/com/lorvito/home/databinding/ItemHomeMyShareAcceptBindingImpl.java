/*
 * Binds one accepted-share list row to a MyShareInfo item. The setters store the item and
 * listeners, set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and pushes only the changed item fields into the check box, image and three text
 * views. Property changes on the item arrive through onFieldChange, which maps each property id to
 * its own bit, so a single field change refreshes only its view. Row and check-box clicks both go
 * through _internalCallbackOnClick by source id, and the check box's checked state is written back
 * into the item by an inverse binding listener.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ItemHomeMyShareAcceptBindingImpl extends ItemHomeMyShareAcceptBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra view-id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 for the row and 2 for the check box; both
     * forward to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemHomeMyShareAcceptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views from the row, and the private constructor casts indexes 0
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyShareAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the item and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbMyShare.setTag(null);
        this.ivMyShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyShareFileInDate.setTag(null);
        this.tvMyShareFileName.setTag(null);
        this.tvMyShareFileTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding so that the listeners are attached and every view is
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x800, so
                // this single bit forces a complete refresh.
                mDirtyFlags = 0x800L;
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
        // Unknown ids leave variableSet false, so the caller can tell that the variable was not
        // accepted.
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.MyShareInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.checkChange == variableId) {
            setCheckChange((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorvito.basebusinesslogic.api.model.MyShareInfo Item) {
        // Registers the item in observation slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every item-dependent mask in executeBindings contains 0x1, so a new item refreshes
            // all the item views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x4. The listener is read only at click time, so
            // storing it is what matters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setCheckChange(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        this.mCheckChange = CheckChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkChange);
        super.requestRebind();
    }
    public void setViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set, no rebind is requested and nothing is
        // registered in slot 1.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indices. Unknown slots report no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.MyShareInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.MyShareInfo Item, int fieldId) {
        // BR._all means any property may have changed, so it sets the same 0x1 bit that replacing
        // the item sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.thumbs) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.share_time) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fileInDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.isExpired) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all is the only property handled here, and the 0x2 bit it sets appears in no mask in
     * executeBindings.
     */
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileIcon = null;
        java.lang.String share_time = null;
        java.lang.String fileInDate = null;
        java.lang.String fileName = null;
        java.lang.String fileIconOrThumbs = null;
        boolean isExpired = false;
        com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
        int tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor = 0;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;
        java.lang.String thumbs = null;
        boolean fileIconNull = false;
        boolean check = false;

        // 0xff1 covers the item, every item property and a full rebind; all reads from the item
        // happen inside this block.
        if ((dirtyFlags & 0xff1L) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {

                    if (item != null) {
                        // read item.share_time
                        share_time = item.getShare_time();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (item != null) {
                        // read item.fileName
                        fileName = item.getFileName();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (item != null) {
                        // read item.fileInDate
                        fileInDate = item.getFileInDate();
                    }
            }
            // isExpired picks the in-date text colour: red_share_file_expired when true and
            // main_color otherwise. A null item leaves isExpired false and so gives main_color.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.isExpired
                        isExpired = item.getIsExpired();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(isExpired) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isExpired ? @color/red_share_file_expired : @color/main_color
                    tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor = ((isExpired) ? (getColorFromResource(tvMyShareFileInDate, R.color.red_share_file_expired)) : (getColorFromResource(tvMyShareFileInDate, R.color.main_color)));
            }
            // The icon is re-read when the item, fileIcon or thumbs changes (0x831). A null icon
            // raises 0x8000 in the local flags, which triggers the thumbs read below.
            if ((dirtyFlags & 0x831L) != 0) {

                    if (item != null) {
                        // read item.fileIcon
                        itemFileIcon = item.getFileIcon();
                    }


                    // read (fileIcon) == (null)
                    fileIconNull = (itemFileIcon) == (null);
                if((dirtyFlags & 0x831L) != 0) {
                    if(fileIconNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.check
                        check = item.isCheck();
                    }
            }
        }
        // thumbs is fetched only when the icon is null, so a row that has an icon never reads it.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.thumbs
                    thumbs = item.getThumbs();
                }
        }
        // Example: a null fileIcon with thumbs "a" gives "a", and a non-null icon wins over
        // thumbs. A null item leaves both null, so the image receives a null uri.
        if ((dirtyFlags & 0x831L) != 0) {

                // read fileIcon==null ? thumbs : fileIcon
                fileIconOrThumbs = fileIconNull ? thumbs : itemFileIcon;
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbMyShare, check);
        }
        // Listeners are attached only on a full rebind (0x800), so replacing listener or
        // checkChange later needs no view update.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cbMyShare.setOnClickListener(mCallback46);
            // No user OnCheckedChangeListener is set, and the inverse listener pushes each toggle
            // back into item.check.
            CompoundButtonBindingAdapter.setListeners(this.cbMyShare, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbMyShareandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x831L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivMyShare, fileIconOrThumbs);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvMyShareFileInDate, fileInDate);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.tvMyShareFileInDate.setTextColor(tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvMyShareFileName, fileName);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvMyShareFileTime, share_time);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // item
        com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
        // checkChange
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;
        // checkChange != null
        boolean checkChangeJavaLangObjectNull = false;



        // Id 1 is the row click and id 2 the check-box click. Both pass the clicked view and the
        // current item, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // checkChange != null
                checkChangeJavaLangObjectNull = (checkChange) != (null);
                if (checkChangeJavaLangObjectNull) {



                    checkChange.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cbMyShareandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state into the item through setCheck. With no item bound, the
        // toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of item.check
            boolean check = cbMyShare.isChecked();
            // item
            com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCheck(check);
            }
        }
    };

}
