/*
 * Binds a list screen to a CloudSyncListViewModel: a title bar, a refresh layout around a recycler
 * view, and an included loading/empty/retry layout. setViewModel and the observers on the model's
 * items, showEmpty and isLoading only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the model
 * members whose bits are set, moves its observers to the current objects and pushes values to the
 * views. The refresh layout's refresh-complete state flows back into viewModel.isLoading through
 * refreshCompleteListener, and the included binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package app.databinding2;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.binding3.AppUtils;
import com.lorvito.cloud.BR;
import com.lorvito.home.api.model.CloudSync;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CloudSyncListBinding extends CloudSyncListDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total. The root at slot 0 contains one include of
        // view_loading_empty_retry, whose binding lands in slot 4 and is cast to
        // ViewLoadingEmptyRetryBinding by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // Null because no view is located by id alone: every slot is either a bound view or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        // Runs when the refresh layout reports a refresh-complete change. It is attached by
        // AppUtils.setRefreshCompleteListener during a pass with bit 0x10. A null viewModel or a
        // null isLoading turns the write into a no-op instead of a NullPointerException.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading.get()
            //         is viewModel.isLoading.set(refreshLayout.getRefreshComplete())
            boolean refreshCompleteNewValue = refreshLayout.getRefreshComplete();
            // The superclass field is read into a BaseRefreshRecyclerViewModel local, so only
            // members of that type, such as isLoading, are reached here.
            com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel viewModel = CloudSyncListBinding.super.viewModel;
            // if viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // if viewModel.isLoading != null
            boolean viewModelIsLoadingJavaLangObjectNull = false;
            // viewModel.isLoading
            android.databinding.ObservableBoolean viewModelIsLoading = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsLoading = viewModel.isLoading;

                viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingJavaLangObjectNull) {

                    viewModelIsLoading.set(refreshCompleteNewValue);
                }
            }
        }
    };

    public CloudSyncListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of five slots, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudSyncListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching slots 0 to 3 in updateRegistration and
        // onFieldChange. Binding slots 3, 2 and 1 hold the recycler view, the refresh layout and
        // the title bar.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewLoadingEmptyRetryBinding) bindings[4];
        // Registers the include as a child binding so that this binding drives its lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Inside invalidateAll the initial -1 in mDirtyFlags is
        // replaced by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every branch mask in executeBindings (0x13, 0x15, 0x19, 0x11 and
                // 0x10), so this single bit re-reads every model member and reruns the one-time
                // setup.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the answer depends on the included binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value of another
        // type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CloudSyncListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncListViewModel ViewModel) {
        // Slot 0 now observes this model, and the observer on the previous one is dropped. A null
        // model simply clears the slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 viewModel, 1 items, 2 showEmpty, 3
        // isLoading. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeItems(fieldId);
            case 2 :
                return onChangeShowEmpty(fieldId);
            case 3 :
                return onChangeRefreshing(fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        android.databinding.ObservableList<com.lorvito.home.api.model.CloudSync> viewModelItems = null;
        boolean viewModelRefreshingGet = false;
        OnItemBind<CloudSync> viewModelOnItemBind = null;
        app.adapter2.PositionTrackingAdapter viewModelAdapter = null;
        com.lorvito.home.viewmodel.CloudSyncListViewModel viewModel = CloudSyncListBinding.this.viewModel;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        int viewModelShowEmptyVisibility = 0;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers viewModel, items and the first pass. The list is re-registered in slot 1
            // each time, so replacing the list or the model moves the observer; with a null model,
            // null is registered.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);

                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(!viewModelShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (!viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyVisibility = ((!viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 covers viewModel, isLoading and the first pass. isLoading is read through the
            // BaseRefreshRecyclerViewModel cast.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelRefreshing = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel)viewModel).isLoading;
                    }
                    updateRegistration(3, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        // read viewModel.isLoading.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshLoadMoreListener
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
        }
        // When the model changes, the included layout, the refresh/load-more listener and the
        // title bar all receive the same model, even if it is null.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // This also runs after any later invalidateAll, because that sets 0x10 again, and each
        // time it installs a new LinearLayoutManager.
        if ((dirtyFlags & 0x10L) != 0) {

            RecyclerView recyclerView = CloudSyncListBinding.this.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The item binding, the list and the adapter all come from the same model read in the
            // 0x13 branch, and they are handed over together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.refreshLayout.setVisibility(viewModelShowEmptyVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes isLoading into the refresh layout. Together with refreshCompleteListener,
            // this makes the refresh state two-way.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelRefreshingGet);
        }
        // The included binding runs its pending work after this binding's views are updated.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): (!viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (!viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
