/*
 * Binds one row of a shared-files list to a MyShareInfo item: file name, share time, in-date text
 * and its expiry colour, check state, and an image taken from fileIcon or, when that is null, from
 * thumbs. Setters store a variable, OR a bit into mDirtyFlags under the object lock and request a
 * rebind. The item is also registered as an observable, so its property notifications set narrower
 * bits through onChangeItem. executeBindings takes and clears the bits and writes only the views
 * whose mask matches, while row and checkbox clicks end in _internalCallbackOnClick.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

/**
 * Both click callbacks are built with this object as their Listener and an id, so both end in
 * _internalCallbackOnClick, which tells them apart by that id.
 */
public class ItemHomeMyShareSendBindingImpl extends ItemHomeMyShareSendBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views found by id alone, so
     * every bound view comes from the tagged bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept here because it takes the row click listener but has no field in
     * the base class.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and never replaced: mCallback25 carries id 1 for the row root,
     * mCallback26 carries id 2 for the checkbox.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated tree and returns an array of 6 views indexed by their binding
     * tag, which the private constructor casts into the typed fields.
     */
    public ItemHomeMyShareSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyShareSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the item and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags are needed only by mapBindings, so they are cleared once the views sit
        // in fields; setRootTag then ties the root view to this binding.
        this.cbMyShare.setTag(null);
        this.ivMyShare.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyShareFileInDate.setTag(null);
        this.tvMyShareFileName.setTag(null);
        this.tvMyShareFileTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, but this replaces it with 0x800 alone, and every view
        // mask in executeBindings contains 0x800, so the first pass binds every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so narrower pending bits are dropped; 0x800 by itself already
     * rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            setViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer to the new item, so notifications from the old
     * item stop and those from the new one reach onChangeItem; bit 0x1 is in every item mask, so
     * all item values are read again.
     */
    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.MyShareInfo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so no view changes; the row click reads
     * mListener only when it fires, so the new listener applies from the next click.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Like setListener, bit 0x8 redraws nothing, because mCheckChange is read only when the
     * checkbox is clicked.
     */
    public void setCheckChange(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        this.mCheckChange = CheckChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkChange);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.MyShareInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each item property gets its own bit, so only the matching view is rebound, while BR._all
     * sets 0x1, which every item mask contains. For example a fileName change sets 0x200; apart
     * from the outer 0xff1 gate only the mask 0xa01 holds it, so just tvMyShareFileName is
     * rewritten. Unknown properties return false.
     */
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.MyShareInfo Item, int fieldId) {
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
        else if (fieldId == BR.fileInDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isExpired) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.share_time) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask joins the full-rebind bit 0x800, the whole-item bit 0x1 and one property bit, for
     * example 0xc01 = 0x800 | 0x400 | 0x1 for share_time. Values are read first, then each view is
     * written under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShareTime = null;
        com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
        java.lang.String javaLangStringEmptyItemFileInDate = null;
        boolean isExpired = false;
        java.lang.String itemFileIcon = null;
        int tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor = 0;
        java.lang.String itemFileIconJavaLangStringEmptyItemFileIconItemThumbsItemFileIcon = null;
        boolean check = false;
        java.lang.String itemThumbs = null;
        java.lang.String itemFileName = null;
        boolean tmpItemFileIconJavaLangStringEmptyItemFileIcon = false;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener mCheckChange = this.mCheckChange;

        // 0xff1 covers every item bit plus 0x800; if only 0x2, 0x4 or 0x8 are dirty, nothing is
        // read.
        if ((dirtyFlags & 0xff1L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    // With a null item every local keeps its default, so the texts become null,
                    // the checkbox unchecks, the colour falls back to main_color and the image URI
                    // is null.
                    if (item != null) {
                        // read item.share_time
                        itemShareTime = item.getShare_time();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (item != null) {
                        // read item.fileName
                        itemFileName = item.getFileName();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (item != null) {
                        // read item.fileInDate
                        javaLangStringEmptyItemFileInDate = item.getFileInDate();
                    }
            }
            // Expired items colour the in-date text with red_share_file_expired, others with
            // main_color, resolved from tvMyShareFileInDate's resources.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.isExpired
                        isExpired = item.getIsExpired();
                    }
                if((dirtyFlags & 0x881L) != 0) {
                    if(isExpired) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read isExpired ? @color/red_share_file_expired : @color/main_color
                tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor = isExpired ? getColorFromResource(tvMyShareFileInDate, R.color.red_share_file_expired) : getColorFromResource(tvMyShareFileInDate, R.color.main_color);
            }
            // fileIcon and thumbs share this mask because both feed the image URI, so a change to
            // either re-decides which one is shown.
            if ((dirtyFlags & 0x831L) != 0) {
                    if (item != null) {
                        // read item.fileIcon
                        itemFileIcon = item.getFileIcon();
                    }


                    // read (item.fileIcon) == null
                    tmpItemFileIconJavaLangStringEmptyItemFileIcon = (itemFileIcon) == null;
                if((dirtyFlags & 0x831L) != 0) {
                    if(tmpItemFileIconJavaLangStringEmptyItemFileIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (item != null) {
                        // read item.check
                        check = item.isCheck();
                    }
            }
        }
        // Bit 0x8000 is set only in the local copy above, when fileIcon is null, so thumbs is read
        // only then. For example fileIcon null and thumbs "a.jpg" make "a.jpg" the image URI,
        // while a non-null fileIcon leaves itemThumbs null and the icon is used.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (item != null) {
                    // read item.thumbs
                    itemThumbs = item.getThumbs();
                }
        }
        if ((dirtyFlags & 0x831L) != 0) {
                // read (item.fileIcon) == null ? item.thumbs : item.fileIcon
                itemFileIconJavaLangStringEmptyItemFileIconItemThumbsItemFileIcon = tmpItemFileIconJavaLangStringEmptyItemFileIcon ? itemThumbs : itemFileIcon;
        }
        // batch finished

        if ((dirtyFlags & 0x901L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.cbMyShare, check);
        }
        // Listeners are attached only on a full rebind, because the callbacks read the item and
        // listeners at click time and never need replacing.
        if ((dirtyFlags & 0x800L) != 0) {

                this.cbMyShare.setOnClickListener(mCallback26);
                // No plain change listener is set; the inverse listener copies each toggle into
                // the item, and the click listener set above also passes the tap to checkChange.
                CompoundButtonBindingAdapter.setListeners(this.cbMyShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbMyShareandroidCheckedAttrChanged);
                this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x831L) != 0) {

                com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivMyShare, itemFileIconJavaLangStringEmptyItemFileIconItemThumbsItemFileIcon);
        }
        if ((dirtyFlags & 0x841L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyShareFileInDate, javaLangStringEmptyItemFileInDate);
        }
        if ((dirtyFlags & 0x881L) != 0) {

                this.tvMyShareFileInDate.setTextColor(tvMyShareFileInDateAndroidColorRedShareFileExpiredTvMyShareFileInDateAndroidColorMainColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyShareFileName, itemFileName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyShareFileTime, itemShareTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 for the row root, 2
        // for the checkbox; any other id does nothing.
        switch(sourceId) {
            // Item and listener are read at click time, so the latest setItem and setListener
            // values apply; with no listener the click is ignored, and a null item is passed on as
            // it is.
            case 1: {
                // item
                com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // item
                com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
                // checkChange != null
                boolean checkChangeJavaLangObjectNull = false;
                // checkChange
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener checkChange = mCheckChange;



                checkChangeJavaLangObjectNull = (checkChange) != (null);
                if (checkChangeJavaLangObjectNull) {




                    checkChange.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbMyShareandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes. With no item bound the new state lives only in the
        // view; otherwise it is stored in the item, and if that raises BR.check, bit 0x100 binds
        // the same value back.
        @Override
        public void onChange() {
            // Inverse of item.check
            //         is item.setCheck((check))
            boolean callbackArg_0 = cbMyShare.isChecked();
            // item
            com.lorvito.basebusinesslogic.api.model.MyShareInfo item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCheck(((callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): checkChange
        flag 4 (0x10L): fileIcon
        flag 5 (0x20L): thumbs
        flag 6 (0x40L): fileInDate
        flag 7 (0x80L): isExpired
        flag 8 (0x100L): check
        flag 9 (0x200L): fileName
        flag 10 (0x400L): share_time
        flag 11 (0x800L): null
        flag 12 (0x1000L): isExpired == false
        flag 13 (0x2000L): isExpired == true
        flag 14 (0x4000L): fileIcon != null
        flag 15 (0x8000L): fileIcon == null
    flag mapping end*/
}
