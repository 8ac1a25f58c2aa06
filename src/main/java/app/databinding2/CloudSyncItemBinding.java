/*
 * Binds one cloud-sync file entry to a row layout that holds a thumbnail, a folder icon, a
 * selection radio image, name and time-and-size texts, and a divider view. Each of the four
 * setters stores a bean or a handler, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits and pushes only the bean-driven values into the
 * views. The click and long-click listeners are attached once, after invalidateAll, and read the
 * current handler fields when each event fires, so replacing a handler later needs no view update.
 * Every access to mDirtyFlags after construction happens while synchronized on this binding.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;
import app.binding3.AppUtils;
import com.lorvito.cloud.BR;

/**
 * Implements both indexed callback interfaces so that one instance can be the target of all three
 * row listeners, which tell themselves apart by the index given at construction.
 */
public class CloudSyncItemBinding extends CloudSyncFileItemBinding implements app.binding.callback.IndexedClickListener.ClickCallback, app.binding.callback.IndexedLongClickListener.LongClickCallback {

    // bit set of the bindings waiting to be re-evaluated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Long-click listener for the row root; it routes to onLongClicked.
     */
    @Nullable
    public final android.view.View.OnLongClickListener mCallback2;
    /**
     * Click listener for the divider view; its index 3 selects the child-click branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CloudSyncItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns an array of 7 slots, indexed as the
        // private constructor casts them: slot 0 is the root ConstraintLayout and slots 1 to 6 are
        // the child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CloudSyncItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, so no bean here is registered
        // for property-change callbacks; this is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
        );
        // Clears the tag each view carried so that mapBindings could locate it.
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The indices 1, 2 and 3 come back as sourceId. Only the click branch uses them, to tell
        // the root click (1) from the divider click (3).
        mCallback2 = new IndexedLongClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Sets mDirtyFlags to 0x10 and requests the first bind, so the views and listeners are
        // populated even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns a variable by id. It returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored; a value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setFileItem((com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean) variable);
        }
        else if (61 == variableId) {
            setLongClickHandler((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler stored here is used only when the divider is clicked (source 3). Bit 0x1 lies
     * outside every mask tested in executeBindings, so this setter triggers a pass that changes no
     * view.
     */
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mItemClickHandler = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the only setter bit inside mask 0x12, so replacing the file item is what
     * refreshes all five bean-driven views.
     */
    public void setFileItem(@Nullable com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean FileItem) {
        this.mFilelistBean = FileItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Stores into mItemCheckHandler, the field that onLongClicked reads. Bit 0x4 is not tested by
     * executeBindings.
     */
    public void setLongClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener LongClickHandler) {
        this.mItemCheckHandler = LongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Stores into mItemLongClickHandler, on which a root click (source 1) calls onItemClick. Bit
     * 0x8 is not tested by executeBindings.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemLongClickHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setter on another thread cannot
        // set a bit between the read and the clear and have it lost. A bit set afterwards comes
        // with its own requestRebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: null texts and thumbnail URL, plus
        // not-folder and not-selected, which give an invisible folder icon and the unselected
        // radio image.
        android.graphics.drawable.Drawable statusImageDrawable = null;
        java.lang.String fileItemName = null;
        java.lang.String fileItemTimeAndSize = null;
        int iconImageVisibility = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxFileItemIsSelected = false;
        boolean androidDatabindingViewDataBindingSafeUnboxFileItemIsFolder = false;
        java.lang.String fileItemThumbUrl = null;
        com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean fileItem = this.mFilelistBean;

        // Mask 0x12 combines the file-item bit 0x2 with the invalidate-all bit 0x10. Example:
        // after setFileItem on a bound row the flags are 0x2; 0x2 & 0x12 is non-zero, so the
        // values are read, while 0x2 & 0x10 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x12L) != 0) {


                if (fileItem != null) {
                    // read fileItem.timeAndSize
                    fileItemTimeAndSize = fileItem.getTimeAndSize();
                    // read fileItem.isFolder()
                    androidDatabindingViewDataBindingSafeUnboxFileItemIsFolder = fileItem.isFolder();
                    // read fileItem.thumbUrl
                    fileItemThumbUrl = fileItem.getThumbUrl();
                    // read fileItem.isSelected()
                    androidDatabindingViewDataBindingSafeUnboxFileItemIsSelected = fileItem.isSelected();
                    // read fileItem.name
                    fileItemName = fileItem.getName();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxFileItemIsFolder) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxFileItemIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxFileItemIsFolder ? View.VISIBLE : View.INVISIBLE
                iconImageVisibility = ((androidDatabindingViewDataBindingSafeUnboxFileItemIsFolder) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read androidDatabindingViewDataBindingSafeUnboxFileItemIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
                statusImageDrawable = ((androidDatabindingViewDataBindingSafeUnboxFileItemIsSelected) ? (getDrawableFromResource(statusImage, com.lorvito.home.R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(statusImage, com.lorvito.home.R.drawable.ic_radio_btn_normal)));
        }
        // Example: a folder that is not selected gets a VISIBLE iconImage and the
        // ic_radio_btn_normal drawable. A plain file gets INVISIBLE, which still takes up its
        // layout space, unlike GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
            // The thumbnail URL goes to AppUtils.setImageUrl even when it is null, so handling a
            // null URL is left to that helper.
            AppUtils.setImageUrl(this.thumbnailImage, fileItemThumbUrl);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusImageDrawable);
            TextViewBindingAdapter.setText(this.nameText, fileItemName);
            TextViewBindingAdapter.setText(this.sizeText, fileItemTimeAndSize);
        }
        // The listeners depend on no variable, so they are attached only when bit 0x10 is set,
        // which happens through invalidateAll. A later setListener or setChildListener needs no
        // reattachment because the callbacks read the handler fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnLongClickListener(mCallback2);
            this.divider.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to each IndexedClickListener: 1 for the root and 3 for the
        // divider. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // fileItem
                com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean fileItem = this.mFilelistBean;
                // listener != null
                boolean longClickHandlerJavaLangObjectNull = false;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener androidxDatabindingViewModelDatabindingLongClickHandler = this.mItemLongClickHandler;



