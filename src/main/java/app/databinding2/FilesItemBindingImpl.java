/*
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes the flags under the lock and updates only the views whose masks overlap them. The
 * item is also registered as an observable in local slot 0, so a property change on it reaches
 * onResourceFieldChanged and sets a finer bit for just that property. Listener fields are never
 * pushed to views. The three indexed listeners are attached once, on the 0x100 pass, and read
 * mListener, mChildListener or mLongClickHandler only when an event arrives, so replacing a
 * handler needs no view update.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding3.AppUtils;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import com.lorvito.home.databinding.ItemHomeBlueRaySelectInfoBinding;

/**
 * Fills one file row from a FilesResource: imgIcon, name, time and size, and a radio icon for
 * the selected state. Clicks, long clicks and icon clicks go to per-item listeners.
 */
public class FilesItemBindingImpl extends ItemHomeBlueRaySelectInfoBinding implements app.binding.callback.IndexedClickListener.ClickCallback, app.binding.callback.IndexedLongClickListener.LongClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener childClickListener;
    /**
     * Source id 1. It is attached to rootLayout and handled by case 1 of _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    /**
     * Source id 2. It is attached to rootLayout and handled by onLongClicked, which ignores the id
     * because it is the only long-click source.
     */
    @Nullable
    public final android.view.View.OnLongClickListener itemLongClickListener;
    // variable longClickHandler (ItemHomeBlueRaySelectInfoBinding declares no field for it)
    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener mLongClickHandler;

    /**
     * mapBindings walks the root and returns 5 views, one per binding slot; slot 0 is the root
     * layout and slots 1 to 4 fill the base-class view fields.
     */
    public FilesItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The 1 is the count of observed local fields, which matches the single registration slot 0
     * that setItem uses.
     */
    private FilesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views by their layout tags, and clearing the tags afterwards
        // leaves each view's tag empty.
        this.imgSelect.setTag(null);
        this.tvBlueRayName.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.imgIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.childClickListener = new app.binding.callback.IndexedClickListener(this, 3);
        this.itemClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        this.itemLongClickListener = new app.binding.callback.IndexedLongClickListener(this, 2);
        // Schedules the first full bind, which both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x100 alone is enough because every
                // view-update mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including listener bits that no view update tests.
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
        // The four variable ids select the four setters. Any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (61 == variableId) {
            setLongClickHandler((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.FilesResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which no mask in executeBindings tests, so no view changes; the new listener
     * takes effect when the next row click reads mListener.
     */
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2, for the handler that the imgSelect click reads.
     */
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4; onLongClicked reads this field at event time.
     */
    public void setLongClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener LongClickHandler) {
        this.mLongClickHandler = LongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.FilesResource FilesResource) {
        // Moves the change registration from the previous item to this one, so the old item no
        // longer marks this row dirty; passing null just drops the registration.
        updateRegistration(0, FilesResource);
        this.mItem = FilesResource;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item refreshes the icon, name, time text and
            // radio image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onResourceFieldChanged(fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to its own bit so only the affected view is rebound. Id 0 means all
     * properties changed and marks 0x1, which every item mask covers. Returning true tells the
     * caller a rebind is needed.
     */
    public final boolean onResourceFieldChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fileIcon
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // fileName
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // timeAndSize
            case 96: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // selected
            case 80: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags inside the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceTimeAndSize = null;
        android.graphics.drawable.Drawable resourceSelectedDrawable = null;
        java.lang.String resourceFileIcon = null;
        com.lorvito.basebusinesslogic.api.model.FilesResource resource = mItem;
        boolean resourceSelected = false;
        java.lang.String resourceFileName = null;

        // 0x1f1 combines the four property bits, the item bit and 0x100; the listener bits 0x2,
        // 0x4 and 0x8 are left out because nothing here depends on them.
        if ((dirtyFlags & 0x1f1L) != 0) {


            // For example, a fileName change sets 0x20, and 0x20 & 0x121 is nonzero, so the name
            // is read; a timeAndSize change (0x40) gives 0x40 & 0x121 = 0 and skips this block.
            if ((dirtyFlags & 0x121L) != 0) {

                    // With a null item the locals keep their defaults: the texts are set to null,
                    // the icon URL is null and resourceSelected stays false, so the normal radio
                    // drawable is shown.
                    if (resource != null) {
                        // read resource.fileName
                        resourceFileName = resource.getFileName();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (resource != null) {
                        // read resource.selected
                        resourceSelected = resource.isSelected();
                    }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(resourceSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read resource.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    resourceSelectedDrawable = ((resourceSelected) ? android.databinding.ViewDataBinding.getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_press) : android.databinding.ViewDataBinding.getDrawableFromResource(imgSelect, R.drawable.ic_radio_btn_normal));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (resource != null) {
                        // read resource.timeAndSize
                        resourceTimeAndSize = resource.getTimeAndSize();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (resource != null) {
                        // read resource.fileIcon
                        resourceFileIcon = resource.getFileIcon();
                    }
            }
        }
        // The radio image goes on imgSelect, the same view that receives the child click.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, resourceSelectedDrawable);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlueRayName, resourceFileName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resourceTimeAndSize);
        }
        // Only the 0x100 pass attaches the listeners; they stay attached afterwards because each
        // one reads the current handler field when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imgSelect.setOnClickListener(childClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Runs for an icon change, an item change or the first pass.
            AppUtils.setImageUrl(this.imgIcon, resourceFileIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from rootLayout and source 3 from imgSelect. Id 2 is the long click and
        // goes to onLongClicked, so no case here handles it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = mItem;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The click is dropped when no listener is set, and the item passed on may be null
                // if none is bound.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(callbackArg_0, filesResource);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
                com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = mItem;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;

                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {

                    childListener.onItemChildClick(callbackArg_0, filesResource);
                }
                break;
            }
        }
    }
    /**
     * Returns the handler's result, so the handler decides whether the long click is consumed;
     * with no handler the method returns false and the event is left unconsumed.
     */
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.basebusinesslogic.api.model.FilesResource filesResource = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener longClickHandler = mLongClickHandler;
        // longClickHandler != null
        boolean longClickHandlerJavaLangObjectNull = false;

        longClickHandlerJavaLangObjectNull = (longClickHandler) != (null);
        return longClickHandlerJavaLangObjectNull ? longClickHandler.onItemLongClick(callbackArg_0, filesResource) : false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filesResource
        flag 1 (0x2L): childListener
        flag 2 (0x4L): longClickHandler
        flag 3 (0x8L): listener
        flag 4 (0x10L): filesResource.fileIcon
        flag 5 (0x20L): filesResource.fileName
        flag 6 (0x40L): filesResource.timeAndSize
        flag 7 (0x80L): filesResource.selected
        flag 8 (0x100L): null
        flag 9 (0x200L): filesResource.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
        flag 10 (0x400L): filesResource.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
    flag mapping end*/
}
