/*
 * Binds one row of a user list to a DeviceUserInfo and a
 * BaseRecyclerViewModel.OnItemClickListener. The row shows an avatar, a name text coloured by bind
 * state, a nickname, two info texts whose visibility varies, a used-space text and a selection
 * radio icon. setUserInfo, setListener and property changes of the observed DeviceUserInfo each OR
 * a bit into mDirtyFlags. executeBindings later reads and clears those bits, recomputes only the
 * values whose inputs are dirty and pushes them to the views. Admin status picks branches by
 * setting high bits on the local flag copy, which later blocks test. A click on the row root hands
 * the current user info to the listener.
 */
package user.databinding;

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

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;

import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;
import app.util.CommonUtils;

public class UserInfoItemBindingImpl extends DeviceUserInfoBinding implements IndexedClickListener.ClickCallback {

    /**
     * Lists views that carry an id but no binding expression. view_user_info is placed at index 8
     * of the array mapBindings fills, which is why that array has nine slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.user.R.id.view_user_info, 8);
    }

    /**
     * Low bits: 0x1 is the user info object, 0x2 the listener, 0x4 to 0x400 one user info property
     * each (see onChangeUserInfo), and 0x800 a full invalidation. Starts at -1 until the
     * constructor's invalidateAll sets 0x800. Bits from 0x1000 up are set only on executeBindings'
     * local copy.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The single callback, index 1, is attached to the root layout so the whole row is clickable.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public UserInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: only the DeviceUserInfo in slot 0 is watched. Array indices: 1
        // avatar, 2 to 5 the four info texts, 6 nameText, 7 iconView, 8 view_user_info.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
        );
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoTextFirst.setTag(null);
        this.infoTextSecond.setTag(null);
        this.infoTextThird.setTag(null);
        this.infoTextFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask executeBindings applies, so one full pass refreshes
            // every view and attaches the click listener.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 58 and 60 select the user info and listener setters; any other id returns false.
        if (58 == variableId) {
            setUserInfo((com.lorvito.user.model.DeviceUserInfo) variable);
        }
        else if (60 == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.lorvito.user.model.DeviceUserInfo UserInfo) {
        // Watches the new user info in slot 0 so its property notifications reach
        // onChangeUserInfo; passing null stops watching the previous object.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Stored in mViewModel without registration, so changes inside the listener object never
        // trigger a rebind. Bit 0x2 lies outside the 0xffd mask, so a new listener alone
        // recomputes nothing and only affects later clicks.
        this.mViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo(fieldId);
        }
        return false;
    }
    // marks the dirty bit of the changed user info property
    public final boolean onChangeUserInfo(int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which every property mask
        // includes. Each other known id sets one bit for one property: for example 71 sets 0x10,
        // which appears only in the nickname mask 0x819 and the admin mask 0x879. Unknown ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change made while this pass runs leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceUserInfo userInfo = mUserInfo;
        String userInfoPortrait;
        String usedSpaceText;
        boolean userInfoIsAdmin;
        String userInfoIsBindContent;
        int bindColor;
        int nameTextVisibility;
        int selectIconVisibility;
        Drawable selectDrawable;

        // 0xffd is every low bit except 0x2. A listener-only change therefore skips this whole
        // block and takes the defaults from the else branch.
        if ((dirtyFlags & 0xffdL) != 0) {
            // The avatar url is reread for bits 0x800, 0x4 or 0x1. Otherwise it stays null, and
            // the avatar setter below is skipped anyway.
            userInfoPortrait = (dirtyFlags & 0x805L) != 0 && userInfo != null ? userInfo.getPortrait() : null;
            if ((dirtyFlags & 0x881L) != 0) {
                // A null user info formats 0L, so the used-space string is still built with a size
                // argument rather than skipped.
                String usedSpace = CommonUtils.formatFileSize(userInfo != null ? userInfo.getUsedSpaceLocal() : 0L);
                usedSpaceText = infoTextFourth.getResources().getString(R.string.user_user_manager_used_space, usedSpace);
            } else {
                usedSpaceText = null;
            }
            // 0x879 collects every input that depends on admin status: bits 0x8, 0x10, 0x20 and
            // 0x40, plus 0x1 and 0x800. With no user info, isAdmin is false.
            if ((dirtyFlags & 0x879L) != 0) {
                if (userInfo != null) {
                    userInfoIsAdmin = userInfo.getIsAdmin();
                } else {
                    userInfoIsAdmin = false;
                }
                // Records the branch as a high bit on the local copy. For limit capacity (mask
                // 0x829), 0x10000 means not admin, and only that bit makes the limit-capacity
                // block below run.
                if ((dirtyFlags & 0x829L) != 0) {
                    if (userInfoIsAdmin) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // For the nickname (mask 0x819), 0x800000 means admin and 0x400000 not admin;
                // either bit makes the nickname block read the nickname.
                if ((dirtyFlags & 0x819L) != 0) {
                    if (userInfoIsAdmin) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // For the new-user text (mask 0x849), 0x4000000 means not admin, and it is the bit
                // the new-user block tests.
                if ((dirtyFlags & 0x849L) != 0) {
                    if (userInfoIsAdmin) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                userInfoIsAdmin = false;
            }
            userInfoIsBindContent = (dirtyFlags & 0x801L) != 0 && userInfo != null ? userInfo.getIsBindContent() : null;
            if ((dirtyFlags & 0x901L) != 0) {
                // Unbound also covers a null user info, which therefore gets the unbind colour.
                boolean userInfoUnbound = !(userInfo != null ? userInfo.isBind() : false);
                dirtyFlags |= userInfoUnbound ? 0x200000L : 0x100000L;
                bindColor = userInfoUnbound
                        ? ViewDataBinding.getColorFromResource(nameText, R.color.user_manager_unbind_bg)
                        : ViewDataBinding.getColorFromResource(nameText, R.color.user_manager_bind_bg);
            } else {
                bindColor = 0;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                boolean userInfoSetAdminItem;
                if (userInfo != null) {
                    userInfoSetAdminItem = userInfo.isSetAdminItem();
                } else {
                    userInfoSetAdminItem = false;
                }
                dirtyFlags |= userInfoSetAdminItem ? 0x2000L : 0x1000L;
                // Example: isSetAdminItem true gives nameText INVISIBLE, keeping its layout space,
                // and shows the radio icon. False gives nameText VISIBLE and hides the icon with
                // GONE.
                nameTextVisibility = userInfoSetAdminItem ? View.INVISIBLE : View.VISIBLE;
                dirtyFlags |= !userInfoSetAdminItem ? 0x2000000L : 0x1000000L;
                selectIconVisibility = !userInfoSetAdminItem ? View.GONE : View.VISIBLE;
            } else {
                nameTextVisibility = 0;
                selectIconVisibility = 0;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean userInfoSelected;
                if (userInfo != null) {
                    userInfoSelected = userInfo.isSelected();
                } else {
                    userInfoSelected = false;
                }
                dirtyFlags |= userInfoSelected ? 0x80000L : 0x40000L;
                // A selected user gets the pressed radio drawable, otherwise the normal one; a
                // null user info counts as not selected.
                selectDrawable = ViewDataBinding.getDrawableFromResource(iconView,
                        userInfoSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            } else {
                selectDrawable = null;
            }
        } else {
            userInfoPortrait = null;
            usedSpaceText = null;
            userInfoIsAdmin = false;
            bindColor = 0;
            nameTextVisibility = 0;
            userInfoIsBindContent = null;
            selectIconVisibility = 0;
            selectDrawable = null;
        }

        // only needed when the user is not an admin
        int limitCapacityVisibility;
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean userInfoLimitCapacity;
            if (userInfo != null) {
                userInfoLimitCapacity = userInfo.isLimitCapacity();
            } else {
                userInfoLimitCapacity = false;
            }
            dirtyFlags |= userInfoLimitCapacity ? 0x20000000L : 0x10000000L;
            limitCapacityVisibility = userInfoLimitCapacity ? View.GONE : View.VISIBLE;
        } else {
            limitCapacityVisibility = 0;
        }

        String userInfoNickname;
        String adminNicknameText;
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (userInfo != null) {
                userInfoNickname = userInfo.getNickname();
            } else {
                userInfoNickname = null;
            }
            // Only an admin gets the nickname formatted into the admin string resource; a
            // non-admin uses the raw nickname, and a null user info gives null.
            if ((dirtyFlags & 0x800000L) != 0) {
                adminNicknameText = infoTextSecond.getResources().getString(R.string.user_user_manager_nickname_is_admin, userInfoNickname);
            } else {
                adminNicknameText = null;
            }
        } else {
            adminNicknameText = null;
            userInfoNickname = null;
        }

        int newUserVisibility;
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean userInfoNotNewUser = !(userInfo != null ? userInfo.isNewUser() : false);
            dirtyFlags |= userInfoNotNewUser ? 0x8000L : 0x4000L;
            // A new user shows infoTextFirst; anyone else, including a null user info, hides it
            // with GONE.
            newUserVisibility = userInfoNotNewUser ? View.GONE : View.VISIBLE;
        } else {
            newUserVisibility = 0;
        }

        long limitCapacityDirty = dirtyFlags & 0x829L;
        // Worked case: an admin always gets GONE. A non-admin with isLimitCapacity false gets
        // VISIBLE, and with true gets GONE. When the mask is clear, the 0 is never applied because
        // the setter below is skipped.
        int infoTextThirdVisibility = limitCapacityDirty != 0 ? (userInfoIsAdmin ? View.GONE : limitCapacityVisibility) : 0;
        long nicknameDirty = dirtyFlags & 0x819L;
        String nicknameText;
        if (nicknameDirty != 0) {
            nicknameText = userInfoIsAdmin ? adminNicknameText : userInfoNickname;
        } else {
            nicknameText = null;
        }
        long newUserDirty = dirtyFlags & 0x849L;
        // An admin gets GONE; a non-admin shows the text only when isNewUser is true.
        int infoTextFirstVisibility = newUserDirty != 0 ? (!userInfoIsAdmin ? newUserVisibility : View.GONE) : 0;

        // Each setter below runs only when its own mask matches, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userInfoIsBindContent);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.nameText.setTextColor(bindColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.nameText.setVisibility(nameTextVisibility);
            this.iconView.setVisibility(selectIconVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            AppUtils.loadImageUrl(this.avatarView, userInfoPortrait);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, selectDrawable);
        }
        // The row click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (newUserDirty != 0) {
            this.infoTextFirst.setVisibility(infoTextFirstVisibility);
        }
        if (nicknameDirty != 0) {
            TextViewBindingAdapter.setText(this.infoTextSecond, nicknameText);
        }
        if (limitCapacityDirty != 0) {
            this.infoTextThird.setVisibility(infoTextThirdVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.infoTextFourth, usedSpaceText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.user.model.DeviceUserInfo userInfo = mUserInfo;
        // Reads both fields once so the click uses one consistent pair. The user info passed on
        // may be null if none was set, and nothing happens when no listener is bound.
        BaseRecyclerViewModel.OnItemClickListener viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0, userInfo);
        }
    }
}
