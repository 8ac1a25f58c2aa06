/*
 * Binds the album-backup selection layout to a SelectAlbumBackupViewModel, tracking which inputs
 * changed in a bitmask. Setting the view model, or a whole-object change reported by its
 * selectAllText field or items list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. invalidateAll sets the bit that installs the button listener and the list layout manager.
 * The confirm button routes clicks through mCallback30 back to the view model's onConfirmClick.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

public class ActivityHomeSelectAlbumBackupBindingImpl extends ActivityHomeSelectAlbumBackupBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one embedded layout: binding slot 4 inside the root (slot 0) holds the
     * loading/empty/retry layout, bound as its own binding; the size 5 matches the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No view is looked up by id, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ActivityHomeSelectAlbumBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 the root layout, 1 the title bar, 2 the list, 3
        // the button, 4 the included binding; the private constructor reads each slot by that
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSelectAlbumBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens on: 0 selectAllText, 1 the
        // view model, 2 the items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[4];
        // Marks the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass with bit 0x8 set, so executeBindings installs the click listener
        // and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings
                // (0xf, 0xe, 0xb, 0xa, 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it also rebinds fully.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and
        // an object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SelectAlbumBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SelectAlbumBackupViewModel ViewModel) {
        // Moves the slot-1 listener from the old view model to the new one, or drops it for null,
        // so changes on the current model reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the title bar, included layout, list adapter and title-text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SelectAlbumBackupViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.PVFolderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightText(android.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        // Only a whole-object change (BR._all) marks the title text dirty; any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SelectAlbumBackupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.PVFolderBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        com.lorvito.home.viewmodel.SelectAlbumBackupViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.fileshare.model.fileupload.PVFolderBean> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.fileshare.model.fileupload.PVFolderBean> viewModelOnItemBind = null;
        android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.PVFolderBean> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe = 0x2|0x4|0x8: adapter inputs are re-read when the view model, its items list or
            // everything changed; a selectAllText change (0x1) alone skips this.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registers slot 2 on the current list; with a null view model, null is passed
                // and any earlier list listener is dropped.
                updateRegistration(2, viewModelItems);
            }

            // 0xb = 0x1|0x2|0x8: the title text is re-read on selectAllText, view model or full
            // changes, but not on items changes.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelRightText = viewModel.selectAllText;
                    }
                    updateRegistration(0, viewModelRightText);


                    // If the view model or its field is null, the title text stays null.
                    if (viewModelRightText != null) {
                        // read viewModel.selectAllText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }
        }
        // 0xa = 0x2|0x8: the view model reaches the included layout and title bar only when the
        // view model itself changes or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView01.setViewModel(viewModel);
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Among this code only invalidateAll sets 0x8, so the listener and linear layout manager
        // are set once per full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback30);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Binds the list from the view model's item binder, items and adapter, with no stable
            // item ids and no custom view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.lorvito.library.widget.TitleBar.setRightTxt(this.titleBar, viewModelRightTextGet);
        }
        // Runs the included layout's pending bindings after it received the view model above.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.home.viewmodel.SelectAlbumBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local so a concurrent setViewModel cannot null it
        // between check and call; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): null
    flag mapping end*/
}
