/*
 * Binds a FilesResource item and a click listener to a tile row made of a root ConstraintLayout, a
 * background view, an icon and a name label. Setters and item property callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. The item's selected state picks the backgrounds
 * and the name's text colour, and a tap on the root hands the tapped view and the current item to
 * the listener.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.generated.callback.OnClickListener;
import com.lorvito.library.viewadapter.image.ViewAdapter;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements OnClickListener.Listener so that the OnClickListener held in mCallback1 calls back
 * into _internalCallbackOnClick.
 */
public class ItemHomeBlueRayDeviceInfoStyleBindingImpl extends ItemHomeBlueRayDeviceInfoStyleBinding implements OnClickListener.Listener {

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
     * Pending-work bits: 0x1 item replaced or all its properties changed, 0x2 listener, 0x4
     * selected, 0x8 fileTypeIcon, 0x10 fileName, 0x20 full invalidation. The constructor's call to
     * invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBlueRayDeviceInfoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array; the private
        // constructor reads slot 0 as the root, 1 as viewBg, 2 as imgIcon and 3 as tvBlueRayName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBlueRayDeviceInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imgIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlueRayName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every read mask in executeBindings includes, so the next
                // pass reloads all item values. It is also the only bit that attaches the root
                // click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than item or listener changes nothing and returns false.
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
        // Observes the new item as local field 0, so its property-change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in all three read masks, so a new item refreshes the name, the selection
            // styling and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings tests, so a new listener updates no view; the
            // click callback reads mListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilesResource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilesResource Item, int fieldId) {
        // Each recognised property ORs in its own bit and returns true; properties this row does
        // not show return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFileName = null;
        FilesResource item = mItem;
        boolean itemSelected = false;
        String itemFileTypeIcon = null;
        Drawable itemSelectedViewBgBackground = null;
        BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        int itemSelectedTvBlueRayNameTextColor = 0;
        Drawable itemSelectedTvBlueRayNameBackground = null;

        // 0x3d is the union of every bit that needs item data (0x1, 0x4, 0x8, 0x10, 0x20), so a
        // listener-only change (0x2) skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
            // Example: if only selected changes, onChangeItem sets 0x4. 0x4 & 0x25 is nonzero, but
            // 0x4 & 0x31 and 0x4 & 0x29 are zero, so only the styling is recomputed and the name
            // and icon stay as they are.
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null item, itemSelected stays false and the unselected resources are
                // used.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // selected items get a highlighted background and white text
                itemSelectedViewBgBackground = getDrawableFromResource(viewBg, itemSelected ? R.drawable.fileshare_item_tile_style_selected_shape : R.drawable.float_transparent);
                itemSelectedTvBlueRayNameTextColor = getColorFromResource(tvBlueRayName, itemSelected ? R.color.white : R.color.text_color);
                itemSelectedTvBlueRayNameBackground = getDrawableFromResource(tvBlueRayName, itemSelected ? R.drawable.common_btn_oval_blue : R.drawable.float_transparent);
            }

            // 0x29 covers item replacement, fileTypeIcon changes and full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.fileTypeIcon
                    itemFileTypeIcon = item.getFileTypeIcon();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // A null item or icon value passes a null uri to the image adapter.
                ViewAdapter.setImageUri(this.imgIcon, itemFileTypeIcon);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView0.setOnClickListener(mCallback1);
        }
        // Both backgrounds and the text colour are applied together because all three come from
        // the same selected value.
        if ((dirtyFlags & 0x25L) != 0) {
                ViewBindingAdapter.setBackground(this.tvBlueRayName, itemSelectedTvBlueRayNameBackground);
                this.tvBlueRayName.setTextColor(itemSelectedTvBlueRayNameTextColor);
                ViewBindingAdapter.setBackground(this.viewBg, itemSelectedViewBgBackground);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // A null item passes null text to the label.
                TextViewBindingAdapter.setText(this.tvBlueRayName, itemFileName);
        }
    }

    /**
     * Invoked by mCallback1 on a root tap; sourceId goes unchecked because 1 is the only callback
     * id in this class.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        FilesResource item = mItem;
        // listener
        BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener drops the tap; a null item is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, item);
        }
    }
}
