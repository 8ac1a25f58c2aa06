/*
 * Binds a MyShareSendViewModel to the share-send screen: a create-share text view, a refresh
 * layout with load-more, a recycler list of MyShareInfo, an included bottom window and an included
 * loading/empty/retry view. Observable parts of the model are registered under local ids 0 to 4. A
 * change reaches onFieldChange, which ORs a bit into mDirtyFlags, and requestRebind later runs
 * executeBindings. That method updates only the view groups whose masks meet the dirty bits.
 * refreshComplete runs both ways: the inverse listener copies the layout's state back into the
 * model. Until setViewModel is called, every read falls back to null, false or GONE.
 */
package com.lorvito.home.databinding;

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
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentHomeMyShareSendBindingImpl extends FragmentHomeMyShareSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the create-share text, 2 the refresh layout, 3 the recycler
        // view, 4 the bottom-window include and 5 the loading/empty/retry include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under view 0. They fill slots 4 and 5 in the order the layout
        // names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_my_share_send_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {R.layout.view_home_my_share_send_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        // With no id table, mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout. It gets the same model as the bottom
     * window whenever bit 0x8 or 0x20 is set.
     */
    @NonNull
    private final ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private OnClickListenerImpl mViewModelOnCreateShareAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        // Registered once, in the 0x20 block of executeBindings. When the refresh layout reports a
        // change of its complete state, this reads that state through ViewAdapter.getComplete and
        // stores it in viewModel.refreshComplete.
        @Override
        public void onChange() {
            // pushes the layout's refresh state back into viewModel.refreshComplete
            boolean callbackArg_0 = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete
            ObservableBoolean viewModelRefreshComplete = null;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            // viewModel
            MyShareSendViewModel viewModel = mViewModel;

            // With no model, or no refreshComplete field, the layout's value is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {

                    // If this changes the stored value, the field notifies and bit 0x2 is set. The
                    // next pass then hands the value back to the layout through setComplete.
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    // General Constructor

    public FragmentHomeMyShareSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array with the views and include
        // bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    // Specialization Constructor
    private FragmentHomeMyShareSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 5 as the local field count, one slot for each id 0 to 4 that onFieldChange
        // handles. The casts follow the slot order of the include table.
        super(bindingComponent, root, 5
            , (ViewHomeMyShareSendBottomWindowBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared here once lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Makes the loading include a child of this binding, as the superclass constructor does
        // for the bottom window.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCreateShare.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Gives the first pass every group, including the one-time setup in the 0x20 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone meets every mask in executeBindings (0x3b,
                // 0x29, 0x28, 0x38, 0x2a and 0x20), so this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        bottomWindow.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyShareSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyShareSendViewModel ViewModel) {
        // Registers the new model under local id 3 so its notifications reach onChangeViewModel.
        // This replaces the registration of any previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 meets every mask except the 0x20-only setup block. A new model therefore
            // rebinds listeners, visibility, list and refresh state, but does not re-add the item
            // decoration.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property see the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids to dirty bits: 0 hasSelectedItems to 0x1, 1 refreshComplete to 0x2, 2
        // bottomWindow to 0x4, 3 viewModel to 0x8 and 4 items to 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSendBottomUI((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomWindow((ViewHomeMyShareSendBottomWindowBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((MyShareSendViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<MyShareInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSendBottomUI(ObservableBoolean ViewModelIsShowSendBottomUI, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. ObservableBoolean.set reports
        // its change that way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomWindow(ViewHomeMyShareSendBottomWindowBinding BottomWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification naming a single property of the model is ignored here; only BR._all marks the
     * model dirty.
     */
    private boolean onChangeViewModel(MyShareSendViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MyShareInfo> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model or one of its fields is null: GONE visibility,
        // false flags, and null listeners, adapter and list.
        int viewModelIsShowSendBottomUIViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsShowSendBottomUI = null;
        boolean viewModelIsShowSendBottomUIGet = false;
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelRefreshComplete = null;
        OnItemBind<MyShareInfo> viewModelOnItemBind = null;
        BindingRecyclerViewAdapter<MyShareInfo> viewModelAdapter = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        MyShareSendViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnCreateShareAndroidViewViewOnClickListener = null;
        ObservableList<MyShareInfo> viewModelItems = null;

        // 0x3b covers every bit except 0x4, so a pass flagged only for bottomWindow reads nothing
        // from the model.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Visibility group, covering hasSelectedItems, viewModel or full invalidation.
            // Example: hasSelectedItems becomes true, so 0x1 is set, 0x1 & 0x29 is nonzero, and
            // the bottom window's root turns VISIBLE. False or a null model gives GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSelectedItems
                    viewModelIsShowSendBottomUI = viewModel.hasSelectedItems;
                }
                // Re-registered on each pass of this group, so a replaced ObservableBoolean is
                // observed instead of the old one. A null value drops the registration.
                updateRegistration(0, viewModelIsShowSendBottomUI);


                if (viewModelIsShowSendBottomUI != null) {
                    // read viewModel.hasSelectedItems.get()
                    viewModelIsShowSendBottomUIGet = viewModelIsShowSendBottomUI.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsShowSendBottomUIGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.hasSelectedItems.get() ? View.VISIBLE : View.GONE
                viewModelIsShowSendBottomUIViewVISIBLEViewGONE = ((viewModelIsShowSendBottomUIGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                }


                // read viewModel::onCreateShare
                viewModelOnCreateShareAndroidViewViewOnClickListener = (((mViewModelOnCreateShareAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCreateShareAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list under id 4 routes changes it reports to
                // onChangeViewModelItems.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshComplete
                    viewModelRefreshComplete = viewModel.refreshComplete;
                }
                // Registered under id 1, so a change to refreshComplete marks bit 0x2.
                updateRegistration(1, viewModelRefreshComplete);


                if (viewModelRefreshComplete != null) {
                    // read viewModel.refreshComplete.get()
                    viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                }
            }
        }
        // Model-dependent wiring: both includes get the model, the refresh layout gets the
        // load-more listener and the text view gets its click listener.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomWindow.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.tvCreateShare.setOnClickListener(viewModelOnCreateShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.bottomWindow.getRoot().setVisibility(viewModelIsShowSendBottomUIViewVISIBLEViewGONE);
        }
        // Only a full invalidation reaches this block. The vertical decoration, linear layout
        // manager and inverse listener are attached on the first pass and after invalidateAll, not
        // on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Item binding, list and adapter all come from the model. A null model passes null for
            // all three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Pushes the stored refresh state into the layout; with no model this is false.
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // The includes run their own pending bindings at the end of this pass.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MyShareSendViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller gets either a live
         * listener or none.
         */
        public OnClickListenerImpl setValue(MyShareSendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with its view, to the model captured by the most recent
            // setValue.
            this.value.onCreateShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelectedItems
        flag 1 (0x2L): viewModel.refreshComplete
        flag 2 (0x4L): bottomWindow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasSelectedItems ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasSelectedItems ? View.VISIBLE : View.GONE
    flag mapping end*/
}
