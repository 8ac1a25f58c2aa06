/*
 * Keeps a screen of files in step with a SingleTypeFileViewModel: a title bar, a search text, a
 * refresh layout wrapping a list, three action texts, a bottom action window, a view group and a
 * loading/empty/retry panel. Assigning the view model, or a change in one of its observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the view model values whose bits are set and applies them to the views.
 * The three included layouts get the same view model, invalidation and lifecycle owner, and their
 * bindings run at the end of each pass. One value also flows back: the refresh layout's complete
 * state is written into the view model's refreshComplete flag.
 */
package com.lorvito.fileshare.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Observable slots 0 to 7 map in order to dirty bits 0x1 through 0x80: list style, selection mode,
 * refresh-complete flag, title bar, item list, cloud-type flag, bottom window and the view model
 * itself. Bit 0x100 marks a full invalidation, and higher bits only record branch choices inside
 * executeBindings.
 */
public class ActivityFileshareSingleTypeFileBindingImpl extends ActivityFileshareSingleTypeFileBinding  {

    /**
     * The root view, index 0, holds three included layouts, which fill binding slots 8, 9 and 10
     * of the 12-slot array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * horizontal_view is found only by its id and lands in slot 11; it gets no bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_fileshare_document_video_audio_titlebar", "view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_fileshare_document_video_audio_titlebar,
                com.lorvito.library.R.layout.view_share_file_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_view, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Kept here rather than in the parent class, so this class alone passes the view model,
     * invalidation and lifecycle owner to this include.
     */
    private final ViewLoadingEmptyRetryBinding mboundView10;
    /**
     * Group whose visibility follows the selection mode combined with the cloud-type flag; see
     * executeBindings.
     */
    private final Group mboundView4;
    // variables
    private OnClickListenerImpl mViewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener;
    /**
     * Like the search listener above, these are created on the first bind with a view model and
     * then re-pointed by setValue on later binds instead of being allocated again.
     */
    private OnClickListenerImpl1 mViewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener;
    /**
     * Registered on the refresh layout during the first full pass, and called when that layout's
     * complete state changes. It copies that state into viewModel.refreshComplete, the reverse of
     * the setComplete call in executeBindings.
     */
    private InverseBindingListener refreshcompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set(complete state of refreshLayout)
            boolean viewModelRefreshCompleteGet = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SingleTypeFileViewModel viewModel = mViewModel;
            // viewModel.refreshComplete
            ObservableBoolean viewModelRefreshComplete = null;



            // With no view model or no refreshComplete field, the layout's state is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshComplete = viewModel.refreshComplete;

