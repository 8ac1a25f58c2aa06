/*
 * Binds one file row to a FilesResource model and forwards clicks and long-clicks on the row to
 * listeners. Setters and property-change notices from the model OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * rewrites only the views whose bits are set. Bit 0x100, set by invalidateAll, forces every view
 * and is also the only path that attaches the row's click wrappers, which happens on the first
 * pass after construction. Listener setters only store the listener, because the callbacks read
 * the current field when the input happens.
 */
package search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.R;

import app.binding3.AppUtils;
import app.listener.PositionClickListener;
import app.listener.PositionLongClickListener;

public class FilesItemBinding extends FilesItemBaseBinding implements PositionLongClickListener.LongClickCallback, PositionClickListener.ClickCallback {
            /**
             * Bits: 0x1 model replaced, 0x2 long-click listener, 0x4 click listener, 0x8 icon,
             * 0x10 name, 0x20 time and size, 0x40 selected, 0x80 select handler, 0x100 full
             * refresh; the constructor replaces the initial -1 with 0x100 through invalidateAll.
             */
            public long mDirtyFlags = -1L;
@NonNull
        public final android.support.constraint.ConstraintLayout itemLayout;
/**
 * Created once in the constructor with this binding as its callback and attached to itemLayout on
 * the first full refresh.
 */
@Nullable
        public final android.view.View.OnLongClickListener itemLongClickListener;
@Nullable
        public final android.view.View.OnClickListener itemClickListener;

