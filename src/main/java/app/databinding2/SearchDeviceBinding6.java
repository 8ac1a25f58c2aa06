/*
 * Binds a device search screen to SearchDeviceViewModel: a RecyclerView list with refresh and
 * load-more, a title bar, and an action button enabled by the current selection. Local ids 0 to 3
 * (hasSelection, isLoading, the view model, items) map to dirty bits 0x1 to 0x8, and 0x10 requests
 * a full rebind that includes one-time list setup. Change callbacks set bits and request a rebind;
 * executeBindings takes and clears them, recomputes the groups whose masks overlap, and applies
 * them. The refresh state is two-way: isLoading drives the refresh layout, and an inverse listener
 * writes the layout's completion state back into isLoading.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.binding3.AppUtils;
import app.adapter2.PositionTrackingAdapter;
import app.widget.decoration.DividerItemDecoration2;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchDeviceBinding6 extends SearchDeviceBinding5 {

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    public BindDeviceClickListener mBindDeviceListener;

    public SearchDeviceBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No sViewsWithIds here: all five slots are bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchDeviceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local observable ids 0 to 3 used with updateRegistration.
        super(bindingComponent, root, 4, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
                (TitleBar) bindings[1], (Button) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Bit 0x10 makes the first pass run the setup block and every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask includes 0x10, so this bit alone recomputes all bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchDeviceViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15, 0x16 and 0x1c, so a new view model refreshes every
            // group except the setup block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne(fieldId);
            case 1 :
                return onChangeFlagTwo(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
            case 3 :
                return onChangeFlagThree(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 0 is hasSelection; bit 0x1 updates the action button (mask 0x15).
     */
    public final boolean onChangeFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 is the items list; bit 0x8 rebinds the adapter (mask 0x1c).
     */
    public final boolean onChangeFlagThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 is isLoading; bit 0x2 updates the refresh state (mask 0x16).
     */
    public final boolean onChangeFlagTwo(int fieldId) {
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
            // Snapshot and clear under the lock, so changes during this pass set fresh bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchDeviceViewModel viewModel = mViewModel;
        BindDeviceClickListener viewModelOnBindDeviceAndroidViewViewOnClickListener;
        boolean viewModelHasSelection;
        Drawable actionButtonBackground;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        OnItemBind<DeviceSelectInfo> viewModelOnItemBind;
        PositionTrackingAdapter viewModelAdapter;
        ObservableList viewModelItems;
        boolean viewModelIsLoading;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.hasSelection
                ObservableBoolean viewModelHasSelectionObj;
                if (viewModel != null) {
                    viewModelHasSelectionObj = viewModel.hasSelection;
                    // The listener is reused and pointed at the current view model; with no view
                    // model it stays null and the button loses its listener.
                    viewModelOnBindDeviceAndroidViewViewOnClickListener = mBindDeviceListener;
                    if (viewModelOnBindDeviceAndroidViewViewOnClickListener == null) {
                        viewModelOnBindDeviceAndroidViewViewOnClickListener = new BindDeviceClickListener();
                        mBindDeviceListener = viewModelOnBindDeviceAndroidViewViewOnClickListener;
                    }
                    viewModelOnBindDeviceAndroidViewViewOnClickListener.value = viewModel;
                } else {
                    viewModelHasSelectionObj = null;
                    viewModelOnBindDeviceAndroidViewViewOnClickListener = null;
                }
                updateRegistration(0, viewModelHasSelectionObj);
                // A missing view model or field reads as false, which gives the disabled
                // background and a button that cannot be clicked.
                viewModelHasSelection = (viewModelHasSelectionObj != null) ? viewModelHasSelectionObj.get() : false;
                if(viewModelHasSelection) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.hasSelection ? @drawable/common_btn_selector : @drawable/common_btn_disable
                actionButtonBackground = ViewDataBinding.getDrawableFromResource(actionButton,
                        viewModelHasSelection ? R.drawable.common_btn_selector : R.drawable.common_btn_disable);
            } else {
                actionButtonBackground = null;
                viewModelHasSelection = false;
                viewModelOnBindDeviceAndroidViewViewOnClickListener = null;
            }
            // read viewModel.refreshLoadMoreListener
            viewModelRefreshLoadMoreListener = ((dirtyFlags & 0x14L) != 0 && viewModel != null) ? viewModel.refreshLoadMoreListener : null;
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.onItemBind, viewModel.adapter and viewModel.items
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelAdapter = null;
                    viewModelItems = null;
                    viewModelOnItemBind = null;
                }
                // Registering the list means item changes set bit 0x8 and rebind the adapter.
                updateRegistration(3, viewModelItems);
            } else {
                viewModelAdapter = null;
                viewModelItems = null;
                viewModelOnItemBind = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.isLoading
                ObservableBoolean viewModelIsLoadingObj;
                if (viewModel != null) {
                    // isLoading is read through the BaseRefreshRecyclerViewModel type, which the
                    // view model is also assigned to in the inverse listener.
                    viewModelIsLoadingObj = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                } else {
                    viewModelIsLoadingObj = null;
                }
                updateRegistration(1, viewModelIsLoadingObj);
                viewModelIsLoading = (viewModelIsLoadingObj != null) ? viewModelIsLoadingObj.get() : false;
            } else {
                viewModelIsLoading = false;
            }
        } else {
            actionButtonBackground = null;
            viewModelRefreshLoadMoreListener = null;
            viewModelIsLoading = false;
            viewModelHasSelection = false;
            viewModelOnBindDeviceAndroidViewViewOnClickListener = null;
            viewModelOnItemBind = null;
            viewModelItems = null;
            viewModelAdapter = null;
        }

        // Setup that runs only on a full rebind (0x10), as in the first pass. It adds a vertical
        // divider decoration in the library's line color and a linear layout manager, and attaches
        // the listener that feeds refresh completion back into isLoading.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), LinearLayout.VERTICAL, 1, 0, 0,this.recyclerView.getContext().getResources().getColor(com.lorvito.library.R.color.line_color)));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshLayoutandroidIsRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter binding is rebuilt from onItemBind, items and the view model's adapter
            // whenever any of them may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            // The title bar receives the whole view model each time the view model changes.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Pushes isLoading into the refresh layout; the inverse listener writes the layout's
            // state back, so the two stay in step.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            // The action button is clickable only while hasSelection is true.
            ViewBindingAdapter.setOnClick(this.actionButton, viewModelOnBindDeviceAndroidViewViewOnClickListener, viewModelHasSelection);
        }
    }
    public static class BindDeviceClickListener implements View.OnClickListener {
        public SearchDeviceViewModel value;
        @Override
        public void onClick(View arg0) {
            // The listener is attached only after value has been set to a non-null view model.
            this.value.onBindDevice(arg0);
        }
    }
    // writes the refresh layout's completion state back into the view model
    public InverseBindingListener refreshLayoutandroidIsRefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the layout's completion state into isLoading. With no view model or no
            // isLoading field the change is dropped; otherwise the set raises bit 0x2 and triggers
            // a rebind.
            boolean refreshLayoutRefreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshLayoutRefreshComplete);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
