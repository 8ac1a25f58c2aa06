/*
 * Binds a call-log detail list screen: the view model supplies an adapter, an item-binding
 * callback and an observable item list to a RecyclerView, and is also handed to an included
 * loading/empty/retry layout. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and runs only
 * the steps whose bits are set. Two objects are observed: slot 0 is the view model and slot 1 is
 * its items list. The included binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import app.adapter2.PositionTrackingAdapter;
import app.util.CommonUtils;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CallLogsHistoryDetailChildBinding2 extends CallLogsHistoryDetailChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mLoadingEmptyRetry;
    public long mDirtyFlags = -1L;

    public CallLogsHistoryDetailChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is the RecyclerView
        // handed to the superclass, and 2 is the included binding described by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallLogsHistoryDetailChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks, matching the two local
        // ids handled in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mLoadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[2];
        // Registering the include as contained is what lets executeBindingsOn and
        // hasPendingBindings reach it.
        setContainedBinding(mLoadingEmptyRetry);
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidate all to trigger a binding on first sync
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BaseRecyclerViewModel viewModel = super.mViewModel;
        PositionTrackingAdapter adapter = null;
        OnItemBind onItemBind = null;
        ObservableList items = null;

        // 0x7 covers a new view model, a change to its items list, or a full invalidate; with a
        // null view model all three values stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                adapter = viewModel.adapter;
                // read viewModel.onItemBind
                onItemBind = viewModel.onItemBind;
                // read viewModel.items
                items = viewModel.items;
            }
            // Moves the list observer to the current items, so additions or removals reach
            // onChangeItems; passing null drops the previous list's registration.
            updateRegistration(1, items);
        }

        // 0x5 is a new view model or a full invalidate, so a list change alone leaves the include
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mLoadingEmptyRetry.setViewModel(viewModel);
        }
        // 0x4 is set only by invalidateAll, so the divider and the linear layout manager are set
        // up on the pass after an invalidate, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            DividerItemDecoration2 recyclerViewGetContextDividerItemDecor = new DividerItemDecoration2(recyclerView.getContext(), android.support.v7.widget.DividerItemDecoration.VERTICAL, 1, CommonUtils.dpToPx(16), CommonUtils.dpToPx(16), recyclerView.getContext().getResources().getColor(R.color.line_color));
            this.recyclerView.addItemDecoration(recyclerViewGetContextDividerItemDecor);
            android.support.v7.widget.LinearLayoutManager recyclerViewGetContextLinearLayoutManag = new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext());
            android.support.v7.widget.RecyclerView.LayoutManager recyclerViewGetContextLinearLayoutManag1 = (android.support.v7.widget.RecyclerView.LayoutManager) recyclerViewGetContextLinearLayoutManag;

            this.recyclerView.setLayoutManager(recyclerViewGetContextLinearLayoutManag1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(onItemBind), items, adapter, null, null);
        }
        // Runs the include's own pending bindings after its view model was set above.
        executeBindingsOn(mLoadingEmptyRetry);
    }
    public void setViewModel(@Nullable CallLogsHistoryDetailChildViewModel viewModel) {
        // Slot 0 observes the view model itself, so its notices with field id 0 mark it dirty
        // again through onChangeViewModel.
        updateRegistration(0, viewModel);
        super.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id.
            setViewModel((CallLogsHistoryDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 is the view model, 1 is its items list,
        // and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0, a change of all properties, counts; notices for single properties
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        // A list change arrives as field id 0 and sets 0x2, which reapplies the adapter step in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the include counts, so a caller waiting on this
            // binding also waits for the loading view.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask in executeBindings (0x7,
                // 0x5 and 0x4), so a single pass rebuilds everything.
                mDirtyFlags = 0x4L;
        }
        mLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        mLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
flag mapping end*/
    static {
        // Sized to the three binding slots; the include sits in the root at index 0 and fills slot
        // 2, which the constructor casts to ViewLoadingEmptyRetryBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);


        sIncludes.setIncludes(
            /* indexInIncludes */ 0,
            new String[] {"view_loading_empty_retry"},
            new int[] {2},
            new int[] {R.layout.view_loading_empty_retry});
        // No extra views are looked up by id alone.
        sViewsWithIds = null;
    }
}
