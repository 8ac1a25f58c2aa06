/*
 * Connects an add-watermark layout to an AddWatermarkViewModel. The view model's items fill a
 * two-column grid, its selectedCount shows or hides a RelativeLayout, and two text views forward
 * clicks to it. Setters and observed-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Clicks read mViewModel at click time, so they follow whichever view
 * model is bound then.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter2.PositionTrackingAdapter;
import app.binding.callback.IndexedClickListener;
import com.lorvito.cloud.BR;
import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AddWatermarkBinding2 extends AddWatermarkBinding implements IndexedClickListener.ClickCallback {

    // One bit per observed field (0x1 to 0x4), 0x8 for a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout6;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener setPhotoPathClickListener;

    public AddWatermarkBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are found in the layout: slot 0 is the outer ConstraintLayout, and slots 1 to
        // 5 are passed to the superclass in the order it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AddWatermarkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.watermarkList.setTag(null);
        this.titleBar.setTag(null);
        this.emptyText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // The index given here matches a case in _internalCallbackOnClick: 2 leads to
        // onSaveWatermarkPhoto and 1 leads to onSetPhotoPath.
        saveClickListener = new IndexedClickListener(this, 2);
        setPhotoPathClickListener = new IndexedClickListener(this, 1);
        // Queues the first pass as a full rebind, so the grid layout manager and the click
        // listeners are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AddWatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddWatermarkViewModel viewModel) {
        // Observes the view model itself as slot 1, so a change notification on it with fieldId 0
        // marks 0x2 through onChangeViewModel, just as this setter does.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is selectedCount, 1 is the view
        // model and 2 is its items list. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCount(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    // fieldId 0 stands for any property of the observed object
    public final boolean onChangeCount(int fieldId) {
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
    public final boolean onChangeItems(int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddWatermarkViewModel viewModel = mViewModel;
        ObservableInt count = null;
        OnItemBind<PhotoClassifyBean> dataItemBinding = null;
        int countVisibility = View.VISIBLE;
        PositionTrackingAdapter adapter;
        ObservableList dataItemsBinding;

        if ((0xfL & dirtyFlags) != 0) {
            // 0xe covers a view-model change, an items change and a full rebind. With no view
            // model, all three list inputs become null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    dataItemBinding = viewModel.onItemBind;
                    adapter = viewModel.adapter;
                    dataItemsBinding = viewModel.items;
                }
                else {
                    dataItemBinding = null;
                    adapter = null;
                    dataItemsBinding = null;
                }
                // Moves observation of slot 2 to the current items list, so changes to that list
                // set 0x4.
                updateRegistration(2, dataItemsBinding);
            }
            else {
                dataItemBinding = null;
                adapter = null;
                dataItemsBinding = null;
            }
            // 0xb covers a selectedCount change, a view-model change and a full rebind, but not an
            // items change.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    count = viewModel.selectedCount;
                }
                updateRegistration(0, count);

                // A missing view model or count is treated as 0. For example, a count of 3 keeps
                // countVisibility VISIBLE, while 0 or a negative value sets it to GONE.
                boolean countGreaterThanZero = (count != null ? count.get() : 0) > 0;
                if (countGreaterThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (!countGreaterThanZero) {
                    countVisibility = View.GONE;
                }
            }
        }
        else {
            dataItemsBinding = null;
            adapter = null;
        }

        if ((dirtyFlags & 0xbL) != 0) {

                this.rootLayout.setVisibility(countVisibility);
        }
        // Runs only on a full rebind, so a fresh GridLayoutManager with 2 spans is made once per
        // invalidateAll rather than on every change.
        if ((0x8L & dirtyFlags) != 0) {

                RecyclerView watermarkList = AddWatermarkBinding2.this.watermarkList;
                watermarkList.setLayoutManager(new GridLayoutManager(watermarkList.getContext(), 2));
                this.emptyText.setOnClickListener(setPhotoPathClickListener);
                this.hintText.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.watermarkList, BindingCollectionAdapters.toItemBinding(dataItemBinding),
                    dataItemsBinding, adapter, null, null);
        }
        // 0xa means the title bar is rebound only when the view model is replaced or on a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while no view model is bound.
        switch(sourceId) {
            case 1: {
                AddWatermarkViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSetPhotoPath(callbackArg_0);
                }
                break;
            }
            case 2: {
                AddWatermarkViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSaveWatermarkPhoto(callbackArg_0);
                }
                break;
            }
        }
    }
}
