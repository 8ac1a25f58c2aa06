/*
 * Binds one file row to its views: a title, a time-and-size subtitle, a thumbnail, a collected
 * icon and a trailing arrow image. The arrow shows either a top marker or a selection radio
 * button. Setters and file notifications only raise bits in mDirtyFlags, and executeBindings later
 * snapshots them and refreshes the views whose masks overlap. Bit 0x1 covers the whole file, 0x10
 * to 0x80 follow single file properties, and 0x100 forces a full pass including listener wiring.
 * Row clicks, row long presses and arrow clicks reach three separate listeners.
 */
package app.binding;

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
import com.lorvito.cloud.BR;
import com.lorvito.file.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import view.listener.ClickListener;
import view.listener.LongClickListener;

/**
 * Works on fields inherited from FileItemBinding, such as icon, arrow, title, mResource and
 * mSelectState, and wires them to the root layout and three listeners.
 */
public class FileItemBindingImpl extends FileItemBinding implements LongClickListener.LongClickCallback, ClickListener.ClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnLongClickListener itemLongClickListener;
    /**
     * Built with source id 3, the id whose branch in _internalCallbackOnClick calls the child
     * listener; it is attached to the arrow.
     */
    @Nullable
    public final View.OnClickListener checkClickListener;
    @Nullable
    public final View.OnClickListener itemClickListener;

    /**
     * mapBindings fills six slots: 0 is the root layout, 1 the icon, 2 the thumbnail, 3 the title,
     * 4 the subtitle and 5 the arrow.
     */
    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setFile uses for the file.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.arrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        itemLongClickListener = new LongClickListener(this, 2);
        checkClickListener = new ClickListener(this, 3);
        // All three listeners exist before invalidateAll, so the full pass keyed on 0x100 can
        // attach them.
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x100, which every mask tested in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the listener-only bits 0x2, 0x4 and 0x8.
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
     * BR.childListener, 58, 61 and BR.listener select the four setters; any other id returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.childListener == variableId) {
                setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
            } else if (58 == variableId) {
                setFile((FilesResource) variable);
            } else if (61 == variableId) {
                setItemListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
            } else if (BR.listener == variableId) {
                setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the child listener in mSelectState, the field the arrow-click branch reads; bit 0x2
     * updates no view.
     */
    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.mSelectState = childListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    /**
     * Registers the file as observed field 0 so its property changes reach onFieldChange. It then
     * stores the file in mResource and raises 0x1, which every file-dependent branch tests.
     */
    public void setFile(@Nullable FilesResource file) {
        updateRegistration(0, file);
        this.mResource = file;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Stored in mClickHandler, which onLongClick2 reads at press time; bit 0x4 refreshes nothing.
     */
    public void setItemListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        this.mClickHandler = itemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Stored in mItemListener for the row-click branch; bit 0x8 refreshes nothing.
     */
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only local field 0, the file registered by setFile, is handled; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFile(fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to 0x1, 29 to 0x10, 31 to 0x20, 96 to 0x40 and 80 to
     * 0x80. The ids match the grid binding but some bits differ; for example, 80 sets 0x8 there.
     * Unknown ids return false and request no rebind.
     */
    public final boolean onChangeFile(int fieldId) {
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


    /**
     * Example: a file notification with id 96 leaves 0x40, so only the 0x141 read and write run,
     * and only the subtitle text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock keeps bits raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileFileName = null;
        Drawable arrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal = null;
        boolean fileIsCollectOrPrivacy = false;
        Drawable arrowAndroidDrawableIcFileTop = null;
        String fileTimeAndSize = null;
        boolean fileIsSelected = false;
        String fileFileIcon = null;
        boolean fileIsCollected = false;
        Drawable arrowDynamicArrowAndroidDrawableIcFileTopArrowDynamicArrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal = null;
        // Read once from mResource. A null file yields a null title, subtitle and thumbnail url
        // and an INVISIBLE icon. Because collectOrPrivacy then reads false, the arrow also gets
        // the normal radio button drawable.
        FilesResource file = this.mResource;
        int iconVisibility = 0;

        // 0x1f1 joins every file-dependent mask, so listener-only changes skip all reads.
        if ((dirtyFlags & 0x1f1L) != 0) {


            if (((dirtyFlags & 0x121L) != 0)) {

                    if (file != null) {
                        // read file.fileName
                        fileFileName = file.getFileName();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (file != null) {
                        // read file.timeAndSize
                        fileTimeAndSize = file.getTimeAndSize();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (file != null) {
                        // read file.collectOrPrivacy
                        fileIsCollectOrPrivacy = file.isCollectOrPrivacy();
                    }
                // Local bit 0x800 marks a file that is neither collected nor private, and it is
                // what gates the selection read further down.
                if((dirtyFlags & 0x181L) != 0) {
                    if(fileIsCollectOrPrivacy) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x101L) != 0)) {

                    if (file != null) {
                        // read file.collected
                        fileIsCollected = file.isCollected();
                    }
                if((dirtyFlags & 0x101L) != 0) {
                    if(fileIsCollected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read file.collected ? View.VISIBLE : View.INVISIBLE
                    iconVisibility = ((fileIsCollected) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (file != null) {
                        // read file.fileIcon
                        fileFileIcon = file.getFileIcon();
                    }
            }
        }
        // the radio button drawable is only needed when the file is neither collected nor private
        if ((dirtyFlags & 0x800L) != 0) {

                // Runs only in the radio case, so isSelected is never read for
                // collected-or-private files. Example: such a file that is selected gets
                // ic_radio_btn_press, and an unselected one gets ic_radio_btn_normal.
                if (file != null) {
                    // read file.selected
                    fileIsSelected = file.isSelected();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(fileIsSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                arrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal = ViewDataBinding.getDrawableFromResource(arrow, (fileIsSelected) ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
        }
        // ic_file_top is fetched only for collected-or-private files, and the radio drawable is
        // chosen only in the other case, so each pass loads at most one arrow drawable.
        if ((dirtyFlags & 0x181L) != 0) {
                if(fileIsCollectOrPrivacy) {
                        arrowAndroidDrawableIcFileTop = ViewDataBinding.getDrawableFromResource(arrow, R.drawable.ic_file_top);
                }
                // file.collectOrPrivacy ? @drawable/ic_file_top : the radio button drawable
                arrowDynamicArrowAndroidDrawableIcFileTopArrowDynamicArrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal = ((fileIsCollectOrPrivacy) ? (arrowAndroidDrawableIcFileTop) : (arrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal));
        }
        // Writes reuse the read masks, so each view changes only when its value was just
        // recomputed.
        if ((dirtyFlags & 0x101L) != 0) {

            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            AppUtils.loadImageUrl(this.thumbnail, fileFileIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrow, arrowDynamicArrowAndroidDrawableIcFileTopArrowDynamicArrowAndroidDrawableIcRadioBtnPressArrowAndroidDrawableIcRadioBtnNormal);
        }
        // Arrow click, row click and row long press are wired only on a full pass; the listener
        // fields are final and never need rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.arrow.setOnClickListener(checkClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.title, fileFileName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, fileTimeAndSize);
        }
    }
    // callback impls
    @Override
    public final boolean onLongClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // file
        FilesResource file = this.mResource;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener
        BaseRecyclerViewModel.OnItemLongClickListener itemListener = this.mClickHandler;



        // With no long-click listener, this returns false; otherwise it returns the listener's own
        // result.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {



            return itemListener.onItemLongClick(callbackArg_0, file);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id tells the two click listeners apart: 1 is the row, served by the item
        // listener, and 3 is the arrow, served by the child listener. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // file
                FilesResource file = this.mResource;
                // listener
                BaseRecyclerViewModel.OnItemClickListener listener = this.mItemListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Both branches pass the clicked view and the current file, which may be null,
                    // and skip the call when their listener is unset.
                    listener.onItemClick(callbackArg_0, file);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // file
                FilesResource file = this.mResource;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // childListener
                BaseRecyclerViewModel.OnItemChildClickListener childListener = this.mSelectState;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {



                    childListener.onItemChildClick(callbackArg_0, file);
                }
                break;
            }
        }
    }
    // dirty flag; 0x100 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
