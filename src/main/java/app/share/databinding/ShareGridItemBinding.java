/*
 * Binds one grid tile to a FilesResource. Setters and observed field changes record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose mask they hit. The file is the single
 * observed object, at local id 0, so its property changes arrive through onFieldChange. Clicks and
 * long clicks on the root layout reach the listeners, which are read from the fields at the moment
 * of the click.
 */
package app.share.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.share.R;
import com.facebook.drawee.view.SimpleDraweeView;

import click.BindingClickListener;
import callback.BindingLongClickListener;
import app.binding3.AppUtils;

public class ShareGridItemBinding extends ShareGridItemBaseBinding implements BindingClickListener.ItemClickCallback, BindingLongClickListener.BindingLongClickHandler {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnLongClickListener mCallback5;
    /**
     * Bit map: 0x1 file replaced, 0x2 long-click listener, 0x4 click listener, 0x8/0x10/0x20 the
     * file's field ids 80, 29 and 31, 0x40 full refresh; the constructor overwrites the initial -1
     * through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ShareGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views in index order: 0 the root, 1 the selection
        // view, 2 the icon, 3 the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShareGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setFile fills with
        // updateRegistration(0, file).
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[2], (TextView) bindings[3]
                , (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.nameView.setTag(null);
        this.selectionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingLongClickListener(this, 2);
        // Source ids 1 and 2 are handed to the wrappers, but neither callback below branches on
        // them.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this bit alone makes the next pass
            // set every view and attach the root listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit still set means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its setter; an id not handled returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (58 == variableId) {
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
        // Moves observation to the new file so the old file's property changes stop reaching
        // onFieldChange.
        updateRegistration(0, file);
        super.file = file;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setItemListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        super.itemListener = itemListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2 or 0x4, so setting a listener changes no
            // view; the click callbacks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        super.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                FilesResource file = (FilesResource) object;
                return onChangeFile(fieldId);
        }
        return false;
    }

    public final boolean onChangeFile(int fieldId) {
        // Field id 0 means all properties may have changed, so it is handled like a new file;
        // every other matched id sets a single bit so only its dependent views are redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock: a change that arrives while views are being set
            // adds fresh bits and another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String fileFileName = null;
        FilesResource file = super.file;
        String fileFileIcon = null;
        boolean fileIsSelected = false;
        Drawable fileIsSelectedNameBackground = null;
        Drawable fileIsSelectedSelectionBackground = null;
        int fileIsSelectedTextColor = 0;

        // 0x79 is the union of the file, full-refresh and three field bits, so the getters below
        // run only when at least one of them is set.
        if ((dirtyFlags & 0x79L) != 0) {


            // Example: a change to field id 31 sets 0x20, which meets 0x61 but not 0x49 or 0x51,
            // so only the name text is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {
                // read file.fileName
                fileFileName = ((file) != null) ? file.getFileName() : null;
            }
            // A null file counts as unselected, so an empty tile gets the unselected styling.
            if ((dirtyFlags & 0x49L) != 0) {

                // read file.isSelected
                fileIsSelected = ((file) != null) ? file.isSelected() : false;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (fileIsSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (fileIsSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // Selected tiles get the selected tile shape and white text on an oval blue name
                // background; unselected ones get transparent backgrounds and the normal text
                // color.
                fileIsSelectedSelectionBackground = fileIsSelected ? getDrawableFromResource(selectionView, R.drawable.fileshare_item_tile_style_selected_shape)
                        : getDrawableFromResource(selectionView, R.drawable.float_transparent);
                fileIsSelectedTextColor = fileIsSelected ? getColorFromResource(nameView, R.color.white) : getColorFromResource(nameView, R.color.text_color);
                fileIsSelectedNameBackground = getDrawableFromResource(nameView,
                        fileIsSelected ? R.drawable.common_btn_oval_blue : R.drawable.float_transparent);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read file.fileIcon
                fileFileIcon = ((file) != null) ? file.getFileIcon() : null;
            }
        }

        // Only a full refresh sets 0x40, so the root listeners are attached on the first bind and
        // on later full refreshes, not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // With a null file, a null URL is passed here.
            AppUtils.loadImageUrl(this.icon, fileFileIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.nameView, fileIsSelectedNameBackground);
            this.nameView.setTextColor(fileIsSelectedTextColor);
            ViewBindingAdapter.setBackground(this.selectionView, fileIsSelectedSelectionBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, fileFileName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // File and listener are read at click time, so a listener set after the last bind is still
        // called; with no listener the click does nothing.
        FilesResource file = super.file;
        BaseRecyclerViewModel.OnItemClickListener listener = super.listener;
        final boolean listenerNotNull = (listener) != null;
        if (listenerNotNull) {

            listener.onItemClick(callbackArg_0, file);
        }

    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_1) {
        FilesResource file = super.file;
        BaseRecyclerViewModel.OnItemLongClickListener itemListener = super.itemListener;
        final boolean itemListenerNotNull = (itemListener) != null;
        if (itemListenerNotNull) {
            return itemListener.onItemLongClick(callbackArg_1, file);
        }
        // Returning false leaves the long press unconsumed when no listener is set.
        return false;
    }

}
