/*
 * Binds one file row: a FilesResource supplies the thumbnail URL, the name, the time-and-size text
 * and a selected flag that picks between two radio-button drawables. Three listeners turn taps
 * into callbacks. The file is observed in slot 0, so a change to a single property sets only its
 * own dirty bit, and executeBindings re-reads and updates just that view. Taps on the row and on
 * the type icon go through _internalCallbackOnClick, and a long press on the row goes through
 * onLongClicked. Each reads the current file and listener at event time, so the listener setters
 * need no view update.
 */
package app.databinding2;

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
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;
import app.binding3.AppUtils;

public class FileItemBinding2 extends FileItemBinding implements IndexedClickListener.ClickCallback, IndexedLongClickListener.LongClickCallback {

    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallbackChild;
    @Nullable
    public final android.view.View.OnClickListener mCallbackItemClick;
    @Nullable
    public final android.view.View.OnLongClickListener mCallbackLongClick;
    public long mDirtyFlags = -1L;

    public FileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the thumbnail, 2 the name text, 3 the size text and 4 the
        // type icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed slot, holding the file registered in setFilesResource.
        super(bindingComponent, root, 1, (SimpleDraweeView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        thumbnailView.setTag(null);
        typeIcon.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        nameText.setTag(null);
        sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackChild = new IndexedClickListener(this, 3);
        // Source ids 1 and 3 select the branch in _internalCallbackOnClick; id 2 is the long
        // press, which onLongClicked handles.
        mCallbackItemClick = new IndexedClickListener(this, 1);
        mCallbackLongClick = new IndexedLongClickListener(this, 2);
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

        FilesResource file = super.mFile;
        String filesResourceFileIconString = null;
        String filesResourceTimeAndSizeStr = null;
        Drawable typeIconAndroidDrawableDrawableTypeIcon = null;
        java.lang.String filesResourceGetFileName = null;
        boolean filesResourceSelectedBoolean0 = false;
        int boolean0DrawableIdFileRes = 0;

        // 0x1f1 is the union of a new file (0x1), the four property bits 0x10 to 0x80, and a full
        // invalidate (0x100). Each inner mask adds one property bit to 0x101, so a single property
        // change touches one view. Example: field id 31 sets 0x20, which passes only 0x121, so
        // just nameText is re-read and set.
        if ((dirtyFlags & 0x1f1L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                if (file != null) {
                    // read file.fileName
                    filesResourceGetFileName = file.getFileName();
                }
            }
            // With a null file, selected stays false, so the normal radio drawable is used.
            if ((dirtyFlags & 0x181L) != 0) {
                if (file != null) {
                    // read file.selected
                    filesResourceSelectedBoolean0 = file.isSelected();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    // Example: selected true gives ic_radio_btn_press and false gives
                    // ic_radio_btn_normal; the chosen id is then resolved into a Drawable against
                    // typeIcon.
                    if(filesResourceSelectedBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read file.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                boolean0DrawableIdFileRes = ((filesResourceSelectedBoolean0) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal));
                // read context.getDrawable(file.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal)
                typeIconAndroidDrawableDrawableTypeIcon = getDrawableFromResource(typeIcon, boolean0DrawableIdFileRes);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (file != null) {
                    // read file.timeAndSize
                    filesResourceTimeAndSizeStr = file.getTimeAndSize();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (file != null) {
                    // read file.fileIcon
                    filesResourceFileIconString = file.getFileIcon();
                }
            }
        }

        if ((dirtyFlags & 0x111L) != 0) {
            AppUtils.loadImageUrl(this.thumbnailView, filesResourceFileIconString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, typeIconAndroidDrawableDrawableTypeIcon);
        }
        // Only invalidateAll sets 0x100, so the listeners are attached after an invalidate:
        // typeIcon gets the child click, and the row gets both the click and the long press.
        if ((dirtyFlags & 0x100L) != 0) {
            this.typeIcon.setOnClickListener(mCallbackChild);
            this.mRootLayout.setOnClickListener(mCallbackItemClick);
            mRootLayout.setOnLongClickListener(mCallbackLongClick);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, filesResourceGetFileName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, filesResourceTimeAndSizeStr);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // file
        FilesResource file = super.mFile;
        // itemCheck != null
        boolean itemCheckJavaLangObjectNull = false;
        // itemCheck
        BaseRecyclerViewModel.OnItemLongClickListener itemCheck = this.mItemCheck;



        // Returns the listener's result, so the listener decides whether the long press is
        // consumed; with no listener, false reports it as not handled.
        itemCheckJavaLangObjectNull = (itemCheck) != (null);
        if (itemCheckJavaLangObjectNull) {




            return itemCheck.onItemLongClick(callbackArg_0, file);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the row click, sent to mItemLongClick through onItemClick; id 3 is the type
        // icon, sent to mItemClick through onItemChildClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // file
                FilesResource file = super.mFile;
                // itemLongClick != null
                boolean itemLongClickJavaLangObjectNull = false;
                // itemLongClick
                BaseRecyclerViewModel.OnItemClickListener itemLongClick = this.mItemLongClick;


                itemLongClickJavaLangObjectNull = (itemLongClick) != (null);
                if (itemLongClickJavaLangObjectNull) {
                    itemLongClick.onItemClick(callbackArg_0, file);
                }
                break;
            }
            case 3: {
                // file
                FilesResource file1 = super.mFile;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                BaseRecyclerViewModel.OnItemChildClickListener itemClick = this.mItemClick;


                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    itemClick.onItemChildClick(callbackArg_0, file1);
                }
                break;
            }
        }
    }
    public void setFilesResource(@Nullable FilesResource file) {
        // Registering the file lets its property changes reach onChangeFile; passing null drops
        // the previous file's registration.
        updateRegistration(0, file);
        super.mFile = file;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.mItemClick = childListener;
        // The bits 0x2, 0x4 and 0x8 set by the listener setters drive no step in executeBindings;
        // the handlers read the fields when a tap arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemLongClick = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setLongClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener longClickListener) {
        this.mItemCheck = longClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the four ids handled here and false for any other, leaving that
        // variable unset.
        if (BR.childListener == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setFilesResource((FilesResource) variable);
        }
        else if (61 == variableId) {
            setLongClickListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFile(fieldId);
        }
        return false;
    }
    public final boolean onChangeFile(int fieldId) {
        // Field id 0, a change of all properties, sets 0x1 and so re-reads every value. Each other
        // recognised id sets one property bit: 29 sets 0x10, 31 sets 0x20, 96 sets 0x40 and 80
        // sets 0x80. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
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
                // 0x100 alone passes every mask in executeBindings, so the first pass binds all
                // views and all listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): childListener
        flag 2 (0x4L): longClickListener
        flag 3 (0x8L): listener
        flag 4 (0x10L): file.fileIcon
        flag 5 (0x20L): file.fileName
        flag 6 (0x40L): file.timeAndSize
        flag 7 (0x80L): file.selected
        flag 8 (0x100L): null
        flag 9 (0x200L): file.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        flag 10 (0x400L): file.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
flag mapping end*/
}