        /**
         * Maps six views from the root; index 0 is the ConstraintLayout root and indexes 1 to 5
         * are the child views cast in the private constructor.
         */
        public FilesItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
        }
        private FilesItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, slot 0, which setFilesResource registers
        // the model in and onFieldChange dispatches on; the array order is 1 collected icon, 2
        // file icon, 5 select button, 3 name, 4 time and size.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.collectedIcon.setTag(null);
        this.fileIcon.setTag(null);
        this.selectButton.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.fileNameText.setTag(null);
        this.timeAndSizeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.itemLongClickListener = new PositionLongClickListener(this, 2);
        this.itemClickListener = new PositionClickListener(this, 1);
        // Runs last so the first rebind sees every view and listener field already assigned.
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 alone is part of every mask executeBindings
                // tests, so it already forces a complete refresh.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the listener bits 0x2 and 0x4 that no view update tests,
            // so a listener change alone still reports pending work until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

        @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 58, 61 and 60 route to the model, long-click and click setters; any other id returns
        // false so the caller knows the variable does not belong to this layout, and a matched id
        // with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (58 == variableId) {
            setFilesResource((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else if (61 == variableId) {
            setItemListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (60 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

            /**
             * Only bit 0x4 is set and no view update tests it; the new listener takes effect on
             * the next click, since _internalCallbackOnClick reads this.listener at that moment.
             */
            public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
            public void setFilesResource(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource filesResource) {
            // Moves observable slot 0 from the previous model to this one, so property notices
            // from the new model reach onFieldChange and those from the old one no longer do.
            updateRegistration(0, filesResource);
        this.filesResource = filesResource;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new model rewrites all five data-driven views
            // but leaves the listener wiring alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
            /**
             * Like setListener: bit 0x2 triggers no view update, and the long-click callback reads
             * the field when the long-click happens.
             */
            public void setItemListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        this.itemListener = itemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
        case 0 :
            return onChangeFilesResource(fieldId);
        }
        return false;
        }
        /**
         * Maps a model property id to one dirty bit and returns true to request a rebind; unknown
         * ids return false, and there is no bit for collected, so collectedIcon only refreshes
         * through bit 0x1 or 0x100.
         */
        public final boolean onChangeFilesResource(int fieldId) {
                // fieldId 0 means every property of filesResource changed
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
                }
                // fileIcon
                else if (fieldId == 29) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
                }
                // fileName
                else if (fieldId == 31) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
                }
                // timeAndSize
                else if (fieldId == 96) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
                }
                // selected
                else if (fieldId == 80) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
                }
                // selectedHandler
                else if (fieldId == 81) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
                }
            return false;
        }

            /**
             * sourceId is ignored, since the row is the only click source; the model passed along
             * may be null if none was set, and with no listener the click is dropped.
             */
            @Override
            public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // filesResource
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.filesResource;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(callbackArg_0, filesResource);
                }
    }
    /**
     * Returns the listener's answer, or false when no long-click listener is set; the model passed
     * along may be null, and sourceId is ignored.
     */
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // filesResource
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.filesResource;
                // itemListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener itemListener = this.itemListener;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener.onItemLongClick(callbackArg_0, filesResource)
                boolean itemListenerOnItemLongClickCallbackArg_0FilesResource = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListenerOnItemLongClickCallbackArg_0FilesResource = itemListener.onItemLongClick(callbackArg_0, filesResource);
                return itemListenerOnItemLongClickCallbackArg_0FilesResource;
                }
                return false;
                }

        @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field filesResource
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = this.filesResource;
        // field filesResource.getFileName()
        java.lang.String filesResourceGetFileName = null;
        // field filesResource.getFileIcon()
        java.lang.String filesResourceGetFileIcon = null;
        // field filesResource.getTimeAndSize()
        java.lang.String filesResourceGetTimeAndSize = null;
        // field filesResource.isSelected() ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
        android.graphics.drawable.Drawable filesResourceIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal = null;
        // field filesResource.isSelected()
        boolean filesResourceIsSelected = false;
        // field filesResource.isSelectedHandler()? View.VISIBLE : View.GONE
        int filesResourceIsSelectedHandlerViewVISIBLEViewGONE = 0;
        // field filesResource.isSelectedHandler()
        boolean filesResourceIsSelectedHandler = false;
        // field filesResource.isCollected()? View.VISIBLE : View.INVISIBLE
        int filesResourceIsCollectedViewVISIBLEViewINVISIBLE = 0;
        // field filesResource.isCollected()
        boolean filesResourceIsCollected = false;

        // 0x1f9 is the union of 0x1, the five property bits 0x8 to 0x80 and 0x100; when only
        // listener bits 0x2 or 0x4 are set, no model getter runs and no view is touched.
        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                // With a null model every getter is skipped and the defaults stand: null texts and
                // icon URL, select button GONE, collected icon INVISIBLE and the normal radio
                // drawable.
                if (filesResource != null) {
                    // read filesResource.getFileName()
                    filesResourceGetFileName = filesResource.getFileName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (filesResource != null) {
                    // read filesResource.getTimeAndSize()
                    filesResourceGetTimeAndSize = filesResource.getTimeAndSize();
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if (filesResource != null) {
                    // read filesResource.isSelectedHandler()
                    filesResourceIsSelectedHandler = filesResource.isSelectedHandler();
                }
                if(filesResourceIsSelectedHandler) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            // read filesResource.isSelectedHandler()? View.VISIBLE : View.GONE
            filesResourceIsSelectedHandlerViewVISIBLEViewGONE = ((filesResourceIsSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // INVISIBLE, unlike the GONE used for the select button, keeps the collected icon's
            // space in the layout when the file is not collected.
            if((dirtyFlags & 0x101L) != 0) {
                if (filesResource != null) {
                    // read filesResource.isCollected()
                    filesResourceIsCollected = filesResource.isCollected();
                }
                if(filesResourceIsCollected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            // read filesResource.isCollected()? View.VISIBLE : View.INVISIBLE
            filesResourceIsCollectedViewVISIBLEViewINVISIBLE = ((filesResourceIsCollected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: dirty bits 0x40 with isSelected() true give ic_radio_btn_press, resolved
            // through selectButton; false, or a null model, gives ic_radio_btn_normal.
            if((dirtyFlags & 0x141L) != 0) {
                if (filesResource != null) {
                    // read filesResource.isSelected()
                    filesResourceIsSelected = filesResource.isSelected();
                }
                if(filesResourceIsSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // read filesResource.isSelected() ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
            filesResourceIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal = getDrawableFromResource(this.selectButton, ((filesResourceIsSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal)));
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (filesResource != null) {
                    // read filesResource.getFileIcon()
                    filesResourceGetFileIcon = filesResource.getFileIcon();
                }
            }
        }

        // Each view is written under the same mask that computed its value, so no view is set from
        // a value that was not read in this pass.
        if ((dirtyFlags & 0x101L) != 0) {

            this.collectedIcon.setVisibility(filesResourceIsCollectedViewVISIBLEViewINVISIBLE);
        }
        // The icon URL, null when there is no model, is handed to AppUtils.loadImageUrl together
        // with the drawee view.
        if ((dirtyFlags & 0x109L) != 0) {

                AppUtils.loadImageUrl(this.fileIcon, filesResourceGetFileIcon);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectButton, filesResourceIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.selectButton.setVisibility(filesResourceIsSelectedHandlerViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the row's click and long-click wrappers; they are final
        // fields, so doing this once is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.itemLayout.setOnClickListener(itemClickListener);
            this.itemLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, filesResourceGetFileName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeAndSizeText, filesResourceGetTimeAndSize);
        }
    }
}
