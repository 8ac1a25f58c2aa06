/*
 * Binds a list screen's view model to a title bar, a refresh layout and a recycler view, with the
 * loading state flowing both ways. Setters and observed changes OR bits into mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears them and updates only what each mask
 * covers. Bits are 0x1 view model, 0x2 items list, 0x4 the isLoading boolean, and 0x8 a full
 * refresh, the only bit set after construction. Three observed slots hold the view model, its
 * items and isLoading. Refresh-complete changes on the layout flow back into isLoading through the
 * inverse listener attached on the first full refresh.
 */
package app.databinding3;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import com.lorvito.cloud.test.TestRefreshRecyclerViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding  {

    // Inverse Binding Event Handlers
    public InverseBindingListener refreshLayoutandroidRefreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the layout's refresh-complete state and stores it into viewModel.isLoading.
            // With no view model or no isLoading field, the value is dropped.
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = RefreshRecyclerBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshComplete);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public RefreshRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Three local slots match registrations 0, 1 and 2. The four-slot array maps 0 to the root, 1
     * to the title bar, 2 to the refresh layout and 3 to the recycler view.
     */
    private RefreshRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices, since 0x8 belongs to every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TestRefreshRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestRefreshRecyclerViewModel viewModel) {
        updateRegistration(0, viewModel);
        super.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, 1 its items list and 2 its isLoading boolean. Each handler
        // accepts only field id 0 and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                TestRefreshRecyclerViewModel viewModel = (TestRefreshRecyclerViewModel) object;
                return onViewModelChanged(fieldId);
            case 1 :
                ObservableList items = (ObservableList) object;
                return onItemsChanged(fieldId);
            case 2 :
                ObservableBoolean refresh = (ObservableBoolean) object;
                return onRefreshChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshChanged(int fieldId) {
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
        // Snapshot and clear the flags under the lock, so changes made during this pass raise new
        // bits rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestRefreshRecyclerViewModel viewModel = super.viewModel;
        OnItemBind<String> viewModelOnItemBind = null;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        PositionTrackingAdapter viewModelAdapter = null;
        boolean isLoading = false;
        ObservableBoolean viewModelIsLoading = null;
        ObservableList viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers full refresh, view model or items; 0x4 alone does not reach here.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Slot 1 follows the items list read just above, or null when there is no
                        // view model.
                        updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshLoadMoreListener
                            viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                        }
                }
                // 0xd covers full refresh, view model or isLoading. For example, flags 0x4 pass
                // here and in the 0xd block below, while the 0xb and 0x9 blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        // Slot 2 is pointed at the current isLoading, so a new view model's
                        // boolean is observed in place of the old one.
                        updateRegistration(2, viewModelIsLoading);


                        // With no view model or no isLoading, isLoading stays false and false is
                        // pushed to the layout.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            isLoading = viewModelIsLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 0, 1, 0, 0,
                    this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
            // The divider, layout manager and refresh-complete listener are set up only on a full
            // refresh.
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshLayoutandroidRefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AppUtils.setRefreshComplete(this.refreshLayout, isLoading);
        }
        // 0x9 covers full refresh or a new view model. Changes to items or isLoading leave the
        // refresh listener and title bar as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
