/*
 * Fills the new-burn row from a FilesResource: the icon from fileIcon, the name from fileName and
 * tvTime from timeAndSize. A tap on the delete icon is forwarded to the listener together with the
 * current item. Setters and item property callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind, and executeBindings takes and clears the bits and touches only the views whose
 * bits are set. A full invalidation, run from the constructor, is the only path that attaches the
 * delete click listener.
 */
package com.lorvito.home.databinding;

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
import com.lorvito.home.generated.callback.OnClickListener;
import com.lorvito.library.viewadapter.image.ViewAdapter;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemHomeBlueRayNewBurnBindingImpl extends ItemHomeBlueRayNewBurnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 item replaced or all properties changed, 0x2 listener, 0x4 fileIcon, 0x8 fileName,
     * 0x10 timeAndSize, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBlueRayNewBurnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: slot 0 is the root, 1 imgIcon, 2 tvBlueRayName, 3 tvTime and 4
        // imgDelete, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBlueRayNewBurnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imgDelete.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlueRayName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so the icon and both texts are reloaded and imgDelete
                // gets mCallback1.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and listener, without changing anything.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilesResource) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilesResource Item) {
        // Observes the new item as local field 0 so that its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is tested by no mask below, so swapping the listener triggers a pass that
            // updates nothing; the tap handler reads mListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilesResource Item, int fieldId) {
        // Unrecognised properties return false, so only the three shown fields or a blanket change
        // mark the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeAndSize) {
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTimeAndSize = null;
        String itemFileIcon = null;
        FilesResource item = mItem;
        BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        String itemFileName = null;

        // 0x3d = 0x1|0x4|0x8|0x10|0x20, every bit that needs item data; a listener-only pass skips
        // all reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Example: a timeAndSize change sets 0x10. 0x10 & 0x31 is nonzero while 0x10 & 0x25
            // and 0x10 & 0x29 are zero, so only tvTime is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = item.getTimeAndSize();
                }
            }
            // 0x25 pairs fileIcon (0x4) with item replacement and full invalidation; 0x29 does the
            // same for fileName (0x8).
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.fileIcon
                    itemFileIcon = item.getFileIcon();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
        }
        // Only a full invalidation attaches the listener; later passes leave the attached one in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {
                this.imgDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // With a null item the icon and both texts receive null.
                ViewAdapter.setImageUri(this.imgIcon, itemFileIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                TextViewBindingAdapter.setText(this.tvBlueRayName, itemFileName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.tvTime, itemTimeAndSize);
        }
    }

    /**
     * Runs only for taps on imgDelete, the one view mCallback1 is attached to. A null listener
     * ignores the tap, and a null item is passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        FilesResource item = mItem;
        // listener
        BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, item);
        }
    }
}
