/*
 * Binds one row of a user-management list to a DeviceUserInfo item: avatar, nickname (with an
 * admin form), used space, a not-limited label, a new-user label, a bind-state text and a
 * selection radio. setItem and setListener store variables and raise bits in mDirtyFlags. Property
 * notifications from the observed item arrive through onFieldChange and raise finer bits.
 * executeBindings later takes and clears the bits and pushes only the affected values into the
 * views. Every view update is guarded by a mask of the bits it depends on, and each mask includes
 * bit 0x800 from invalidateAll, so a full pass refreshes everything.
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

import com.lorvito.library.viewadapter.image.ViewAdapter;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemUserManagerBindingImpl extends ItemUserManagerBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_user_info has an id but no bound expression; it is stored at index 8 of the
        // bindings array and handed to the superclass as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_user_info, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView6 shows the item's bind-state text; it has no id, so it is held here instead of in
     * the superclass.
     */
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * 9 is the number of view slots in the layout, indices 0 to 8, that mapBindings fills from
     * tags and ids.
     */
    public ItemUserManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 is the item, registered in setItem and
        // reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // These tags served only to let mapBindings find the views, so they are cleared once the
        // views are captured.
        this.imgHead.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNewUser.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNotLimit.setTag(null);
        this.tvUsedSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Forces a full first pass so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((DeviceUserInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeviceUserInfo Item) {
        // Observes the new item under local field 0 in place of the previous one, so its property
        // changes come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed, and every item-dependent mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is absent from 0xffd, so a new listener triggers no view recomputation; it
            // is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DeviceUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DeviceUserInfo Item, int fieldId) {
        // BR._all maps to the same bit as replacing the item. Each listed property raises its own
        // bit, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.portrait) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isAdmin) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.limitCapacity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.newUser) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.usedSpaceLocal) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bind) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.setAdminItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id not listed here leaves the flags unchanged and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are updating raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the item is null; a
        // visibility of 0 is View.VISIBLE.
        String itemPortrait = null;
        boolean itemIsLimitCapacity = false;
        long itemUsedSpaceLocal = 0L;
        DeviceUserInfo Item = mItem;
        boolean itemIsAdmin = false;
        String itemIsBindContent = null;
        int itemNewUserVisibility = 0;
        boolean itemIsBind = false;
        int tvNotLimitVisibility = 0;
        String itemNickname = null;
        Drawable imgSelectedDrawable = null;
        String tvUsedSpaceText = null;
        String tvNickNameAdminText = null;
        String tvNickNameText = null;
        boolean itemIsSetAdminItem = false;
        boolean itemIsSelected = false;
        int imgSelectedVisibility = 0;
        int mboundView6TextColor = 0;
        int tvNewUserVisibility = 0;
        int itemLimitCapacityVisibility = 0;
        boolean itemNewUser = false;
        int mboundView6Visibility = 0;

        // 0xffd covers every bit from 0x1 to 0x800 except the listener bit 0x2.
        if ((dirtyFlags & 0xffdL) != 0) {


            if ((dirtyFlags & 0x805L) != 0) {

                    if (Item != null) {
                        // read item.portrait
                        itemPortrait = Item.getPortrait();
                    }
            }
            // When Item is null the size stays 0 and is still formatted into the used-space
            // string.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (Item != null) {
                        // read item.usedSpaceLocal
                        itemUsedSpaceLocal = Item.getUsedSpaceLocal();
                    }

                    String itemUsedSpaceLocalFileSize = StringUtils.formatFileSize(itemUsedSpaceLocal);
                    tvUsedSpaceText = tvUsedSpace.getResources().getString(R.string.user_user_manager_used_space, itemUsedSpaceLocalFileSize);
            }
            // 0x879 groups the three admin-dependent views. isAdmin is read once, then each view's
            // mask sets a branch bit recording whether that view needs the admin or the non-admin
            // input.
            if ((dirtyFlags & 0x879L) != 0) {

                    if (Item != null) {
                        // read item.isAdmin
                        itemIsAdmin = Item.getIsAdmin();
                    }
                // For tvNotLimit (0x829: item, isAdmin, limitCapacity), 0x4000 on a non-admin
                // tells the later block to read isLimitCapacity; for an admin that read is
                // skipped.
                if((dirtyFlags & 0x829L) != 0) {
                    if(itemIsAdmin) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // For tvNickName (0x819), 0x80000 on an admin asks for the formatted admin string
                // and 0x40000 on a non-admin asks for the plain nickname; either bit causes
                // nickname to be read.
                if((dirtyFlags & 0x819L) != 0) {
                    if(itemIsAdmin) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For tvNewUser (0x849), 0x1000000 on a non-admin asks for newUser to be read.
                if((dirtyFlags & 0x849L) != 0) {
                    if(itemIsAdmin) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // isBindContent has no bit of its own, so it is refreshed only when the whole item
            // changes or on a full pass.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (Item != null) {
                        // read item.isBindContent
                        itemIsBindContent = Item.getIsBindContent();
                    }
            }
            // Unbound users get the bind-state text in red_unenable, bound ones in text_color.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (Item != null) {
                        // read item.isBind()
                        itemIsBind = Item.isBind();
                    }


                    // read !item.isBind()
                    boolean itemNotBind = !itemIsBind;
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemNotBind) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !item.isBind() ? @color/red_unenable : @color/text_color
                    mboundView6TextColor = getColorFromResource(mboundView6, itemNotBind ? R.color.red_unenable : R.color.text_color);
            }
            // Set-admin mode swaps two views: the bind-state text is hidden and the radio image
            // shown; outside that mode it is the reverse.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (Item != null) {
                        // read item.isSetAdminItem()
                        itemIsSetAdminItem = Item.isSetAdminItem();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(itemIsSetAdminItem) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read !item.isSetAdminItem()
                boolean itemNotSetAdminItem = !itemIsSetAdminItem;
                // read item.isSetAdminItem() ? View.GONE : View.VISIBLE
                mboundView6Visibility = ((itemIsSetAdminItem) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0xa01L) != 0) {
                    if(itemNotSetAdminItem) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read !item.isSetAdminItem() ? View.GONE : View.VISIBLE
                imgSelectedVisibility = ((itemNotSetAdminItem) ? (View.GONE) : (View.VISIBLE));
            }
            // The radio drawable follows selected: the pressed image when selected, the normal one
            // otherwise.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Item != null) {
                        // read item.isSelected()
                        itemIsSelected = Item.isSelected();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.isSelected() ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    imgSelectedDrawable = getDrawableFromResource(imgSelected, itemIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }
        }
        // Example: the item is replaced for a non-admin, so 0x1 matched 0x829 and set 0x4000;
        // isLimitCapacity is read here, and a limited user's label becomes GONE.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (Item != null) {
                    // read item.isLimitCapacity()
                    itemIsLimitCapacity = Item.isLimitCapacity();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemIsLimitCapacity) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read item.isLimitCapacity() ? View.GONE : View.VISIBLE
                itemLimitCapacityVisibility = ((itemIsLimitCapacity) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: only nickname changes (0x10) for a non-admin. 0x879 and 0x819 match but 0x829
        // and 0x849 do not, so only 0x40000 is set, nickname is read, and only tvNickName is
        // updated below.
        if ((dirtyFlags & 0xc0000L) != 0) {

                if (Item != null) {
                    // read item.nickname
                    itemNickname = Item.getNickname();
                }
                // The admin string is formatted only on the admin branch.
                if ((dirtyFlags & 0x80000L) != 0) {

                    tvNickNameAdminText = tvNickName.getResources().getString(R.string.user_user_manager_nickname_is_admin, itemNickname);
                }
        }
        // newUser is read only for non-admins; a new user shows the label and others hide it.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (Item != null) {
                    // read item.newUser
                    itemNewUser = Item.isNewUser();
                }
                // read !item.newUser
                boolean itemNotNewUser = !itemNewUser;
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(itemNotNewUser) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !item.newUser ? View.GONE : View.VISIBLE
                itemNewUserVisibility = ((itemNotNewUser) ? (View.GONE) : (View.VISIBLE));
        }

        // Admins never show the not-limited label; for others the visibility comes from
        // isLimitCapacity.
        if ((dirtyFlags & 0x829L) != 0) {

                // read item.isAdmin ? View.GONE : item.limitCapacity ? View.GONE : View.VISIBLE
                tvNotLimitVisibility = ((itemIsAdmin) ? (View.GONE) : (itemLimitCapacityVisibility));
        }
        // An admin gets the admin format string around the nickname; a non-admin gets the nickname
        // unchanged, or null when the item is null.
        if ((dirtyFlags & 0x819L) != 0) {

                // read item.isAdmin ? tvNickName.getResources().getString(R.string.user_user_manager_nickname_is_admin, item.nickname) : item.nickname
                tvNickNameText = ((itemIsAdmin) ? (tvNickNameAdminText) : (itemNickname));
        }
        // Admins never show the new-user label.
        if ((dirtyFlags & 0x849L) != 0) {

                // read item.isAdmin ? View.GONE : item.newUser ? View.VISIBLE : View.GONE
                tvNewUserVisibility = ((itemIsAdmin) ? (View.GONE) : (itemNewUserVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {

            // portrait is null here when the item is null.
            ViewAdapter.setImageUri(this.imgHead, itemPortrait);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgSelected, imgSelectedDrawable);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.imgSelected.setVisibility(imgSelectedVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Attached only on a full pass; the click handler reads mListener at click time, so a
        // later setListener needs no rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemIsBindContent);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.mboundView6.setTextColor(mboundView6TextColor);
        }
        if ((dirtyFlags & 0x849L) != 0) {

            this.tvNewUser.setVisibility(tvNewUserVisibility);
        }
        if ((dirtyFlags & 0x819L) != 0) {

            TextViewBindingAdapter.setText(this.tvNickName, tvNickNameText);
        }
        if ((dirtyFlags & 0x829L) != 0) {

            this.tvNotLimit.setVisibility(tvNotLimitVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsedSpace, tvUsedSpaceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Item
        DeviceUserInfo Item = mItem;
        // Listener != null
        boolean javaLangObjectNullListener = false;
        // Listener
        BaseRecyclerViewModel.OnItemClickListener Listener = mListener;



        // With no listener set the click is ignored; the item passed on may be null if none was
        // set.
        javaLangObjectNullListener = (Listener) != (null);
        if (javaLangObjectNullListener) {


            Listener.onItemClick(callbackArg_0, Item);
        }
    }
}