                // A null handler turns the click into a no-op. The handler and the item are both
                // read at click time, so a null item is passed to onItemClick unchanged.
                longClickHandlerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingLongClickHandler) != (null);
                if (longClickHandlerJavaLangObjectNull) {




                    androidxDatabindingViewModelDatabindingLongClickHandler.onItemClick(callbackArg_0, fileItem);
                }
                break;
            }
            // A divider click passes the current item to the child-click handler held in
            // mItemClickHandler.
            case 3: {
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener androidxDatabindingViewModelDatabindingListener = this.mItemClickHandler;
                // fileItem
                com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean fileItem1 = this.mFilelistBean;



                childListenerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingListener) != (null);
                if (childListenerJavaLangObjectNull) {




                    androidxDatabindingViewModelDatabindingListener.onItemChildClick(callbackArg_0, fileItem1);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener calls this, so sourceId is not consulted. The method returns
     * the handler's result, which tells the view whether the long press was consumed; with no
     * handler it returns false and the press is not consumed.
     */
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // fileItem
        com.lorvito.home.api.model.CloudSyncFilesResource.FilelistBean fileItem = this.mFilelistBean;
        // longClickHandler != null
        boolean listenerJavaLangObjectNull = false;
        // longClickHandler
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener androidxDatabindingViewModelDatabindingListener = this.mItemCheckHandler;



        listenerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingListener) != (null);
        if (listenerJavaLangObjectNull) {




            return androidxDatabindingViewModelDatabindingListener.onItemLongClick(callbackArg_0, fileItem);
        }
        return false;
    }

    /**
     * Returns true while any bit is set, which includes right after construction, when
     * invalidateAll leaves 0x10 in place until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it, so all views and listeners are rebuilt.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No bean is registered with updateRegistration in this binding, so there is no field change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
