/*
 * Binds a USBBackupViewModel to a screen with a title bar, a refreshable device list, a status
 * text view and an included loading/empty/retry layout. setViewModel registers the model, sets
 * dirty bit 8 and requests a rebind. Six observables, at local ids 0 to 5, each feed one dirty bit
 * through onFieldChange. executeBindings takes and clears the mask under the lock and reads only
 * the values whose bits, or the model bit 8 or full-refresh bit 0x40, are set. Status text
 * visibility follows list emptiness, and its enabled state follows allSelected. The refresh layout
 * hides while showEmpty is true, and the title bar's right image follows hasItems. The layout's
 * refresh-complete state flows back into isLoading.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.binding3.AppUtils;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UsbBackupBinding2 extends UsbBackupBinding {

    /**
     * Six binding slots; the single included layout sits inside the root at slot 5. R here is the
     * library's resource class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {R.layout.view_loading_empty_retry});
        // Null means no view is found by id alone; every bound view is located through its tag.
        sViewsWithIds = null;
    }
    // variables
    public PopDeviceClickListener mClickHandler;
    // Inverse Binding Event Handlers
    public InverseBindingListener mRefreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshCompleteGet = UsbBackupBinding2.this.refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = UsbBackupBinding2.super.viewModel;
            if (viewModel != null) {
                ObservableBoolean isLoadingObs = viewModel.isLoading;
                if (isLoadingObs != null) {
                    isLoadingObs.set(refreshCompleteGet);
                }
            }
        }
    };
    // dirty flags: each bit marks a field or expression whose bindings must be refreshed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mLoadingEmptyRetry;

    public UsbBackupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsbBackupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local ids, 0 to 5, that onFieldChange handles.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registers the include as a child of this binding, so the include's rebind requests are
        // handled through this one.
        setContainedBinding(this.mLoadingEmptyRetry);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        USBBackupViewModel viewModel = super.viewModel;
        OnItemBind<USBDeviceInfo> viewModelOnItemBind = null;
        boolean viewModelAllSelectedGet;
        boolean viewModelShowEmptyRightGet;
        ObservableList viewModelItems;
        BindingRecyclerViewAdapter viewModelAdapter;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        int refreshLayoutVisibility;
        PopDeviceClickListener viewModelClickHandler;
        boolean viewModelIsLoadingGet;
        int statusTextVisibility;
        // Bits: 1 allSelected, 2 showEmpty, 4 isLoading, 8 viewModel, 0x10 hasItems, 0x20 items,
        // 0x40 invalidateAll; 0x7f covers all seven. Example: only allSelected changed gives mask
        // 1. Of the inner blocks, only the 0x49 one runs, and only setEnabled is written.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The refresh listener and click handler are read only when the model changes or
            // everything is invalidated. A null model leaves both null, so the views get null
            // listeners.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                viewModelClickHandler = this.mClickHandler;
                if (viewModelClickHandler == null) {
                    viewModelClickHandler = new PopDeviceClickListener();
                    this.mClickHandler = viewModelClickHandler;
                }
                viewModelClickHandler.value = viewModel;
            } else {
                viewModelRefreshLoadMoreListener = null;
                viewModelClickHandler = null;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableBoolean viewModelAllSelected;
                if (viewModel != null) {
                    viewModelAllSelected = viewModel.allSelected;
                } else {
                    viewModelAllSelected = null;
                }
                // Local id 0 now watches the current model's allSelected, replacing any earlier
                // observable. A null argument leaves id 0 watching nothing.
                updateRegistration(0, viewModelAllSelected);
                if (viewModelAllSelected != null) {
                    viewModelAllSelectedGet = viewModelAllSelected.get();
                } else {
                    viewModelAllSelectedGet = false;
                }
            } else {
                viewModelAllSelectedGet = false;
            }
            long itemsFlags = dirtyFlags & 0x68L;
            // This starts at 8 (GONE). Only the showEmpty block can turn it to 0, and when that
            // block is skipped it becomes 0 but is not written to the view.
            refreshLayoutVisibility = 8;
            if (itemsFlags != 0L) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                    viewModelOnItemBind = null;
                    viewModelAdapter = null;
                }
                // Watching the list means insertions or removals set bit 0x20, which rebinds the
                // adapter and re-evaluates status text visibility.
                updateRegistration(5, viewModelItems);
                // A null list counts as having items. Example: a null list gives true and status
                // visibility 0. An empty list gives isEmpty true, hasItems false, and visibility 8
                // (GONE).
                boolean hasItems = !(viewModelItems != null ? viewModelItems.isEmpty() : false);
                if (itemsFlags != 0L) {
                    // Bits 128 and 256 only record which branch hasItems took. No write below
                    // tests them.
                    dirtyFlags |= hasItems ? 256L : 128L;
                }
                if (!hasItems) {
                    statusTextVisibility = 8;
                } else {
                    statusTextVisibility = 0;
                }
            } else {
                viewModelItems = null;
                viewModelOnItemBind = null;
                viewModelAdapter = null;
                statusTextVisibility = 0;
            }
            long showEmptyFlags = dirtyFlags & 0x4aL;
            if (showEmptyFlags != 0L) {
                ObservableBoolean viewModelShowEmpty;
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.showEmpty;
                } else {
                    viewModelShowEmpty = null;
                }
                updateRegistration(1, viewModelShowEmpty);
                // Example: showEmpty true gives notShowEmpty false, so the refresh layout stays 8
                // (GONE). showEmpty false or a null observable gives 0 (VISIBLE).
                boolean notShowEmpty = !(viewModelShowEmpty != null ? viewModelShowEmpty.get() : false);
                if (showEmptyFlags != 0L) {
                    // Bits 512 and 1024 only record which branch notShowEmpty took.
                    dirtyFlags |= notShowEmpty ? 1024L : 512L;
                }
                if (notShowEmpty) {
                    refreshLayoutVisibility = 0;
                }
            } else {
                refreshLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // isLoading is read through the base refresh-list model type that declares it.
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableBoolean viewModelShowEmptyRight;
                if (viewModel != null) {
                    // The value under this name is the model's hasItems observable, registered at
                    // local id 4. It drives the title bar's right image.
                    viewModelShowEmptyRight = viewModel.hasItems;
                } else {
                    viewModelShowEmptyRight = null;
                }
                updateRegistration(4, viewModelShowEmptyRight);
                if (viewModelShowEmptyRight != null) {
                    viewModelShowEmptyRightGet = viewModelShowEmptyRight.get();
                } else {
                    viewModelShowEmptyRightGet = false;
                }
            } else {
                viewModelShowEmptyRightGet = false;
            }
        } else {
            viewModelRefreshLoadMoreListener = null;
            viewModelClickHandler = null;
            viewModelItems = null;
            viewModelAdapter = null;
            refreshLayoutVisibility = 0;
            viewModelIsLoadingGet = false;
            statusTextVisibility = 0;
            viewModelAllSelectedGet = false;
            viewModelShowEmptyRightGet = false;
        }
        // These calls depend only on which model is bound, so they rerun when the model is
        // replaced (bit 8) or on a full refresh. TitleBar receives the model through its static
        // setter.
        if ((dirtyFlags & 0x48L) != 0L) {
            this.mLoadingEmptyRetry.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.statusText.setOnClickListener(viewModelClickHandler);
        }
        // 0x40 is set only by invalidateAll. So the divider decoration, the layout manager and the
        // refresh-complete inverse listener are installed only on passes that follow a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0L) {
            RecyclerView decoratedRecyclerView = this.recyclerView;
            decoratedRecyclerView.addItemDecoration(new DividerItemDecoration2(decoratedRecyclerView.getContext(), 1, 1, 0, 0,
                    decoratedRecyclerView.getContext().getResources().getColor(R.color.line_color)));
            RecyclerView managedRecyclerView = this.recyclerView;
            managedRecyclerView.setLayoutManager(new LinearLayoutManager(managedRecyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, mRefreshCompleteListener);
        }
        // The adapter and status visibility share mask 0x68 because both come from the items list
        // read in the same block.
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind),
                    viewModelItems, viewModelAdapter, null, null);
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            // Written when showEmpty, the model or a full refresh is dirty, using the value
            // derived in the 0x4a block.
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            // This pushes isLoading into the refresh layout's refresh-complete state, which
            // mRefreshCompleteListener mirrors in the other direction.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            // The title bar's right image is shown only while hasItems is true. A null model or
            // null observable gives false and hides it.
            TitleBar.setRightImageVisible(this.titleBar, viewModelShowEmptyRightGet);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // statusText is enabled only while allSelected is true, so its click handler can fire
            // only then.
            this.statusText.setEnabled(viewModelAllSelectedGet);
        }
        // The included binding flushes its own pending work synchronously at the end of every
        // pass.
        ViewDataBinding.executeBindingsOn(mLoadingEmptyRetry);
    }

    /**
     * Registers the view model under local id 3 so that its change notifications rebind. It then
     * marks bit 8 and schedules a pass.
     */
    public void setViewModel(@Nullable USBBackupViewModel viewModel) {
        // Through this registration, the model's own notifications with field id 0 set bit 8 again
        // via onChangeViewModel.
        updateRegistration(3, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Observers of this binding are told the viewModel variable changed, before the rebind
        // actually runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only field id 0, a change of the whole object, counts. Bit 8 reruns every model-dependent
     * block. Other ids return false and trigger nothing.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 reruns only the setEnabled write (mask 0x49).
     */
    public final boolean onChangeViewModelAllSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reruns only the title bar right-image write (mask 0x58).
     */
    public final boolean onChangeViewModelShowEmptyRight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the adapter and status visibility writes (mask 0x68).
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 reruns only setRefreshComplete (mask 0x4c).
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 reruns only the refresh layout visibility write (mask 0x4a).
     */
    public final boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included binding reports
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops other bits, which is fine because 0x40 is in every mask
            // executeBindings tests, so the next pass reads and writes everything.
            mDirtyFlags = 0x40L;
        }
        mLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local id from updateRegistration to its handler. The casts only name
        // the object; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean allSelected = (ObservableBoolean) object;
                return onChangeViewModelAllSelected(fieldId);
            }
            case 1: {
                ObservableBoolean showEmpty = (ObservableBoolean) object;
                return onChangeViewModelShowEmpty(fieldId);
            }
            case 2: {
                ObservableBoolean isLoading = (ObservableBoolean) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 3: {
                USBBackupViewModel changedViewModel = (USBBackupViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 4: {
                ObservableBoolean showEmptyRight = (ObservableBoolean) object;
                return onChangeViewModelShowEmptyRight(fieldId);
            }
            case 5: {
                ObservableList items = (ObservableList) object;
                return onChangeViewModelItems(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the library's viewModel id is accepted. A value of another type throws
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((USBBackupViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attached to statusText only after executeBindings has set value to a non-null model. With no
     * model, a null click listener is installed instead.
     */
    public static class PopDeviceClickListener implements View.OnClickListener {
        public USBBackupViewModel value;

        @Override
        public void onClick(View view) {
            value.onPopDeviceClick(view);
        }
    }
}
