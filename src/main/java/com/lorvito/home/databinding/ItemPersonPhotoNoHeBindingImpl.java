/*
 * Binds one person-album item: it loads the item's photo URL into the image, shows its photo name
 * (or its default name when the photo name is null) in the TextView, and sends root clicks to an
 * item-click listener together with the current item. Each change is recorded as a bit in
 * mDirtyFlags: 0x1 item, 0x8 listener, 0x10 photoUrl, 0x20 photoName, 0x40 defaultName and 0x80
 * full refresh. executeBindings takes a snapshot of the flags and uses masks so that only the
 * views depending on a changed value are updated. Bits 0x100 and 0x200 exist only in that snapshot
 * and record whether the photo name was null.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.home.BR;

public class ItemPersonPhotoNoHeBindingImpl extends ItemPersonPhotoNoHeBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll sets it to exactly 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback7;

    public ItemPersonPhotoNoHeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three views: index 0 is the root layout, 1 is the image and 2 is the name text;
        // there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonPhotoNoHeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the item and slot 1 for the view model in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlbumPerson.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbumPersonName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback7 already exists when the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in all the masks (0xf1, 0xe1, 0x91, 0x80), so a full refresh
                // reloads the image, the name text and the click listener.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable ids are distinct, so the order of the checks does not matter; an unknown id
        // returns false.
        if (BR.item == variableId) {
            setItem((com.lorvito.home.model.PhotoClassifyBean) variable);
        }
        else if (BR.checkChange == variableId) {
            setCheckChange((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorvito.home.model.PhotoClassifyBean Item) {
        // Registers the item as local field 0, so its property notifications arrive at
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCheckChange(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes until another change triggers a rebind.
        this.mCheckChange = CheckChange;
    }
    public void setListener(com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is not included in any mask in executeBindings; the listener takes effect at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel) {
        // Like setCheckChange, this stores the value without marking anything dirty or requesting
        // a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvito.home.model.PhotoClassifyBean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvito.home.model.PhotoClassifyBean Item, int fieldId) {
        // Each property has its own bit so that only the affected view is redrawn; for example,
        // photoName sets 0x20, and 0x20 & 0x91 is 0, so the image is not reloaded while 0x20 &
        // 0xe1 refreshes the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.photoName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.defaultName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.model.PhotoClassifyBean item = mItem;
        java.lang.String itemPhotoNameJavaLangObjectNullItemDefaultNameItemPhotoName = null;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemPhotoName = null;
        java.lang.String itemDefaultName = null;
        java.lang.String itemPhotoUrl = null;
        boolean itemPhotoNameJavaLangObjectNull = false;

        // 0xf1 is the union of the name mask 0xe1 and the image mask 0x91; if neither applies,
        // both reads are skipped.
        if ((dirtyFlags & 0xf1L) != 0) {


            // 0xe1 is item 0x1 plus photoName 0x20 plus defaultName 0x40 plus full refresh 0x80,
            // the inputs of the name expression.
            if ((dirtyFlags & 0xe1L) != 0) {
                // read item.photoName
                itemPhotoName = (item != null) ? item.getPhotoName() : null;


                // read item.photoName == null
                itemPhotoNameJavaLangObjectNull = (itemPhotoName) == (null);
                // Records which branch the name expression will take, in local bits 0x200 (null)
                // or 0x100 (non-null), so that defaultName is fetched only when it will be shown.
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (itemPhotoNameJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x91 covers item 0x1, photoUrl 0x10 and full refresh 0x80.
            if ((dirtyFlags & 0x91L) != 0) {
                // read item.photoUrl
                itemPhotoUrl = (item != null) ? item.getPhotoUrl() : null;
            }
        }

        // Only the null branch reads defaultName; for a photo name such as "Ann", bit 0x100 is set
        // and itemDefaultName stays null and unused.
        if ((dirtyFlags & 0x200L) != 0) {
            // read item.defaultName
            itemDefaultName = (item != null) ? item.getDefaultName() : null;
        }

        // Chooses the photo name when it is non-null and otherwise the default name, which may
        // itself be null.
        if ((dirtyFlags & 0xe1L) != 0) {
            // read itemPhotoName == null ? itemDefaultName : itemPhotoName
            itemPhotoNameJavaLangObjectNullItemDefaultNameItemPhotoName = itemPhotoNameJavaLangObjectNull ? itemDefaultName : itemPhotoName;
        }

        if ((dirtyFlags & 0x91L) != 0) {
            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivAlbumPerson, itemPhotoUrl);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Uses the same 0xe1 mask as the read step, so the text is set only when the value was
            // actually recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumPersonName, itemPhotoNameJavaLangObjectNullItemDefaultNameItemPhotoName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // item
        com.lorvito.home.model.PhotoClassifyBean item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // If no listener is set, the click is dropped; the item is passed as it is, even when it
        // is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }
}
