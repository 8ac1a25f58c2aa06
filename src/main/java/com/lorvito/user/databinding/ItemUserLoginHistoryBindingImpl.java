/*
 * Concrete binding for the login-history row, which copies the views found by mapBindings into
 * fields, observes the bound User as local field 0 and writes its mobile number into
 * tvUserAccount. Every change sets a bit in mDirtyFlags under this object's lock and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and re-reads
 * item.getMobile() when a relevant bit is set. Setting the listener only stores it and causes no
 * rebind.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

@SuppressWarnings("unchecked")
public class ItemUserLoginHistoryBindingImpl extends ItemUserLoginHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the img_delete id to slot 2 of the bindings array, so mapBindings stores the
        // ImageView there; slots 0 and 1 are filled without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemUserLoginHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the size of the bindings array: root FrameLayout, account text view and delete
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserLoginHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the User registered as
        // field 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the text view, then setRootTag records this binding on
        // the root so bind can find it later.
        this.mboundView0.setTag(null);
        this.tvUserAccount.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill the account text even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, but 0x8 lies inside the 0xd mask, so the next
                // pass refreshes the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the initial all-ones value, before any binding has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.database.model.User) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            // An unknown id returns false so callers can tell the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvito.database.model.User Item) {
        // Moves the observer registration on field 0 to the new User so its change notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Sets bit 0x1, notifies observers of this binding, and schedules executeBindings instead
        // of updating the view right away.
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // No dirty bit is set, and executeBindings never reads mListener, so a change here does
        // not refresh the view.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.database.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.database.model.User Item, int fieldId) {
        // BR._all (whole object changed) sets 0x1 and BR.mobile sets 0x4; returning true tells the
        // base class to rebind, while other fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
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
        // Taking a snapshot and clearing under the lock means changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMobile = null;
        com.lorvito.database.model.User item = mItem;

        // 0xd is 0x1|0x4|0x8 (item replaced, mobile changed, full invalidation). For example, a
        // mobile change alone gives 0x4 & 0xd = 0x4, which is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null item, itemMobile stays null and the text view is given null.
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAccount, itemMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): item.mobile
        flag 3 (0x8L): null
    flag mapping end*/
}