                boolean viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {

                    // ObservableBoolean.set notifies only when the value changes, so writing back
                    // the value the flag already holds does not start a new binding pass.
                    viewModelRefreshComplete.set(((boolean) (viewModelRefreshCompleteGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so all bindings count as pending until the constructor's
     * invalidateAll narrows the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityFileshareSingleTypeFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-slot array from the bound views, the
        // included layouts in sIncludes and the id-only view in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareSingleTypeFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (ViewShareFileBottomWindowBinding) bindings[9]
            , (HorizontalScrollView) bindings[11]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            , (ViewFileshareDocumentVideoAudioTitlebarBinding) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so these views carry no binding marker once set up.
        this.mboundView0.setTag(null);
        this.mboundView10 = (ViewLoadingEmptyRetryBinding) bindings[10];
        // Links the loading/retry binding to this one so it shares this binding's rebind handling.
        setContainedBinding(this.mboundView10);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchTxt.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownloadToPhone.setTag(null);
        this.tvSaveToCloudDisk.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are filled even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x100 is inside every first-stage
                // mask tested in executeBindings, so every view model value is read again.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated on its
        // own.
        titleBar.invalidateAll();
        bottomViewAction.invalidateAll();
        mboundView10.invalidateAll();
        // The rebind runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags come first; the included bindings are asked only when nothing is pending
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomViewAction.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; for any other id nothing changes and false is
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((SingleTypeFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SingleTypeFileViewModel ViewModel) {
        // Moves the slot 7 listener to the new view model so its change notices reach
        // onChangeViewModel; null leaves slot 7 without a target.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every first-stage mask, so a new view model makes the next pass read
            // all of its fields again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the base requestRebind, which schedules a pass rather than running one at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings need the owner passed on by hand to observe lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomViewAction.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case sets that slot's dirty
        // bit, for example slot 4 (the item list) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowListStyle((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleBar((ViewFileshareDocumentVideoAudioTitlebarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<SingleTypeFileItemDataBean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCloudType((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBottomViewAction((ViewShareFileBottomWindowBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((SingleTypeFileViewModel) object, fieldId);
        }
        // A slot id outside 0 to 7 does not request a rebind.
        return false;
    }
    private boolean onChangeViewModelMShowListStyle(ObservableInt ViewModelMShowListStyle, int fieldId) {
        // Only whole-object changes (BR._all), which set() on an observable field reports, mark
        // the bit; notices for a single property return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewFileshareDocumentVideoAudioTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SingleTypeFileItemDataBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloudType(ObservableBoolean ViewModelIsCloudType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewAction(ViewShareFileBottomWindowBinding BottomViewAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SingleTypeFileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMShowListStyleGet = 0;
        boolean viewModelIsSelectedHandlerGet = false;
        boolean viewModelIsCloudType = false;
        int viewModelIsCloudTypeViewVISIBLEViewGONE = 0;
        ObservableList<SingleTypeFileItemDataBean> viewModelItems = null;
        int viewModelIsSelectedHandlerViewVISIBLEViewGONE = 0;
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelIsCloudType2 = null;
        BindingRecyclerViewAdapter<SingleTypeFileItemDataBean> viewModelAdapter = null;
        boolean viewModelIsSelectedHandlerGetViewModelIsCloudTypeGet = false;
        ObservableBoolean viewModelIsSelectedHandler = null;
        ObservableBoolean viewModelRefreshComplete = null;
        LineManagers.LineManagerFactory recyclerViewComLorvitoLibraryViewadapterRecyclerviewRecyclerViewViewMLineManagerFactory = null;
        ObservableInt viewModelMShowListStyle = null;
        View.OnClickListener viewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = null;
        boolean viewModelIsCloudTypeGet = false;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        OnItemBind<SingleTypeFileItemDataBean> viewModelOnItemBind = null;
        LayoutManagers.LayoutManagerFactory recyclerViewAndroidxRecyclerViewWidgetRecyclerViewLayoutManagerRecyclerViewLayoutManager = null;
        View.OnClickListener viewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = null;
        boolean viewModelIsSelectedHandlerNotViewModel = false;
        SingleTypeFileViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = null;

        // 0x1b7 covers every view model bit (0x1, 0x2, 0x4, 0x10, 0x20, 0x80) plus 0x100, and
        // leaves out the title bar and bottom window bits, which need no view model reads here.
        if ((dirtyFlags & 0x1b7L) != 0) {


                // Listeners and the load-more listener are read again only on a full invalidation
                // or a new view model; they don't follow field changes.
                if ((dirtyFlags & 0x180L) != 0) {

                        // With no view model, all five locals stay null, so the views below get
                        // null click listeners and a null load-more listener.
                        if (viewModel != null) {
                            // read viewModel.onSearchClick(callbackArg_0)
                            viewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = (((mViewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener == null) ? (mViewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onDownloadToPhoneClick(callbackArg_0)
                            viewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = (((mViewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener == null) ? (mViewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onDeleteFileClick(callbackArg_0)
                            viewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = (((mViewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener == null) ? (mViewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onRefreshLoadMoreListener
                            viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                            // read viewModel.onSaveToCloudDiskClick(callbackArg_0)
                            viewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = (((mViewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener == null) ? (mViewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mShowListStyle
                            viewModelMShowListStyle = viewModel.mShowListStyle;
                        }
                    // Registers this field in slot 0 so a later set() on it marks bit 0x1; done on
                    // every visit so the listener follows the current view model.
                    updateRegistration(0, viewModelMShowListStyle);


                    if (viewModelMShowListStyle != null) {
                        // read viewModel.mShowListStyle.get()
                        viewModelMShowListStyleGet = viewModelMShowListStyle.get();
                    }
                    // viewModel.mShowListStyle.get() == 1
                    boolean viewModelMShowListStyleGetJavaLangObjectNull = (viewModelMShowListStyleGet) == (1);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelMShowListStyleGetJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Example: style 1 gives a linear layout manager with vertical dividers; style
                    // 0 or any other value gives a 3-column grid and a null divider factory.
                    if(viewModelMShowListStyleGetJavaLangObjectNull) {
                            recyclerViewComLorvitoLibraryViewadapterRecyclerviewRecyclerViewViewMLineManagerFactory = LineManagers.vertical();
                    }
                    if(viewModelMShowListStyleGetJavaLangObjectNull) {
                            recyclerViewAndroidxRecyclerViewWidgetRecyclerViewLayoutManagerRecyclerViewLayoutManager = LayoutManagers.linear();
                    }
                    else {
                            recyclerViewAndroidxRecyclerViewWidgetRecyclerViewLayoutManagerRecyclerViewLayoutManager = LayoutManagers.grid(3);
                    }
                }
                if ((dirtyFlags & 0x1a2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelectedHandler
                            viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                        }
                    // Listener in slot 1, so toggling the selection mode re-runs the visibility
                    // logic under mask 0x1a2.
                    updateRegistration(1, viewModelIsSelectedHandler);


                    if (viewModelIsSelectedHandler != null) {
                        // read viewModel.isSelectedHandler.get()
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                    // Setting 0x10000 and 0x40000 when selection is on is what opens the
                    // isCloudType read below; when selection is off, isCloudType is neither read
                    // nor registered in this pass.
                    if((dirtyFlags & 0x1a2L) != 0) {
                        if(viewModelIsSelectedHandlerGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshComplete
                            viewModelRefreshComplete = viewModel.refreshComplete;
                        }
                    // Slot 2 listener; the value read here is pushed into the refresh layout
                    // further down.
                    updateRegistration(2, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        // Slot 4 listens to the list as a whole object; updates to the list's
                        // items reach the view through the adapter below.
                        updateRegistration(4, viewModelItems);
                }
        }
        // isCloudType is only read while isSelectedHandler is set
        if ((dirtyFlags & 0x50000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCloudType
                    viewModelIsCloudType2 = viewModel.isCloudType;
                }
                // Slot 5 listens to isCloudType, but only passes with selection on get this far.
                updateRegistration(5, viewModelIsCloudType2);


                if (viewModelIsCloudType2 != null) {
                    // read viewModel.isCloudType.get()
                    viewModelIsCloudTypeGet = viewModelIsCloudType2.get();
                }
                // The negation is computed only when selection is on; otherwise
                // viewModelIsCloudType keeps its false default.
                if ((dirtyFlags & 0x10000L) != 0) {
                    // !viewModel.isCloudType.get()
                    viewModelIsCloudType = !(viewModelIsCloudTypeGet);
                }
        }
        // Combines selection mode and cloud type into two exclusive visibilities; 0 is
        // View.VISIBLE and 8 is View.GONE.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // viewModel.isSelectedHandler.get() ? !viewModel.isCloudType.get() : false
                viewModelIsSelectedHandlerNotViewModel = ((viewModelIsSelectedHandlerGet)) ? (viewModelIsCloudType) : ((false));
                // viewModel.isSelectedHandler.get() ? viewModel.isCloudType.get() : false
                viewModelIsSelectedHandlerGetViewModelIsCloudTypeGet = ((viewModelIsSelectedHandlerGet)) ? ((viewModelIsCloudTypeGet)) : ((false));
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(viewModelIsSelectedHandlerNotViewModel) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(viewModelIsSelectedHandlerGetViewModelIsCloudTypeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: selection on and cloud type off gives bottom window 0 and group 8;
                // selection on and cloud type on gives 8 and 0; selection off gives 8 for both.
                viewModelIsSelectedHandlerViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerNotViewModel)) ? ((0)) : ((8));
                viewModelIsCloudTypeViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGetViewModelIsCloudTypeGet)) ? ((0)) : ((8));
        }

        if ((dirtyFlags & 0x1a2L) != 0) {

            // Only the bottom window's root view is changed here; its own contents are bound by
            // its binding in executeBindingsOn.
            this.bottomViewAction.getRoot().setVisibility(viewModelIsSelectedHandlerViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsCloudTypeViewVISIBLEViewGONE);
        }
        // These pushes share the 0x180 gate of the reads above, so they happen only on a full
        // invalidation or a new view model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView10.setViewModel(viewModel);
            // The refresh layout takes the view model's combined refresh and load-more listener,
            // or null without a view model.
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.searchTxt.setOnClickListener(viewModelSearchClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener);
            this.titleBar.setViewModel(viewModel);
            this.tvDelete.setOnClickListener(viewModelDeleteFileClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener);
            this.tvDownloadToPhone.setOnClickListener(viewModelDownloadToPhoneClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener);
            this.tvSaveToCloudDisk.setOnClickListener(viewModelSaveToCloudDiskClickAndroidxDatabindingViewDataBindingKtxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Divider and layout manager are set together, so switching between list and grid
            // replaces both at once.
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, recyclerViewComLorvitoLibraryViewadapterRecyclerviewRecyclerViewViewMLineManagerFactory);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, recyclerViewAndroidxRecyclerViewWidgetRecyclerViewLayoutManagerRecyclerViewLayoutManager);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The item binding comes from the view model's onItemBind; the view model's adapter
            // may be null, and no item ids or view holder factory are given.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Sets the layout's complete state from refreshComplete; with no view model this
            // pushes false.
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The write-back listener is attached only under 0x100, that is on the first pass or
            // after invalidateAll, and not on every field change.
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshcompleteAttrChanged);
        }
        // Included bindings run last, after this pass has passed them the current view model.
        executeBindingsOn(titleBar);
        executeBindingsOn(bottomViewAction);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SingleTypeFileViewModel value;
        public OnClickListenerImpl1 setValue(SingleTypeFileViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no listener, so
            // onClick always has a view model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the view model's download handler.
            this.value.onDownloadToPhoneClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SingleTypeFileViewModel value;
        public OnClickListenerImpl setValue(SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SingleTypeFileViewModel value;
        public OnClickListenerImpl2 setValue(SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteFileClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SingleTypeFileViewModel value;
        public OnClickListenerImpl3 setValue(SingleTypeFileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSaveToCloudDiskClick(arg0); 
        }
    }
}
