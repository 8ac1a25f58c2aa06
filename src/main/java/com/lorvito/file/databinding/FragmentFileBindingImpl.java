/*
 * Connects the file screen's layout to a FileViewModel and keeps its views in step with the
 * model's observable fields. Setting the view model or changing a watched field sets a bit in a
 * shared dirty mask and asks for a rebind. executeBindings later takes that mask, reads only the
 * model values whose bits are set, and writes them to the views. The same pass also rebinds the
 * four included sub-layouts. One inverse listener runs the other way: it copies the refresh
 * layout's completion state back into the model.
 */
package com.lorvito.file.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.file.BR;
import com.lorvito.file.viewmodel.FileViewModel;

/**
 * Each observed source has its own bit in mDirtyFlags. Bits 0x1, 0x2, 0x4, 0x8 and 0x20 are the
 * model's mIsShowTypeTab, mShowListStyle, isSelectedHandler, refreshComplete and items. Bits 0x10,
 * 0x40, 0x80 and 0x200 are the included bindings. 0x100 is the view model itself and 0x400 means
 * invalidate everything.
 */
public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * Tells mapBindings which slots of the 15-entry bindings array are filled by included layouts
     * rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no view is bound only by its id, so every view in the bindings array is
     * found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the count passed to mapBindings in the public constructor,
        // because both describe the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root FrameLayout at index 0 contains the unbind-device layout, which is stored at
        // index 14.
        sIncludes.setIncludes(0, 
            new String[] {"view_unbind_device"},
            new int[] {14},
            new int[] {com.lorvito.library.R.layout.view_unbind_device});
        // The LinearLayout at index 1 contains two includes: the title bar at index 11 and the
        // share bottom window at index 13. The two arrays are parallel, so their order matters.
        sIncludes.setIncludes(1, 
            new String[] {"view_file_titlebar", "view_share_file_bottom_window"},
            new int[] {11, 13},
            new int[] {com.lorvito.file.R.layout.view_file_titlebar,
                com.lorvito.library.R.layout.view_share_file_bottom_window});
        // The FrameLayout at index 8 holds the loading, empty and retry layout, which is stored at
        // index 12.
        sIncludes.setIncludes(8, 
            new String[] {"view_loading_empty_retry"},
            new int[] {12},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // Because this is null, mapBindings finds views only through the includes and tags
        // configured above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The inner container that holds the loading, empty and retry include. It is kept only so its
     * tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnSearchClickAndroidViewViewOnClickListener;
    /**
     * Each of these listener fields is created lazily on the first bind with a non-null model.
     * After that, setValue points the same instance at the current model rather than allocating a
     * new one.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnPhotoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnAudioClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnVideoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnDocsClickAndroidViewViewOnClickListener;
    /**
     * Inverse binding for the refresh layout. It reads the layout's complete state and stores it
     * in viewModel.refreshComplete. If the model or that field is null, the change is dropped. It
     * is attached to the layout only in the pass that carries the 0x400 bit.
     */
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh layout's complete state back into viewModel.refreshComplete
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            // viewModel
            FileViewModel viewModel = mViewModel;
            // viewModel.refreshComplete
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;



            // This guard is checked before the field is dereferenced. A completion event that
            // arrives before any model is set, or after the model is set to null, therefore does
            // nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    viewModelRefreshComplete.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * exactly 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array using sIncludes and the views'
     * tags. The array is then passed to the private constructor.
     */
    public FragmentFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable slots, ids 0 to 9, that match the
     * cases in onFieldChange. Each bindings index is cast to the view or include type expected at
     * that position.
     */
    private FragmentFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.lorvito.file.databinding.ViewFileTitlebarBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lorvito.library.databinding.ViewUnbindDeviceBinding) bindings[14]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[12]
            );
        // Clearing the tags that mapBindings used as markers gives these views their tag field
        // back for other uses.
        this.fileRootLl.setTag(null);
        this.llShareOperate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchTxt.setTag(null);
        this.tvDocument.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvShareOperateAudio.setTag(null);
        this.tvVideo.setTag(null);
        // Stores this binding on the root view, so the root can be used to look the binding up
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would show nothing from the model
        // until some field changed.
        invalidateAll();
    }

    /**
     * Invalidates this binding and every included binding together, so that the next pass
     * refreshes them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x400 is part of every mask that
                // executeBindings checks, so this single bit causes a full rebind.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        viewLoadingEmptyRetry.invalidateAll();
        bottomViewAction.invalidateAll();
        unbindDeviceLayout.invalidateAll();
        // Only asks for a pass to be scheduled. Views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if any of the four included
     * bindings still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        if (bottomViewAction.hasPendingBindings()) {
            return true;
        }
        if (unbindDeviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter, keyed by BR ids. Only BR.viewModel is accepted. Any other id returns false
     * and changes nothing. A value that is not a FileViewModel fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model and marks the model bit 0x100. Every section of executeBindings
     * tests a mask that includes 0x100, so changing the model re-reads all of its fields.
     */
    @Override
    public void setViewModel(@Nullable FileViewModel ViewModel) {
        // Watches the model itself on local slot 8, so change notifications from it go to
        // onChangeViewModel. Registering a new object drops the watch on the previous one.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners that observe this binding's own viewModel property. The rebind is
        // requested separately on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to each included binding, so that they follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
        bottomViewAction.setLifecycleOwner(lifecycleOwner);
        unbindDeviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on local slot N to the handler for that source. Each handler returns true
     * only when it has set a dirty bit, and that return value is what triggers a rebind. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsShowTypeTab((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMShowListStyle((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectedHandler((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.lorvito.file.databinding.ViewFileTitlebarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.nextcloud.api.model.FilesResource>) object, fieldId);
            case 6 :
                return onChangeUnbindDeviceLayout((com.lorvito.library.databinding.ViewUnbindDeviceBinding) object, fieldId);
            case 7 :
                return onChangeBottomViewAction((com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((FileViewModel) object, fieldId);
            case 9 :
                return onChangeViewLoadingEmptyRetry((com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which observable primitive holders report when set() is called. It
     * sets bit 0x1. Notifications for a specific property id are ignored.
     */
    private boolean onChangeViewModelMIsShowTypeTab(android.databinding.ObservableBoolean ViewModelMIsShowTypeTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowListStyle(android.databinding.ObservableInt ViewModelMShowListStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(android.databinding.ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An included binding reports a whole-object change here. Bit 0x10 is set only to mark this
     * binding as dirty; no section of executeBindings reads 0x10 directly.
     */
    private boolean onChangeTitleBar(com.lorvito.file.databinding.ViewFileTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.nextcloud.api.model.FilesResource> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnbindDeviceLayout(com.lorvito.library.databinding.ViewUnbindDeviceBinding UnbindDeviceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewAction(com.lorvito.library.databinding.ViewShareFileBottomWindowBinding BottomViewAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications from the model count. A property-specific
     * notifyPropertyChanged on FileViewModel returns false here and causes no rebind.
     */
    private boolean onChangeViewModel(FileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingEmptyRetry(com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding ViewLoadingEmptyRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase reads model values guarded by masks. The second phase
     * writes to views under the same masks. Then each included binding flushes its own changes.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives during this
        // pass sets new bits, and those bits are picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.lorvito.nextcloud.api.model.FilesResource> viewModelItems = null;
        boolean viewModelMIsShowTypeTabGet = false;
        boolean viewModelRefreshCompleteGet = false;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        int viewModelMShowListStyleGet = 0;
        android.databinding.ObservableInt viewModelMShowListStyle = null;
        int viewModelMIsShowTypeTabViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.nextcloud.api.model.FilesResource> viewModelOnItemBind = null;
        int viewModelIsSelectedHandlerViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnAudioClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsSelectedHandlerGet = false;
        android.view.View.OnClickListener viewModelOnVideoClickAndroidViewViewOnClickListener = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.nextcloud.api.model.FilesResource> viewModelAdapter = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory int1ViewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3 = null;
        android.view.View.OnClickListener viewModelOnPhotoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDocsClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelMIsShowTypeTab = null;
        com.lorvito.library.viewadapter.recyclerview.LineManagers.LineManagerFactory int1ViewModelMShowListStyleLineManagersVerticalJavaLangObjectNull = null;
        android.databinding.ObservableBoolean viewModelIsSelectedHandler = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        // viewModel
        FileViewModel viewModel = mViewModel;

        // 0x52F is the union of every model-reading mask below. Changes only to included bindings
        // (bits 0x10, 0x40, 0x80 and 0x200) skip the read phase completely.
        if ((dirtyFlags & 0x52fL) != 0) {


            // Runs for invalidateAll, a model change, or an mIsShowTypeTab change. The flag is
            // re-registered each time so that the watch follows the model's current field.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsShowTypeTab
                        viewModelMIsShowTypeTab = viewModel.mIsShowTypeTab;
                    }
                    // Moves observation slot 0 to the current field. If it is null, the old
                    // observable is released and nothing is watched.
                    updateRegistration(0, viewModelMIsShowTypeTab);


                    if (viewModelMIsShowTypeTab != null) {
                        // read viewModel.mIsShowTypeTab.get()
                        viewModelMIsShowTypeTabGet = viewModelMIsShowTypeTab.get();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelMIsShowTypeTabGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mIsShowTypeTab.get() ? View.VISIBLE : View.GONE
                    viewModelMIsShowTypeTabViewVISIBLEViewGONE = ((viewModelMIsShowTypeTabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners and the refresh/load-more listener depend only on the model's identity.
            // They are recomputed only for invalidateAll or a model change (0x500), never when one
            // of its fields changes.
            if ((dirtyFlags & 0x500L) != 0) {


                // read viewModel::onSearchClick
                viewModelOnSearchClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel)) : (((android.view.View.OnClickListener) (null))));
                // read viewModel::onPhotoClick
                viewModelOnPhotoClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((mViewModelOnPhotoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPhotoClickAndroidViewViewOnClickListener).setValue(viewModel)) : (((android.view.View.OnClickListener) (null))));
                // read viewModel::onAudioClick
                viewModelOnAudioClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((mViewModelOnAudioClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAudioClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnAudioClickAndroidViewViewOnClickListener).setValue(viewModel)) : (((android.view.View.OnClickListener) (null))));
                if (viewModel != null) {
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                }
                // read viewModel::onVideoClick
                viewModelOnVideoClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((mViewModelOnVideoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnVideoClickAndroidViewViewOnClickListener).setValue(viewModel)) : (((android.view.View.OnClickListener) (null))));
                // read viewModel::onDocsClick
                viewModelOnDocsClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((mViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(viewModel)) : (((android.view.View.OnClickListener) (null))));
            }
            // Example: if mShowListStyle is 1, the list gets a vertical line divider and a linear
            // layout. Any other value, including 0 when the field is null, gives no divider and a
            // grid with 3 columns.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowListStyle
                        viewModelMShowListStyle = viewModel.mShowListStyle;
                    }
                    updateRegistration(1, viewModelMShowListStyle);


                    if (viewModelMShowListStyle != null) {
                        // read viewModel.mShowListStyle.get()
                        viewModelMShowListStyleGet = viewModelMShowListStyle.get();
                    }


                    // read (1) == (viewModel.mShowListStyle.get())
                    boolean int1ViewModelMShowListStyle = 1 == viewModelMShowListStyleGet;
                if((dirtyFlags & 0x502L) != 0) {
                    if(int1ViewModelMShowListStyle) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (1) == (viewModel.mShowListStyle.get()) ? LineManagers.vertical() : null
                    int1ViewModelMShowListStyleLineManagersVerticalJavaLangObjectNull = ((int1ViewModelMShowListStyle) ? (com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical()) : (((com.lorvito.library.viewadapter.recyclerview.LineManagers.LineManagerFactory) (null))));
                    // read (1) == (viewModel.mShowListStyle.get()) ? LayoutManagers.linear() : LayoutManagers.grid(3)
                    int1ViewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3 = ((int1ViewModelMShowListStyle) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3)));
            }
            // Whether an item is selected decides if the share bottom window is visible. True maps
            // to VISIBLE; false, or a null field, maps to GONE.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedHandler
                        viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                    }
                    updateRegistration(2, viewModelIsSelectedHandler);


                    if (viewModelIsSelectedHandler != null) {
                        // read viewModel.isSelectedHandler.get()
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isSelectedHandler.get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectedHandlerViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the completion flag that is pushed into the refresh layout. A null model or
            // field leaves it false.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(3, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
            // The adapter, items and onItemBind are read together because they feed one setAdapter
            // call. Only items is observed. Changes to adapter or onItemBind are therefore only
            // seen through a model change or invalidateAll.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
                    // Watching the list on slot 5 means a whole-list change reported with BR._all
                    // sets bit 0x20 and resets the adapter binding.
                    updateRegistration(5, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x504L) != 0) {

            // The visibility is applied to the included bottom window's root view, not to a view
            // that this layout owns.
            this.bottomViewAction.getRoot().setVisibility(viewModelIsSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.llShareOperate.setVisibility(viewModelMIsShowTypeTabViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The divider is set before the layout manager. A null factory here corresponds to the
            // grid style.
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, int1ViewModelMShowListStyleLineManagersVerticalJavaLangObjectNull);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, int1ViewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The item ids and view holder factory are passed as null. The library's defaults are
            // used for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Wires the refresh/load-more listener and the four click listeners, and passes the same
        // model into the title bar and the loading/retry includes. If the model is null, all of
        // these receive null.
        if ((dirtyFlags & 0x500L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.searchTxt.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.titleBar.setViewModel(viewModel);
            this.tvDocument.setOnClickListener(viewModelOnDocsClickAndroidViewViewOnClickListener);
            this.tvPhoto.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListener);
            this.tvShareOperateAudio.setOnClickListener(viewModelOnAudioClickAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(viewModelOnVideoClickAndroidViewViewOnClickListener);
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // This is the write toward the view. The listener installed below writes the other
            // way, from the refresh layout back into the model.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // The inverse listener is attached only in a pass that carries 0x400, from the constructor
        // or invalidateAll, so it is not attached again on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        // Included bindings are flushed last, so any model passed to them above is already set
        // when they bind.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewLoadingEmptyRetry);
        executeBindingsOn(bottomViewAction);
        executeBindingsOn(unbindDeviceLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to. It is replaced through setValue on every bind pass
         * that runs the 0x500 section.
         */
        private FileViewModel value;
        /**
         * Returns this listener when a model is given and null otherwise. The caller can assign
         * the result straight to the view, which clears the listener when the model is absent.
         */
        public OnClickListenerImpl setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        /**
         * Passes the clicked view to the model's search handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern as the search listener, but for the photo click handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl1 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhotoClick(arg0); 
        }
    }
    /**
     * Same pattern, but for the audio click handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl2 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAudioClick(arg0); 
        }
    }
    /**
     * Same pattern, but for the video click handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl3 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoClick(arg0); 
        }
    }
    /**
     * Same pattern, but for the documents click handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FileViewModel value;
        public OnClickListenerImpl4 setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDocsClick(arg0); 
        }
    }
}
