/*
 * Binds one folder row. A folder object supplies a cover image, a name, a photo count shown
 * through a plural string and a selected state; these fill a thumbnail, two text views and a check
 * box. A click on the row goes to the item click listener and a click on the check box to the
 * child click listener, each with the current folder. Bits raised by setters and by the folder's
 * property changes are taken and cleared in executeBindings, which updates only the views whose
 * masks match. The constructor's invalidateAll sets 0x10, so the first pass wires the clicks and
 * fills every view.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import app.imaging.ImageLoader;

public class PVFolderItemBindingImpl extends FolderItemBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PVFolderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four tagged views, with no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private PVFolderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the folder.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailView.setTag(null);
        this.sizeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback1 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 58 is the folder.
        if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (58 == variableId) {
            setPVFolder((com.lorvito.fileshare.model.fileupload.PVFolderBean) variable);
        }
        else if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Neither listener is observed; the click handler reads the stored field when a click
        // happens, so a new listener takes effect without a rebind.
        this.mItemLongClickHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPVFolder(@Nullable com.lorvito.fileshare.model.fileupload.PVFolderBean PVFolder) {
        // Slot 0 follows the new folder so its property changes reach onChangeFolder; a null
        // folder drops the observation.
        updateRegistration(0, PVFolder);
        this.mFolderBean = PVFolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mItemClickHandler = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFolder(fieldId);
        }
        return false;
    }
    // field id 0 means the whole folder changed
    public final boolean onChangeFolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 80 raises only 0x8, the selected bit, so the next pass updates the check box
        // and leaves the name, count and cover alone.
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri folderBeanCoverPath = null;
        boolean folderBeanSelected = false;
        java.lang.String folderBeanDirName = null;
        java.lang.String folderBeanCountText = null;
        // folderBean
        com.lorvito.fileshare.model.fileupload.PVFolderBean folderBean = this.mFolderBean;
        // folderBean.count
        int folderBeanCount = 0;

        // After setPVFolder the flags are 0x1, which matches both 0x19 and 0x11, so every value is
        // read; after field 80 alone the flags are 0x8, which matches 0x19 but not 0x11.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                if (folderBean != null) {
                    // read folderBean.coverPath
                    folderBeanCoverPath = folderBean.getCoverPath();
                    // read folderBean.count
                    folderBeanCount = folderBean.getCount();
                    // read folderBean.dirName
                    folderBeanDirName = folderBean.getDirName();
                }


                // The count both picks the plural form and fills the number into the text; a null
                // folder gives a count of 0 and still produces the text for 0.
                folderBeanCountText = this.sizeView.getResources().getQuantityString(R.plurals.homebackup_album_photo_count, folderBeanCount, folderBeanCount);
            }

            // Selected is read whenever 0x19 matches, including passes where the cover, count and
            // name are skipped.
            if (folderBean != null) {
                // read folderBean.selected
                folderBeanSelected = folderBean.isSelected();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, folderBeanSelected);
        }
        // Only invalidateAll sets 0x10, so the click listeners are attached on the first pass and
        // not after ordinary changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBox.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, folderBeanDirName);
            // A null cover skips the load and clears the thumbnail.
            if (folderBeanCoverPath != null) {
                ImageLoader.getInstance().display(this.thumbnailView, folderBeanCoverPath);
            } else {
                this.thumbnailView.setImageURI((android.net.Uri) null);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, folderBeanCountText);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mItemLongClickHandler;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // folderBean
        com.lorvito.fileshare.model.fileupload.PVFolderBean folderBean = this.mFolderBean;
        // childListener != null
        boolean childListenerJavaLangObjectNull = false;
        // childListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = this.mItemClickHandler;



        // Index 1 is the row and index 2 the check box, matching the callbacks built in the
        // constructor; any other index does nothing.
        switch(sourceId) {
            case 1: {

                // Each listener gets the folder as it is at click time, which may be null; a
                // missing listener ignores the click.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClick(callbackArg_0, folderBean);
                }
                break;
            }
            case 2: {

                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {




                    childListener.onItemChildClick(callbackArg_0, folderBean);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderBean
        flag 1 (0x2L): childListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): folderBean.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
