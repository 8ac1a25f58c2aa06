/*
 * Binds an SMS detail list screen: a title bar, a selection-count label, a RecyclerView fed by the
 * view model's adapter, item callback and observable items, and an included loading/empty/retry
 * layout. Four objects are observed: the selectedCount field, the address field shown as the
 * subtitle, the view model, and its items list. Each sets its own dirty bit, so executeBindings
 * redoes only the dependent steps. The view model's drag-select touch listener is attached to the
 * list after the previously attached one is removed. Tapping the count label calls restoreSelected
 * on the view model.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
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

import com.lorvito.home.api.model.SystemSms;
import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import app.adapter2.PositionTrackingAdapter;
import app.binding.callback.IndexedClickListener;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SmsHistoryDetailChildBinding2 extends SmsHistoryDetailChildBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mLoadingEmptyRetry;
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    public long mDirtyFlags = -1L;
    /**
     * The drag-select listener last added to the RecyclerView, kept so the next rebind can remove
     * it before adding the new one; without it, a new view model would leave both listeners
     * active.
     */
    @Nullable
    private DragSelectTouchListener mBoundDragSelectTouchListener;

    public SmsHistoryDetailChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the TitleBar, 2 the RecyclerView, 3 the count text and 4
        // the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SmsHistoryDetailChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Four observed slots, matching the local ids in onFieldChange.
        super(bindingComponent, root, 4, (RecyclerView) bindings[2], (TextView) bindings[3], (TitleBar) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mLoadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[4];
        setContainedBinding(mLoadingEmptyRetry);
        recyclerView.setTag(null);
        countText.setTag(null);
        titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // invalidate all to trigger a binding on first sync
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SmsHistoryDetailChildViewModel viewModel = super.mViewModel;
        int viewModelCountInt0 = 0;
        ObservableField<Integer> viewModelCount = null;
        String viewModelTitle = null;
        OnItemBind<SystemSms> onItemBind = null;
        DragSelectTouchListener viewModelMDragSelectTouchListener = null;
        PositionTrackingAdapter adapter = null;
        ObservableList items = null;

        // 0x1f covers every input. Each inner mask combines 0x10 (invalidate) and 0x4 (view model)
        // with its own source bit, e.g. 0x15 for selectedCount, 0x16 for address and 0x1c for
        // items.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDragSelectTouchListener
                    viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelCount = viewModel.selectedCount;
                }
                // Observing the field itself means set calls on selectedCount reach
                // onChangeViewModelCount without a new view model being set.
                updateRegistration(0, viewModelCount);


                int countJavaLangObjectNullViewModelCountInt0 = 0;
                // safeUnbox turns a missing field or a null value into 0. Example: a count of 3
                // gives VISIBLE, while 0 or null gives GONE.
                countJavaLangObjectNullViewModelCountInt0 = android.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
                boolean viewModelCountIntViewModelCount0Boolean0 = false;
                viewModelCountIntViewModelCount0Boolean0 = countJavaLangObjectNullViewModelCountInt0 > 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelCountIntViewModelCount0Boolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (viewModel.selectedCount > 0)
                viewModelCountInt0 = ((viewModelCountIntViewModelCount0Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind
                    onItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Moves the list observer to the current items; a change in slot 3 sets 0x8, which
                // reruns the adapter step.
                updateRegistration(3, items);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelTitleField = viewModel.address;
                }
                // Slot 1 follows the address field, so a new address updates the subtitle through
                // bit 0x2 and the 0x16 mask.
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
        }

        // Runs for a new view model or an invalidate: the include and the title bar receive the
        // view model, and the touch listener is swapped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mLoadingEmptyRetry.setViewModel(viewModel);
            // Removing before adding means a changed view model never leaves the old listener
            // attached, and an unchanged one is removed and re-added so it is registered once.
            if (mBoundDragSelectTouchListener != null) {
                this.recyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelMDragSelectTouchListener != null) {
                this.recyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Only invalidateAll sets 0x10, so the layout manager and the count label's click listener
        // are set after an invalidate, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            android.support.v7.widget.LinearLayoutManager recyclerViewGetContextLinearLayoutManag = new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext());
            android.support.v7.widget.RecyclerView.LayoutManager recyclerViewGetContextLinearLayoutManag1 = (android.support.v7.widget.RecyclerView.LayoutManager) recyclerViewGetContextLinearLayoutManag;

            this.recyclerView.setLayoutManager(recyclerViewGetContextLinearLayoutManag1);
            this.countText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(onItemBind), items, adapter, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.countText.setVisibility(viewModelCountInt0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.lorvito.library.widget.TitleBar.setSubTitleTxt(this.titleBar, viewModelTitle);
        }
        // Runs the include's pending bindings after its view model was set in this pass.
        executeBindingsOn(mLoadingEmptyRetry);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        SmsHistoryDetailChildViewModel viewModel = super.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.restoreSelected();
        }
    }
    public void setViewModel(@Nullable SmsHistoryDetailChildViewModel viewModel) {
        // Slot 2 watches the view model for notices with field id 0, which set 0x4 through
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        super.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SmsHistoryDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration: 0 is selectedCount, 1 address, 2 the view model and
        // 3 items. Each handler accepts field id 0 only and sets the matching bit 0x1, 0x2, 0x4 or
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
            case 3 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so the first pass binds
                // everything, and the include is invalidated too.
                mDirtyFlags = 0x10L;
        }
        mLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        mLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCount
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.selectedCount > 0 ? View.VISIBLE : View.GONE
flag mapping end*/
    static {
        // Sized to the five binding slots filled in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);


        // The include sits under the root, at index 0, and fills slot 4, which the constructor
        // casts to ViewLoadingEmptyRetryBinding.
        sIncludes.setIncludes(
            /* indexInIncludes */ 0,
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {R.layout.view_loading_empty_retry});
        // No extra views are looked up by id alone.
        sViewsWithIds = null;
    }
}
