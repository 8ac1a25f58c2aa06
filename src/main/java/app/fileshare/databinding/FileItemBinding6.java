/*
 * Keeps one file row's views in step with a SingleTypeFileItemDataBean and sends row clicks to the
 * click and long-click handlers it is given. Setters and observed property changes on the item
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the views whose inputs changed. The item is
 * watched as local field 0, so its property notifications reach onChangeItem through
 * onFieldChange. The two handlers need no view update, because the row's callbacks read them at
 * click time.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding3.AppUtils;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.databinding.ItemFileshareSingleTypeFileBinding;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import com.lorvito.fileshare.generated.callback.OnLongClickListener;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class FileItemBinding6 extends ItemFileshareSingleTypeFileBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Bits: 0x1 item replaced, 0x2 long-click handler, 0x4 click listener, 0x8 favorite, 0x10
     * fileIcon, 0x20 name, 0x40 selected, 0x80 selectedHandler, 0x100 full refresh; the
     * constructor's invalidateAll replaces the starting -1 with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnLongClickListener mCallback11;
    // The long-click handler variable (longListener); the base declares only item and listener.
    @Nullable
    private BaseRecyclerViewModel.OnItemLongClickListener mItemHandler;

    /**
     * Maps six views out of the layout: index 0 is the root ConstraintLayout, and 1 to 5 are the
     * views passed to the base constructor.
     */
    public FileItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FileItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, sized for the item's registration in slot
        // 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (SimpleDraweeView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Each bound view's tag is cleared once mapping has read it, and setRootTag then ties the
        // root view to this binding.
        this.imgCollected.setTag(null);
        this.imgFile.setTag(null);
        this.imgSelected.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFileName.setTag(null);
        this.tvTimeAndSize.setTag(null);
        setRootTag(root);
        // Both wrappers are created once and report back to this object; ids 1 and 2 come back as
        // sourceId, but each callback method handles a single source and ignores it.
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnLongClickListener(this, 2);
        // Forces the first executeBindings to fill every view and attach the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not OR. 0x100 lies in every mask executeBindings tests,
            // so any bits it drops are covered anyway.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave every field untouched; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((SingleTypeFileItemDataBean) variable);
        } else if (BR.longListener == variableId) {
            setItemHandler((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SingleTypeFileItemDataBean Item) {
        // Moves the observer from the previous item to this one, or drops it for null, so later
        // property changes on the item arrive as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask that executeBindings tests, so no view is redrawn; the long-click
     * callback reads mItemHandler when the press happens.
     */
    public void setItemHandler(@Nullable BaseRecyclerViewModel.OnItemLongClickListener ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longListener);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        // As with the long-click handler, bit 0x4 triggers no view update; the click callback
        // picks up mListener at click time.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; false for any other slot reports that nothing became
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeItem(fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the item as dirty
    public final boolean onChangeItem(int fieldId) {
        // BR._all means the whole item changed and sets 0x1, which every item mask includes.
        // Others map one to one: favorite, fileIcon, name, selected, selectedHandler.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.favorite) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.fileIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.selectedHandler) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // written set fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int favoriteVisibility = 0;
        String itemTimeAndSize = null;
        String itemFileIcon = null;
        Drawable selectIconDrawable = null;
        int selectIconVisibility = 0;
        boolean itemSelectedHandler = false;
        boolean itemSelected = false;
        SingleTypeFileItemDataBean Item = mItem;
        String itemName = null;

        // 0x1f9 covers every bit that drives a view read (0x1 and 0x8 through 0x100); a pass
        // caused only by handler bits 0x2 or 0x4 skips all reads.
        if ((dirtyFlags & 0x1f9L) != 0) {

            // Each block tests 0x101 plus its own property bit, so a new item or a full refresh
            // re-reads everything. Example: a favorite change sets 0x8, which matches only the
            // 0x109 block, so name, icon and selection are left as they are.
            if (((dirtyFlags & 0x101L) != 0)) {
                if (Item != null) {
                    // read item.timeAndSize
                    itemTimeAndSize = Item.getTimeAndSize();
                }
            }
            // With no item, itemSelectedHandler stays false and the selection icon becomes GONE,
            // taking no layout space.
            if (((dirtyFlags & 0x181L) != 0)) {

                if (Item != null) {
                    // read item.selectedHandler
                    itemSelectedHandler = Item.isSelectedHandler();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (itemSelectedHandler) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read item.selectedHandler ? View.VISIBLE : View.GONE
                selectIconVisibility = itemSelectedHandler ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                int itemFavorite = 0;
                if (Item != null) {
                    // read item.favorite
                    itemFavorite = Item.getFavorite();
                }
                // Only a favorite value of exactly 1 counts; 0, 2 or a null item give INVISIBLE,
                // which hides the marker but keeps its space so the row does not reflow.
                boolean isFavorite = 1 == itemFavorite;
                if ((dirtyFlags & 0x109L) != 0) {
                    if (isFavorite) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read item.favorite == 1 ? View.VISIBLE : View.INVISIBLE
                favoriteVisibility = isFavorite ? View.VISIBLE : View.INVISIBLE;
            }
            // The radio image is chosen again on each selected change: true gives
            // ic_radio_btn_press, and false or no item gives ic_radio_btn_normal.
            if (((dirtyFlags & 0x141L) != 0)) {

                if (Item != null) {
                    // read item.selected
                    itemSelected = Item.isSelected();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read item.selected ? ic_radio_btn_press : ic_radio_btn_normal
                selectIconDrawable = itemSelected ? ViewDataBinding.getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_press) : ViewDataBinding.getDrawableFromResource(imgSelected, R.drawable.ic_radio_btn_normal);
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
            }
            // itemFileIcon stays null when there is no item, and that null is still passed to
            // AppUtils.loadImageUrl below.
            if (((dirtyFlags & 0x111L) != 0)) {
                if (Item != null) {
                    // read item.fileIcon
                    itemFileIcon = Item.getFileIcon();
                }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.imgCollected.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            AppUtils.loadImageUrl(this.imgFile, itemFileIcon);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgSelected, selectIconDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.imgSelected.setVisibility(selectIconVisibility);
        }
        // The row listeners are attached only on a full refresh, normally once after construction;
        // the wrappers are final, so later passes have nothing to change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(mCallback10);
            this.rootLayout.setOnLongClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tvFileName, itemName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeAndSize, itemTimeAndSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SingleTypeFileItemDataBean Item = mItem;
        boolean listenerJavaLangObjectNull = false;
        BaseRecyclerViewModel.OnItemClickListener listener = mListener;

        // With no click listener set, the click is dropped; the item passed on is whatever mItem
        // holds at that moment, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // listener.onItemClick(item)
            listener.onItemClick(callbackArg_0, Item);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean itemHandlerJavaLangObjectNull = false;
        BaseRecyclerViewModel.OnItemLongClickListener itemHandler = mItemHandler;
        SingleTypeFileItemDataBean item = mItem;
        boolean itemHandlerOnItemLongClickItemInt = false;

        // With no long-click handler the method returns false, so the press counts as not handled;
        // otherwise the handler's own answer is returned.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            // itemHandler.onItemLongClick(item)
            itemHandlerOnItemLongClickItemInt = itemHandler.onItemLongClick(callbackArg_0, item);
        }
        return itemHandlerOnItemLongClickItemInt;
    }

}
