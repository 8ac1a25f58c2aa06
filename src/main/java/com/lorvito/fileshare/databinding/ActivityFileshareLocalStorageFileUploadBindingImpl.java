/*
 * Binds the local-storage upload layout to an UploadLocalStorageFileViewModel and relays two
 * clicks back to it. The view model and five of its observable members each own a registration
 * slot and a dirty bit, as the flag map at the end lists, and bit 0x80 means a full refresh. Field
 * changes set bits through onFieldChange and setViewModel sets 0x20. Each executeBindings pass
 * copies and clears the bits, reads only the members whose mask is hit, and writes only the views
 * those masks guard. Both click callbacks funnel into _internalCallbackOnClick, which dispatches
 * by source id.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.generated.callback.OnClickListener;

/**
 * Generated form: binds activity_fileshare_local_storage_file_upload.
 */
public class ActivityFileshareLocalStorageFileUploadBindingImpl extends ActivityFileshareLocalStorageFileUploadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are views found by id, 3 to 6 are expression-bound
        // views without ids, and 7 is the included loading/empty/retry layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {7},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included layout in slot 7; it receives the same view model and is flushed at
     * the end of executeBindings.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the Button in slot 3 and mCallback2 the TextView in slot 6; each carries
     * its source id into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFileshareLocalStorageFileUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareLocalStorageFileUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, 0 to 6, matching the ids passed to updateRegistration in
        // setViewModel and executeBindings.
        super(bindingComponent, root, 7
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.lorvito.library.widget.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[7];
        // As a contained binding, the include's pending work is driven from this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.Button) bindings[3];
        // These views were located through their tags during mapping; each tag is cleared once the
        // view is captured.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Listeners are created once here and attached only in the 0x80 pass, so later rebinding
        // does not create new ones.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; it replaces the all-ones start value, and every
                // mask tested in executeBindings contains it, so the next pass recomputes every
                // view.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel ViewModel) {
        // Moves slot 5's listener to the new view model, so a change it announces with BR._all
        // sets bit 0x20; a null argument just drops the old listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every mask except 0x80, for example 0x20 & 0xac = 0x20, so a new view
            // model recomputes every value but does not reattach listeners, decoration or layout
            // manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the flag map: each case hands the field id to a handler that sets that
        // slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPath(fieldId);
            case 1 :
                return onChangeViewModelUsedPercent(fieldId);
            case 2 :
                return onChangeViewModelUsedSize(fieldId);
            case 3 :
                return onChangeViewModelTotalSize(fieldId);
            case 4 :
                return onChangeViewModelPageTitle(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
            case 6 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPath(int fieldId) {
        // Only a BR._all notification marks the path dirty; any other field id returns false and
        // causes no rebind, and the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedPercent(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // The view model itself is watched too, but notifications naming a single property are
        // ignored here; only BR._all counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(int fieldId) {
        // A list change sets 0x40, which only the 0xe0 mask contains, so just the adapter is set
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and zeroing the flags in one locked step keeps changes made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelCurrentPath = null;
        java.lang.String viewModelCurrentPathGet = null;
        java.lang.String uploadToWhereText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelUsedPercent = null;
        int safeUnboxViewModelUsedPercentGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelUsedSize = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalSize = null;
        java.lang.String spaceUsedText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        java.lang.String viewModelPageTitleGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.fileshare.model.fileupload.BaseLocalFileBean> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.fileshare.model.fileupload.BaseLocalFileBean> viewModelOnItemBind = null;
        android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.BaseLocalFileBean> viewModelItems = null;
        android.support.v7.widget.RecyclerView.OnScrollListener viewModelMOnScrollListener = null;
        com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel viewModel = mViewModel;

        // Members are read only when some bit is set; locals whose mask is not hit keep their null
        // or 0 start values, and the views they feed are not written.
        if ((dirtyFlags & 0xffL) != 0) {


            // A currentPath change sets 0x1, and 0x1 & 0xa1 is nonzero while every other mask
            // gives 0, so only the upload-to text is rebuilt.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPath
                        viewModelCurrentPath = viewModel.currentPath;
                    }
                    // Registration follows the current field object; when the view model or its
                    // field is null this drops the old listener.
                    updateRegistration(0, viewModelCurrentPath);


                    if (viewModelCurrentPath != null) {
                        // read viewModel.currentPath.get()
                        viewModelCurrentPathGet = viewModelCurrentPath.get();
                    }


                    // read @string/fileshare_file_upload_to_where(viewModel.currentPath.get())
                    uploadToWhereText = mboundView6.getResources().getString(R.string.fileshare_file_upload_to_where, viewModelCurrentPathGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // onItemBind and adapter are plain fields with no registration, so reassigning
                    // them takes effect only on the next pass that hits 0xe0: a new view model, a
                    // list change or a full refresh.
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Watching the list in slot 6 lets insertions and removals reach onFieldChange
                    // and set 0x40.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedPercent
                        viewModelUsedPercent = viewModel.usedPercent;
                    }
                    updateRegistration(1, viewModelUsedPercent);


                    // read safeUnbox(viewModel.usedPercent.get())
                    safeUnboxViewModelUsedPercentGet = ViewDataBinding.safeUnbox(viewModelUsedPercent != null ? viewModelUsedPercent.get() : null);
            }
            if ((dirtyFlags & 0xacL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedSize
                        viewModelUsedSize = viewModel.usedSize;
                        // read viewModel.totalSize
                        viewModelTotalSize = viewModel.totalSize;
                    }
                    updateRegistration(2, viewModelUsedSize);
                    // Both sizes share one mask, 0xac, so a change to either reformats the single
                    // usage text from both current values.
                    updateRegistration(3, viewModelTotalSize);


                    // read @string/fileshare_device_space_usage_value(viewModel.usedSize.get(), viewModel.totalSize.get())
                    spaceUsedText = mboundView4.getResources().getString(R.string.fileshare_device_space_usage_value,
                            viewModelUsedSize != null ? viewModelUsedSize.get() : null,
                            viewModelTotalSize != null ? viewModelTotalSize.get() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                    }
                    updateRegistration(4, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.get()
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }
            }
            // The scroll listener is not observed; it is re-read only under 0xa0, that is a new
            // view model or a full refresh.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOnScrollListener
                        viewModelMOnScrollListener = viewModel.mOnScrollListener;
                    }
            }
        }
        // One-time setup guarded by the full-refresh bit alone: click listeners, a vertical line
        // decoration and a linear layout manager.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The included layout and the title bar receive the view model only when it changes or
            // on a full refresh.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.onScrollChangeCommand(this.recyclerView, viewModelMOnScrollListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The value is the safeUnbox result, 0 when usedPercent or its value is null, so the
            // bar never receives a null.
            this.mboundView5.setProgress(safeUnboxViewModelUsedPercentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Items, item binding and adapter are passed together; item ids and view holder
            // factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            // The usage text was formatted from mboundView4's resources with both sizes, either of
            // which may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, spaceUsedText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The path, possibly null, was formatted into the upload-to string resource with
            // mboundView6's resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, uploadToWhereText);
        }
        // Runs the included layout's pending bindings after it has received the view model above.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel viewModel = mViewModel;
        // With no view model bound a click does nothing; the field is copied to a local once so
        // the check and the call see the same object.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            // Source id 1 is mCallback1, attached to the Button in slot 3.
            case 1: {
                // Upload
                viewModel.onUploadClick(callbackArg_0);
                break;
            }
            // Source id 2 is mCallback2, attached to the TextView in slot 6 that shows the
            // upload-to path.
            case 2: {
                // the upload-to line
                viewModel.onSelectPathClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPath
        flag 1 (0x2L): viewModel.usedPercent
        flag 2 (0x4L): viewModel.usedSize
        flag 3 (0x8L): viewModel.totalSize
        flag 4 (0x10L): viewModel.pageTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): null
    flag mapping end*/
}
