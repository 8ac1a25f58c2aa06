/*
 * Binds a screen with a title bar, a list, a confirm button and an included loading/empty/retry
 * layout to a SelectAlbumBackupViewModel. setViewModel, and change notices from the model's
 * observables, OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads only the values tied to the set bits, and re-registers
 * listeners on them. It then updates the views and runs the included binding. A button click
 * travels through mCallback1 to _internalCallbackOnClick, which hands it to the model.
 */
package app.databinding2;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SelectAlbumBackupBinding2 extends SelectAlbumBackupBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    public final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView4;
    @NonNull
    public final android.widget.Button mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SelectAlbumBackupBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the view array: root, title bar, recycler view, button and included binding
        // in slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectAlbumBackupBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives four observable slots, used as registration ids 0 to 3: selected count,
        // select-all text, the model itself and the item list.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[4];
        // Ties the included binding to this one so that it is attached and run along with it.
        setContainedBinding(this.mboundView4);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings contains it, so
                // the next pass recomputes every view. The included binding is invalidated as
                // well.
                mDirtyFlags = 0x10L;
        }
            this.mboundView4.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included binding also counts, so a caller that checks before
            // flushing sees it.
            if (mboundView4.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SelectAlbumBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SelectAlbumBackupViewModel ViewModel) {
        // Registration id 2 routes change notices from the model itself to onViewModelChanged,
        // which sets the same 0x4 bit as this method.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            mboundView4.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot used in executeBindings. Each handler sets
        // its own bit and returns true only for fieldId 0; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelSelectedCount(fieldId);
            case 1 :
                return onViewModelTitle(fieldId);
            case 2 :
                return onViewModelChanged(fieldId);
            case 3 :
                return onViewModelItems(fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    public final boolean onViewModelSelectedCount(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelItems(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.SelectAlbumBackupViewModel viewModel = this.mViewModel;
        boolean viewModelSelectedCountBoolean1 = false;
        OnItemBind<com.lorvito.fileshare.model.fileupload.PVFolderBean> viewModelOnItemBind = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelItems = null;
        java.lang.String viewModelTitle1 = null;

        // 0x1f means any of bits 0 to 4, so model values are read only when something they depend
        // on has changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 joins the count bit 0x1, the model bit 0x4 and the full bit 0x10.
                // Registering slot 0 again moves the listener onto the current model's count
                // field.
                if ((dirtyFlags & 0x15L) != 0) {
                        android.databinding.ObservableField<java.lang.Integer> viewModelSelectedCount = null;
                        if (viewModel != null) {
                            // read viewModel.observableSelectedCount
                            viewModelSelectedCount = viewModel.observableSelectedCount;
                        }
                        updateRegistration(0, viewModelSelectedCount);

                        // read (safeUnbox(viewModel.selectedCount.get())) == (0)
                        boolean viewModelSelectedCountInt00 = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.get() : null) == 0;
                    // A null field or null value unboxes to 0, so with no model the button ends up
                    // disabled. A count of 3 makes the comparison false, sets 0x20 in the local
                    // copy, and the button is enabled.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelSelectedCountInt00) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read !(safeUnbox(viewModel.selectedCount.get()) == 0)
                        viewModelSelectedCountBoolean1 = !viewModelSelectedCountInt00;
                }
                // 0x1c covers the model, item-list and full bits. The item binder, adapter and
                // list are read together because setAdapter below takes all three; only the list
                // is observed, in slot 3.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(3, viewModelItems);
                }
                // 0x16 pairs the select-all text bit 0x2 with the model and full bits. The text
                // stays null when the model or its field is null.
                if ((dirtyFlags & 0x16L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                        if (viewModel != null) {
                            // read viewModel.selectAllText
                            viewModelTitle = viewModel.selectAllText;
                        }
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.selectAllText.get()
                            viewModelTitle1 = viewModelTitle.get();
                        }
                }
        }
        // The included layout and the title bar get the model only when the model itself or
        // everything changed, not when a value inside the model changed.
        if ((dirtyFlags & 0x14L) != 0) {
                    mboundView4.setViewModel(viewModel);
                    com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                this.mboundView3.setEnabled(viewModelSelectedCountBoolean1);
        }
        // The click listener and the layout manager use no model values, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView3.setOnClickListener(mCallback1);
                android.support.v7.widget.LinearLayoutManager linearLayoutManager = new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext());
                this.recyclerView.setLayoutManager(linearLayoutManager);
        }
        // With a null model, the item binder, list and adapter are all passed as null.
        if ((dirtyFlags & 0x1cL) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter,
                        null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                com.lorvito.library.widget.TitleBar.setRightTxt(this.titleBar, viewModelTitle1);
        }
        // Runs the included binding's pending work at the end of each pass, after it has received
        // the model above.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvito.home.viewmodel.SelectAlbumBackupViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive while no model is set are dropped. sourceId is not checked, because
        // mCallback1 (id 1) is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCount
        flag 1 (0x2L): viewModel.selectAllText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedCount.get() != 0
        flag 6 (0x40L): viewModel.selectedCount.get() == 0
    flag mapping end*/
}
