/*
 * Binds one recycler row of six views to a UserDataRecycleBean item and a click listener. The
 * setters and the item's change callbacks record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * only the item properties the bits call for, and writes them into the views. A click on the root
 * goes through one generated callback to _internalCallbackOnClick, which hands the clicked view
 * and the current item to the listener. Only the item is observed; changing the listener updates
 * no view, because the listener is read when a click arrives.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;

public class ItemUserRecyclerFileBindingImpl extends ItemUserRecyclerFileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id alone, so mapBindings finds all
        // six views by the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemUserRecyclerFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array: slot 0 is the root ConstraintLayout, and slots 1
        // to 5 are the child views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserRecyclerFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks. Only the item is
        // registered, under local id 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags after mapping frees the views' tags for other uses. setRootTag
        // then ties the root back to this binding.
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvRemainDay.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // This runs after the callback is created, so the first pass attaches a non-null click
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All pending bits are replaced with 0x20. Every mask in executeBindings includes 0x20, so
        // the next pass refreshes every view and reattaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener-only bit 0x2, even though that bit
        // changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The generic variable id is dispatched to the typed setter. An unknown id returns false
        // and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.nextcloud.api.model.UserDataRecycleBean) variable);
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
    public void setItem(@Nullable com.lorvito.nextcloud.api.model.UserDataRecycleBean Item) {
        // The change observer moves to the new item under local field 0, so later property changes
        // on this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed. Every mask in executeBindings that reads item
            // data includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the click handler fetches
            // mListener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.nextcloud.api.model.UserDataRecycleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.nextcloud.api.model.UserDataRecycleBean Item, int fieldId) {
        // Each item property change maps to its own bit: whole item 0x1, timeAndSize 0x4, selected
        // 0x8, selectedHandler 0x10. Returning true asks the base class to schedule a rebind; any
        // other property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.timeAndSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeAndSize = null;
        boolean itemSelected = false;
        java.lang.String tvRemainDayAndroidStringUserDataRemainDayItemRemainDay = null;
        java.lang.String itemRemainDay = null;
        // The item and listener are copied to locals once, so one pass works on a single item even
        // if setItem runs meanwhile.
        com.lorvito.nextcloud.api.model.UserDataRecycleBean item = mItem;
        java.lang.String itemFileIcon = null;
        int itemSelectedHandlerViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;
        boolean itemSelectedHandler = false;
        java.lang.String itemTrashbinFilename = null;

        // 0x3d is every bit except the listener's 0x2, so a listener-only change skips all item
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a BR.selected change sets 0x8. Since 0x8 & 0x29 is nonzero, the radio
            // drawable is rebuilt; since 0x8 & 0x21 is zero, the name, icon and remaining days are
            // left alone.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null item, itemSelected stays false and the normal radio drawable is
                    // chosen.
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(imgSelected, itemSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (item != null) {
                        // read item.timeAndSize
                        itemTimeAndSize = item.getTimeAndSize();
                    }
            }
            // The icon, file name and remaining-day text share mask 0x21. They refresh only on a
            // new item, a whole-item notification or a full invalidate, not on a timeAndSize,
            // selected or selectedHandler notification.
            if ((dirtyFlags & 0x21L) != 0) {


                    // With a null item the three strings stay null, and the remaining-day resource
                    // is still formatted, with null as its argument.
                    if (item != null) {
                        // read item.remainDay
                        itemRemainDay = item.getRemainDay();
                        // read item.fileIcon
                        itemFileIcon = item.getFileIcon();
                        // read item.trashbinFilename
                        itemTrashbinFilename = item.getTrashbinFilename();
                    }


                    // read @string/user_data_remain_day(item.remainDay)
                    tvRemainDayAndroidStringUserDataRemainDayItemRemainDay = tvRemainDay.getResources().getString(R.string.user_data_remain_day, itemRemainDay);
            }

            // Visibility of the radio image follows selectedHandler: true gives VISIBLE, while
            // false or a null item gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.selectedHandler
                        itemSelectedHandler = item.isSelectedHandler();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemSelectedHandler) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.selectedHandler ? View.VISIBLE : View.GONE
                    itemSelectedHandlerViewVISIBLEViewGONE = ((itemSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is set
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFile, itemFileIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemTrashbinFilename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainDay, tvRemainDayAndroidStringUserDataRemainDayItemRemainDay);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, itemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.imgSelected.setVisibility(itemSelectedHandlerViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidate, which the constructor triggers
        // once. It never needs resetting, because it looks up the listener at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAndSize, itemTimeAndSize);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorvito.nextcloud.api.model.UserDataRecycleBean item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener mListener = this.mListener;



        // This runs on a root click with the clicked view, and sourceId is ignored because only
        // callback 1 exists. The item passed on may be null, and with no listener set the click
        // does nothing.
        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {




            mListener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the single click callback, with source id 1; it forwards to
     * _internalCallbackOnClick, and executeBindings installs it on the root view.
     */
    private final android.view.View.OnClickListener mCallback1;
}
