/*
 * Keeps the search screen's views in step with a SearchViewModel and sends the screen's clicks
 * back to it. A bitmask of dirty flags records what changed: the refreshComplete flag (0x1), the
 * view model itself (0x2), its items list (0x4) and a full refresh (0x8). executeBindings consumes
 * that mask and refreshes only the views that depend on the set bits. Change notifications from
 * the three tracked observables arrive through onFieldChange, while the refresh layout writes its
 * completion state back through an inverse listener. An included loading/empty/retry layout
 * receives the same view model, invalidation, lifecycle owner and binding passes.
 */
package com.lorvito.search.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.nextcloud.api.model.SearchDataResp;
import com.lorvito.search.BR;
import com.lorvito.search.generated.callback.OnClickListener;
import com.lorvito.search.viewmodel.SearchViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivitySearchSearchBindingImpl extends ActivitySearchSearchBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 5 holds the included layout that sits under the root
        // view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {R.layout.view_loading_empty_retry});
        // Views found by id rather than by tag are mapped to slots 6 to 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.search.R.id.title_layout, 6);
        sViewsWithIds.put(com.lorvito.search.R.id.input_et, 7);
        sViewsWithIds.put(com.lorvito.search.R.id.history_layout, 8);
        sViewsWithIds.put(com.lorvito.search.R.id.search_history_title, 9);
        sViewsWithIds.put(com.lorvito.search.R.id.search_history_layout, 10);
        sViewsWithIds.put(com.lorvito.search.R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * Nested binding for the included layout; this class forwards its view model, invalidation,
     * lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    private final ViewLoadingEmptyRetryBinding mboundView1;
    /**
     * The source ids 2 and 1 given to these listeners select the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 refreshComplete, 0x2 viewModel, 0x4 items, 0x8 full refresh. The all-ones start
     * value is replaced by invalidateAll in the constructor, and every read or write of this field
     * holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array by walking the view tree with the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked observables, under local ids 0 (refreshComplete), 1 (view
        // model) and 2 (items). The slot indexes come from the layout walk: cancelTxt is slot 1,
        // refreshLayout 2, recyclerViewSearch 3 and clearHistoryImg 4.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (EditTxtWithDelete) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (AutoWrapLayout) bindings[10]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            );
        // Clears the marker tags that were used to place these views into the bindings array.
        this.cancelTxt.setTag(null);
        this.clearHistoryImg.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView1 = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.recyclerViewSearch.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root view with this binding so that later lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8 rather than 0xf; every mask tested in executeBindings includes
                // 0x8, so the next pass still refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the included binding is checked after this one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable is unknown here.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Local id 1 observes the model object itself, and registering a new model replaces the
        // listener on the previous one. The rebind request below is made even when the same model
        // is set again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is included in every view-model mask (0xa, 0xe, 0xb) but not in 0x8. Because of
            // that, the click listeners and the layout manager set during a full refresh are not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout follows the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true return asks for a
        // rebind; false means no bit was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<SearchDataResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SearchDataResp> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelRefreshComplete = null;
        OnItemBind<SearchDataResp> viewModelOnItemBind = null;
        SearchViewModel viewModel = mViewModel;
        ObservableList<SearchDataResp> viewModelItems = null;
        BindingRecyclerViewAdapter<SearchDataResp> viewModelAdapter = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;

        // 0xf covers every bit, so with no flags set none of the view-model fields are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The load-more listener is needed when the view model changes (0x2) or on a full
            // refresh (0x8).
            if ((dirtyFlags & 0xaL) != 0) {
                    // read viewModel.onRefreshLoadMoreListener
                    if (viewModel != null) {
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Tracks the current items list as local id 2; when there is no view model
                    // this passes null, so no list is observed.
                    updateRegistration(2, viewModelItems);
            }
            // Mask 0xb covers refreshComplete, the view model and a full refresh. For example, a
            // refreshComplete change alone (0x1) runs only this read and the setComplete call
            // below.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(0, viewModelRefreshComplete);


                    // If the observable is missing, the value stays false.
                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        // One-time wiring done only on a full refresh: the two click listeners, a linear layout
        // manager, and the inverse listener for the refresh layout's completion state.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelTxt.setOnClickListener(mCallback1);
            this.clearHistoryImg.setOnClickListener(mCallback2);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewSearch, LayoutManagers.linear());
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The included layout receives the same model whenever the model changes.
            this.mboundView1.setViewModel(viewModel);
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe: an items notification (0x4) on its own runs only this call, which rebinds
            // the list with the model's current item binder, list and adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewSearch, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Runs the included binding's pending updates after this binding's own updates.
        executeBindingsOn(mboundView1);
    }
    /**
     * Runs when the refresh layout reports a change in its completion state. It copies that state
     * back into viewModel.refreshComplete and does nothing if the model or the field is null.
     */
    private InverseBindingListener refreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete
            //         is viewModel.refreshComplete.set((boolean) callbackArg_0)
            boolean callbackArg_0 = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete
            ObservableBoolean viewModelRefreshComplete = null;
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    // Setting the observable notifies local id 0, which can queue a setComplete
                    // call carrying the same value.
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = mViewModel;



        // Source 1 is cancelTxt and source 2 is clearHistoryImg, matching the ids assigned in the
        // constructor; with no view model the click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClearClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
