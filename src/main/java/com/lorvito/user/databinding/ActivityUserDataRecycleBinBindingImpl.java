/*
 * Binds the recycle bin screen's layout to a UserDataRecycleViewModel: it fills the title bar, the
 * list, the restore and delete buttons and an included loading/empty/retry layout. Setting the
 * view model or changing one of its observables sets bits in mDirtyFlags. A rebind is then
 * requested, and executeBindings reads and clears those bits and pushes only the affected values
 * to the views. The two button clicks come back through _internalCallbackOnClick and are forwarded
 * to the current view model. Every flag read and write is done under a lock on this object, so
 * observers can mark changes from any thread.
 */
package com.lorvito.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.recyclerview.ViewAdapter;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.nextcloud.api.model.UserDataRecycleBean;
import com.lorvito.user.BR;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements OnClickListener.Listener so that the generated click listeners can call back into
 * this binding with their source id.
 */
public class ActivityUserDataRecycleBinBindingImpl extends ActivityUserDataRecycleBinBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots are mapped from the layout, and the root at slot 0 includes
        // view_loading_empty_retry, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // tv_tips has an id but no binding expression, so it is found only by id and takes slot 6.
        sViewsWithIds.put(com.lorvito.user.R.id.tv_tips, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Gets the same view model and lifecycle owner as this binding, and is executed at the end of
     * each executeBindings pass.
     */
    private final ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Listener id 1 (mCallback17) goes on the restore text and id 2 (mCallback18) on the delete
     * text, matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public ActivityUserDataRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserDataRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view keeps no binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registering the included binding ties its lifecycle and rebinding to this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRestore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // The first rebind runs with flag 0x20, which also performs the one-time setup in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR'd, because 0x20 alone already matches
                // every mask in executeBindings and forces a full pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included layout both count, because executeBindings also
            // executes the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((UserDataRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserDataRecycleViewModel ViewModel) {
        // Local field 3 now observes the new view model and the old registration is dropped, so
        // notifications from a replaced view model stop marking this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every value mask (0x29, 0x2a, 0x2c, 0x38, 0x28), so a new view
            // model refreshes all the view-model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its LiveData-style bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifeCycle Owner for the included binding
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 title, 1 delete-image flag, 2 delete-mode flag, 3 the view model
        // itself, 4 the item list; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsShowDeleteImageUI((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMIsShowDeleteUI((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((UserDataRecycleViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<UserDataRecycleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(ObservableField<String> ViewModelMTitle, int fieldId) {
        // Observable fields report their own changes with BR._all, so this marks the title bit 0x1
        // whenever the title value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowDeleteImageUI(ObservableBoolean ViewModelMIsShowDeleteImageUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowDeleteUI(ObservableBoolean ViewModelMIsShowDeleteUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the view model dirty; a change to one of its named
     * bindable properties returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(UserDataRecycleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<UserDataRecycleBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMTitleGet = null;
        ObservableField<String> viewModelMTitle = null;
        boolean viewModelMIsShowDeleteUIGet = false;
        ObservableBoolean viewModelMIsShowDeleteImageUI = null;
        OnItemBind<UserDataRecycleBean> viewModelOnItemBind = null;
        int viewModelMIsShowDeleteUIViewVISIBLEViewGONE = 0;
        boolean viewModelMIsShowDeleteImageUIGet = false;
        boolean ViewModelMIsShowDeleteUI1 = false;
        ObservableBoolean viewModelMIsShowDeleteUI = null;
        UserDataRecycleViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter<UserDataRecycleBean> viewModelAdapter = null;
        ObservableList<UserDataRecycleBean> viewModelItems = null;

        // 0x3f covers bits 0x1 through 0x20, so this block runs when any tracked input or a full
        // invalidate is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is title 0x1, view model 0x8 and full 0x20, so the title is re-read when any of
            // them changes.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    // Re-registering on every read moves the observer onto the current title
                    // field, or removes it when the view model or field is null.
                    updateRegistration(0, viewModelMTitle);


                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsShowDeleteImageUI
                        viewModelMIsShowDeleteImageUI = viewModel.mIsShowDeleteImageUI;
                    }
                    updateRegistration(1, viewModelMIsShowDeleteImageUI);


                    if (viewModelMIsShowDeleteImageUI != null) {
                        // read viewModel.mIsShowDeleteImageUI.get()
                        viewModelMIsShowDeleteImageUIGet = viewModelMIsShowDeleteImageUI.get();
                    }
            }
            // 0x38 is items 0x10, view model 0x8 and full 0x20; the item binding, adapter and list
            // are read together because setAdapter needs all three.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            // 0x2c is delete mode 0x4, view model 0x8 and full 0x20. If the view model is null,
            // the flag stays false and the delete and restore texts become GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsShowDeleteUI
                        viewModelMIsShowDeleteUI = viewModel.mIsShowDeleteUI;
                    }
                    updateRegistration(2, viewModelMIsShowDeleteUI);


                    if (viewModelMIsShowDeleteUI != null) {
                        // read viewModel.mIsShowDeleteUI.get()
                        viewModelMIsShowDeleteUIGet = viewModelMIsShowDeleteUI.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelMIsShowDeleteUIGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.mIsShowDeleteUI.get() ? View.VISIBLE : View.GONE
                    viewModelMIsShowDeleteUIViewVISIBLEViewGONE = ((viewModelMIsShowDeleteUIGet) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.mIsShowDeleteUI.get()
                    ViewModelMIsShowDeleteUI1 = !viewModelMIsShowDeleteUIGet;
            }
        }
        // Both consumers take the whole view model, so they are refreshed only when it is replaced
        // or on a full invalidate.
        if ((0x28L & dirtyFlags) != 0) {

            this.mboundView01.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Only a full invalidate carries 0x20 without other causes, so the divider, the linear
        // layout manager and the click listeners are installed once and not on every data change.
        if ((0x20L & dirtyFlags) != 0) {

            ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.tvDelete.setOnClickListener(mCallback18);
            this.tvRestore.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: when the list is replaced inside the view model, bit 0x10 arrives alone.
            // The same item binding and adapter are then passed back with the new list, and no
            // item ids or view holder factory are given.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Example: when delete mode turns true, the title bar hides its left image, shows its left
        // and right texts, and delete and restore become VISIBLE; when it turns false, each of
        // these is reversed.
        if ((dirtyFlags & 0x2cL) != 0) {

            TitleBar.setLeftImageVisible(this.titleBar, ViewModelMIsShowDeleteUI1);
            TitleBar.setLeftTextVisible(this.titleBar, viewModelMIsShowDeleteUIGet);
            TitleBar.setRightTextVisible(this.titleBar, viewModelMIsShowDeleteUIGet);
            this.tvDelete.setVisibility(viewModelMIsShowDeleteUIViewVISIBLEViewGONE);
            this.tvRestore.setVisibility(viewModelMIsShowDeleteUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TitleBar.setRightImageVisible(this.titleBar, viewModelMIsShowDeleteImageUIGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TitleBar.setTitleTxt(this.titleBar, viewModelMTitleGet);
        }
        // The included layout is executed last, after its view model has been set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the restore text and source id 2 is the delete text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                UserDataRecycleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that happens before a view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                UserDataRecycleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
