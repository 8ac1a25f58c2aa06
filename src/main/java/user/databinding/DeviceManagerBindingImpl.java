/*
 * Binds a device list screen. A view model supplies the RecyclerView's item binding, adapter and
 * item list, and is also handed to the title bar and to an included loading/empty/retry layout.
 * Setting the view model or changing its observable list sets bits in mDirtyFlags, and
 * requestRebind later leads to executeBindings. That method snapshots and clears the bits, then
 * refreshes only the views whose masks match. The included layout's binding follows this binding:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceManagerBindingImpl extends ActivityDeviceManagerBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized for the four binding slots; it records that slot 3 inside the root (index 0) is
        // the view_loading_empty_retry include, so mapBindings creates that layout's binding
        // there.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {3},
            new int[] {R.layout.view_loading_empty_retry});
        viewIdMap = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView3;

    public long mDirtyFlags = -1L;

    public DeviceManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array (root, title bar, recycler
        // view, included binding), which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private DeviceManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: 0 for the view model and 1 for its item
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ViewLoadingEmptyRetryBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.deviceRecyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts with the full-bind flag set, so the first executeBindings also does one-time
        // setup such as the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside every mask executeBindings tests (0x7, 0x5, 0x4), so this
                // single bit forces a complete rebind.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the included layout also rebinds fully.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id this binding accepts; any other id returns false, telling
        // the caller the value was not applied.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.DeviceManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.DeviceManagerViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration, so its change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                DeviceManagerViewModel viewModel = (DeviceManagerViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 1 : {
                ObservableList itemsList = (ObservableList) object;
                return onChangeItemsList(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0, the id for an all-properties change, marks the view model dirty;
        // notifications for single properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsList(int fieldId) {
        // A list change reported with fieldId 0 sets bit 0x2, which makes executeBindings reread
        // the list and call setAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind androidBindingItemsViewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;

        // Example: a list change sets 0x2. 0x2 & 0x7 is nonzero, so the item binding, adapter and
        // list are reread and handed to setAdapter. 0x2 & 0x5 is zero, so the title bar and the
        // included layout are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        androidBindingItemsViewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registers slot 1 on whatever list the view model now holds, so a replaced
                    // list becomes the observed one; with a null view model, null is registered.
                    updateRegistration(1, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

                this.mboundView3.setViewModel(viewModel);
            // The title bar and the included layout only need the view model itself, so they
            // rebind on a new view model (0x1) or a full invalidate (0x4).
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The layout manager is created only on a full invalidate, so setting a new view model
        // reuses the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this.deviceRecyclerView.getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.deviceRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(androidBindingItemsViewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        // Runs the included layout's pending bindings last, after this pass has given it the view
        // model.
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
    flag mapping end*/
}
