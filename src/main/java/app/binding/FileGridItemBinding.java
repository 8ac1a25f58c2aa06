/*
 * Binds one file entry in a grid to its views: the file's name, thumbnail, collected icon and
 * selected styling. It also forwards clicks and long presses to the listeners stored in
 * FileItemBindingBase. Setters and change notifications from the observed file only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes only the views whose mask overlaps them. Bit 0x1 stands for the whole file; 0x8, 0x10
 * and 0x20 follow single file properties; 0x40 forces every view plus the listener wiring.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.cloud.BR;
import com.lorvito.file.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import view.listener.ClickListener;
import view.listener.LongClickListener;

/**
 * Adds the root layout and the two listener objects it installs on that root to the views and
 * variables inherited from FileItemBindingBase.
 */
public class FileGridItemBinding extends FileItemBindingBase implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;
    /**
     * Built with source id 2 in the constructor and attached to rootLayout only during a full
     * rebind.
     */
    @Nullable
    public final View.OnLongClickListener itemLongClickListener;

    /**
     * mapBindings fills five slots: 0 is the root layout, 1 the background view, 2 the thumbnail,
     * 3 the icon and 4 the name view, matching the casts in the private constructor.
     */
    public FileGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FileGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that setFile registers the
        // file under.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        // Tags are cleared once the views are mapped, so the views no longer carry the markers
        // mapBindings matched on.
        this.iconView.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.backgroundView.setTag(null);
        // Marks root as belonging to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        itemClickListener = new ClickListener(this, 1);
        // Both listeners are assigned before invalidateAll, so the first full pass (bit 0x40) has
        // non-null objects to attach.
        itemLongClickListener = new LongClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x40 alone is enough: every mask tested in executeBindings
     * includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true for any pending bit, including 0x2 and 0x4 from the listener setters, even
     * though no view depends on those bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 58 goes to setFile, 61 to setItemListener and BR.listener to setListener. A value of the
     * wrong type throws ClassCastException at the cast, and an unknown id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFile((FilesResource) variable);
        } else if (61 == variableId) {
            setItemListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the file as observed field 0 before storing it, so later property notifications
     * from the file arrive in onFieldChange.
     */
    public void setFile(@Nullable FilesResource file) {
        updateRegistration(0, file);
        this.file = file;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 58, the same id setVariable routes to this setter, then queues a
        // rebind that will see bit 0x1.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Only stores the long-click target. Bit 0x2 drives no view update, because onLongClick2 reads
     * the field at the moment of the press.
     */
    public void setItemListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * As with setItemListener, bit 0x4 schedules a pass but changes no view;
     * _internalCallbackOnClick reads the field when the click happens.
     */
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only local field 0, the file registered by setFile, is observed; any other slot returns
     * false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFile(fieldId);
        }
        return false;
    }

    /**
     * Maps a property id reported by the file to its dirty bit and returns true so a rebind
     * follows. Id 0 sets 0x1 like setFile, 80 sets 0x8, 29 sets 0x10 and 31 sets 0x20; unlisted
     * ids return false and leave the views unchanged.
     */
    public final boolean onChangeFile(int fieldId) {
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

    /**
     * Example: a notification with id 80 leaves dirtyFlags at 0x8. Only the 0x49 branch runs, so
     * the name and background styling follow isSelected while the name text, thumbnail and icon
     * stay untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileFileIcon = null;
        String fileFileName = null;
        Drawable nameViewAndroidDrawableFloatTransparentNameViewAndroidDrawableCommonBtnOvalBlue = null;
        boolean fileIsSelected = false;
        int fileSelectedNameViewAndroidColorWhiteNameViewAndroidColorTextColor = 0;
        boolean fileIsCollected = false;
        Drawable backgroundViewAndroidDrawableFileshareItemTileStyleSelectedShapeBackgroundViewAndroidDrawableFloatTransparent = null;
        // The file is read once. If it is null, every value keeps its default: null name and icon
        // url, an INVISIBLE collected icon, and the unselected drawables with text_color.
        FilesResource file = this.file;
        int iconViewVisibility = 0;

        // 0x79 is the union of every file-dependent mask, so all reads are skipped when only the
        // listener bits 0x2 or 0x4 are set.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (file != null) {
                    // read file.fileName
                    fileFileName = file.getFileName();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                if (file != null) {
                    // read file.isCollected()
                    fileIsCollected = file.isCollected();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (fileIsCollected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read file.isCollected() ? View.VISIBLE : View.INVISIBLE
                iconViewVisibility = ((fileIsCollected) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (file != null) {
                    // read file.isSelected()
                    fileIsSelected = file.isSelected();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (fileIsSelected) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                }
                // read file.isSelected() ? @drawable/fileshare_item_tile_style_selected_shape : @drawable/float_transparent
                backgroundViewAndroidDrawableFileshareItemTileStyleSelectedShapeBackgroundViewAndroidDrawableFloatTransparent = ViewDataBinding.getDrawableFromResource(backgroundView, (fileIsSelected) ? R.drawable.fileshare_item_tile_style_selected_shape : R.drawable.float_transparent);
                // Resolved to an int color because nameView.setTextColor below takes a color value
                // rather than a resource id.
                if (fileIsSelected) {
                    // read @color/white
                    fileSelectedNameViewAndroidColorWhiteNameViewAndroidColorTextColor = ViewDataBinding.getColorFromResource(nameView, R.color.white);
                } else {
                    // read @color/text_color
                    fileSelectedNameViewAndroidColorWhiteNameViewAndroidColorTextColor = ViewDataBinding.getColorFromResource(nameView, R.color.text_color);
                }
                // read file.isSelected() ? @drawable/common_btn_oval_blue : @drawable/float_transparent
                nameViewAndroidDrawableFloatTransparentNameViewAndroidDrawableCommonBtnOvalBlue = ViewDataBinding.getDrawableFromResource(nameView, (fileIsSelected) ? R.drawable.common_btn_oval_blue : R.drawable.float_transparent);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (file != null) {
                    // read file.fileIcon
                    fileFileIcon = file.getFileIcon();
                }
            }
        }
        // Each write reuses the mask of the read that computed its value, so a view is only
        // written when its value was just recomputed.
        if ((dirtyFlags & 0x41L) != 0) {

            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            AppUtils.loadImageUrl(this.thumbnail, fileFileIcon);
        }
        // Listeners are attached only on a full pass; the fields are final, so later file updates
        // never need to rewire them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ViewBindingAdapter.setBackground(this.nameView, nameViewAndroidDrawableFloatTransparentNameViewAndroidDrawableCommonBtnOvalBlue);
            this.nameView.setTextColor(fileSelectedNameViewAndroidColorWhiteNameViewAndroidColorTextColor);
            ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewAndroidDrawableFileshareItemTileStyleSelectedShapeBackgroundViewAndroidDrawableFloatTransparent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, fileFileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // file
        FilesResource file = this.file;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BaseRecyclerViewModel.OnItemClickListener listener = this.listener;


        // sourceId is not checked because itemClickListener, with id 1, is the only click source
        // created here. With no listener set, the click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Passes the clicked view and the file as it is at click time, which may be null.
            listener.onItemClick(callbackArg_0, file);
        }
    }

    /**
     * With no long-click listener, this returns false; otherwise it returns the listener's own
     * result.
     */
    @Override
    public final boolean onLongClick2(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // file
        FilesResource file = this.file;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener
        BaseRecyclerViewModel.OnItemLongClickListener itemListener = this.itemListener;


        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {


            return itemListener.onItemLongClick(callbackArg_0, file);
        }
        return false;
    }
    // dirty flag; 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
