/*
 * Binds a files resource to a row that has a thumbnail image, a name text and a divider, and
 * styles the name and divider by the resource's selected state. setFilesResource registers the
 * resource as observed local field 0. Its property notifications therefore arrive at
 * onFieldChange, and onChangeFilesResource turns them into separate dirty bits, which lets
 * executeBindings refresh just the name, just the icon or just the selection styling. The two
 * handler setters only store their handler, and the root's click and long-click listeners,
 * attached once after invalidateAll, read those fields when triggered. The setters, the
 * field-change handler and executeBindings all touch mDirtyFlags inside synchronized(this).
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;
import app.binding3.AppUtils;
import com.lorvito.cloud.BR;

public class FilesItemBinding extends FilesResourceItemBinding implements app.binding.callback.IndexedLongClickListener.LongClickCallback, app.binding.callback.IndexedClickListener.ClickCallback {

    // bit set of the bindings waiting to be re-evaluated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnLongClickListener mCallback3;
    /**
     * This is the root's click listener, built with index 1, while the long-click listener above
     * was built with index 2. Neither callback branches on its index.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FilesItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, as the private constructor casts them: 0 is the root, 1
        // the divider, 2 the thumbnail and 3 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FilesItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves the single observed local field that setFilesResource registers.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
        );
        this.thumbnailImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedLongClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 1);
        // Starts with 0x40 alone. Every mask in executeBindings contains that bit, so the first
        // pass fills all views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setFilesResource((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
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

    public void setFilesResource(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource FilesResource) {
        // Observation moves to the new resource before it is stored, so notifications from the
        // previous resource no longer reach onFieldChange.
        updateRegistration(0, FilesResource);
        this.mFilesResource = FilesResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x2 here, like 0x4 in setListener, lies outside every mask in executeBindings, so these
     * setters change no view. The listeners read the stored handler when the row is touched.
     */
    public void setLongClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener LongClickHandler) {
        this.mItemLongClickHandler = LongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * The handler is stored in mItemClickHandler, the field the root click reads.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemClickHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a bit set by another thread is
            // either in this snapshot or left for the pass its own requestRebind schedules.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null resource: null name and icon URL and not selected, which
        // gives the unselected styling.
        int nameTextColor = 0;
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.mFilesResource;
        java.lang.String filesResourceFileName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected = false;
        android.graphics.drawable.Drawable dividerBackground = null;
        android.graphics.drawable.Drawable nameTextBackground = null;
        java.lang.String filesResourceFileTypeIcon = null;

        // 0x79 is the union of the three value masks below. Each of those masks combines the
        // whole-resource bit 0x1, the invalidate-all bit 0x40 and one per-property bit.
        if ((dirtyFlags & 0x79L) != 0) {


                // 0x61 = 0x1 | 0x20 | 0x40, so the name is reread on a whole-resource change, on
                // field id 31, or on invalidate-all.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (filesResource != null) {
                            // read filesResource.fileName
                            filesResourceFileName = filesResource.getFileName();
                        }
                }
                // 0x49 = 0x1 | 0x8 | 0x40. Example: a notification with field id 80 sets only 0x8;
                // 0x8 & 0x49 is non-zero, so the selection styling is recomputed, while 0x8 & 0x61
                // and 0x8 & 0x51 are zero, so the name and the icon are left alone.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (filesResource != null) {
                            // read filesResource.isSelected()
                            androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected = filesResource.isSelected();
                        }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected ? R.drawable.fileshare_item_tile_style_selected_shape : R.drawable.float_transparent
                    dividerBackground = ((androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected) ? (getDrawableFromResource(divider, com.lorvito.home.R.drawable.fileshare_item_tile_style_selected_shape)) : (getDrawableFromResource(divider, com.lorvito.home.R.drawable.float_transparent)));
                    // read androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected ? R.drawable.common_btn_oval_blue : R.drawable.float_transparent
                    nameTextBackground = ((androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected) ? (getDrawableFromResource(nameText, com.lorvito.home.R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(nameText, com.lorvito.home.R.drawable.float_transparent)));
                    // read androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected ? R.color.white : R.color.text_color
                    nameTextColor = ((androidDatabindingViewDataBindingSafeUnboxFilesResourceIsSelected) ? (getColorFromResource(nameText, com.lorvito.home.R.color.white)) : (getColorFromResource(nameText, com.lorvito.home.R.color.text_color)));
                }
                // 0x51 = 0x1 | 0x10 | 0x40, so the icon URL is reread on a whole-resource change,
                // on field id 34, or on invalidate-all.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (filesResource != null) {
                            // read filesResource.fileTypeIcon
                            filesResourceFileTypeIcon = filesResource.getFileTypeIcon();
                        }
                }
        }
        // The icon URL is passed to setImageUrl even when it is null.
        if ((dirtyFlags & 0x51L) != 0) {
            AppUtils.setImageUrl(this.thumbnailImage, filesResourceFileTypeIcon);
        }
        // Only invalidate-all attaches the listeners, because they depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.rootLayout.setOnLongClickListener(mCallback3);
        }
        // When selected, the divider gets fileshare_item_tile_style_selected_shape, the name gets
        // the common_btn_oval_blue background and the text is white. When not selected, both
        // backgrounds are float_transparent and the text uses text_color.
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, nameTextBackground);
            this.nameText.setTextColor(nameTextColor);
            ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, filesResourceFileName);
        }
    }
    // callback impls
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // filesResource
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.mFilesResource;
        // longClickHandler
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener androidxDatabindingViewModelDatabindingLongClickHandler = this.mItemLongClickHandler;
        // longClickHandler != null
        boolean longClickHandlerJavaLangObjectNull = false;

        // sourceId is not consulted. The handler's boolean is returned as the long press's
        // consumed result; without a handler the method returns false and the press is not
        // consumed.
        longClickHandlerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingLongClickHandler) != (null);
        if (longClickHandlerJavaLangObjectNull) {

            return androidxDatabindingViewModelDatabindingLongClickHandler.onItemLongClick(callbackArg_0, filesResource);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener androidxDatabindingViewModelDatabindingListener = this.mItemClickHandler;
        // filesResource
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.mFilesResource;



        // The handler and the resource are read at click time. A null handler makes the click a
        // no-op, and a null resource is passed on as null.
        listenerJavaLangObjectNull = (androidxDatabindingViewModelDatabindingListener) != (null);
        if (listenerJavaLangObjectNull) {




            androidxDatabindingViewModelDatabindingListener.onItemClick(callbackArg_0, filesResource);
        }
    }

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
                // This assigns rather than ORs. 0x40 sits in every mask, so it alone forces a full
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 : {
                com.lorvito.basebusinesslogic.api.model.FilesResource changedResource = (com.lorvito.basebusinesslogic.api.model.FilesResource) object;
                return onChangeFilesResource(fieldId);
            }
        }
        return false;
    }
    // marks the bindings that depend on the changed property as dirty
    public final boolean onChangeFilesResource(int fieldId) {
        // Field id 0 sets 0x1, which every value mask includes, so all three values are refreshed.
        // Ids 80, 34 and 31 each set one bit that only one value mask holds, and any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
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
        return false;
    }

}
