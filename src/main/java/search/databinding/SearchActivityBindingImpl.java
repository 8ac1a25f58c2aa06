/*
 * Binds the search screen layout to a SearchViewModel through Android data binding. Observable
 * fields of the view model are registered under local ids 0 to 6. Each change sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads those bits, recomputes only the
 * affected values and pushes them to the views. The included loading layout is a nested binding
 * that this class invalidates, gives the lifecycle owner and view model, and executes in the same
 * pass. Cancel and clear clicks go through PositionClickListener into _internalCallbackOnClick,
 * while the three share action texts use reusable listener objects that point at the current view
 * model.
 */
package search.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.search.viewmodel.SearchViewModel;

import binding.ItemBinding2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.listener.PositionClickListener;

public class SearchActivityBindingImpl extends SearchActivityBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 27 slots. Slot 14 is filled by the included loading layout, and
        // slots 15 to 26 hold views that are found only by id, as mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"view_loading_empty_retry"}, new int[] {14}, new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.search.R.id.title_layout, 15);
        sViewsWithIds.put(com.lorvito.search.R.id.input_et, 16);
        sViewsWithIds.put(com.lorvito.search.R.id.bottom_view_layout, 17);
        sViewsWithIds.put(com.lorvito.search.R.id.bottom_window_download, 18);
        sViewsWithIds.put(com.lorvito.search.R.id.bottom_window_delete, 19);
        sViewsWithIds.put(com.lorvito.search.R.id.bottom_window_more, 20);
        sViewsWithIds.put(com.lorvito.search.R.id.tv_more, 21);
        sViewsWithIds.put(com.lorvito.search.R.id.history_layout, 22);
        sViewsWithIds.put(com.lorvito.search.R.id.search_history_title, 23);
        sViewsWithIds.put(com.lorvito.search.R.id.search_history_layout, 24);
        sViewsWithIds.put(com.lorvito.search.R.id.expand_img, 25);
        sViewsWithIds.put(com.lorvito.search.R.id.recycler_view, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Nested binding for the included loading layout. It is driven directly by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    public final BgLoadingDialogBinding mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mViewModelSaveToCloudDiskAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelDeleteFileAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelDownloadToPhoneAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mRefreshCompleteListener = new InverseBindingListener() {
        // Runs when the refresh layout reports a change to its refresh-complete state. It copies
        // the new value back into viewModel.isLoading, the reverse of the setRefreshComplete call
        // in executeBindings, so the two together form a two-way binding. Nothing is written while
        // no view model is set or while isLoading is null.
        @Override
        public void onChange() {
            // Inverse of refreshLayout.getRefreshComplete()
            //         is viewModel.isLoading.set(a)
            boolean a = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(a);
                }
            }
        }
    };
    /**
     * Bits of pending change: 0x1 isSelectionMode, 0x2 isLoading, 0x4 isShareSearch, 0x8 items,
     * 0x10 isRefreshing, 0x20 secretKey, 0x40 the view model itself, and 0x80 a full rebind from
     * invalidateAll. It starts at -1 with all bits set, and every access to it is made inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;


    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 27-slot array. Tagged views land at
        // their own indexes, and id-only views land at the indexes given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers, matching localFieldIds 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (ConstraintLayout) bindings[22]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[16]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.AutoWrapLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            );
        // Once the views are captured, the tags that mapBindings used to locate them are cleared.
        this.shareButton.setTag(null);
        this.copyButton.setTag(null);
        this.moveButton.setTag(null);
        this.collectButton.setTag(null);
        this.cancelText.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (BgLoadingDialogBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.resultRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.shareDeleteText.setTag(null);
        this.shareDownloadText.setTag(null);
        this.shareSaveToCloudText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 2);
        mCallback10 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. The 0x80 bit alone forces every block
                // in executeBindings, because each mask tested there includes 0x80, and the
                // selection-mode read follows from the share-search block that 0x80 triggers.
                mDirtyFlags = 128L;
        }
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included loading binding is enough to report true.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is handled here. Any other id returns false, telling the
        // caller that the variable was not set by this binding.
        if (113 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The view model is registered in slot 6 before it is stored, so later changes to the view
        // model object itself reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model-dependent mask, so it makes all of those blocks
            // in executeBindings run on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included layout observes on the same lifecycle.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 isSelectionMode, 1
        // isLoading, 2 isShareSearch, 3 items, 4 isRefreshing, 5 secretKey, 6 the view model. A
        // return of true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionModeState(fieldId);
            case 1 :
                return onChangeRefreshCompleteState(fieldId);
            case 2 :
                return onChangeShareSearchState(fieldId);
            case 3 :
                return onChangeItemsState(fieldId);
            case 4 :
                return onChangeRefreshingState(fieldId);
            case 5 :
                return onChangeHintTextState(fieldId);
            case 6 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks its bit only when fieldId is 0, which is the whole-object change.
     * Any other fieldId leaves the flags unchanged and returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectionModeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeShareSearchState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemsState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHintTextState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRefreshingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRefreshCompleteState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = mViewModel;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        OnClickListenerImpl viewModelSaveToCloudDiskAndroidViewViewOnClickListener;
        boolean viewModelIsShareSearchGet;
        boolean viewModelIsShareSearchNotGet;
        PositionTrackingAdapter viewModelAdapter;
        OnClickListenerImpl1 viewModelDeleteFileAndroidViewViewOnClickListener;
        OnClickListenerImpl2 viewModelDownloadToPhoneAndroidViewViewOnClickListener;
        int hintTextFilledVisibility;
        int hintTextEmptyVisibility;
        ObservableList viewModelItems;
        ItemBinding2<SearchDataResp> viewModelOnItemBind;
        boolean viewModelIsLoadingGet;
        boolean viewModelIsRefreshingGet;

        // When none of the eight change bits is set, every value falls to its default and no view
        // setter below runs; only the included binding is executed.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Listener objects are created once and kept in fields, and each pass only points
            // their value at the current view model. When the view model is null, all four click
            // and refresh listeners become null, and the 0xc0 block below then clears them from
            // the views.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                // read viewModel::onDownloadToPhoneClick
                viewModelDownloadToPhoneAndroidViewViewOnClickListener = mViewModelDownloadToPhoneAndroidViewViewOnClickListener;
                if (viewModelDownloadToPhoneAndroidViewViewOnClickListener == null) {
                    viewModelDownloadToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mViewModelDownloadToPhoneAndroidViewViewOnClickListener = viewModelDownloadToPhoneAndroidViewViewOnClickListener;
                }
                viewModelDownloadToPhoneAndroidViewViewOnClickListener.value = viewModel;
                // read viewModel::onDeleteFileClick
                viewModelDeleteFileAndroidViewViewOnClickListener = mViewModelDeleteFileAndroidViewViewOnClickListener;
                if (viewModelDeleteFileAndroidViewViewOnClickListener == null) {
                    viewModelDeleteFileAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mViewModelDeleteFileAndroidViewViewOnClickListener = viewModelDeleteFileAndroidViewViewOnClickListener;
                }
                viewModelDeleteFileAndroidViewViewOnClickListener.value = viewModel;
                // read viewModel.refreshLoadMoreListener
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                // read viewModel::onSaveToCloudDiskClick
                viewModelSaveToCloudDiskAndroidViewViewOnClickListener = mViewModelSaveToCloudDiskAndroidViewViewOnClickListener;
                if (viewModelSaveToCloudDiskAndroidViewViewOnClickListener == null) {
                    viewModelSaveToCloudDiskAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelSaveToCloudDiskAndroidViewViewOnClickListener = viewModelSaveToCloudDiskAndroidViewViewOnClickListener;
                }
                viewModelSaveToCloudDiskAndroidViewViewOnClickListener.value = viewModel;
            } else {
                viewModelDownloadToPhoneAndroidViewViewOnClickListener = null;
                viewModelDeleteFileAndroidViewViewOnClickListener = null;
                viewModelRefreshLoadMoreListener = null;
                viewModelSaveToCloudDiskAndroidViewViewOnClickListener = null;
            }
            // Mask 0xc2 means isLoading changed, the view model changed, or a full rebind was
            // requested. The field is registered again each time, so a replaced ObservableBoolean
            // is the one that gets observed.
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0xc5L) != 0L) {
                ObservableBoolean viewModelIsShareSearch;
                if (viewModel != null) {
                    // read viewModel.isShareSearch
                    viewModelIsShareSearch = viewModel.isShareSearch;
                } else {
                    viewModelIsShareSearch = null;
                }
                updateRegistration(2, viewModelIsShareSearch);
                if (viewModelIsShareSearch != null) {
                    // read viewModel.isShareSearch.get()
                    viewModelIsShareSearchGet = viewModelIsShareSearch.get();
                } else {
                    viewModelIsShareSearchGet = false;
                }
                // These bits lie above 0xff and are used only by later tests in this pass.
                // Whatever value share search has, one of 0x20000 or 0x8000 ends up set, so the
                // selection-mode read guarded by 0x28000 runs whenever this block ran.
                dirtyFlags |= viewModelIsShareSearchGet ? 0x20000L : 0x10000L;
                viewModelIsShareSearchNotGet = !viewModelIsShareSearchGet;
                dirtyFlags |= viewModelIsShareSearchNotGet ? 0x8000L : 0x4000L;
            } else {
                viewModelIsShareSearchGet = false;
                viewModelIsShareSearchNotGet = false;
            }
            // items, onItemBind and adapter are read together, but only items is observed. A new
            // onItemBind or adapter is picked up only through a view-model change or a full
            // rebind.
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelAdapter = null;
                    viewModelItems = null;
                    viewModelOnItemBind = null;
                }
                updateRegistration(3, viewModelItems);
            } else {
                viewModelAdapter = null;
                viewModelItems = null;
                viewModelOnItemBind = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableBoolean viewModelIsRefreshing;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                updateRegistration(4, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                } else {
                    viewModelIsRefreshingGet = false;
                }
            } else {
                viewModelIsRefreshingGet = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> viewModelHintText;
                if (viewModel != null) {
                    // read viewModel.secretKey
                    viewModelHintText = viewModel.secretKey;
                } else {
                    viewModelHintText = null;
                }
                updateRegistration(5, viewModelHintText);
                // read TextUtils.isEmpty(viewModel.secretKey.get())
                boolean hintTextEmpty = TextUtils.isEmpty(viewModelHintText != null ? viewModelHintText.get() : null);
                dirtyFlags |= hintTextEmpty ? 0x80000L : 0x40000L;
                boolean hintTextNotEmpty = !hintTextEmpty;
                hintTextEmptyVisibility = hintTextEmpty ? View.VISIBLE : View.GONE;
                dirtyFlags |= hintTextNotEmpty ? 0x200L : 0x100L;
                hintTextFilledVisibility = hintTextNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                // These zero defaults are never applied, because the setters that would use them
                // test the same 0xe0 mask.
                hintTextEmptyVisibility = 0;
                hintTextFilledVisibility = 0;
            }
        } else {
            viewModelDownloadToPhoneAndroidViewViewOnClickListener = null;
            viewModelDeleteFileAndroidViewViewOnClickListener = null;
            viewModelRefreshLoadMoreListener = null;
            viewModelOnItemBind = null;
            viewModelItems = null;
            viewModelAdapter = null;
            viewModelSaveToCloudDiskAndroidViewViewOnClickListener = null;
            viewModelIsRefreshingGet = false;
            hintTextEmptyVisibility = 0;
            hintTextFilledVisibility = 0;
            viewModelIsShareSearchGet = false;
            viewModelIsLoadingGet = false;
            viewModelIsShareSearchNotGet = false;
        }
        boolean viewModelIsSelectionModeGet;
        // A change to selection mode alone (0x1) also reaches this point, because mask 0xc5
        // includes that bit and so sets one of the share bits above.
        if ((dirtyFlags & 0x28000L) != 0L) {
            ObservableBoolean viewModelIsSelectionMode;
            if (viewModel != null) {
                // read viewModel.isSelectionMode
                viewModelIsSelectionMode = viewModel.isSelectionMode;
            } else {
                viewModelIsSelectionMode = null;
            }
            updateRegistration(0, viewModelIsSelectionMode);
            if (viewModelIsSelectionMode != null) {
                // read viewModel.isSelectionMode.get()
                viewModelIsSelectionModeGet = viewModelIsSelectionMode.get();
            } else {
                viewModelIsSelectionModeGet = false;
            }
        } else {
            viewModelIsSelectionModeGet = false;
        }
        int mboundView4Visibility = 0;
        int mboundView9Visibility = 0;
        // Example: with share search true and selection mode true, mboundView9 becomes VISIBLE and
        // mboundView4 GONE. With share search false and selection mode true, the reverse holds.
        // When selection mode is false, both become GONE.
        if ((dirtyFlags & 0xc5L) != 0L) {
            // read !viewModel.isShareSearch.get() ? viewModel.isSelectionMode.get() : false
            boolean selectionModeWithoutShareSearch = viewModelIsShareSearchNotGet ? viewModelIsSelectionModeGet : false;
            // read viewModel.isShareSearch.get() ? viewModel.isSelectionMode.get() : false
            boolean selectionModeWithShareSearch = viewModelIsShareSearchGet ? viewModelIsSelectionModeGet : false;
            dirtyFlags |= selectionModeWithoutShareSearch ? 0x800L : 0x400L;
            dirtyFlags |= selectionModeWithShareSearch ? 0x2000L : 0x1000L;
            mboundView4Visibility = selectionModeWithoutShareSearch ? View.VISIBLE : View.GONE;
            mboundView9Visibility = selectionModeWithShareSearch ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.shareButton.setVisibility(hintTextEmptyVisibility);
            this.copyButton.setVisibility(hintTextFilledVisibility);
            this.moveButton.setVisibility(hintTextFilledVisibility);
            this.collectButton.setVisibility(hintTextEmptyVisibility);
        }
        // Bit 0x80 is set only by invalidateAll. These one-time setups (the click callbacks, the
        // layout manager and the inverse refresh listener) therefore run on the first bind and
        // after each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.cancelText.setOnClickListener(mCallback10);
            this.clearButton.setOnClickListener(mCallback11);
            RecyclerView recyclerView = this.resultRecyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, mRefreshCompleteListener);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.mboundView14.setViewModel(viewModel);
            // When the view model is null, these setters receive null and remove the previous
            // listeners.
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.shareDeleteText.setOnClickListener(viewModelDeleteFileAndroidViewViewOnClickListener);
            this.shareDownloadText.setOnClickListener(viewModelDownloadToPhoneAndroidViewViewOnClickListener);
            this.shareSaveToCloudText.setOnClickListener(viewModelSaveToCloudDiskAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc5L) != 0L) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // Gives the recycler view its items, the item binding built from onItemBind, and the
            // view model's adapter, all in one call.
            BindingRecyclerViewAdapters.setAdapter(this.resultRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            // Both no-more-data setters receive the isRefreshing value.
            refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingGet);
            refreshLayout.setNoMoreData(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // Pushes isLoading into the refresh layout. mRefreshCompleteListener carries changes
            // in the opposite direction.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        // Runs last so the included loading layout sees the view model that was set above in the
        // same pass.
        executeBindingsOn(mboundView14);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is assigned in executeBindings before this listener is attached, and the listener
         * is attached only while a view model is set.
         */
        public SearchViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveToCloudDiskClick(arg0);
        }
    }
    /**
     * Forwards the click to onDeleteFileClick of the view model stored in value.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public SearchViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteFileClick(arg0);
        }
    }
    /**
     * Forwards the click to onDownloadToPhoneClick of the view model stored in value.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public SearchViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadToPhoneClick(arg0);
        }
    }
    // Listeners
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback10;

    /**
     * mViewModel is read at click time, so a click uses whichever view model is current and does
     * nothing while none is set. Any sourceId other than 1 or 2 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel.onClearClick(view)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.onCancelClick(view)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
