/*
 * Binds a screen to its view model: a title bar, an avatar image, two clickable texts, a
 * pull-to-refresh layout around a four-column RecyclerView, and an included loading/empty/retry
 * layout. Observed values and the model set bits in mDirtyFlags (0x1 personNameField, 0x2
 * isLoading, 0x4 model, 0x8 items, 0x10 full invalidate). executeBindings then reads only the
 * values whose masks overlap those bits. Data also flows back: refreshCompleteListener writes the
 * refresh layout's completion state into the model's isLoading. Clicks on the two texts reach the
 * model through _internalCallbackOnClick.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PersonPhotoNoHeBinding2 extends PersonPhotoNoHeBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are nine slots in all. The root layout (index 0) includes
        // view_loading_empty_retry, whose binding lands in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"view_loading_empty_retry"}
                , new int[]{7}
                , new int[]{com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider line has no binding tag, so it is found by id and put in slot 8.
        sViewsWithIds.put(com.lorvito.home.R.id.photo_not_person_line, 8);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Binding of the included layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass through to it.
     */
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingEmptyRetryBinding;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener photoNoPersonClickListener;
    /**
     * Both click listeners are built once in the constructor and attached only on a full
     * invalidate (bit 0x10).
     */
    @Nullable
    public final android.view.View.OnClickListener notBelongBelowClickListener;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener refreshCompleteListener = new android.databinding.InverseBindingListener() {
        // Copies the refresh layout's completion state into viewModel.isLoading. It reads
        // this.mViewModel on every call, so after setViewModel the writes go to the new model. If
        // the model or isLoading is null, the value is dropped.
        @Override
        public void onChange() {
            // writes refreshLayout.getRefreshComplete() back into viewModel.isLoading
            boolean observableRefreshCompleteGetRefreshComplete = refreshLayout.getRefreshComplete();
            // localize variables for thread safety
            com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel viewModel = PersonPhotoNoHeBinding2.this.mViewModel;

            if (viewModel != null) {
                // viewModel.isLoading
                android.databinding.ObservableBoolean localIsLoading = viewModel.isLoading;

                if (localIsLoading != null) {
                    // read viewModel.isLoading.set(refreshLayout.getRefreshComplete())
                    localIsLoading.set(observableRefreshCompleteGetRefreshComplete);
                }
            }
        }
    };
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    public PersonPhotoNoHeBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonPhotoNoHeBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed fields: local ids 0 personNameField, 1 isLoading, 2 the model
        // and 3 items. Slots hold 1 the title bar, 2 the avatar, 3 the info text, 4 the status
        // text, 5 the refresh layout and 6 the list.
        super(bindingComponent, root, 4
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[5]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each located view's tag is reset to null once the view is held in a field.
        this.avatar.setTag(null);
        this.rootLayout =
                (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingEmptyRetryBinding =
                (ViewLoadingEmptyRetryBinding) bindings[7];
        setContainedBinding(this.loadingEmptyRetryBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.infoText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.photoNoPersonClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        this.notBelongBelowClickListener = new app.binding.callback.IndexedClickListener(this, 2);
        // This must come after the assignments above. invalidateAll calls
        // loadingEmptyRetryBinding.invalidateAll, and the first pass attaches the listeners
        // created just before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings, so this value alone rebinds all views,
            // including the one-time setup of layout manager and listeners.
            mDirtyFlags = 0x10L;
        }
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, even when this binding's own bits are
        // clear.
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Because of the cast, an object of another type passed under BR.viewModel throws
            // ClassCastException instead of returning false.
            setViewModel((com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel viewModel) {
        // Local id 2 moves the observer to the new model. Bit 0x4 then refreshes the list adapter,
        // the refresh listener, the title bar, the avatar and the loading state.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this binding.
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the local id it was registered under; an unknown id
        // returns false without touching the bits.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPersonNameField(fieldId);
            case 1:
                return onChangeViewModelIsLoading(fieldId);
            case 2:
                return onChangeViewModel(fieldId);
            case 3:
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPersonNameField(int fieldId) {
        // Only field id 0 sets the bit; other ids return false. The next three handlers follow the
        // same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPersonNameField = null;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel viewModel = this.mViewModel;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelPersonNameField = null;
        boolean viewModelIsLoadingBoolean4RefreshStatusA = false;
        OnItemBind<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelOnItemBind = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.FacePicBean> viewModelItems = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Items, item binding and adapter are read when the items list, the model or a
                // full invalidate is dirty. Registering id 3 on the list makes list changes come
                // back as bit 0x8.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(3, viewModelItems);
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshLoadMoreListener
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
                }
                // A null model or a null personNameField leaves the string null, and that null is
                // still passed to loadImageUrl below.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personNameField
                        viewModelPersonNameField = viewModel.personNameField;
                    }
                    updateRegistration(0, viewModelPersonNameField);

                    if (viewModelPersonNameField != null) {
                        // read viewModel.personNameField.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelPersonNameField = viewModelPersonNameField.get();
                    }
                }
                // isLoading defaults to false when the model or the field is null.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isLoading;
                    }
                    updateRegistration(1, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean4RefreshStatusA = viewModelIsLoading.get();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                app.binding3.AppUtils.loadImageUrl(this.avatar, androidDatabindingViewDataBindingSafeUnboxViewModelPersonNameField);
        }
        // These three depend only on the model reference, so field changes alone never rebind
        // them.
        if ((dirtyFlags & 0x14L) != 0) {
                this.loadingEmptyRetryBinding.setViewModel(viewModel);
                this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // A grid layout manager with 4 columns, created anew on each full invalidate.
                this.recyclerView.setLayoutManager(new android.support.v7.widget.GridLayoutManager(this.recyclerView.getContext(), 4));
                // The completion listener lets the refresh layout report back into isLoading, the
                // reverse of setRefreshComplete below.
                app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
                this.infoText.setOnClickListener(photoNoPersonClickListener);
                this.statusText.setOnClickListener(notBelongBelowClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Example: adding an item to viewModel.items fires local id 3 and sets bit 0x8.
                // Since 0x8 & 0x1c is nonzero, the adapter is set again with the same list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingBoolean4RefreshStatusA);
        }
        // Runs the included layout's pending bindings in this same pass, after it has been given
        // the model above.
        executeBindingsOn(loadingEmptyRetryBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel viewModel = this.mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // sourceId 1 comes from the info text and calls onPhotoNoPerson; 2 comes from the status
        // text and calls onNotBelongBelow. The model is read at click time, so with no model set
        // the click is dropped, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhotoNoPerson(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotBelongBelow(callbackArg_0);
                }
                break;
            }
        }
    }
}
