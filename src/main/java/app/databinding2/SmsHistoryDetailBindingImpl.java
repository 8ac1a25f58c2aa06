/*
 * Binds an SMS history detail screen with a title bar, a recycler view of messages, a text view
 * that starts an SMS restore, and an included loading, empty and retry layout. Three observable
 * slots feed dirty bits: 0 for the view model's selectedCount, 1 for the view model itself and 2
 * for its items list. 0x8 is the full-rebind bit. executeBindings reads the view model once,
 * registers again the nested observables it finds, and updates only the views whose masks match.
 * The restore text shows only while selectedCount is above zero, and its click calls restoreSms
 * through _internalCallbackOnClick.
 */
package app.databinding2;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.util.CommonUtils;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;

import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SmsHistoryDetailBindingImpl extends SmsHistoryDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots and no id map: the root at 0 includes the retry layout into slot 4, and the
        // other views are filled from the layout.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] { com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding includedRetryLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Holds the drag select listener now on the list, so the next rebind can remove it before
     * adding a new one.
     */
    private DragSelectTouchListener mBoundDragSelectTouchListener;

    public SmsHistoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private SmsHistoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedRetryLayout = (ViewLoadingEmptyRetryBinding) bindings[4];
        setContainedBinding(this.includedRetryLayout);
        this.historyList.setTag(null);
        this.emptyText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child too makes a full rebind redraw the retry layout.
        includedRetryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SmsHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SmsHistoryDetailViewModel ViewModel) {
        // Slot 1 follows the new model. The nested selectedCount and items slots are registered
        // again in executeBindings, because bit 0x2 falls inside both of their masks.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the retry layout so its bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.SmsHistoryDetailViewModel viewModel = SmsHistoryDetailBindingImpl.this.viewModel;
        int emptyTextVisibility = 0;
        ObservableList viewModelItems = null;
        DragSelectTouchListener viewModelMDragSelectTouchListener = null;
        OnItemBind<SystemSms> viewModelOnItemBind = null;
        app.adapter2.PositionTrackingAdapter viewModelAdapter = null;

        // 0xf is any of the four base bits. Inside it, 0xa is a model or full change, 0xb adds
        // selectedCount and 0xe adds items.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.mDragSelectTouchListener
                viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
            }
            // This block runs on a selectedCount, view model or full change.
            long selectedCountDirty = dirtyFlags & 0xbL;
            if (selectedCountDirty != 0) {
                ObservableField<Integer> viewModelSelectedCount = null;
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.selectedCount;
                }
                // Registering slot 0 again on each such pass keeps the observer on the current
                // model's field; with a null model the slot is given null and watches nothing.
                updateRegistration(0, viewModelSelectedCount);

                // read safeUnbox(viewModel.selectedCount.get()) > 0
                boolean viewModelSelectedCountGetVI0220Integer0 = ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.get() : null) > 0;
                if (selectedCountDirty != 0) {
                    if(viewModelSelectedCountGetVI0220Integer0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // emptyTextVisibility starts at 0, which is View.VISIBLE, so only the false case
                // needs to be set.
                if (!viewModelSelectedCountGetVI0220Integer0) {
                    emptyTextVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind, viewModel.adapter and viewModel.items
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                }
                // Moves slot 2 to the current items list so that list changes set 0x4; with a null
                // model it is given null.
                updateRegistration(2, viewModelItems);
            }
        }
        // Only a model or full change updates the retry layout, the title bar and the touch
        // listener; a selectedCount or items change alone skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedRetryLayout.setViewModel(viewModel);
            // Removing the old listener first keeps repeated rebinds from stacking drag select
            // listeners on the list.
            if (mBoundDragSelectTouchListener != null) {
                this.historyList.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelMDragSelectTouchListener != null) {
                this.historyList.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // One-time setup on a full rebind: a divider item decoration built with two 16 dp values
        // converted to pixels and the line_color color, a linear layout manager, and the restore
        // click listener on emptyText.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerView historyList = SmsHistoryDetailBindingImpl.this.historyList;
            historyList.addItemDecoration(new DividerItemDecoration2(historyList.getContext(), 1, 1,
                    CommonUtils.dpToPx((double) 16), CommonUtils.dpToPx((double) 16),
                    historyList.getContext().getResources().getColor(R.color.line_color)));
            RecyclerView layoutList = this.historyList;
            layoutList.setLayoutManager(new LinearLayoutManager(layoutList.getContext()));
            this.emptyText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebuilds the adapter binding from the item binder, items and adapter when the model,
            // its items or a full rebind is dirty; all three are null when the model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        // Example: a selectedCount change sets only 0x1, which hits 0xb here but misses 0xa and
        // 0xe, so only the visibility changes.
        if ((dirtyFlags & 0xbL) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Flushes the retry layout's own pending bindings on every pass, after the parent's
        // updates.
        executeBindingsOn(includedRetryLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorvito.home.viewmodel.SmsHistoryDetailViewModel viewModel = SmsHistoryDetailBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the only listener, id 1, sits on emptyText; with no
        // model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.restoreSms()
            viewModel.restoreSms();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L)variable viewModel.selectedCount
        flag 1 (0x2L)variable viewModel
        flag 2 (0x4L)variable viewModel.items
        flag 3 (0x8L)null
        flag 4 (0x10L)viewModel.selectedCount.get() <= 0
        flag 5 (0x20L)viewModel.selectedCount.get() > 0
    flag mapping end*/
}
