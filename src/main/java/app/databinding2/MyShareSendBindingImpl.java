/*
 * Binds the sent-shares screen. A view model supplies the list items, the item layout choice, the
 * adapter, a refresh and load-more listener, a drag-select touch listener, a selection flag and a
 * loading flag. These feed a RecyclerView, a SmartRefreshLayout, a header include, and an empty
 * text whose click calls onCreateShare. Observables are tracked in numbered slots; their changes
 * reach onFieldChange and raise bits in mDirtyFlags, and executeBindings reads only the values
 * whose masks match. The refresh layout also writes its refresh-complete state back into
 * viewModel.isLoading. Two included bindings receive the same view model and are invalidated,
 * queried and executed along with this one.
 */
package app.databinding2;

import com.lorvito.cloud.BR;
import com.lorvito.home.databinding.ViewHomeMyShareSendBottomWindowBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import app.adapter2.PositionTrackingAdapter;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyShareSendBindingImpl extends MyShareSendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at index 0 holds the two includes, which land in slots 4 and
        // 5 with their layouts given in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_my_share_send_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {com.lorvito.home.R.layout.view_home_my_share_send_bottom_window,
            com.lorvito.library.R.layout.view_loading_empty_retry});
        // No views are mapped by id alone, so only tagged views and includes fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView5;
    // variables
    public ShareClickListener mViewModelShareCreateShareAndroidViewViewOnClickListener;
    /**
     * Remembers the touch listener currently on the list so a later pass can remove it before
     * adding another.
     */
    private com.lorvito.library.widget.dragselect.DragSelectTouchListener mBoundDragSelectTouchListener;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener refreshComplete = new android.databinding.InverseBindingListener() {
        // Copies the layout's refresh-complete state into viewModel.isLoading and does nothing
        // while either is null. ObservableBoolean.set notifies only on a changed value, so the
        // rebind this causes through slot 1 does not write back again in a loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading.get()
            //         is viewModel.isLoading.set((boolean) inverseRefreshCompleteGet)
            boolean inverseRefreshCompleteGet = refreshLayout.getRefreshComplete();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLoading != null
            boolean viewModelIsLoadingJavaLangObjectNull = false;
            // viewModel.isLoading
            android.databinding.ObservableBoolean viewModelIsLoading = null;
            // viewModel
            MyShareSendViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLoading = viewModel.isLoading;

                viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingJavaLangObjectNull) {




                    viewModelIsLoading.set(inverseRefreshCompleteGet);
                }
            }
        }
    };

    public MyShareSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyShareSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4; the header include comes from slot 4, and the list,
        // refresh layout and empty text come from slots 3, 2 and 1.
        super(bindingComponent, root, 5
            , (ViewHomeMyShareSendBottomWindowBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView5);
        this.shareList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 makes every mask below match, so the next pass rebinds all values
                // and also runs the one-time list setup.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, since they keep their own flags and would otherwise
        // skip their full bind.
        shareHeader.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, because
        // executeBindings runs them too.
        if (shareHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the
        // value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.MyShareSendViewModel ViewModel) {
        // Slot 3 follows the view model itself; its change notifications raise 0x8, the same bit
        // this setter raises.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shareHeader.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit: 0 raises 0x1 for the selection flag, 1 raises 0x2 for
        // loading, 2 raises 0x4, 3 raises 0x8 for the view model and 4 raises 0x10 for the items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectFlag(fieldId);
            case 1 :
                return onChangeViewModelLoadingFlag(fieldId);
            case 2 :
                return onChangeViewModelRefreshFlag(fieldId);
            case 3 :
                return onChangeViewModelShareFlag(fieldId);
            case 4 :
                return onChangeViewModelItemsFlag(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeViewModelSelectFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids from the observable are ignored and report that nothing needs rebinding.
        return false;
    }
    public final boolean onChangeViewModelLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShareFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemsFlag(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectFlagViewVISIBLEViewGONE = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelSelectFlag
        android.databinding.ObservableBoolean viewModelSelectFlag = null;
        // viewModel.refreshLoadMoreListener
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        // viewModelSelectFlag.get()
        boolean viewModelSelectFlagGet = false;
        // viewModel.isLoading
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        // viewModel
        com.lorvito.home.viewmodel.MyShareSendViewModel viewModel = mViewModel;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // viewModel.mDragSelectTouchListener
        com.lorvito.library.widget.dragselect.DragSelectTouchListener viewModelMDragSelectTouchListener = null;
        // viewModel.adapter
        PositionTrackingAdapter viewModelAdapter = null;
        // viewModel.onItemBind
        OnItemBind<MyShareInfo> viewModelOnItemBind = null;
        // viewModel.items
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.MyShareInfo> viewModelItems = null;
        // listener calling viewModel.onCreateShare, null without a view model
        ShareClickListener viewModelOnCreateShareListener = null;

        // Each block below rereads its values only when the view model (0x8), a full invalidate
        // (0x20) or its own observable bit changed; for example, isLoading changing alone sets
        // 0x2, which matches only the 0x2a block.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                    viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    // The stub is made once and reused, and each pass points it at the current
                    // view model; with a null view model the empty text gets a null listener
                    // instead.
                    if (mViewModelShareCreateShareAndroidViewViewOnClickListener == null) {
                        mViewModelShareCreateShareAndroidViewViewOnClickListener = new ShareClickListener();
                    }
                    mViewModelShareCreateShareAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnCreateShareListener = mViewModelShareCreateShareAndroidViewViewOnClickListener;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectFlag = viewModel.hasSelectedItems;
                }

                // Re-registers slot 0 on the current hasSelectedItems, replacing the one from an
                // earlier view model; a null value drops the observation.
                updateRegistration(0, viewModelSelectFlag);


                if (viewModelSelectFlag != null) {
                    // read viewModel.hasSelectedItems.get()
                    viewModelSelectFlagGet = viewModelSelectFlag.get();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelSelectFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The header shows only while hasSelectedItems is true; a missing view model or
                // flag leaves the value false, so the header is GONE.
                viewModelSelectFlagViewVISIBLEViewGONE = ((viewModelSelectFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAdapter = viewModel.adapter;
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelItems = viewModel.items;
                }

                // Slot 4 observes the items list, so edits to it raise 0x10 and lead to setAdapter
                // being called again below.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel)viewModel).isLoading;
                }

                // Slot 1 observes isLoading; with no view model it is unregistered and the value
                // stays false.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both includes get the view model here and bind it when executeBindingsOn runs at the
            // end of this pass.
            this.shareHeader.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            // Removing the previous listener first keeps at most one drag-select listener from
            // this binding on the list. Switching from view model A to B removes A's listener and
            // adds B's, and a null new listener only removes.
            if (mBoundDragSelectTouchListener != null) {
                this.shareList.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelMDragSelectTouchListener != null) {
                this.shareList.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.emptyText.setOnClickListener(viewModelOnCreateShareListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.shareHeader.getRoot().setVisibility(viewModelSelectFlagViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x20, so the divider, the vertical layout manager and the
        // refresh-complete listener are installed on a full pass rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.shareList.addItemDecoration(new DividerItemDecoration2(this.shareList.getContext(), 1, 1, 0, 0,
                    this.shareList.getContext().getResources().getColor(com.lorvito.library.R.color.line_color)));
            this.shareList.setLayoutManager(new LinearLayoutManager(this.shareList.getContext()));
            app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshComplete);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The item layout comes from the view model's OnItemBind, items and adapter are passed
            // alongside, and the last two arguments are left null.
            BindingRecyclerViewAdapters.setAdapter(this.shareList, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Pushes the loading value into the refresh layout; it is false when there is no view
            // model.
            app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        // The includes run after this binding's own values are set, so the view model handed to
        // them above is bound in this same pass.
        executeBindingsOn(shareHeader);
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings just before the stub is handed to the empty text.
         */
        public com.lorvito.home.viewmodel.MyShareSendViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored at the last bind.
            this.value.onCreateShare(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelectedItems
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): shareHeader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasSelectedItems.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasSelectedItems.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
