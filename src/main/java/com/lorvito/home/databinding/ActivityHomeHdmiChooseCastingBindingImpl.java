/*
 * Keeps the HDMI casting chooser in step with its view model through a dirty-bit mask.
 * setViewModel and field-change notices set bits and request a rebind; executeBindings later takes
 * and clears the mask and applies only what those bits cover. The list adapter and the refresh
 * listener follow the view model, while the layout manager and the click listeners are set once,
 * on a full rebind. The two included bindings are invalidated, checked, given the lifecycle owner
 * and executed along with this one. Clicks go through a single callback that reads the view model
 * at the moment of the click.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_hdmi_choose_casting (generated form) on ActivityHomeHdmiChooseCastingBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the list, the refresh listener, the included layouts and, through the
 * callback, the title bar's casting button.
 */
public class ActivityHomeHdmiChooseCastingBindingImpl extends com.lorvito.home.databinding.ActivityHomeHdmiChooseCastingBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root view (index 0) includes two layouts: view slot 1 is the empty/retry layout and
        // slot 4 is the title bar. Slots 2 and 3 are the list and the refresh layout, giving five
        // slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry", "view_home_hdmi_choose_casting_titlebar"},
            new int[] {1, 4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry, com.lorvito.home.R.layout.view_home_hdmi_choose_casting_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityHomeHdmiChooseCastingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeHdmiChooseCastingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: slot 0, the view model.
        super(bindingComponent, root, 1
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (app.databinding2.HdmiChooseCastingTitleBarBinding) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tags that mapBindings used to find these views, which leaves the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings does the full setup. This replaces the
        // all-ones value the field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full rebind here also redraws the title
        // bar and the empty view.
        emptyLayout.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding counts as pending for this one.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.HDMIChooseCastingViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.HDMIChooseCastingViewModel ViewModel) {
        // Moves observer slot 0 to the new view model, so its change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notice covering all properties (BR._all) marks the view model dirty. A notice for
        // a single property returns false and does not trigger a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel = this.mViewModel;
        // Mask 0x3 matches a new view model (0x1) or a full rebind (0x2). For example, a later
        // setViewModel leaves the mask at 0x1, which passes this test but fails the 0x2 tests
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModel.onItemBind), viewModel.items, viewModel.adapter, null, null);
            }
            // A null view model clears the refresh/load-more listener.
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModel != null ? viewModel.refreshLoadMoreListener : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A new LinearLayoutManager is created only on a full rebind, so changing the view
            // model keeps the existing one.
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        // The included bindings are flushed after this binding's own views, in the order empty
        // layout, then title bar.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(titleBar);
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.ivCasting.setOnClickListener(mCallback1);
            // The title bar's casting icon and its date-word view share mCallback1, so both end up
            // calling onSliderClick.
            this.titleBar.getRoot().findViewById(com.lorvito.home.R.id.view_home_hdmi_choose_casting_titlebar_date_word).setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel = mViewModel;
        // A click that comes before any view model is set, or after it is set to null, is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onSliderClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
