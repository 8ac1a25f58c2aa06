/*
 * Binds a view model to a layout with a title bar, a header image, two tappable text views, a
 * refresh layout around a four-column grid list, and an included loading/empty/retry view.
 * Observable view model fields register under local ids 0 to 3, and their changes set bits in
 * mDirtyFlags. A later requestRebind leads to executeBindings, which clears the flags and pushes
 * only the affected values to views. The refresh layout's completion state flows both ways: the
 * view model's flag drives the layout, and an inverse listener writes the layout's state back.
 * Taps reach view model methods through _internalCallbackOnClick.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;

/**
 * Implements the click callback interface so both text views' OnClickListener wrappers call back
 * into _internalCallbackOnClick with their source id.
 */
public class ActivityHomePersonPhotoNoHeBindingImpl extends ActivityHomePersonPhotoNoHeBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 to 6 are the named views passed to the superclass,
        // 7 is the included layout and 8 is the photo_not_person_line view; layout 0 includes
        // view_loading_empty_retry at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {7},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding expression, so it is only located by id and stored in
        // slot 8.
        sViewsWithIds.put(com.lorvito.home.R.id.photo_not_person_line, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; it receives this binding's view model
     * and lifecycle owner and runs in the same execution pass.
     */
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Click wrappers with source ids 1 and 2; _internalCallbackOnClick maps each id to a view
     * model method.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        // Called by the refresh layout when its completion state changes; copies that state into
        // viewModel.refreshComplete and does nothing when the view model or the field is null. It
        // is attached only on a full rebind (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set(refreshLayoutrefreshCompleteGet)
            boolean refreshLayoutrefreshCompleteGet = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            // viewModel
            PersonPhotoNoHeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.refreshComplete
                ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    // If the value changed, observers are notified, bit 0x2 is set and the next
                    // pass pushes the same value back to the layout through setComplete.
                    viewModelRefreshComplete.set(((boolean) (refreshLayoutrefreshCompleteGet)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 headerUrl, 0x2 refreshComplete, 0x4 view model, 0x8 items, 0x10 full
     * rebind; guarded by synchronized(this). It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomePersonPhotoNoHeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 9-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomePersonPhotoNoHeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3) this binding can register.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[8]
            , (RecyclerView) bindings[6]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views by tag; the tags are reset to null once the views are
        // mapped.
        this.ivPhotoNoHe.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[7];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvPhotoNoPerson.setTag(null);
        this.tvPhotoNotBelowPerson.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask executeBindings tests (0x14,
                // 0x15, 0x16, 0x1c, 0x1f), so this one bit runs every binding; for example 0x10 &
                // 0x15 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too so it also rebinds in full.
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
        // Bindings are also pending when only the included layout has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel) {
        // Moves the observer under local field 2 from the old view model to the new one, so
        // changes on a replaced model no longer mark this binding dirty; null only unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects every binding that reads from the view model: load-more listener,
            // title bar, include, adapter, image and refresh state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 headerUrl, 1
        // refreshComplete, 2 view model, 3 items; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty and return true; any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel ViewModel, int fieldId) {
        // A change to a single named view model property is ignored here; only a BR._all
        // notification triggers the 0x4 rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderUrlGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelAdapter = null;
        com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel viewModel = mViewModel;
        boolean viewModelRefreshCompleteGet = false;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelOnItemBind = null;
        ObservableList<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelItems = null;
        ObservableField<java.lang.String> viewModelHeaderUrl = null;
        ObservableBoolean viewModelRefreshComplete = null;

        // 0x1f covers all five bits; when none is set, no reads happen and the locals keep their
        // null/false defaults.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel.refreshComplete.get()
                boolean viewModelRefreshCompleteGet1 = false;




                // read viewModel.onRefreshLoadMoreListener
                com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener1 = null;

                // 0x14 = view model | full rebind; the load-more listener is a plain field, so
                // only a new view model or a full rebind rereads it.
                if ((dirtyFlags & 0x14L) != 0) {



                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.onRefreshLoadMoreListener
                            viewModelOnRefreshLoadMoreListener1 = viewModel.onRefreshLoadMoreListener;
                        }
                }
                // read viewModel.adapter
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelAdapter1 = null;
                // read viewModel.onItemBind
                me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelOnItemBind1 = null;
                // read viewModel.items
                ObservableList<com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelItems1 = null;

                // 0x1c = view model | items | full; adapter, onItemBind and items are read
                // together because setAdapter below needs all three.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.adapter
                            viewModelAdapter1 = viewModel.adapter;
                            // read viewModel.onItemBind
                            viewModelOnItemBind1 = viewModel.onItemBind;
                            // read viewModel.items
                            viewModelItems1 = viewModel.items;
                        }
                        // Registers list observation on the current items (null unregisters), so
                        // later list changes set bit 0x8.
                        updateRegistration(3, viewModelItems1);
                }
                // read viewModel.headerUrl
                ObservableField<java.lang.String> viewModelHeaderUrl1 = null;
                // read viewModel.headerUrl.get()
                java.lang.String viewModelHeaderUrlGet1 = null;

                // 0x15 = headerUrl | view model | full. Example: headerUrl.set() gives flags 0x1;
                // 0x1 & 0x15 is non-zero so the image updates, while 0x1 & 0x14 is zero so the
                // listener and title bar are left alone.
                if ((dirtyFlags & 0x15L) != 0) {



                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.headerUrl
                            viewModelHeaderUrl1 = viewModel.headerUrl;
                        }
                        updateRegistration(0, viewModelHeaderUrl1);


                        if (viewModelHeaderUrl1 != null) {
                            // read viewModel.headerUrl.get()
                            viewModelHeaderUrlGet1 = viewModelHeaderUrl1.get();
                        }
                }
                // read viewModel.refreshComplete
                ObservableBoolean viewModelRefreshComplete1 = null;

                // 0x16 = refreshComplete | view model | full; with a null view model or field the
                // value stays false.
                if ((dirtyFlags & 0x16L) != 0) {



                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.refreshComplete
                            viewModelRefreshComplete1 = viewModel.refreshComplete;
                        }
                        updateRegistration(1, viewModelRefreshComplete1);


                        if (viewModelRefreshComplete1 != null) {
                            // read viewModel.refreshComplete.get()
                            viewModelRefreshCompleteGet1 = viewModelRefreshComplete1.get();
                        }
                }

                // Values are copied out of the branch so the view updates below can use them
                // whichever inner branches ran.
                viewModelHeaderUrlGet = viewModelHeaderUrlGet1;

                viewModelRefreshCompleteGet = viewModelRefreshCompleteGet1;

                viewModelOnRefreshLoadMoreListener = viewModelOnRefreshLoadMoreListener1;

                viewModelAdapter = viewModelAdapter1;

                viewModelOnItemBind = viewModelOnItemBind1;

                viewModelItems = viewModelItems1;

                viewModelHeaderUrl = viewModelHeaderUrl1;

                viewModelRefreshComplete = viewModelRefreshComplete1;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivPhotoNoHe, viewModelHeaderUrlGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Setup that reads no view model values runs only on a full rebind: the four-column grid,
        // the inverse listener for refresh completion, and the click wrappers.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
            this.tvPhotoNoPerson.setOnClickListener(mCallback8);
            this.tvPhotoNotBelowPerson.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Builds the item binding from onItemBind and hands it, the items and the adapter to
            // the RecyclerView; no ItemIds or ViewHolderFactory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Pushes the view model's completion flag to the refresh layout; the inverse listener
            // carries changes the other way.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // The include's pending bindings run last, after setViewModel above has marked it dirty.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel viewModel = mViewModel;

        // Source ids match the wrappers made in the constructor: 1 is tvPhotoNoPerson, 2 is
        // tvPhotoNotBelowPerson. A tap with no view model bound does nothing.
        switch(sourceId) {
            case 2: {



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onNotBelongBelow(callbackArg_0);
                }
                break;
            }
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhotoNoPerson(callbackArg_0);
                }
                break;
            }
        }
    }
}
