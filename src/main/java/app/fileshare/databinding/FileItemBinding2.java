/*
 * Binds one file row in a list to a FilesResource: its name, time-and-size text, icon URL,
 * favourite state and selection state go into two text views, a thumbnail, a favourite icon and a
 * radio-style select icon. Setters and the change callbacks only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings then takes a snapshot of those bits and clears them under the
 * lock, and updates only the views whose bits are set. Root clicks, select-icon clicks and root
 * long clicks come in through position listeners with source ids 1, 3 and 2. Each is routed to
 * whichever handler variable is set, together with the current file.
 */
package app.fileshare.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import app.binding3.AppUtils;
import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class FileItemBinding2 extends FileItemBindingBase implements PositionLongClickListener.LongClickCallback, PositionClickListener.ClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The three listener fields are built once in the constructor with fixed source ids, and they
     * are attached to views only when bit 0x100 is set, which means after invalidateAll.
     */
    @Nullable
    public final android.view.View.OnLongClickListener rootLongClickListener;
    @Nullable
    public final android.view.View.OnClickListener checkboxClickListener;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;

    public FileItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets six slots: the root layout at index 0 and the five child views at
        // indexes 1 to 5, which the private constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FileItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; only the file is watched,
        // registered as local field 0 by setFile.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.thumbnailView.setTag(null);
        this.selectIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        rootLongClickListener = new PositionLongClickListener(this, 2);
        checkboxClickListener = new PositionClickListener(this, 3);
        rootClickListener = new PositionClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with just 0x100, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone forces a full bind because every mask tested in executeBindings
            // (0x1f1, 0x121, 0x141, 0x101, 0x181, 0x111, 0x100) contains it.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 58, 61 and 60 map to the child listener, the file, the long-click listener and
        // the click listener; any other id returns false so the caller knows it was not taken.
        if (10 == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (58 == variableId) {
            setFile((FilesResource) variable);
        } else if (61 == variableId) {
            setItemListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (60 == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFile(@Nullable FilesResource file) {
        // Registering the file as local field 0 makes its later property changes arrive at
        // onFieldChange, where they set finer bits than replacing the file does.
        updateRegistration(0, file);
        this.filesResource = file;
        synchronized (this) {
            // Bit 0x1 is in every file-related mask, so a new file refreshes all five file-driven
            // views but does not reattach the click listeners, which need 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        // The child listener is kept in itemClickHandler and is used for select-icon clicks
        // (source 3); handlers are read when a click arrives, so no view needs to change.
        this.itemClickHandler = childListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        // This plain click listener is kept in itemLongClickHandler and is used for root clicks
        // (source 1), not for long clicks.
        this.itemLongClickHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setItemListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        // This long-click listener is kept in itemSelectHandler, which handleLongClick reads.
        this.itemSelectHandler = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    // marks the parts of the bound file that changed
    public final boolean onFileChanged(int fieldId) {
        // Field id 0 marks the whole file; 29, 31, 96 and 80 each mark one part. For example, id
        // 31 sets 0x20, and 0x20 matches only the 0x121 and 0x1f1 masks, so only nameText is
        // updated. Unknown ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the file, is ever registered, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        FilesResource file = (FilesResource) object;
        return onFileChanged(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean boolGetFileFavoritesFile_0_Int0InvisibleInt4 = false;
        boolean boolGetFileIsSelected = false;
        String stringGetFileGetTimeAndSize = null;
        String stringGetFileGetFileName = null;
        int intGetFileFavoritesFile_0_Int0InvisibleInt4 = 0;
        String stringGetFileGetFileIcon = null;
        Drawable drawableJavaLangObjectFileIsSelectedIcRadioBtnPressIcRadioBtnNormal = null;

        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilesResource file = filesResource;

        if ((dirtyFlags & 0x1f1L) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                // With a null file every derived value keeps its default: null texts and icon URL,
                // an invisible favourite icon and the normal radio drawable.
                if (file != null) {
                    stringGetFileGetFileName = file.getFileName();
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {
                if (file != null) {
                    stringGetFileGetTimeAndSize = file.getTimeAndSize();
                }
            }

            if ((dirtyFlags & 0x101L) != 0) {
                if (file != null) {
                    boolGetFileFavoritesFile_0_Int0InvisibleInt4 = file.isFavoritesFile();
                }
                dirtyFlags |= boolGetFileFavoritesFile_0_Int0InvisibleInt4 ? 0x400L : 0x200L;

                // INVISIBLE, unlike GONE, keeps the icon's layout space, so the row layout does
                // not shift when the favourite state changes.
                intGetFileFavoritesFile_0_Int0InvisibleInt4 = (boolGetFileFavoritesFile_0_Int0InvisibleInt4) ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x181L) != 0) {
                if (file != null) {
                    boolGetFileIsSelected = file.isSelected();
                }
                dirtyFlags |= boolGetFileIsSelected ? 0x1000L : 0x800L;

                // The selected state picks the pressed radio drawable; otherwise, including for a
                // null file, the normal one is used.
                drawableJavaLangObjectFileIsSelectedIcRadioBtnPressIcRadioBtnNormal = getDrawableFromResource(this.selectIcon,
                        boolGetFileIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
            }

            if ((dirtyFlags & 0x111L) != 0) {
                if (file != null) {
                    stringGetFileGetFileIcon = file.getFileIcon();
                }
            }
        }

        if ((dirtyFlags & 0x101L) != 0) {
            this.iconView.setVisibility(intGetFileFavoritesFile_0_Int0InvisibleInt4);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            AppUtils.loadImageUrl(this.thumbnailView, stringGetFileGetFileIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, drawableJavaLangObjectFileIsSelectedIcRadioBtnPressIcRadioBtnNormal);
        }
        // The listeners are attached only on a full rebind; the setters never reattach them,
        // because the listener objects never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.selectIcon.setOnClickListener(this.checkboxClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.rootLayout.setOnLongClickListener(this.rootLongClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringGetFileGetFileName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, stringGetFileGetTimeAndSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is a root click and goes to the item click handler,
        // 3 is the select icon and goes to the child handler, and other ids do nothing. The
        // handler is copied into a local variable before the null check.
        if (sourceId == 1) {
            FilesResource file = filesResource;
            BaseRecyclerViewModel.OnItemClickListener itemLongClickHandler = this.itemLongClickHandler;
            boolean itemLongClickHandlerJavaLangObjectNull = (itemLongClickHandler) != (null);
            if (itemLongClickHandlerJavaLangObjectNull) {
                itemLongClickHandler.onItemClick(callbackArg_0, file);
            }
        } else if (sourceId == 3) {
            BaseRecyclerViewModel.OnItemChildClickListener itemClickHandler = this.itemClickHandler;
            FilesResource file = filesResource;
            boolean itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
            if (itemClickHandlerJavaLangObjectNull) {
                itemClickHandler.onItemChildClick(callbackArg_0, file);
            }
        }
    }

    @Override
    public final boolean handleLongClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because only the root registers a long-click listener. The
        // handler's result is returned, and it is false when none is set, so the long click is
        // then not consumed.
        FilesResource file = filesResource;
        BaseRecyclerViewModel.OnItemLongClickListener itemSelectHandler = this.itemSelectHandler;
        boolean itemSelectHandlerJavaLangObjectNull = false;

        itemSelectHandlerJavaLangObjectNull = (itemSelectHandler) != (null);
        if (itemSelectHandlerJavaLangObjectNull) {
            return itemSelectHandler.onItemLongClick(callbackArg_0, file);
        }
        else {
            return false;
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): childListener
        flag 2 (0x4L): itemListener
        flag 3 (0x8L): listener
        flag 4 (0x10L): file icon
        flag 5 (0x20L): file name
        flag 6 (0x40L): time and size
        flag 7 (0x80L): selection state
        flag 8 (0x100L): rebind everything
        flag 9 (0x200L): not a favorite
        flag 10 (0x400L): favorite
        flag 11 (0x800L): not selected
        flag 12 (0x1000L): selected
    flag mapping end*/
}
