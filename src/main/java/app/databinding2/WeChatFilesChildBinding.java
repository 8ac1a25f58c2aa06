/*
 * Binds a pull-to-refresh list screen, an upload text and an included loading/empty/retry layout
 * to a WeChatFilesChildViewModel; the loading state flows both ways. The model and five of its
 * observables sit in slots 0 to 5, and the included binding sits in slot 6. Each change notice
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the
 * bits, reads only values whose own bit, the model bit 0x20 or the full bit 0x80 is set, and
 * pushes them into the views. The refresh layout's completion state returns to viewModel.isLoading
 * through refreshCompleteListener.
 */
package app.databinding2;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public class WeChatFilesChildBinding extends RefreshRecyclerBindingBase {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout fills slot 3 under the root. The recycler view and line view are
        // found by id and go to slots 4 and 5, giving six slots in all, with the root at 0, the
        // refresh layout at 1 and the upload text at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {3},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 4);
        sViewsWithIds.put(com.lorvito.home.R.id.line_view, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    public WeChatFilesChildBinding.UploadClickListener uploadClickListener;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener refreshCompleteListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading: writes the refresh layout's state back
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            // viewModel
            BaseRefreshRecyclerViewModel viewModel = WeChatFilesChildBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or no isLoading field, the layout's state is dropped. A write that
            // changes isLoading fires slot 2's handler (bit 0x4), and the next pass sends the
            // value back out through setRefreshComplete. A write of the same value fires nothing,
            // since ObservableBoolean notifies only when its value changes.
            if (viewModelJavaLangObjectNull) {
                // viewModel.isLoading
                ObservableBoolean viewModelIsRefreshingIsLoading1 = viewModel.isLoading;
                // viewModel.isLoading != null
                boolean viewModelIsRefreshingJavaLangObjectNull1 = (viewModelIsRefreshingIsLoading1) != (null);
                if (viewModelIsRefreshingJavaLangObjectNull1) {
                    viewModelIsRefreshingIsLoading1.set(refreshComplete);
                }
            }
        }
    };

    public WeChatFilesChildBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the view array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeChatFilesChildBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 gives observable slots 0 to 6. The casts must follow the slot numbers: line view
        // 5, recycler view 4, refresh layout 1, upload text 2, included binding 3.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the root, the refresh layout and the upload text are cleared once those
        // views are captured; the recycler view and line view, found by id, are not touched.
        this.refreshLayout.setTag(null);
        this.uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask below contains it. The included
                // binding is invalidated too, so both recompute.
                mDirtyFlags = 0x80L;
        }
            this.loadingEmptyRetry.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included binding counts as pending here as well.
            if (loadingEmptyRetry.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.WeChatFilesChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.WeChatFilesChildViewModel ViewModel) {
        // Slot 5 routes change notices from the model itself to onViewModelChanged, which sets the
        // same 0x20 bit as this method.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Passes the lifecycle owner on to the included binding as well.
            loadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the noMoreData, selectedCount, isLoading, pageIndex and
        // isLoadMoreEnabled observables, slot 5 is the model and slot 6 the included binding. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelIsRefreshingNoMoreData(fieldId);
            case 1 :
                return onViewModelSelectedCount(fieldId);
            case 2 :
                return onViewModelIsRefreshingIsLoading(fieldId);
            case 3 :
                return onViewModelPageIndex(fieldId);
            case 4 :
                return onViewModelIsRefreshingEnabled(fieldId);
            case 5 :
                return onViewModelChanged(fieldId);
            case 6 :
                return onLoadingEmptyRetry(fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    public final boolean onLoadingEmptyRetry(int fieldId) {
        // Sets bit 0x40 for slot 6. The included binding's own work is run by executeBindingsOn at
        // the end of every pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelIsRefreshingNoMoreData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelSelectedCount(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelIsRefreshingIsLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelPageIndex(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelIsRefreshingEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.WeChatFilesChildViewModel viewModel = WeChatFilesChildBinding.this.viewModel;
        boolean viewModelIsRefreshingNoMoreData = false;
        int viewModelSelectedCountInt0ViewVISIBLEViewGONE = 0;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        WeChatFilesChildBinding.UploadClickListener viewModelOnUploadClick = null;
        boolean viewModelIsRefreshingIsLoading = false;
        int viewModelPageIndex1 = 0;
        boolean viewModelIsRefreshingEnabled = false;

        // 0xbf covers bits 0 to 5 plus 0x80. Each block below pairs its own value bit with the
        // model and full bits; for example, 0xa1 is 0x80 | 0x20 | 0x1 for noMoreData.
        if ((dirtyFlags & 0xbfL) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {
                        ObservableBoolean viewModelIsRefreshingNoMoreData1 = null;
                        if (viewModel != null) {
                            // read viewModel.noMoreData
                            viewModelIsRefreshingNoMoreData1 = ((BaseRefreshRecyclerViewModel) viewModel).noMoreData;
                        }
                        // Registering slot 0 on each such pass moves the listener onto the
                        // noMoreData field of the current model.
                        updateRegistration(0, viewModelIsRefreshingNoMoreData1);

                        if (viewModelIsRefreshingNoMoreData1 != null) {
                            // read viewModel.noMoreData.get()
                            viewModelIsRefreshingNoMoreData = viewModelIsRefreshingNoMoreData1.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        ObservableField<java.lang.Integer> viewModelSelectedCount = null;
                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            viewModelSelectedCount = viewModel.selectedCount;
                        }
                        updateRegistration(1, viewModelSelectedCount);

                        // read (safeUnbox(viewModel.selectedCount.get())) > (0)
                        boolean viewModelSelectedCountInt0 = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.get() : null) > 0;
                    // A count above 0 sets the local bit 0x200, otherwise 0x100. A null model or
                    // count unboxes to 0, which hides the upload text. For example, a count of 2
                    // gives VISIBLE and a count of 0 gives GONE.
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelSelectedCountInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read (safeUnbox(viewModel.selectedCount.get())) > (0) ? View.VISIBLE : View.GONE
                        viewModelSelectedCountInt0ViewVISIBLEViewGONE = (viewModelSelectedCountInt0) ? (View.VISIBLE) : (View.GONE);
                }
                // Only model or full changes reach this block, and only when a model is set. With
                // no model, both listeners stay null, so the refresh layout's load-more listener
                // and the upload text's click listener are set to null below.
                if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    // the click listener is created once and pointed at the current view model
                    viewModelOnUploadClick = this.uploadClickListener;
                    // Reusing one listener object means a model swap only changes its value, not
                    // the listener attached to the view.
                    if (viewModelOnUploadClick == null) {
                        viewModelOnUploadClick = new WeChatFilesChildBinding.UploadClickListener();
                        this.uploadClickListener = viewModelOnUploadClick;
                    }
                    viewModelOnUploadClick.value = viewModel;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        ObservableBoolean viewModelIsRefreshingIsLoading1 = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsRefreshingIsLoading1 = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                        }
                        updateRegistration(2, viewModelIsRefreshingIsLoading1);

                        if (viewModelIsRefreshingIsLoading1 != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsRefreshingIsLoading = viewModelIsRefreshingIsLoading1.get();
                        }
                }
                // When the model or its field is missing, the page index stays 0.
                if ((dirtyFlags & 0xa8L) != 0) {
                        ObservableInt viewModelPageIndex = null;
                        if (viewModel != null) {
                            // read viewModel.pageIndex
                            viewModelPageIndex = viewModel.pageIndex;
                        }
                        updateRegistration(3, viewModelPageIndex);

                        if (viewModelPageIndex != null) {
                            // read viewModel.pageIndex.get()
                            viewModelPageIndex1 = viewModelPageIndex.get();
                        }
                }
                // When the model or its field is missing, the value stays false, and the refresh
                // layout is disabled below.
                if ((dirtyFlags & 0xb0L) != 0) {
                        ObservableBoolean viewModelIsRefreshingEnabled1 = null;
                        if (viewModel != null) {
                            // read viewModel.isLoadMoreEnabled
                            viewModelIsRefreshingEnabled1 = viewModel.isLoadMoreEnabled;
                        }
                        updateRegistration(4, viewModelIsRefreshingEnabled1);

                        if (viewModelIsRefreshingEnabled1 != null) {
                            // read viewModel.isLoadMoreEnabled.get()
                            viewModelIsRefreshingEnabled = viewModelIsRefreshingEnabled1.get();
                        }
                }
        }
        // isLoadMoreEnabled drives setEnabled on the whole refresh layout, not on load-more alone.
        if ((dirtyFlags & 0xb0L) != 0) {
                this.refreshLayout.setEnabled(viewModelIsRefreshingEnabled);
        }
        // Runs whenever pageIndex, the model or everything changed, and passes 0 when no model is
        // set.
        if ((dirtyFlags & 0xa8L) != 0) {
                app.binding3.AppUtils.setAutoRefresh(this.refreshLayout, viewModelPageIndex1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // The same noMoreData value is sent to both setters on the refresh layout.
                this.refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingNoMoreData);
                this.refreshLayout.setNoMoreData(viewModelIsRefreshingNoMoreData);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
                this.uploadText.setOnClickListener(viewModelOnUploadClick);
                this.loadingEmptyRetry.setViewModel(viewModel);
        }
        // This is the outward half of the isLoading two-way binding; refreshCompleteListener
        // carries the state back.
        if ((dirtyFlags & 0xa4L) != 0) {
                app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsRefreshingIsLoading);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // The listener object is the same on every call, so a full rebind re-installs it
                // without replacing it.
                app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                this.uploadText.setVisibility(viewModelSelectedCountInt0ViewVISIBLEViewGONE);
        }
        // Runs the included binding after it has received the model, so its first pass already
        // sees that model.
        android.databinding.ViewDataBinding.executeBindingsOn(this.loadingEmptyRetry);
    }
    // Listener Stub Implementations
    public  static class UploadClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.WeChatFilesChildViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUploadClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.selectedCount
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.pageIndex
        flag 4 (0x10L): viewModel.isLoadMoreEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): loadingEmptyRetry
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.selectedCount.get()) <= 0
        flag 9 (0x200L): safeUnbox(viewModel.selectedCount.get()) > 0
    flag mapping end*/
}
