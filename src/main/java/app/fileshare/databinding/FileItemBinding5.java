/*
 * Binds one file entry to its row views: a file bean supplies the avatar image, name,
 * time-and-size text, selection drawable and the visibility of the file and directory icons, while
 * two item listeners receive taps and long presses. Setters and observed bean changes OR bits into
 * mDirtyFlags under a lock and request a rebind; executeBindings then takes and clears those bits
 * and refreshes only the views whose inputs changed. The bean is observed through slot 0, so its
 * property notifications reach onFieldChange and onFileBeanChanged, which map each property to one
 * dirty bit. The row listeners are attached once on the full pass and forward to whichever item
 * listener is set at the moment of the tap.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import app.imaging.ImageLoader;
import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;

/**
 * Implements both callback interfaces so the row's PositionClickListener and
 * PositionLongClickListener route back into _internalCallbackOnClick and handleLongClick.
 */
public class FileItemBinding5 extends FileItemBinding4 implements PositionClickListener.ClickCallback, PositionLongClickListener.LongClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings reads this table to find slot 6 by the right_layout id rather than by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_layout, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView directoryIcon;
    @Nullable
    public final View.OnClickListener itemClickCallback;
    @Nullable
    public final View.OnLongClickListener itemLongClickCallback;

    public FileItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, slots 0 to 6, which the private constructor casts
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FileItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observation slots; only slot 0, the bean, is ever registered.
        // Slots 1 to 4 and 6 become the parent's fields.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the markers mapBindings used to locate these tagged views so they do not stay on
        // the views.
        this.avatarView.setTag(null);
        this.typeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.directoryIcon = (ImageView) bindings[5];
        this.directoryIcon.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ids 1 and 2 go to the listeners, but this class has one tap source and one long-press
        // source, so neither callback reads sourceId.
        itemClickCallback = new PositionClickListener(this, 1);
        itemLongClickCallback = new PositionLongClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x40 is the full-rebind bit: every section mask in executeBindings includes it (0x41, 0x49,
     * 0x51, 0x61, 0x40), so one pass refreshes every view and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; after executeBindings clears the flags it returns
     * false until a setter or field change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes an id to its setter: 58 to the bean, 61 to the long-click listener, 60 to the click
     * listener; any other id returns false and changes nothing. A value of the wrong type fails
     * its cast with ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (58 == variableId) {
                setFileBean((BaseLocalFileBean) variable);
            }
            else if (61 == variableId) {
                setLongClickListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
            }
            else if (60 == variableId) {
                setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Moves slot 0 to the new bean before storing it, so notifications from the old bean stop and
     * those from the new one arrive; with null the observer is simply dropped. Bit 0x1 makes every
     * bean-dependent section run.
     */
    public void setFileBean(@Nullable BaseLocalFileBean FileBean) {
        updateRegistration(0, FileBean);
        this.mFileBean = FileBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Only sets 0x2, which no section of executeBindings tests; the new listener takes effect
     * because handleLongClick reads mItemCallback at the time of the press.
     */
    public void setLongClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener LongClickListener) {
        this.mItemCallback = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Sets 0x4, also untested by executeBindings; _internalCallbackOnClick reads mItemHandler when
     * the tap happens, so no view update is needed.
     */
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mItemHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a dirty bit was set and a rebind is due; any slot other
     * than 0 returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                BaseLocalFileBean bean = (BaseLocalFileBean) object;
                return onFileBeanChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding all-properties id, so a whole-bean notification sets 0x1 and
     * refreshes everything the bean feeds. Any id without a branch returns false, so the directory
     * flag and time-and-size text refresh only on 0x1 or 0x40.
     */
    public final boolean onFileBeanChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image path
        else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // selected state
        else if (fieldId == 80) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindingFileBeanIsDirectory = false;
        String bindingFileBeanTimeAndSize = null;
        Uri bindingFileBeanImgPath = null;
        Drawable bindingFileBeanSelectedDrawable = null;
        int bindingFileBeanIsDirectoryVISIBLEBindingFileBeanIsDirectoryGONE = 0;
        boolean bindingFileBeanSelected = false;
        String bindingFileBeanName = null;
        // The bean is read once into a local and each section uses that snapshot; a null bean
        // leaves every value at its default.
        BaseLocalFileBean fileBean = this.mFileBean;
        int bindingFileBeanIsDirectoryGONEBindingFileBeanIsDirectoryVISIBLE = 0;

        // Mask 0x41: a new or wholly changed bean, or a full pass. With a null bean isDirectory
        // stays false, so typeIcon becomes VISIBLE and directoryIcon GONE.
        if ((dirtyFlags & 0x41L) != 0) {


                if (fileBean != null) {
                    // read fileBean.isDirectory
                    bindingFileBeanIsDirectory = fileBean.isDirectory();
                    // read fileBean.timeAndSize
                    bindingFileBeanTimeAndSize = fileBean.getTimeAndSize();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(bindingFileBeanIsDirectory) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read fileBean.isDirectory ? View.VISIBLE : View.GONE
                bindingFileBeanIsDirectoryVISIBLEBindingFileBeanIsDirectoryGONE = ((bindingFileBeanIsDirectory) ? (View.VISIBLE) : (View.GONE));
                // read fileBean.isDirectory ? View.GONE : View.VISIBLE
                bindingFileBeanIsDirectoryGONEBindingFileBeanIsDirectoryVISIBLE = ((bindingFileBeanIsDirectory) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x49 adds the image-path bit 0x8, so a path notification alone reloads only the
        // avatar.
        if ((dirtyFlags & 0x49L) != 0) {


                if (fileBean != null) {
                    // read fileBean.imgPath
                    bindingFileBeanImgPath = fileBean.getImgPath();
                }
        }
        // Mask 0x61 adds bit 0x20. Example: a selection change leaves dirtyFlags at 0x20, which
        // passes this test but fails 0x41, 0x49 and 0x51, so only the selection drawable is
        // rebuilt.
        if ((dirtyFlags & 0x61L) != 0) {


                if (fileBean != null) {
                    // read fileBean.selected
                    bindingFileBeanSelected = fileBean.isSelected();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(bindingFileBeanSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read fileBean.selected ? ic_radio_btn_press : ic_radio_btn_normal
                bindingFileBeanSelectedDrawable = getDrawableFromResource(typeIcon, ((bindingFileBeanSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal)));
        }
        // Mask 0x51 adds bit 0x10, so a name notification updates nameText and nothing else.
        if ((dirtyFlags & 0x51L) != 0) {


                if (fileBean != null) {
                    // read fileBean.name
                    bindingFileBeanName = fileBean.getName();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A null path skips the loader call and clears avatarView instead.
            if (bindingFileBeanImgPath != null) {
                ImageLoader.getInstance().display(this.avatarView, bindingFileBeanImgPath);
            } else {
                this.avatarView.setImageDrawable(null);
            }
        }
        // Listeners are attached only on the full pass; they are final fields, so later passes
        // would have nothing to change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(itemClickCallback);
            this.rootLayout.setOnLongClickListener(itemLongClickCallback);
        }
        // typeIcon carries the selection drawable, and the 0x41 section below sets it GONE for a
        // directory, so a directory row shows directoryIcon instead.
        if ((dirtyFlags & 0x61L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, bindingFileBeanSelectedDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.typeIcon.setVisibility(bindingFileBeanIsDirectoryGONEBindingFileBeanIsDirectoryVISIBLE);
            this.directoryIcon.setVisibility(bindingFileBeanIsDirectoryVISIBLEBindingFileBeanIsDirectoryGONE);
            TextViewBindingAdapter.setText(this.dateText, bindingFileBeanTimeAndSize);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, bindingFileBeanName);
        }
    }

    /**
     * Reads listener and bean into locals once so both come from one moment; with no click
     * listener the tap is dropped, and a null bean is handed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // fileBean
        BaseLocalFileBean fileBean = this.mFileBean;
        // itemHandler != null
        boolean itemHandlerNotNull = false;
        // itemHandler
        BaseRecyclerViewModel.OnItemClickListener itemHandler = this.mItemHandler;

        itemHandlerNotNull = (itemHandler) != (null);
        if (itemHandlerNotNull) {

            itemHandler.onItemClick(view, fileBean);
        }
    }
    /**
     * Returns the listener's result, or false when no long-click listener is set; the bean
     * argument may be null.
     */
    @Override
    public final boolean handleLongClick(int sourceId , View view) {
        // localize variables for thread safety
        // fileBean
        BaseLocalFileBean fileBean = this.mFileBean;
        // longClickListener != null
        boolean longClickListenerNotNull = false;
        // longClickListener
        BaseRecyclerViewModel.OnItemLongClickListener longClickListener = this.mItemCallback;
        // longClickListener.onItemLongClick(view, fileBean)
        boolean longClickResult = false;

        longClickListenerNotNull = (longClickListener) != (null);
        if (longClickListenerNotNull) {

            longClickResult = longClickListener.onItemLongClick(view, fileBean);
        }
        return longClickResult;
    }
    /**
     * Starts all ones, but the constructor's invalidateAll resets it to 0x40. Bits: 0x1 bean, 0x2
     * long-click listener, 0x4 click listener, 0x8 image path, 0x10 name, 0x20 selected, 0x40 full
     * pass; this class reads and writes it under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
