/*
 * Binds a contacts backup history screen to its view model: a title bar, a pull-to-refresh layout
 * wrapping a recycler view, and an included loading/empty/retry layout. Setting the view model, or
 * a change in one of its observable fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, rereads only the view model fields whose bits
 * are set, and pushes them into the views. The refresh layout's completion state flows back into
 * viewModel.isLoading through refreshCompleteListener. Bit 0x20, set by invalidateAll (which the
 * constructor calls), runs every branch plus one-time setup of the recycler view and refresh
 * listener.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import app.util.CommonUtils;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * recyclerView, refreshLayout, titleBar and mViewModel are held by the superclass; this class adds
 * the root ConstraintLayout and the included layout's binding.
 */
public class ContactsBackupHistoryBindingImpl extends ContactsBackupHistoryBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root at slot 0 includes one layout,
        // view_loading_empty_retry, whose binding is stored in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"view_loading_empty_retry"},
                new int[] {4},
                new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // Null means no views are looked up by id alone; all five slots come from tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Gets the same view model and lifecycle owner as this binding, and its pending bindings run
     * at the end of each executeBindings pass.
     */
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView4;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener refreshCompleteListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading
            //         is viewModel.isLoading.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = refreshLayout.getRefreshComplete();
            // viewModel.isLoading
            android.databinding.ObservableBoolean viewModelIsLoading = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel viewModel = null;
            // viewModel.isLoading != null
            boolean viewModelIsLoadingJavaLangObjectNull = false;



            viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // isLoading is read through the BaseRefreshRecyclerViewModel type, as
                // executeBindings also does.
                viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isLoading;

                viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value actually changes, so the
                    // round trip through slot 2 and setRefreshComplete settles instead of
                    // repeating.
                    viewModelIsLoading.set(callbackArg_0);
                }
            }
        }
    };

    public ContactsBackupHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-element array using the include table;
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactsBackupHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are recyclerView, refreshLayout and titleBar; the 5 matches the
        // registration slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ViewLoadingEmptyRetryBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Makes the first pass run every branch, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 falls inside every mask tested in
                // executeBindings (0x29, 0x28, 0x38, 0x2a, 0x2c), so one pass rereads and
                // reapplies everything and replaces the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending while either this binding's flags or the included binding's
        // are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (BR.viewModel == variableId) {
            // For the viewModel id, a value of any other type throws ClassCastException here.
            setViewModel((com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel ViewModel) {
        // Slot 3 observes the view model object itself; registering a new value replaces the old
        // one's observation, and null drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every value branch of executeBindings but not in the 0x20 setup, so a
            // new view model rereads all fields without repeating setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 noMoreData, 1 showEmpty, 2
        // isLoading, 3 the view model, 4 items. The result is true only when a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreData(fieldId);
            case 1 :
                return onChangeViewModelShowEmpty(fieldId);
            case 2 :
                return onChangeViewModelRefreshing(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableBoolean sends on set; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only a whole-object notification (id 0) from the view model rereads its fields; a change
        // reported with a specific property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers only the 0x38 branch, which rebinds the adapter with the current items.
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        android.databinding.ObservableBoolean viewModelNoMoreData = null;
        android.databinding.ObservableList viewModelItems = null;
        boolean viewModelNoMoreDataGet = false;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        int viewModelShowEmptyBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelShowEmptyBoolean = false;
        OnItemBind<com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords> viewModelOnItemBind = null;
        app.adapter2.PositionTrackingAdapter viewModelAdapter = null;
        com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel viewModel = mViewModel;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;

        // 0x3f covers every bit that can be set outside this method, bits 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is noMoreData (0x1), the view model (0x8) or invalidate (0x20); for example, a
            // noMoreData change alone gives 0x1 & 0x29 = 0x1, so only this branch and its view
            // update run.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.noMoreData;
                    }
                    // Moves slot 0's observation to the current noMoreData; with no view model
                    // this passes null and stops observing the old one.
                    updateRegistration(0, viewModelNoMoreData);


                    if (viewModelNoMoreData != null) {
                        // read viewModel.noMoreData.get()
                        viewModelNoMoreDataGet = viewModelNoMoreData.get();
                    }
            }
            // The listener is not observable, so it is reread only for a new view model or a full
            // invalidate (0x28).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshLoadMoreListener
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
            }
            // onItemBind, adapter and items are reread together because setAdapter takes them in
            // one call; an items change (0x10) also lands here.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            // refreshLayout is VISIBLE while showEmpty is false and GONE while it is true; with no
            // view model showEmpty reads false, so the list stays visible.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }


                    // read !viewModel.showEmpty
                    viewModelShowEmptyBoolean = !viewModelShowEmptyGet;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelShowEmptyBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.showEmpty ? View.VISIBLE : View.GONE
                    viewModelShowEmptyBooleanViewVISIBLEViewGONE = ((viewModelShowEmptyBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2c is isLoading (0x4), the view model or invalidate.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // The included layout, the refresh listener and the title bar receive the view model as it
        // is, null included.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // One-time setup: a divider decoration built from two 16dp measurements and the line
        // color, a vertical LinearLayoutManager, and the reverse refresh listener.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerView recyclerView = ContactsBackupHistoryBindingImpl.this.recyclerView;
            recyclerView.addItemDecoration(new DividerItemDecoration2(recyclerView.getContext(), 1, 1,
                    CommonUtils.dp2px(16.0), CommonUtils.dp2px(16.0),
                    recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
            app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passing the view model's own adapter lets it be used in place of a default one; the
            // last two arguments are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.refreshLayout.setVisibility(viewModelShowEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Forward direction of the isLoading two-way binding; refreshCompleteListener carries
            // changes back.
            app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            SmartRefreshLayout refreshLayout = ContactsBackupHistoryBindingImpl.this.refreshLayout;
            // Both no-more-data setters get the same value so the layout's two states stay in
            // step.
            refreshLayout.setMVVMNoMoreData(viewModelNoMoreDataGet);
            refreshLayout.setNoMoreData(viewModelNoMoreDataGet);
        }
        // Runs the included binding's pending work now, so the view model handed to it above takes
        // effect in this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.showEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.showEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
