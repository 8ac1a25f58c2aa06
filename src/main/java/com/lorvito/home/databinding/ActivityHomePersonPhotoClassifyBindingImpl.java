/*
 * Binds a PersonPhotoClassifyViewModel to the person photo classify screen: a title bar, a refresh
 * layout, a four-column photo RecyclerView and two included layouts. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a copy
 * of those bits, clears them, reads just the view-model values whose bits are set, pushes them
 * into the views and then runs the included bindings. Each observable read is registered under a
 * local field id from 0 to 6, and onFieldChange maps that id back to its dirty bit, so the id
 * passed to updateRegistration and the switch case must stay in step.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomePersonPhotoClassifyBindingImpl extends app.databinding2.PersonPhotoClassifyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes two layouts that land in binding slots 4 and 5; mapBindings
        // is told there are 6 slots (0 to 5), which must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_photo_person_merge_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {R.layout.view_photo_person_merge_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;

    public ActivityHomePersonPhotoClassifyBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 6-entry array whose indexes
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomePersonPhotoClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids (0 to 6) that onFieldChange handles; slot 4 is
        // the first include, passed up as the base class's contained PersonPhotoClassifyBinding.
        super(bindingComponent, root, 7
            , (app.databinding2.PersonPhotoClassifyBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are no longer needed once the views are held
        // in fields, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5];
        // Making the second include a contained binding lets its rebinds be driven from this
        // binding, as executeBindingsOn at the end of executeBindings does.
        setContainedBinding(this.mboundView01);
        this.photoRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starting with 0x80 set makes the first pass push every value, including the one-time
        // layout manager and refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 instead of OR-ing is enough because every mask tested in executeBindings
        // includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated as well, so a full refresh also rebinds their views.
        emptyRetryLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere counts: own dirty bits first, then either included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyRetryLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; returning false tells the caller the
        // id was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel viewModel) {
        // Id 5 watches the view model itself; registering the new one replaces whatever was
        // registered under that id before.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every mask that reads from the view model, so a new view model
            // recomputes all derived values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyRetryLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 and 1 are both selectMode, 2 refreshComplete,
        // 3 selectedCount, 4 the included binding, 5 the view model, 6 items; each handler sets
        // bit 1 shifted left by its id, e.g. id 3 sets 0x8, and an unknown id returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBottomUI((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsChangeTitleBar((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectNum((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBottomWindow((app.databinding2.PersonPhotoClassifyBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBottomUI(android.databinding.ObservableBoolean ViewModelIsShowBottomUI, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so that id is the one that marks
        // the value dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeTitleBar(android.databinding.ObservableBoolean ViewModelIsChangeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(android.databinding.ObservableInt ViewModelSelectNum, int fieldId) {
        // A selectedCount change only sets 0x8; whether the title actually uses it is decided in
        // executeBindings by the title flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomWindow(app.databinding2.PersonPhotoClassifyBinding BottomWindow, int fieldId) {
        // 0x10 is set only here; the existing mask comment explains why it recomputes nothing
        // locally.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel ViewModel, int fieldId) {
        // A whole-object notification from the view model is treated like assigning a new one,
        // re-reading every value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> ViewModelItems, int fieldId) {
        // Changes to the list's contents arrive here too, and 0x40 re-runs only the adapter
        // binding under mask 0xe0.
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
        // Taking the bits and clearing them under the lock means a change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowBottomUIGet = false;
        android.databinding.ObservableBoolean viewModelIsShowBottomUI = null;
        boolean viewModelIsChangeTitleBarGet = false;
        android.databinding.ObservableBoolean viewModelIsChangeTitleBar = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        boolean notViewModelIsChangeTitleBarGet = false;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        boolean viewModelRefreshCompleteGet = false;
        int viewModelShowBottomUIViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String stringFormatViewModelSelectNum = null;
        android.databinding.ObservableInt viewModelSelectNum = null;
        int viewModelSelectNumGet = 0;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelItems = null;
        java.lang.String viewModelTitleTxt = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelOnItemBind = null;
        com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel viewModel = this.viewModel;

        // 0xef is every bit except 0x10, so a change reported by emptyRetryLayout itself recomputes
        // nothing here. It is only picked up by executeBindingsOn(emptyRetryLayout) at the end.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xa1 is 0x80, 0x20 and 0x1: a full refresh, a new view model, or a selectMode change
            // seen through id 0.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowBottomUI
                    viewModelIsShowBottomUI = viewModel.selectMode;
                }
                // Registering even a null value drops the previous observable, so a replaced view
                // model stops driving this binding.
                updateRegistration(0, viewModelIsShowBottomUI);


                if (viewModelIsShowBottomUI != null) {
                    // read viewModel.isShowBottomUI.get()
                    viewModelIsShowBottomUIGet = viewModelIsShowBottomUI.get();
                }
            // 0x200 marks the true branch and 0x100 the false one; they are set only in the local
            // copy and last for this pass.
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewModelIsShowBottomUIGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isShowBottomUI.get() ? View.VISIBLE : View.GONE
                viewModelShowBottomUIViewVISIBLEViewVISIBLEGONE = ((viewModelIsShowBottomUIGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xaa also contains 0x8, so a selectedCount change re-reads the title flag, which
            // decides whether the count is shown at all.
            if ((dirtyFlags & 0xaaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChangeTitleBar
                    viewModelIsChangeTitleBar = viewModel.selectMode;
                }
                // selectMode is registered under both id 0 and id 1, so one set() on it marks both
                // 0x1 and 0x2.
                updateRegistration(1, viewModelIsChangeTitleBar);


                if (viewModelIsChangeTitleBar != null) {
                    // read viewModel.isChangeTitleBar.get()
                    viewModelIsChangeTitleBarGet = viewModelIsChangeTitleBar.get();
                }
            // 0x800 records that the title flag is true and gates reading selectedCount below.
            if((dirtyFlags & 0xaaL) != 0) {
                if(viewModelIsChangeTitleBarGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The negated flag is only computed when the title bar visibility setters under 0xa2
            // will run.
            if ((dirtyFlags & 0xa2L) != 0) {
                // read !viewModel.isChangeTitleBar.get()
                notViewModelIsChangeTitleBarGet = !viewModelIsChangeTitleBarGet;
            }
            }
            // The listener is a plain field, so it is re-read only on a full refresh or a new view
            // model.
            if ((dirtyFlags & 0xa0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
            }
            // onItemBind, adapter and items are read together because setAdapter below takes all
            // three.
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
            // 0xa4 adds 0x4 so a refreshComplete set() re-reads the flag and pushes it to the
            // refresh layout.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(2, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        // For example, selectedCount set to 3 while selectMode is true: 0x8 hits mask 0xaa, the
        // flag reads true, 0x800 is set, and the title becomes the string formatted with 3; with
        // selectMode false this block is skipped and selectedCount is not read.
        if ((dirtyFlags & 0x800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectNum
                    viewModelSelectNum = viewModel.selectedCount;
                }
                updateRegistration(3, viewModelSelectNum);


                if (viewModelSelectNum != null) {
                    // read viewModel.selectNum.get()
                    viewModelSelectNumGet = viewModelSelectNum.get();
                }


                // format the title with the selected count
                stringFormatViewModelSelectNum = titleBar.getResources().getString(R.string.home_photo_classify_select_person_num, viewModelSelectNumGet);
        }
        // In selection mode the title is the formatted count; otherwise it is the fixed
        // home_album_person string.
        if ((dirtyFlags & 0xaaL) != 0) {
            if (viewModelIsChangeTitleBarGet) {
                    viewModelTitleTxt = stringFormatViewModelSelectNum;
            }
            else {
                    viewModelTitleTxt = titleBar.getResources().getString(R.string.home_album_person);
            }
        }
        // The new view model is handed to both includes, the refresh listener and the title bar
        // together, only on a full refresh or a view-model change.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.emptyRetryLayout.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The first include's root is VISIBLE when selectMode is true and GONE when it is false.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.emptyRetryLayout.getRoot().setVisibility(viewModelShowBottomUIViewVISIBLEViewVISIBLEGONE);
        }
        // Set up once per full refresh: a grid layout manager with 4 columns and the reverse path
        // for the refresh-complete state.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.photoRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            // When the refresh layout reports a change, its current complete state is written back
            // into viewModel.refreshComplete; this.viewModel is read when the callback fires, so a
            // later setViewModel needs no new listener.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, () -> {
                boolean newValue = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(this.refreshLayout);
                com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel viewModuleNew = this.viewModel;
                if (viewModuleNew != null) {
                    // Raw Model Object: refreshComplete
                    android.databinding.ObservableBoolean viewModelRefreshCompleteAndroidxDatabindingViewDataBindingInverseMethodsSmartRefreshLayoutBindingAdapterGetRefreshcompleteViewModelRefreshCompleteGetColorNull = null;

                    if (viewModuleNew != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshCompleteAndroidxDatabindingViewDataBindingInverseMethodsSmartRefreshLayoutBindingAdapterGetRefreshcompleteViewModelRefreshCompleteGetColorNull = viewModuleNew.refreshComplete;
                    }
                    if (viewModelRefreshCompleteAndroidxDatabindingViewDataBindingInverseMethodsSmartRefreshLayoutBindingAdapterGetRefreshcompleteViewModelRefreshCompleteGetColorNull != null) {
                        viewModelRefreshCompleteAndroidxDatabindingViewDataBindingInverseMethodsSmartRefreshLayoutBindingAdapterGetRefreshcompleteViewModelRefreshCompleteGetColorNull.set(newValue);
                    }
                }
            });
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // No item-id provider or view holder factory is passed, only the item binding, list
            // and adapter from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.photoRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // In selection mode the left and right texts show and the left, right and toolbar images
        // hide; otherwise the reverse.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.lorvito.library.widget.TitleBar.setLeftTextVisible(this.titleBar, viewModelIsChangeTitleBarGet);
            com.lorvito.library.widget.TitleBar.setLeftImageVisible(this.titleBar, notViewModelIsChangeTitleBarGet);
            com.lorvito.library.widget.TitleBar.setRightImageVisible(this.titleBar, notViewModelIsChangeTitleBarGet);
            com.lorvito.library.widget.TitleBar.setRightTextVisible(this.titleBar, viewModelIsChangeTitleBarGet);
            com.lorvito.library.widget.TitleBar.setRightToolbarImageVisible(this.titleBar, notViewModelIsChangeTitleBarGet);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelTitleTxt);
        }
        // The includes run after this pass has handed them the view model, so they bind the
        // current one in the same frame.
        executeBindingsOn(emptyRetryLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
