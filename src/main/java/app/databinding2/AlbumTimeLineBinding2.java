/*
 * Binds an album timeline view model to a layout with a refresh layout, a recycler view, an
 * empty-state image and two included layouts held by the superclass as toolbarBinding and
 * footerBinding. Setters and change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the bits and updates only the views
 * that those bits select. Observables are watched through numbered slots that onFieldChange routes
 * to its handlers: slot 0 is isLoading, 1 is allowAllVisible, 3 is the view model and 5 is items.
 * refreshCompleteListener copies the refresh layout's state back into isLoading, which makes that
 * value a two-way binding.
 */
package app.databinding2;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AlbumTimeLineBinding2 extends AlbumTimeLineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. Index 0 (the root) includes two layouts, which are
        // mapped to binding indices 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window, com.lorvito.library.R.layout.view_loading_empty_retry});
        // No view is looked up by id alone, so all six bindings come from tagged views and the two
        // includes.
        sViewsWithIds = null;
    }
    // listeners
    public OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        // Two-way path: copies the refresh layout's state back into viewModel.isLoading. It
        // does nothing when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading
            boolean viewModelRefreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = AlbumTimeLineBinding2.this.mViewModel;

            if (viewModel != null) {
                ObservableBoolean refreshComplete = viewModel.isLoading;
                if (refreshComplete != null) {
                    refreshComplete.set(viewModelRefreshComplete);
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public AlbumTimeLineBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns six entries indexed by tag number. The
        // private constructor casts those entries into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlbumTimeLineBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots and matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (app.databinding.BottomWindowBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[1]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so they don't stay on the
        // views.
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings also does the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6b, 0x49, 0x48, 0x4a,
                // 0x68 and 0x40), so every block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated as well, so they rebind in the same pass through
        // executeBindingsOn.
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // The value is cast to AlbumTimeLineViewModel, so an object of another type fails here
            // instead of being stored.
            setViewModel((com.lorvito.home.viewmodel.AlbumTimeLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumTimeLineViewModel viewModel) {
        // Slot 3 sends the model's own change notifications to onChangeViewModel through
        // onFieldChange.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of the 0x49, 0x48, 0x4a and 0x68 masks, so a new model causes every
            // model-derived value to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to both included layouts, so all three bindings observe
        // with one owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to the handler that sets its dirty bit. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshComplete(fieldId);
            case 1 :
                return onChangeAllowAllVisible(fieldId);
            case 2 :
                return onChangeToolbarBinding(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4 :
                return onChangeFooterBinding(fieldId);
            case 5 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(int fieldId) {
        // Only fieldId 0 (the whole observable changed) marks the binding dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x4. The included toolbar layout is
                    // still refreshed by the unconditional executeBindingsOn call at the end.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x4, bit 0x10 selects no block here. The footer refreshes through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAllowAllVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects the visibility block (mask 0x4a).
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 selects the adapter block (mask 0x68), so a replaced items list is
                    // handed to the recycler again.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRefreshComplete(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects the refresh-state block (mask 0x49).
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change made during this pass sets
        // fresh bits and gets a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean refreshComplete = null;
        boolean refreshCompleteGet = false;
        PositionTrackingAdapter viewModelAdapter = null;
        com.lorvito.home.viewmodel.AlbumTimeLineViewModel viewModel = this.mViewModel;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        boolean viewModelAllowAllVisibleAndroidDatabindingObservableBooleanGet = false;
        OnClickListenerImpl viewModelOnSliderClickAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelAllowAllVisible = null;
        int viewModelAllowAllVisibleViewVISIBLEViewGONE = 0;
        OnItemBind viewModelOnItemBind = null;
        ObservableList viewModelItems = null;

        // 0x6b covers every bit that needs a model read. When only the toolbar or footer bits are
        // set, all reads are skipped.
        if ((dirtyFlags & 0x6bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        refreshComplete = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                    }
                // Runs even when refreshComplete is null, so slot 0 always follows the isLoading
                // field of the current model.
                updateRegistration(0, refreshComplete);


                if (refreshComplete != null) {
                    refreshCompleteGet = refreshComplete.get();
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {



                    if (viewModel != null) {
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }


                    if (viewModel != null) {
                        // One listener object is created and reused. Only its target model
                        // changes, so a new model redirects clicks without a new listener. With a
                        // null model the listener stays null and clicks are cleared.
                        if (mAndroidViewViewOnClickListenerImpl == null) {
                            mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                        }
                        mAndroidViewViewOnClickListenerImpl.value = viewModel;
                        viewModelOnSliderClickAndroidViewViewOnClickListener = mAndroidViewViewOnClickListenerImpl;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (viewModel != null) {
                        viewModelAllowAllVisible = viewModel.allowAllVisible;
                    }
                // Slot 1 makes later changes to allowAllVisible call onChangeAllowAllVisible.
                updateRegistration(1, viewModelAllowAllVisible);


                if (viewModelAllowAllVisible != null) {
                    viewModelAllowAllVisibleAndroidDatabindingObservableBooleanGet = viewModelAllowAllVisible.get();
                }
                // These branch bits go only into the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelAllowAllVisibleAndroidDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.allowAllVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAllowAllVisibleViewVISIBLEViewGONE = viewModelAllowAllVisibleAndroidDatabindingObservableBooleanGet ? View.VISIBLE : View.GONE;
            }
            // 0x68 is set by a new model (0x8), a new items list (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Slot 5 makes later changes to the list call onChangeItems.
                updateRegistration(5, viewModelItems);




            }
        }
        // For example, allowAllVisible set to true gives VISIBLE. A false value, a null field or a
        // null model leaves the default false, which gives GONE.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.emptyImage.setVisibility(viewModelAllowAllVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.emptyImage.setOnClickListener(viewModelOnSliderClickAndroidViewViewOnClickListener);
            // The same click listener goes on the empty image and on the date-word view, so both
            // call onSliderClick.
            this.mboundView0.findViewById(com.lorvito.home.R.id.fragment_album_time_line_date_word).setOnClickListener(viewModelOnSliderClickAndroidViewViewOnClickListener);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            // The footer layout receives the same model whenever the model changes.
            this.footerBinding.setViewModel(viewModel);
        }
        // Only a full rebind sets 0x40, so the layout manager and the refresh listener are
        // installed once, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerView recyclerView = AlbumTimeLineBinding2.this.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The item binding, the list and the model's adapter are passed together, so the
            // recycler shows the model's items through its own adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Pushes isLoading into the refresh layout. In the first pass this runs after the
            // listener above is installed.
            AppUtils.setRefreshComplete(this.refreshLayout, refreshCompleteGet);
        }
        // The included layouts are executed after this layout's views are updated.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(footerBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumTimeLineViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model set in executeBindings before this listener was
            // attached.
            this.value.onSliderClick(view); 
        }
    }
}
