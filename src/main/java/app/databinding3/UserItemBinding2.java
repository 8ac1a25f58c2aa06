/*
 * Data binding for a row that shows a user's nickname in one text view and reports clicks on it,
 * with the user, to the item click listener. setUser registers the user as observable field 0, so
 * property changes on it arrive in onFieldChange and set dirty bits just as the setters do.
 * executeBindings clears the bits under the lock and rereads the nickname when the user, its
 * property 71 or a full invalidate is pending. It attaches the click listener only on a full
 * invalidate.
 */
package app.databinding3;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorvito.cloud.BR;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import click.BindingClickListener;

public class UserItemBinding2 extends UserItemBinding implements BindingClickListener.ItemClickCallback {
    public long mDirtyFlags = -1L;

    public UserItemBinding2(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Passes 1 as the local field count for the observed user, and takes the only mapped view
        // as the text view.
        super(bindingComponent, root,
            1
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
            null)[0]
        );
        textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Runs after mCallback is assigned, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // There is a single click source, so sourceId is not checked; both fields are copied to
        // locals before the null check.
        User user = super.user;
        BaseRecyclerViewModel.OnItemClickListener listener = this.listener;

        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg, user);
        }
    }

    public void setUser(@Nullable User user) {
        // Moves observation from the previous user to the new one before the field is replaced.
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
            case 0: {
                User user = (User) object;
                return onChangeUser(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeUser(int fieldId) {
        // Field id 0 marks the whole user as changed (0x1), and 71 sets 0x4; any other property
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 71) {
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

        User user = super.user;
        java.lang.String userGetNickname = null;

        // The mask 0xd combines 0x1, 0x4 and 0x8, so a listener change (0x2) leaves the text
        // alone. After property 71 changes, the flags are 0x4, and 0x4 & 0xd is non-zero, so the
        // nickname is reread; a null user writes null text.
        long userDirtyFlags = dirtyFlags & 0xdL;
        if (userDirtyFlags != 0 && user != null) {
            userGetNickname = user.getNickname();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView.setOnClickListener(this.mCallback);
        }
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, userGetNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setUser((User) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
        synchronized (this) {
            // Overwrites pending bits with 0x8, which is in the text mask and also triggers
            // listener setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): listener
        flag 2 (0x4L): user property 71
        flag 3 (0x8L): null
    flag mapping end*/
}
