/*
 * Binds a UserManagerViewModel to a refreshable list. Its items, item binder and adapter go to the
 * RecyclerView, its refresh/load-more listener to the SmartRefreshLayout, and the model itself to
 * the title bar and an included loading/empty/retry layout. isLoading is bound both ways:
 * executeBindings pushes it into the refresh layout, and refreshCompleteListener writes the
 * layout's refresh-complete state back into it. Changes only set bits in mDirtyFlags (0x1 model,
 * 0x2 items, 0x4 isLoading, 0x8 full refresh) and request a rebind, which executeBindings later
 * consumes.
 */
package user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.R;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserManagerBindingImpl extends UserManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The root in slot 0 includes view_loading_empty_retry,
        // bound into slot 4, and no view is found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // bindings still waiting to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding loadingLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        // Attached to the refresh layout by AppUtils.setRefreshCompleteListener during the setup
        // pass. When invoked, it copies refreshLayout.getRefreshComplete() into the model's
        // isLoading.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading
            //         is viewModel.isLoading = (refreshLayout.getRefreshComplete())
            {
            	// localize variables for thread safety
                // refreshLayout.getRefreshComplete()
                boolean refreshLayoutRefreshComplete = refreshLayout.getRefreshComplete();
                // viewModel.isLoading != null
                boolean viewModelIsLoadingJavaLangObjectNull = false;
                // viewModel
                BaseRefreshRecyclerViewModel viewModel = UserManagerBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isLoading
                android.databinding.ObservableBoolean viewModelIsLoading = null;



                // Each link of viewModel.isLoading is null-checked, so with no model or no
                // isLoading observable the layout's value is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsLoading = viewModel.isLoading;
                    viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                    if (viewModelIsLoadingJavaLangObjectNull) {



                        // Setting isLoading fires slot 2, so the next pass pushes the same value
                        // back through setRefreshComplete. ObservableBoolean.set notifies only on
                        // an actual change, which stops this round trip from repeating.
                        viewModelIsLoading.set((refreshLayoutRefreshComplete));
                    }
                }
            }
        }
    };

    public UserManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields: 0 the model, 1 items, 2 isLoading. Slots 3, 2
        // and 1 become recyclerView, refreshLayout and titleBar.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[4];
        setContainedBinding(this.loadingLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts with 0x8 raised, so the first pass reads every model field and performs the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask (0xb, 0x9, 0xd) and the setup block include 0x8, so setting this
                // single bit rebinds everything.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; any other id returns false and changes nothing.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.UserManagerViewModel viewModel) {
        // Registering slot 0 makes a whole-model change come back through onChangeViewModel as
        // 0x1, the same bit set directly below.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each known slot maps to one bit, and each handler reacts only to fieldId 0, returning
        // false for any other property id. An unknown slot also returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeItems(fieldId);
            case 2 :
                return onChangeRefreshing(fieldId);
        }
        return false;
    }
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
    /**
     * Slot 2 is registered on isLoading, so bit 0x4 reaches only setRefreshComplete.
     */
    public final boolean onChangeRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes raised during this pass, including
        // isLoading writes from the inverse listener, set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.user.viewmodel.UserManagerViewModel viewModel = this.viewModel;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        boolean viewModelIsLoadingGet = false;
        PositionTrackingAdapter viewModelAdapter = null;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        android.databinding.ObservableList<com.lorvito.user.model.DeviceUserInfo> viewModelItems = null;
        OnItemBind<com.lorvito.user.model.DeviceUserInfo> viewModelOnItemBind = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means items, model or setup. adapter and onItemBind are read alongside items,
            // but only items is observed, on slot 1.
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
            }
            // refreshLoadMoreListener is read only on a model change or setup (0x9). With a null
            // model it stays null and is passed to the refresh layout as null.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // read viewModel.refreshLoadMoreListener
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
            }
            // Example: the inverse listener sets isLoading true, slot 2 raises 0x4, and this block
            // reads true for setRefreshComplete while the 0xb and 0x9 blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model, all three calls here receive null.
            this.loadingLayout.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under 0x8. It attaches the line_color divider decoration, a vertical
            // LinearLayoutManager and the inverse listener once per invalidateAll.
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(recyclerView.getContext(), 1, 1, 0, 0, recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Rebuilt on an items, model or setup change, with onItemBind wrapped by
            // BindingCollectionAdapters.toItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes isLoading into the refresh layout; a null model or observable pushes false.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        // Executes the included binding after it has received the model above.
        executeBindingsOn(loadingLayout);
    }
}
