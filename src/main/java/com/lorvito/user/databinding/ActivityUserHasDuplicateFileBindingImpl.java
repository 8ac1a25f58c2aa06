/*
 * Binds the duplicate-file screen's layout to a HasDuplicateFileViewModel. The title bar receives
 * the view model. The delete text shows the selected capacity as a formatted file size, and it is
 * hidden while that capacity is zero. setViewModel and the change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. A click on the delete text returns through
 * _internalCallbackOnClick, which calls onDelete on the current view model.
 */
package com.lorvito.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserHasDuplicateFileBindingImpl extends ActivityUserHasDuplicateFileBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no bound expression, so it is only given slot 3; mapBindings then
        // puts it in bindings[3] for the base class's RecyclerView field.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityUserHasDuplicateFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 the title bar, 2 the
        // delete text and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserHasDuplicateFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of observed local slots. Slot 0 is the capacity ObservableLong and
        // slot 1 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // matched again.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, leaving only 0x4. That bit falls inside the 0x7
                // mask, so a full evaluation still runs, and it is the only bit that sets the
                // click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.HasDuplicateFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.HasDuplicateFileViewModel ViewModel) {
        // Registering slot 1 on the new view model routes its whole-object change notifications to
        // onChangeViewModel; a null argument leaves nothing observed in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration, not a BR id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectedCapacity((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.user.viewmodel.HasDuplicateFileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedCapacity(android.databinding.ObservableLong ViewModelMSelectedCapacity, int fieldId) {
        // Only a whole-object notification (BR._all) marks the capacity dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.HasDuplicateFileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSelectedCapacityJavaLangStringViewModelTvDeleteAndroidStringUserFileDuplicateRemovalChoseFileSize = null;
        android.databinding.ObservableLong viewModelMSelectedCapacity = null;
        boolean viewModelMSelectedCapacityLongZero0 = false;
        java.lang.String stringUtilsFormatFileSizeViewModelMSelectedCapacity = null;
        int viewModelMSelectedCapacityLongZero0ViewGONEViewVISIBLE = 0;
        long viewModelMSelectedCapacityLong = 0;
        com.lorvito.user.viewmodel.HasDuplicateFileViewModel viewModel = mViewModel;

        // Any change to the capacity, the view model or the initial pass recomputes every
        // capacity-derived value together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSelectedCapacity
                    viewModelMSelectedCapacity = viewModel.mSelectedCapacity;
                }
                // Slot 0 is re-registered on each pass, so replacing the view model moves the
                // listener to the new ObservableLong; a null value drops the listener.
                updateRegistration(0, viewModelMSelectedCapacity);


                // With no view model or no observable, the capacity stays 0, so the delete text
                // ends up hidden.
                if (viewModelMSelectedCapacity != null) {
                    // read viewModel.mSelectedCapacity.get()
                    viewModelMSelectedCapacityLong = viewModelMSelectedCapacity.get();
                }


                // read (viewModel.mSelectedCapacity.get()) == (0)
                viewModelMSelectedCapacityLongZero0 = ((viewModelMSelectedCapacityLong) == (0));
                // read StringUtils.formatFileSize(viewModel.mSelectedCapacity.get())
                stringUtilsFormatFileSizeViewModelMSelectedCapacity = com.lorvito.utils.StringUtils.formatFileSize(viewModelMSelectedCapacityLong);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelMSelectedCapacityLongZero0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read (viewModel.mSelectedCapacity.get()) == (0) ? View.GONE : View.VISIBLE
            viewModelMSelectedCapacityLongZero0ViewGONEViewVISIBLE = viewModelMSelectedCapacityLongZero0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read @string/user_file_duplicate_removal_chose_file_size
            viewModelMSelectedCapacityJavaLangStringViewModelTvDeleteAndroidStringUserFileDuplicateRemovalChoseFileSize = tvDelete.getResources().getString(R.string.user_file_duplicate_removal_chose_file_size, stringUtilsFormatFileSizeViewModelMSelectedCapacity);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 covers a replaced view model or the initial pass; a capacity change alone
            // does not touch the title bar.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // 0x4 is set only by invalidateAll, so the listener is attached once, on the first pass or
        // after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDelete.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a capacity of 0 gives GONE and a capacity above 0 gives VISIBLE. Either
            // way, the text is set from the format string with the formatted size.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, viewModelMSelectedCapacityJavaLangStringViewModelTvDeleteAndroidStringUserFileDuplicateRemovalChoseFileSize);
            this.tvDelete.setVisibility(viewModelMSelectedCapacityLongZero0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.user.viewmodel.HasDuplicateFileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDelete(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSelectedCapacity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mSelectedCapacity.get() == 0 is false
        flag 4 (0x10L): viewModel.mSelectedCapacity.get() == 0 is true
    flag mapping end*/
}
