/*
 * Binds the new-burn screen's views to a BlueRayNewBurnViewModel: the view model's observable
 * strings and item list feed text views and a RecyclerView, and edits in the disc-name box are
 * written back into it. A change arrives through onFieldChange, which sets one bit per observed
 * source in mDirtyFlags, and requestRebind later leads to executeBindings. executeBindings takes
 * and clears the flags under the lock, then refreshes only the views whose bits are set. Until
 * setViewModel is called, every bound text is formatted from null or zero values. Clicks on three
 * views are forwarded to view-model methods.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.generated.callback.OnClickListener;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.nextcloud.api.model.FilesResource;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements OnClickListener.Listener so that mCallback, created in the constructor with source id
 * 1, can route help-icon clicks back to _internalCallbackOnClick.
 */
public class ActivityHomeBlueRayNewBurnBindingImpl extends ActivityHomeBlueRayNewBurnBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored at the given
        // indices of the array that mapBindings returns. Slots 10 and 11 are then cast by the
        // private constructor to the disc-name TextView and the bottom ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_disc_name, 10);
        sViewsWithIds.put(R.id.new_burn_bottom, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback;
    /**
     * These listener holders are created lazily in executeBindings and reused on later passes;
     * setValue only repoints them at the current view model.
     */
    private OnClickListenerImpl mOnSelectClickListener;
    private OnClickListenerImpl1 mOnBeganBurnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edDiscTextAttrChanged = new InverseBindingListener() {
        // Pulls the current text of edDisc into viewModel.mDiscName. If either the view model or
        // the field is null, the edit is dropped without error. Setting the field notifies slot 1,
        // which sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDiscName.get()
            //         is viewModel.mDiscName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edDisc);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDiscName
            ObservableField<String> viewModelMDiscName = null;
            // viewModel
            BlueRayNewBurnViewModel viewModel = mViewModel;
            // viewModel.mDiscName != null
            boolean viewModelMDiscNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDiscName = viewModel.mDiscName;

                viewModelMDiscNameJavaLangObjectNull = (viewModelMDiscName) != (null);
                if (viewModelMDiscNameJavaLangObjectNull) {




                    viewModelMDiscName.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0x1 selectedCapacity, 0x2 mDiscName, 0x4 cdFreeSizeStr, 0x8 viewModel, 0x10 items, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityHomeBlueRayNewBurnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 to 9 are
        // the bound views, and 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlueRayNewBurnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local-field slots. It matches the ids 0 to 4 dispatched in
        // onFieldChange and the first five dirty bits.
        super(bindingComponent, root, 5
            , (TextView) bindings[9]
            , (EditTxtWithDelete) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The tags used to locate each view during mapBindings are cleared once the view has been
        // captured.
        this.downloadMobile.setTag(null);
        this.edDisc.setTag(null);
        this.icHelp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.saveCloud.setTag(null);
        this.titleBar.setTag(null);
        this.tvDiscSelectNum.setTag(null);
        this.tvDiscSelectSize.setTag(null);
        this.tvDiscTotalSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. This is the only time bit 0x20
        // installs the text watcher, the help listener and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x20, so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // this layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayNewBurnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BlueRayNewBurnViewModel ViewModel) {
        // Registers the view model in slot 3, so its own BR._all notifications reach
        // onChangeViewModel and set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x38, 0x28, 0x29, 0x2a and 0x2c. A new view model therefore
            // re-reads every field, re-registers each observable and rebuilds both listener
            // holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit
        // 1<<n. These cases must stay in step with the registration calls in setViewModel and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCapacity((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDiscName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCdFreeSizeStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((BlueRayNewBurnViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCapacity(ObservableField<String> ViewModelSelectedCapacity, int fieldId) {
        // Only BR._all, the id an ObservableField fires from set, counts as a change. Any other id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDiscName(ObservableField<String> ViewModelMDiscName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCdFreeSizeStr(ObservableField<String> ViewModelCdFreeSizeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BlueRayNewBurnViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0x38 group, which holds the adapter and the selected-count text.
     */
    private boolean onChangeViewModelItems(ObservableList<FilesResource> ViewModelItems, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedCapacityGet = null;
        ObservableField<String> viewModelSelectedCapacity = null;
        BlueRayNewBurnViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnSelectClickListener = null;
        View.OnClickListener viewModelOnBeganBurnClickListener = null;
        ObservableField<String> viewModelMDiscName = null;
        ObservableList<FilesResource> viewModelItems = null;
        int itemsSize = 0;
        String viewModelMDiscNameGet = null;
        String viewModelCdFreeSizeStrGet = null;
        String tvDiscTotalSizeText = null;
        BindingRecyclerViewAdapter<FilesResource> viewModelAdapter = null;
        ObservableField<String> viewModelCdFreeSizeStr = null;
        OnItemBind<FilesResource> viewModelItemBind = null;
        String tvDiscSelectSizeText = null;
        String tvDiscSelectNumText = null;

        // 0x3f covers all six bits. The reads and registrations here run first, and the view
        // updates below test the same masks, so each value is read once per pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x38 is items (0x10), viewModel (0x8) and all (0x20). For example, an items change
            // sets 0x10, and 0x10 & 0x38 is nonzero, so only the list and the count text are
            // redone.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind, viewModel.adapter, viewModel.items
                    viewModelItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                }
                // This runs even when viewModelItems is null, so slot 4 tracks a replaced or
                // cleared list.
                updateRegistration(4, viewModelItems);


                // With no list, itemsSize stays 0, and the count string is still formatted, with
                // 0.
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    itemsSize = viewModelItems.size();
                }


                // read @com.lorvito.home.R.string.home_photo_classify_select_person_num,viewModel.items.size()
                tvDiscSelectNumText = tvDiscSelectNum.getResources().getString(R.string.home_photo_classify_select_person_num, itemsSize);
            }
            // 0x28 fires only for a new view model or a full invalidate. Field changes never
            // rebuild the click listeners.
            if ((dirtyFlags & 0x28L) != 0) {
                // When viewModel is null, both listeners stay null, and setOnClickListener below
                // clears the two buttons.
                if (viewModel != null) {
                    // read viewModel::onSelectClick
                    viewModelOnSelectClickListener = (((mOnSelectClickListener == null) ? (mOnSelectClickListener = new OnClickListenerImpl()) : mOnSelectClickListener).setValue(viewModel));
                    // read viewModel::onBeganBurnClick
                    viewModelOnBeganBurnClickListener = (((mOnBeganBurnClickListener == null) ? (mOnBeganBurnClickListener = new OnClickListenerImpl1()) : mOnBeganBurnClickListener).setValue(viewModel));
                }
            }
            // 0x29 is selectedCapacity (0x1) together with the view-model and all bits.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCapacity
                    viewModelSelectedCapacity = viewModel.selectedCapacity;
                }
                updateRegistration(0, viewModelSelectedCapacity);


                // A null field leaves the value null, and that null is still passed to getString
                // as the format argument.
                if (viewModelSelectedCapacity != null) {
                    // read viewModel.selectedCapacity.get()
                    viewModelSelectedCapacityGet = viewModelSelectedCapacity.get();
                }


                // read @com.lorvito.home.R.string.home_blue_ray_new_burn_select_select_capacity,viewModel.selectedCapacity.get()
                tvDiscSelectSizeText = tvDiscSelectSize.getResources().getString(R.string.home_blue_ray_new_burn_select_select_capacity, viewModelSelectedCapacityGet);
            }
            // 0x2a is mDiscName (0x2) with 0x8 and 0x20. No format string is used here: the raw
            // value goes straight into edDisc.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDiscName
                    viewModelMDiscName = viewModel.mDiscName;
                }
                updateRegistration(1, viewModelMDiscName);


                if (viewModelMDiscName != null) {
                    // read viewModel.mDiscName.get()
                    viewModelMDiscNameGet = viewModelMDiscName.get();
                }
            }
            // 0x2c is cdFreeSizeStr (0x4) with 0x8 and 0x20, and its value fills the
            // total-capacity format string.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cdFreeSizeStr
                    viewModelCdFreeSizeStr = viewModel.cdFreeSizeStr;
                }
                updateRegistration(2, viewModelCdFreeSizeStr);


                if (viewModelCdFreeSizeStr != null) {
                    // read viewModel.cdFreeSizeStr.get()
                    viewModelCdFreeSizeStrGet = viewModelCdFreeSizeStr.get();
                }


                // read @com.lorvito.home.R.string.home_blue_ray_new_burn_select_total_capacity,viewModel.cdFreeSizeStr.get()
                tvDiscTotalSizeText = tvDiscTotalSize.getResources().getString(R.string.home_blue_ray_new_burn_select_total_capacity, viewModelCdFreeSizeStrGet);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.downloadMobile.setOnClickListener(viewModelOnBeganBurnClickListener);
            this.saveCloud.setOnClickListener(viewModelOnSelectClickListener);
            // TitleBar gets the view model through a static helper, so it also receives null when
            // the model is cleared.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.edDisc, viewModelMDiscNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher's only callback is the inverse listener, so every edit of edDisc is
            // copied into viewModel.mDiscName.
            TextViewBindingAdapter.setTextWatcher(this.edDisc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edDiscTextAttrChanged);
            // mCallback reads mViewModel at click time, so unlike the other two buttons it never
            // needs rebinding when the view model changes.
            this.icHelp.setOnClickListener(mCallback);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The item binding, list and adapter all come from the view model. No item-id or
            // view-holder-factory override is passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<FilesResource>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            TextViewBindingAdapter.setText(this.tvDiscSelectNum, tvDiscSelectNumText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscSelectSize, tvDiscSelectSizeText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscTotalSize, tvDiscTotalSizeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BlueRayNewBurnViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback, with id 1, is the only such listener created.
        // A click with no view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHelpClick(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to onBeganBurnClick. setValue returns null for a null model, so a view never
     * gets a holder without a model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BlueRayNewBurnViewModel value;
        public OnClickListenerImpl1 setValue(BlueRayNewBurnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings calls setValue only inside its
            // viewModel null check.
            this.value.onBeganBurnClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but it forwards clicks to onSelectClick and is
     * attached to saveCloud.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BlueRayNewBurnViewModel value;
        public OnClickListenerImpl setValue(BlueRayNewBurnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectClick(arg0); 
        }
    }
}
