/*
 * Shows a user's mobile number in the text view of a FrameLayout, alongside an image view that is
 * located by id but not bound. setUser registers the user as observable, sets a dirty bit and
 * requests a rebind. Notifications for the whole user or for its mobile property set further bits
 * through onChangeUser. executeBindings reads the mobile number and writes it to the text view. A
 * click-listener variable is accepted but has no effect on the views.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;

public class UserItemBinding extends UserBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only index 2 is found by id. The root is 0 and the text view at 1 is found by its
        // binding tag, which gives the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 2);
    }

    @NonNull
    public final FrameLayout root;

    /* flag mapping
        flag 0 (0x1L): user
        flag 2 (0x4L): user.mobile
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, local id 0, which holds the user.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the user variable. 60 is accepted but only cast, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (58 == variableId) {
            setUser((User) variable);
        } else if (60 == variableId) {
            // accepted, but not bound in this layout
            BaseRecyclerViewModel.OnItemClickListener itemListener = (BaseRecyclerViewModel.OnItemClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        // Registering at local id 0 routes the user's later notifications to onChangeUser. A null
        // user removes the previous registration.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                User user = (User) object;
                return onChangeUser(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeUser(int fieldId) {
        // Field id 0 means the whole user changed and sets 0x1. Field id 66, the mobile property
        // per the flag mapping, sets 0x4. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        User user = this.user;
        String userMobile = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: a mobile change sets 0x4, and 0x4 & 0xd is 4, so
        // the number is read again and written. A null user leaves userMobile null, so the text is
        // set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (user != null) {
                // read user.mobile
                userMobile = user.getMobile();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userMobile);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit. It alone passes the 0xd mask, so the first pass
            // always writes the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
