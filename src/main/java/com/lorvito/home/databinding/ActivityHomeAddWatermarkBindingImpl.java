/*
 * Keeps the add-watermark screen in step with its view model by watching four observables: the
 * model itself, saveWatermarkPath, selectNum and items. Each change becomes one bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the flags in one
 * locked step. It then re-reads only the model members whose bits are set, re-registers listeners
 * on them and pushes the values into the views. Clicks on the two bottom text views come back
 * through _internalCallbackOnClick by numeric source id and go to the model when one is set. Every
 * read or write of mDirtyFlags happens under the instance lock.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeAddWatermarkBindingImpl extends ActivityHomeAddWatermarkBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve. It
     * locates the views through the layout's binding tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mCallback13 carries source id 2 for the save text view, and mCallback12 carries source id 1
     * for the path text view. Both are attached only during the initial binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityHomeAddWatermarkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views. Index 0 is the root ConstraintLayout, and
        // indexes 1 to 5 are the title bar, list, bottom bar, path text and save text, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeAddWatermarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observable slots, matching localFieldIds 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared, then setRootTag stores this binding on the root, so
        // bind() can later find it from the root view.
        this.addWatermarkBottom.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvAddWatermarkBottomPath.setTag(null);
        this.tvAddWatermarkBottomSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings finds every view and both callbacks already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the initial-binding bit 0x10 remains. Every
                // mask in executeBindings (0x1f, 0x1c, 0x15, 0x16, 0x14) contains 0x10, so all
                // bindings still run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any recorded change and the next executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id returns false to tell the
        // caller the value was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AddWatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AddWatermarkViewModel ViewModel) {
        // Slot 2 moves the change listener from the old model to the new one, or drops it when the
        // new model is null, so later whole-model changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x1c, 0x15, 0x16 and 0x14. The next pass therefore re-reads
            // items, adapter, onItemBind, saveWatermarkPath and selectNum, and updates the title
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveWatermarkPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectNum((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.home.viewmodel.AddWatermarkViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.home.model.PhotoClassifyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveWatermarkPath(android.databinding.ObservableField<java.lang.String> ViewModelSaveWatermarkPath, int fieldId) {
        // Only a whole-object notification (BR._all) marks slot 0 dirty. Any other field id
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(android.databinding.ObservableInt ViewModelSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AddWatermarkViewModel ViewModel, int fieldId) {
        // A change notification for a single property of the model is ignored here. Only BR._all
        // sets bit 0x4 and leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.home.model.PhotoClassifyBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSaveWatermarkPathJavaLangObjectNullR0RIdsStringViewModelSaveWatermarkPath = null;
        android.databinding.ObservableField<java.lang.String> viewModelSaveWatermarkPath = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.home.model.PhotoClassifyBean> viewModelOnItemBind = null;
        boolean viewModelSelectNumGtViewModelInt0 = false;
        java.lang.String viewModelSaveWatermarkPathGet = null;
        int viewModelSelectNumGtViewModelInt0ViewModelInt0Int8 = 0;
        com.lorvito.home.viewmodel.AddWatermarkViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelSelectNum = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.home.model.PhotoClassifyBean> viewModelAdapter = null;
        android.databinding.ObservableList<com.lorvito.home.model.PhotoClassifyBean> viewModelItems = null;
        int viewModelSelectNumInt0 = 0;

        // 0x1f covers bits 0 to 4. Bits 0x20 and 0x40 are only set further down in this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to saveWatermarkPath alone sets 0x1. That passes 0x1f and 0x15 but
            // fails 0x1c and 0x16, so only the path text is re-read and set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Runs even when viewModel is null, so a null list drops the listener on the
                // previous items list.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveWatermarkPath
                        viewModelSaveWatermarkPath = viewModel.saveWatermarkPath;
                    }
                updateRegistration(0, viewModelSaveWatermarkPath);


                    // read viewModel.saveWatermarkPath.get()
                    viewModelSaveWatermarkPathGet = null;
                    // When the field or its value is null, the null is still passed as the format
                    // argument to home_add_watermark_save_path, so the text view always receives a
                    // formatted string.
                    if (viewModelSaveWatermarkPath != null) {
                        viewModelSaveWatermarkPathGet = viewModelSaveWatermarkPath.get();
                    }


                    // read @string/home_add_watermark_save_path formatted with viewModel.saveWatermarkPath.get()
                    viewModelSaveWatermarkPathJavaLangObjectNullR0RIdsStringViewModelSaveWatermarkPath = tvAddWatermarkBottomPath.getResources().getString(R.string.home_add_watermark_save_path, viewModelSaveWatermarkPathGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectNum
                        viewModelSelectNum = viewModel.selectNum;
                    }
                updateRegistration(1, viewModelSelectNum);


                    // read viewModel.selectNum.get()
                    viewModelSelectNumInt0 = 0;
                    if (viewModelSelectNum != null) {
                        viewModelSelectNumInt0 = viewModelSelectNum.get();
                    }


                    // read (viewModel.selectNum.get()) > (0)
                    viewModelSelectNumGtViewModelInt0 = (viewModelSelectNumInt0) > (0);
                // Example: a selectNum of 3 gives 3 > 0, bit 0x40 and visibility 0 (VISIBLE). A
                // selectNum of 0, or a null model, gives bit 0x20 and 8 (GONE).
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelSelectNumGtViewModelInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.selectNum.get()) > (0) ? 0 : 8
                    viewModelSelectNumGtViewModelInt0ViewModelInt0Int8 = viewModelSelectNumGtViewModelInt0 ? 0 : 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // The bottom bar appears only while at least one item is selected.
            this.addWatermarkBottom.setVisibility(viewModelSelectNumGtViewModelInt0ViewModelInt0Int8);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Done only on the initial binding (bit 0x10): a two-column grid layout manager and
            // both click listeners.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            this.tvAddWatermarkBottomPath.setOnClickListener(mCallback12);
            this.tvAddWatermarkBottomSave.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs again whenever the model or its items change. When the model is null,
            // onItemBind, items and adapter are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on model change or initial binding. The model, possibly null, goes to
            // TitleBar's static setViewModel.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Set together with the string built above, whenever the path, the model or the
            // initial binding is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddWatermarkBottomPath, viewModelSaveWatermarkPathJavaLangObjectNullR0RIdsStringViewModelSaveWatermarkPath);
        }
    }
    /**
     * Reads mViewModel at click time, not at binding time. A click while no model is set does
     * nothing, and any sourceId other than 1 or 2 is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.home.viewmodel.AddWatermarkViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSetPhotoPath(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveWatermarkPhoto(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveWatermarkPath
        flag 1 (0x2L): viewModel.selectNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): (viewModel.selectNum.get()) > (0) is false: android.view.View.GONE
        flag 6 (0x40L): (viewModel.selectNum.get()) > (0) is true: android.view.View.VISIBLE
    flag mapping end*/
}
