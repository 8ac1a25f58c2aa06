/*
 * Binds one FileDuplicateChild to a list row showing a selection image, name, formatted size,
 * formatted creation time and a source line. A bit mask in mDirtyFlags records what needs
 * refreshing. setItem and invalidateAll set bits directly, and property callbacks from the
 * registered item reach onChangeItem through onFieldChange, which sets one bit per property.
 * executeBindings later takes and clears the mask, reads only the properties whose bits are set,
 * and writes each result to its view, so a single property change updates a single view. The
 * methods read and write the mask under the instance lock.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.StringUtils;

public class ItemUserDuplicateFileChildBindingImpl extends ItemUserDuplicateFileChildBinding {
    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra id-only
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns six views indexed by their binding tag. Slot 0 is the
     * root, 1 is capacity, 2 is the image, 3 is the name, 4 is the creation time and 5 is the
     * source.
     */
    public ItemUserDuplicateFileChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserDuplicateFileChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 reserves observable slot 0 for the item. The array indices are
        // reordered here to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing the tags that mapBindings read leaves the views carrying no binding tags.
        this.imgSelected.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFrom.setTag(null);
        this.tvName.setTag(null);
        // This links the binding to root so that later bind calls on the same view find it.
        setRootTag(root);
        // The 0x40 bit is in every update mask, so the first pass fills all five views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in, because 0x40 already forces every
                // group and makes the per-property bits redundant.
                mDirtyFlags = 0x40L;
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
     * Only BR.item is accepted. Any other id returns false, which lets generic adapter code see
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FileDuplicateChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FileDuplicateChild Item) {
        // This moves the slot-0 listener from the previous item to the new one, so that item's
        // property changes come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so a new item refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FileDuplicateChild) object, fieldId);
        }
        return false;
    }
    /**
     * Each property maps to one bit: _all is 0x1, capacity 0x2, selected 0x4, name 0x8, createTime
     * 0x10 and from 0x20. Returning true lets the base class schedule a rebind, and an unknown
     * property returns false.
     */
    private boolean onChangeItem(FileDuplicateChild Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.capacity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.from) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileDuplicateChild Item = mItem;
        boolean ItemSelected = false;
        String ItemName = null;
        String ItemFrom = null;
        boolean StringUtilsIsEmptyItemFrom = false;
        String ItemCapacityJavaLangString = null;
        long ItemCreateTime = 0;
        String DateUtilsFormatTimeItemCreateTimeDateUtilsYYYYMMDDHHMMSS = null;
        long ItemCapacity = 0;
        Drawable ItemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = null;
        String StringUtilsIsEmptyItemFromTvFromAndroidStringUserFileDuplicateFromUnknownTvFromAndroidStringUserFileDuplicateFromWhereItemFrom = null;
        String tvFromAndroidStringUserFileDuplicateFromWhereItemFrom = null;

        // 0x7f covers the seven input bits. Bits from 0x80 up are derived only inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines 0x40, the from bit 0x20 and the item bit 0x1. An empty source sets
            // 0x100 and a non-empty one sets 0x80, and these bits choose the tvFrom text below.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Item != null) {
                        // read Item.from
                        ItemFrom = Item.getFrom();
                    }


                    // read StringUtils.isEmpty(Item.from)
                    StringUtilsIsEmptyItemFrom = StringUtils.isEmpty(ItemFrom);
                if((dirtyFlags & 0x61L) != 0) {
                    if (StringUtilsIsEmptyItemFrom) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x45 combines 0x40, 0x4 and 0x1. For example, selected true gives
            // ic_radio_btn_press, while false, or a null item, gives ic_radio_btn_normal.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Item != null) {
                        // read Item.selected
                        ItemSelected = Item.isSelected();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if (ItemSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read Item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    ItemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal = getDrawableFromResource(imgSelected,
                            ItemSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
            // 0x51 combines 0x40, 0x10 and 0x1. With a null item, createTime stays 0 and that
            // value is what gets formatted.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (Item != null) {
                        // read Item.createTime
                        ItemCreateTime = Item.getCreateTime();
                    }


                    // read DateUtils.formatTime(Item.createTime, "yyyy-MM-dd HH:mm:ss")
                    DateUtilsFormatTimeItemCreateTimeDateUtilsYYYYMMDDHHMMSS = DateUtils.formatTime(ItemCreateTime, "yyyy-MM-dd HH:mm:ss");
            }
            // 0x49 combines 0x40, 0x8 and 0x1. With a null item the name stays null.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (Item != null) {
                        // read Item.name
                        ItemName = Item.getName();
                    }
            }
            // 0x43 combines 0x40, 0x2 and 0x1. With a null item the capacity stays 0 and is still
            // passed to formatFileSize.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (Item != null) {
                        // read Item.capacity
                        ItemCapacity = Item.getCapacity();
                    }


                    // read StringUtils.formatFileSize(Item.capacity)
                    ItemCapacityJavaLangString = StringUtils.formatFileSize(ItemCapacity);
            }
        }
        // The from_where text is formatted only when 0x80 marks the source as non-empty, so an
        // empty source is never put into it.
        if ((dirtyFlags & 0x80L) != 0) {
                // read @string/user_file_duplicate_from_where with Item.from
                tvFromAndroidStringUserFileDuplicateFromWhereItemFrom = tvFrom.getResources().getString(R.string.user_file_duplicate_from_where, ItemFrom);
        }
        // An empty source shows the from_unknown string. Any other source shows from_where filled
        // with that source.
        if ((dirtyFlags & 0x61L) != 0) {
                // read StringUtils.isEmpty(Item.from) ? @string/user_file_duplicate_from_unknown : @string/user_file_duplicate_from_where
                StringUtilsIsEmptyItemFromTvFromAndroidStringUserFileDuplicateFromUnknownTvFromAndroidStringUserFileDuplicateFromWhereItemFrom = ((StringUtilsIsEmptyItemFrom) ? (tvFrom.getResources().getString(R.string.user_file_duplicate_from_unknown)) : (tvFromAndroidStringUserFileDuplicateFromWhereItemFrom));
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // Setters run only for groups whose mask matches. For example, a name change sets only
            // 0x8, which matches only 0x49, so only tvName is updated.
            ImageViewBindingAdapter.setImageDrawable(this.imgSelected, ItemSelectedImgSelectedAndroidDrawableIcRadioBtnPressImgSelectedAndroidDrawableIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvCapacity, ItemCapacityJavaLangString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, DateUtilsFormatTimeItemCreateTimeDateUtilsYYYYMMDDHHMMSS);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvFrom, StringUtilsIsEmptyItemFromTvFromAndroidStringUserFileDuplicateFromUnknownTvFromAndroidStringUserFileDuplicateFromWhereItemFrom);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
