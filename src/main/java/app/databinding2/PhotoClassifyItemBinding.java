/*
 * Binds one PhotoClassifyBean to a list row. Its photo URL goes into a SimpleDraweeView through
 * AppUtils.loadImageUrl, and its name goes into a TextView, with a placeholder string when the
 * name is null. Setters and the bean's change notifications OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes those bits under the lock and refreshes only the image, the text,
 * or both. Row clicks go through an IndexedClickListener whose callback, implemented here, reads
 * the current item and listener at click time and passes both to onItemClick.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import com.lorvito.home.databinding.ItemPersonPhotoNoHeBinding;

/**
 * mDirtyFlags bits: 0x1 item replaced, 0x2 vm changed, 0x8 listener replaced, 0x10 and 0x20 the
 * bean's field ids 76 and 75, 0x40 full invalidation. 0x80 and 0x100 are set only on the local
 * copy inside executeBindings.
 */
public class PhotoClassifyItemBinding extends ItemPersonPhotoNoHeBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    public PhotoClassifyItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PhotoClassifyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are the root at 0, the image at 1 and the name text at 2. The 2 passed to super
        // counts the observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.ivAlbumPerson.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlbumPersonName.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask in executeBindings (0x71, 0x51, 0x61, 0x40), so
                // this one bit redoes the image, the text and the click listener.
                mDirtyFlags = 0x40L;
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
            // Any id other than the four below returns false so the caller knows this layout
            // does not use it.
            if (BR.item == variableId) {
                setItem((com.lorvito.home.model.PhotoClassifyBean) variable);
        }
        else if (8 == variableId) {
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

    public void setItem(@Nullable com.lorvito.home.model.PhotoClassifyBean photoClassifyBean) {
        // Registering the bean in slot 0 lets its property changes reach
        // onChangePhotoClassifyBean.
        updateRegistration(0, photoClassifyBean);
        this.mItem = photoClassifyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCheckChange(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener CheckChange) {
        // No expression of this layout reads the check-change listener, so no rebind is needed.
        this.mCheckChange = CheckChange;
    }
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel) {
        // No expression of this layout reads the view model, so no rebind is needed.
        this.mViewModel = ViewModel;
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, because the listener is only read when a
            // click arrives; this bit just makes a rebind pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.lorvito.home.model.PhotoClassifyBean photoClassifyBean = (com.lorvito.home.model.PhotoClassifyBean) object;
                return onChangePhotoClassifyBean(fieldId);
            case 1 :
                com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel vm = (com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) object;
                return onChangeVm(fieldId);
        }
        return false;
    }
    /**
     * Example: field id 76 sets 0x10, which is in mask 0x51 but not 0x61, so only the image
     * reloads. Field id 75 sets 0x20, which is only in 0x61, so only the name text is reset. Field
     * id 0 sets 0x1 and refreshes both.
     */
    public final boolean onChangePhotoClassifyBean(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.model.PhotoClassifyBean photoClassifyBean = mItem;
        boolean photoNameIsNull = false;
        java.lang.String stringNameTextViewAndroidStringHomePhotoWhoIsHe = null;
        java.lang.String photoName;
        java.lang.String photoPhotoUrl;

        if ((dirtyFlags & 0x71L) != 0) {
            // The URL is read only when an image-related bit is set and the bean exists; otherwise
            // it stays null.
            photoPhotoUrl = (dirtyFlags & 0x51L) != 0 && photoClassifyBean != null ? photoClassifyBean.getPhotoUrl() : null;
            if ((dirtyFlags & 0x61L) != 0) {
                if (photoClassifyBean != null) {
                    photoName = photoClassifyBean.getPhotoName();
                }
                else {
                    photoName = null;
                }

                photoNameIsNull = (photoName) == (null);
                if(photoNameIsNull) {
                        // These bits record on the local copy which side of the null test was
                        // taken; they never reach mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            else {
                photoName = null;
            }
        }
        else {
            photoName = null;
            photoPhotoUrl = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // without a name the placeholder text is shown
            stringNameTextViewAndroidStringHomePhotoWhoIsHe = ((photoNameIsNull) ? (tvAlbumPersonName.getResources().getString(R.string.home_photo_who_is_he)) : (photoName));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            app.binding3.AppUtils.loadImageUrl(this.ivAlbumPerson, photoPhotoUrl);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener is attached only on full invalidation, since it never changes
            // after construction.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumPersonName, stringNameTextViewAndroidStringHomePhotoWhoIsHe);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.lorvito.home.model.PhotoClassifyBean photoClassifyBean = mItem;
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
        // With no listener set, the click does nothing; a null item is still passed through to
        // onItemClick.
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(view, photoClassifyBean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
}
