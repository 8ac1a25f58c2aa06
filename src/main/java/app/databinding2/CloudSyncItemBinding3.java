/*
 * Binds one cloud-sync list item: its CloudSync supplies an icon URL, which is loaded into the
 * image view, and a name, which is shown in the text view. A click on the whole row is passed,
 * together with that CloudSync, to the item-click listener. Setters record dirty bits and request
 * a rebind, and executeBindings applies only the parts whose bits are set. Nothing is observed for
 * field changes, so a CloudSync that changes in place shows new values only when it is set again
 * or the binding is invalidated.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;

public class CloudSyncItemBinding3 extends CloudSyncItemBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mName;
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    public long mDirtyFlags = -1L;

    public CloudSyncItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the SimpleDraweeView, 2 is the name text, and 3 is the
        // view with id bg_view, found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CloudSyncItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (SimpleDraweeView) bindings[1]);
        iconView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mName = (TextView) bindings[2];
        mName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // invalidate all to trigger a binding on first sync
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CloudSync cloudSync = super.mCloudSync;
        java.lang.String cloudSyncGetName = null;
        java.lang.String cloudSyncGetIconCircleS = null;

        // 0x9 is a new CloudSync or a full invalidate; with a null CloudSync, null is passed for
        // both the image URL and the text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (cloudSync != null) {
                // read cloudSync.name
                cloudSyncGetName = cloudSync.getName();
                // read cloudSync.IconCircle
                cloudSyncGetIconCircleS = cloudSync.getIconCircle();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            AppUtils.loadImageUrl(this.iconView, cloudSyncGetIconCircleS);
            TextViewBindingAdapter.setText(this.mName, cloudSyncGetName);
        }
        // Only invalidateAll sets 0x8, so the row listener is attached after an invalidate; it
        // reads the current CloudSync and listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cloudSync
        CloudSync cloudSync = super.mCloudSync;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        BaseRecyclerViewModel.OnItemClickListener itemClick = this.mItemClick;



        // The listener is read when the click happens, so setListener needs no rebind, and a click
        // with no listener set does nothing; the source id is ignored because there is only one
        // click source.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onItemClick(callbackArg_0, cloudSync);
        }
    }
    public void setCloudSync(@Nullable CloudSync cloudSync) {
        super.mCloudSync = cloudSync;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemClick = listener;
        synchronized(this) {
            // No step in executeBindings checks 0x2; the click handler reads mItemClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setCloudSync((CloudSync) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (11 == variableId) {
            // accepted, but this layout does not use it
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0x9 and 0x8 masks, so the first pass binds the text,
                // the image and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): cloudSync
        flag 1 (0x2L): listener
        flag 3 (0x8L): null
flag mapping end*/
    static {

        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the one the constructor casts to ImageView.
        sViewsWithIds.put(R.id.bg_view, 3);
    }
}
