/*
 * Binds one list row to a FilesResource: thumbnail, name, time and size, a read-write subtitle
 * shown only when isFirstDir is true, and an icon that is either a fixed drawable for the samba
 * parent path or a selection radio. Setters and observed field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, derives values only for the
 * groups whose mask is hit, and then updates only those views. The root forwards clicks and long
 * clicks, and the icon forwards its own clicks, to handlers held in inherited fields and read at
 * click time.
 */
package app.share.databinding;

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

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.share.R;
import com.facebook.drawee.view.SimpleDraweeView;

import click.BindingClickListener;
import callback.BindingLongClickListener;
import app.binding3.AppUtils;

public class ShareListItemBinding extends FileItemBinding implements BindingLongClickListener.BindingLongClickHandler, BindingClickListener.ItemClickCallback {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnLongClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 file replaced, 0x2 child listener, 0x4 long-click listener, 0x8 click listener,
     * 0x20/0x40/0x80/0x100 the file's field ids 29, 31, 96 and 80, 0x200 full refresh.
     */
    public long mDirtyFlags = -1;

    public ShareListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views by index; index 0 is the root layout and the
        // other five go to the inherited constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ShareListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, filled by setFile at id 0.
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[1], (ImageView) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[5]
                , (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingLongClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Source ids tell the click callbacks apart: 1 for the root, 3 for the icon; 2 is the
        // root's long click.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every view-update mask, so the next pass sets every view and attaches
            // all three listeners.
            mDirtyFlags = 0x200L;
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
        // Ids 10, 58, 61 and 60 go to their setters; any other id apart from 11 returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (58 == variableId) {
            setFile((FilesResource) variable);
        } else if (61 == variableId) {
            setItemListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (60 == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else if (11 == variableId) {
            // accepted, but not used by this layout
            BaseRecyclerViewModel.OnItemChildClickListener childListener = (BaseRecyclerViewModel.OnItemChildClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener dirListener) {
        // Read only by the icon click callback; 0x2 is in no mask of executeBindings, so setting
        // it changes no view.
        super.mClickHandler = dirListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setFile(@Nullable FilesResource file) {
        // Moves observation to the new file so the old file's property changes stop reaching
        // onFieldChange.
        updateRegistration(0, file);
        super.mItem = file;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setItemListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        super.mMoreClickHandler = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        super.mItemClickHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // As with a new file, field id 0 refreshes every file-derived view; each other matched id
        // sets one bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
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
            // Clearing inside the lock means a change made during this pass leaves new bits and
            // another pass.
            mDirtyFlags = 0;
        }
        FilesResource file = super.mItem;
        boolean fileIsSelected = false;
        String fileFileName;
        int fileIsFirstDirViewVISIBLEViewGONE;
        String fileIsOnlyReadText;
        boolean fileIsSambaParentPath;
        String fileFileTimeAndSize;
        String fileFileFileIcon;

        // 0x3e1 covers the file, full-refresh and four field bits; when only listener bits are
        // set, the else branch leaves every value at its default and no view setter below fires.
        if ((dirtyFlags & 0x3e1L) != 0) {
            // read file.fileName
            fileFileName = ((dirtyFlags & 0x241L) != 0 && file != null) ? file.getFileName() : null;
            // Subtitle text and visibility depend only on 0x201, so no field change refreshes
            // them; only a new file or a full refresh does.
            if ((dirtyFlags & 0x201L) != 0) {
                boolean fileIsFirstDir;
                boolean fileIsOnlyRead;
                if (file != null) {
                    fileIsFirstDir = file.isFirstDir();
                    fileIsOnlyRead = file.isOnlyRead();
                } else {
                    fileIsFirstDir = false;
                    fileIsOnlyRead = false;
                }
                if (fileIsFirstDir) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // A null file counts as neither first dir nor read-only, so the subtitle is
                // hidden.
                fileIsFirstDirViewVISIBLEViewGONE = fileIsFirstDir ? View.VISIBLE : View.GONE;
                boolean fileCanReadWrite = !fileIsOnlyRead;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (fileCanReadWrite) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: isOnlyRead true gives fileCanReadWrite false and the only-read string;
                // false gives the read-write string.
                fileIsOnlyReadText = subtitleText.getResources().getString(fileCanReadWrite
                        ? R.string.share_home_item_file_can_rw : R.string.share_home_item_file_only_read);
            } else {
                fileIsOnlyReadText = null;
                fileIsFirstDirViewVISIBLEViewGONE = 0;
            }
            // Example: a change to field id 80 sets 0x100, which meets 0x301, so the samba flag
            // and icon drawable are recomputed while name, time and thumbnail are left alone.
            if ((dirtyFlags & 0x301L) != 0) {
                // read file.sambaParentPath
                fileIsSambaParentPath = ((file) != null) ? file.isSambaParentPath() : false;
                if (fileIsSambaParentPath) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                fileIsSambaParentPath = false;
            }
            // read file.timeAndSize
            fileFileTimeAndSize = ((dirtyFlags & 0x281L) != 0 && file != null) ? file.getTimeAndSize() : null;
            // read file.fileIcon
            fileFileFileIcon = ((dirtyFlags & 0x221L) != 0 && file != null) ? file.getFileIcon() : null;
        } else {
            fileFileName = null;
            fileFileFileIcon = null;
            fileIsOnlyReadText = null;
            fileFileTimeAndSize = null;
            fileIsFirstDirViewVISIBLEViewGONE = 0;
            fileIsSambaParentPath = false;
        }

        // 0x1000 is set above only when the file is not the samba parent path
        Drawable fileIsSelectedRadioDrawable = null;
        // Selection state is read only here, so for the samba parent path isSelected is never
        // called and the radio drawable stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read file.isSelected
            if (file != null) {
                fileIsSelected = file.isSelected();
            }
            if (fileIsSelected) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            fileIsSelectedRadioDrawable = getDrawableFromResource(icon,
                    fileIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
        }
        Drawable fileIsSambaParentPathIconDrawable = null;
        if ((dirtyFlags & 0x301L) != 0) {
            // The samba parent path shows the fixed drawable; any other file shows the radio
            // drawable chosen from its selection state.
            fileIsSambaParentPathIconDrawable = fileIsSambaParentPath
                    ? getDrawableFromResource(icon, R.drawable.ic_file_top) : fileIsSelectedRadioDrawable;
        }

        if ((dirtyFlags & 0x221L) != 0) {
            AppUtils.loadImageUrl(this.thumbnail, fileFileFileIcon);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, fileIsSambaParentPathIconDrawable);
        }
        // Only a full refresh sets 0x200, so listeners are attached on the first bind and on later
        // full refreshes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.icon.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, fileFileName);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, fileIsOnlyReadText);
            // VISIBLE only for a first dir, otherwise GONE so the subtitle takes no space in the
            // row.
            this.subtitleText.setVisibility(fileIsFirstDirViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, fileFileTimeAndSize);
        }
    }
    // Listener Stub Implementations

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // Reads the file and handler at press time; with no handler it returns false so the long
        // press is not consumed.
        FilesResource file = super.mItem;
        BaseRecyclerViewModel.OnItemLongClickListener itemListener = super.mMoreClickHandler;
        boolean itemListenerNotNull = (itemListener) != null;
        if (itemListenerNotNull) {
            return itemListener.onItemLongClick(callbackArg_0, file);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        FilesResource file = super.mItem;
        BaseRecyclerViewModel.OnItemClickListener listener = super.mItemClickHandler;
        BaseRecyclerViewModel.OnItemChildClickListener dirListener = super.mClickHandler;
        // Source 1 is the root click and goes to the item click handler; source 3 is the icon
        // click and goes to the child click handler; any other id does nothing.
        switch (sourceId) {
            case 1: {
                boolean listenerNotNull = (listener) != null;
                if (listenerNotNull) {

                    listener.onItemClick(callbackArg_1, file);
                }
                break;
            }
            case 3: {
                boolean dirListenerNotNull = (dirListener) != null;
                if (dirListenerNotNull) {

                    dirListener.onItemChildClick(callbackArg_1, file);
                }
                break;
            }
        }
    }

}
