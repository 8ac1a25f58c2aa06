/*
 * Binds the local-file upload screen's views to a BaseLocalFileViewModel and keeps them current.
 * setViewModel and the observable fields it reads mark bits in mDirtyFlags. The callbacks from
 * updateRegistration reach onFieldChange, which marks a bit too. requestRebind then leads to
 * executeBindings, which takes and clears those bits under a lock. It reads only the view-model
 * values the set bits need, then pushes them into the title bar, progress bar, texts and
 * RecyclerView. The two click listeners send button taps back to the view model through
 * _internalCallbackOnClick, and an included loading/empty/retry layout is kept in step through
 * mboundView01.
 */
package com.lorvito.fileshare.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Implements OnClickListener.Listener so that both click listeners built in the constructor call
 * back into this one object, told apart by their source id.
 */
public class ActivityFileshareLocalFileUploadBindingImpl extends ActivityFileshareLocalFileUploadBinding implements OnClickListener.Listener {

    /**
     * Says that root view index 0 includes one layout. Its binding goes to slot 7 of the mapped
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots because indices 0 to 6 are views with expressions, 7 is the
        // included layout and 8 is the id-only bottom background view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {7},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // view_bottom_bg takes part in no expression. It is mapped only so the base class can
        // expose it as a field, at slot 8.
        sViewsWithIds.put(com.lorvito.fileshare.R.id.view_bottom_bg, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding for the included loading/empty/retry layout. It gets the same view model, lifecycle
     * owner, invalidation and pending-binding checks as this binding.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 and this listener carry source ids 1 and 2. _internalCallbackOnClick switches on
     * these ids to pick the upload or the select-path action.
     */
    private final android.view.View.OnClickListener mCallback12;

    public ActivityFileshareLocalFileUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of nine entries. The
        // private constructor then casts each entry by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareLocalFileUploadBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that onFieldChange and
        // updateRegistration use. Changing the set of observed fields means changing this count,
        // the slot ids and the dirty bits together.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tag each view carried for lookup during mapping, once the view has been
        // captured in a field.
        this.btnUpload.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[7];
        // Registers the included binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.pbDeviceSpaceUsed.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvDeviceSpaceUsed.setTag(null);
        this.tvUploadToWhere.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Forces a first full binding pass. Without it nothing would be drawn and no listeners or
        // adapter would be set until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 full-refresh bit, replacing any earlier bits. Every mask in
                // executeBindings includes 0x80, so all branches run on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so a full refresh also reaches it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits, or when the included binding
            // still has work of its own.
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel ViewModel) {
        // Slot 5 watches the view model object itself. A whole-object change notification then
        // reaches onChangeViewModel and sets bit 0x20.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that its viewModel property changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case only ORs in that
        // slot's dirty bit, and the real work waits for executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUploadToWhereStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUsedProgressValue((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUsedSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMTotalSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMFileTypeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.BaseLocalFileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUploadToWhereStr(android.databinding.ObservableField<java.lang.String> ViewModelMUploadToWhereStr, int fieldId) {
        // Only a notification for BR._all marks the field dirty. Any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUsedProgressValue(android.databinding.ObservableField<java.lang.Integer> ViewModelMUsedProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUsedSize(android.databinding.ObservableField<java.lang.String> ViewModelMUsedSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalSize(android.databinding.ObservableField<java.lang.String> ViewModelMTotalSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFileTypeStr(android.databinding.ObservableField<java.lang.String> ViewModelMFileTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.fileshare.model.fileupload.BaseLocalFileBean> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUploadToWhereStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMUploadToWhereStr = null;
        java.lang.String tvDeviceSpaceUsedAndroidStringFileshareDeviceSpaceUsageValueUsedSizeTotalSize = null;
        java.lang.String tvUploadToWhereAndroidStringFileshareFileUploadToWhereViewModelMUploadToWhereStr = null;
        java.lang.String viewModelMFileTypeStrGet = null;
        int safeUnboxViewModelMUsedProgressValue = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelMUsedProgressValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelMUsedSize = null;
        java.lang.String viewModelMUsedSizeGet = null;
        BindingRecyclerViewAdapter<BaseLocalFileBean> viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTotalSize = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BaseLocalFileBean> viewModelOnItemBind = null;
        java.lang.Integer viewModelMUsedProgressValueGet = null;
        ObservableList<BaseLocalFileBean> viewModelItems = null;
        android.databinding.ObservableField<java.lang.String> viewModelMFileTypeStr = null;
        java.lang.String viewModelMTotalSizeGet = null;
        com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, so values are read only when something is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80, 0x20 and 0x1. The path text is recomputed on a full refresh, a new
            // view model, or a change to currentPath.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPath
                        viewModelMUploadToWhereStr = viewModel.currentPath;
                    }
                    // Moves slot 0's listener to the current currentPath field. When the view
                    // model or field is null, the slot is cleared.
                    updateRegistration(0, viewModelMUploadToWhereStr);


                    if (viewModelMUploadToWhereStr != null) {
                        // read viewModel.currentPath.get()
                        viewModelMUploadToWhereStrGet = viewModelMUploadToWhereStr.get();
                    }


                    // read tvUploadToWhere.getResources().getString(com.lorvito.fileshare.R.string.fileshare_file_upload_to_where, viewModel.currentPath.get())
                    tvUploadToWhereAndroidStringFileshareFileUploadToWhereViewModelMUploadToWhereStr = tvUploadToWhere.getResources().getString(com.lorvito.fileshare.R.string.fileshare_file_upload_to_where, viewModelMUploadToWhereStrGet);
            }
            // 0xe0 is 0x80, 0x20 and 0x40. A changed item list, a new view model or a full refresh
            // all rebuild the adapter arguments.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(6, viewModelItems);
            }
            // 0xa2 covers usedPercent. For example, if only usedPercent changes, dirtyFlags is 0x2
            // and this branch and the setProgress step run. Everything else is skipped, and a null
            // Integer unboxes to 0.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedPercent
                        viewModelMUsedProgressValue = viewModel.usedPercent;
                    }
                    updateRegistration(1, viewModelMUsedProgressValue);


                    if (viewModelMUsedProgressValue != null) {
                        // read viewModel.usedPercent.get()
                        viewModelMUsedProgressValueGet = viewModelMUsedProgressValue.get();
                    }


                    // read safeUnbox(viewModel.usedPercent.get())
                    safeUnboxViewModelMUsedProgressValue = ViewDataBinding.safeUnbox(viewModelMUsedProgressValueGet);
            }
            // 0xac is 0x80, 0x20, 0x8 and 0x4. A change to either usedSize or totalSize rebuilds
            // the whole usage string from both values.
            if ((dirtyFlags & 0xacL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedSize
                        viewModelMUsedSize = viewModel.usedSize;
                        // read viewModel.totalSize
                        viewModelMTotalSize = viewModel.totalSize;
                    }
                    updateRegistration(2, viewModelMUsedSize);
                    updateRegistration(3, viewModelMTotalSize);


                    if (viewModelMUsedSize != null) {
                        // read viewModel.usedSize.get()
                        viewModelMUsedSizeGet = viewModelMUsedSize.get();
                    }
                    if (viewModelMTotalSize != null) {
                        // read viewModel.totalSize.get()
                        viewModelMTotalSizeGet = viewModelMTotalSize.get();
                    }


                    // read tvDeviceSpaceUsed.getResources().getString(com.lorvito.fileshare.R.string.fileshare_device_space_usage_value, viewModel.usedSize.get(), viewModel.totalSize.get())
                    tvDeviceSpaceUsedAndroidStringFileshareDeviceSpaceUsageValueUsedSizeTotalSize = tvDeviceSpaceUsed.getResources().getString(com.lorvito.fileshare.R.string.fileshare_device_space_usage_value, viewModelMUsedSizeGet, viewModelMTotalSizeGet);
            }
            // 0xb0 covers pageTitle, which feeds the title bar text.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelMFileTypeStr = viewModel.pageTitle;
                    }
                    updateRegistration(4, viewModelMFileTypeStr);


                    if (viewModelMFileTypeStr != null) {
                        // read viewModel.pageTitle.get()
                        viewModelMFileTypeStrGet = viewModelMFileTypeStr.get();
                    }
            }
        }
        // This runs only on a full refresh. Listeners, item decoration and layout manager do not
        // depend on view-model data, so they are set once rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnUpload.setOnClickListener(mCallback11);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.tvUploadToWhere.setOnClickListener(mCallback12);
        }
        // A new view model is handed to the included layout and the title bar.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.pbDeviceSpaceUsed.setProgress(safeUnboxViewModelMUsedProgressValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Builds an item binding from the view model's onItemBind and passes its items and
            // adapter to the RecyclerView, with no item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelMFileTypeStrGet);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceSpaceUsed, tvDeviceSpaceUsedAndroidStringFileshareDeviceSpaceUsageValueUsedSizeTotalSize);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadToWhere, tvUploadToWhereAndroidStringFileshareFileUploadToWhereViewModelMUploadToWhereStr);
        }
        // Runs the included layout's pending bindings in this same pass, so both update together.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the upload button and 2 from the path text. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local variable, so the null check and the call
                // use the same object even if setViewModel runs at the same time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectPathClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bits 0 to 7 follow the mapping below. The constructor's invalidateAll overwrites this
     * initial all-ones value with 0x80 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mUploadToWhereStr
        flag 1 (0x2L): mViewModel.mUsedProgressValue
        flag 2 (0x4L): mViewModel.mUsedSize
        flag 3 (0x8L): mViewModel.mTotalSize
        flag 4 (0x10L): mViewModel.mFileTypeStr
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): mViewModel.items
        flag 7 (0x80L): null
    flag mapping end*/
}
