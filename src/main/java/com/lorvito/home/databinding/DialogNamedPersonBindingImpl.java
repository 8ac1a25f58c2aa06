/*
 * Binds the named-person dialog's views and shows the photo of a PhotoClassifyBean item in its
 * image view. setItem and setViewModel store a variable, set a dirty bit under a lock and request
 * a rebind. executeBindings then takes and clears the bits and, when the item or a full rebind is
 * pending, loads item.getPhotoUrl() into the image. Nothing is observed, so only calls to the
 * setters or to invalidateAll cause a rebind.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

/**
 * Binding of dialog_named_person (generated form). The dialog's views are found by id; the person's
 * photo follows item.photoUrl. Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind.
 */
public class DialogNamedPersonBindingImpl extends DialogNamedPersonBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five ids map views to slots 1 to 5, and slot 0 is the root. The constructor passes
        // slots 1 to 5 to the superclass in the order it expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_named_person, 1);
        sViewsWithIds.put(R.id.tv_dialog_named_person_who, 2);
        sViewsWithIds.put(R.id.et_dialog_named_person, 3);
        sViewsWithIds.put(R.id.tv_search_device_search_fail, 4);
        sViewsWithIds.put(R.id.tv_search_device_search_success, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public DialogNamedPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNamedPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full invalidation reloads the photo.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.lorvito.home.model.PhotoClassifyBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvito.home.model.PhotoClassifyBean Item) {
        // The bean is not registered as an observable, so later changes inside it show only after
        // setItem is called again or the binding is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask that executeBindings tests, so a view model change
            // alone leaves the photo as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String itemPhotoUrl = null;

        // 0x5 means item (0x1) or full rebind (0x4). With a null item the URL stays null, and null
        // is handed to setImageURI.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDialogNamedPerson.setImageURI(itemPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
