/*
 * Keeps the views of the contacts backup screen in step with a ContactsBackupViewModel and
 * forwards three setting-row clicks to it. Observable changes and setViewModel each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the views whose mask they hit. The registration slots 0 to 4
 * passed to updateRegistration must match the cases in onFieldChange and the bits in the flag
 * mapping, and bit 0x20 marks a full refresh. Clicks come back through _internalCallbackOnClick
 * with the source id given to each listener.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeContactsBackupBindingImpl extends ActivityHomeContactsBackupBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included bindings, so mapBindings has nothing nested to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts two title views at slots 8 and 9 of the bindings array by their ids; mapBindings fills
     * the other slots from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_not_backup_num_title, 8);
        sViewsWithIds.put(R.id.local_has_backup_num_title, 9);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1, 3 and 2 respectively, and attached only in
     * the 0x20 branch of executeBindings, so a new clickable row needs both a listener here and a
     * call in that branch.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

    // State
    private long mDirtyFlags = -1L;
    /**
     * The 10 is the size of the bindings array, slots 0 to 9, which the private constructor then
     * reads by index.
     */
    public ActivityHomeContactsBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeContactsBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange. The casts pick views by slot index, so their order must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[7]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        // Tags are cleared on the views mapped from the layout; the two title views in slots 8 and
        // 9 were found by id and are left alone.
        this.autoBackSv.setTag(null);
        this.autoBackUnwifiSv.setTag(null);
        this.localHasBackupNumTxt.setTag(null);
        this.localNotBackupNumTxt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notBackupPhotosCpb.setTag(null);
        this.photoPathSv.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.lorvito.home.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Replaces the starting value of -1L with bit 0x20 alone. Every mask tested in
        // executeBindings includes 0x20, so the first pass reads every observable and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any bits already pending. This does no harm because
                // 0x20 alone makes executeBindings redo every branch.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 after invalidateAll, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged. A value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.ContactsBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorvito.home.viewmodel.ContactsBackupViewModel ViewModel) {
        // Slot 4 watches the view model object itself, so a whole-object change arrives in
        // onFieldChange case 4 and sets bit 0x10 again.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask tested later (0x31, 0x32, 0x34, 0x38, 0x30), so a new
            // view model causes each observable to be read and registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 0 to 3 are the fields read
        // in executeBindings and slot 4 is the view model. An unknown id returns false, so nothing
        // is rebuilt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentDisplay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotBackupContactsNum((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHasBackupContactsNum((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNotBackupContactsProgress((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lorvito.home.viewmodel.ContactsBackupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDisplay(android.databinding.ObservableField<java.lang.String> ViewModelMCurrentDisplay, int fieldId) {
        // Only a change reported as BR._all sets the bit; other field ids return false and cause
        // no work. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotBackupContactsNum(android.databinding.ObservableInt ViewModelNotBackupContactsNum, int fieldId) {
        // Bit 0x2 drives both the count text for contacts not yet backed up and the progress bar's
        // center title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBackupContactsNum(android.databinding.ObservableInt ViewModelHasBackupContactsNum, int fieldId) {
        // Bit 0x4 drives only the text for the backed-up count.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotBackupContactsProgress(android.databinding.ObservableInt ViewModelNotBackupContactsProgress, int fieldId) {
        // Bit 0x8 drives only the progress value of the circle bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.ContactsBackupViewModel ViewModel, int fieldId) {
        // Bit 0x10 refreshes every view that depends on the view model, because every data mask
        // includes it.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that lands while views are
        // being written sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCurrentDisplayGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCurrentDisplay = null;
        android.databinding.ObservableInt viewModelNotBackupContactsNum = null;
        java.lang.String viewModelNotBackupContactsNumNotBackupPhotosCpbResourcesGetStringHomeContactsBackupNotBckNumInteger0 = null;
        android.databinding.ObservableInt viewModelNotBackupContactsProgress = null;
        int viewModelNotBackupContactsProgressGet = 0;
        int viewModelNotBackupContactsNumInt1 = 0;
        java.lang.String viewModelHasBackupContactsNumToString = null;
        com.lorvito.home.viewmodel.ContactsBackupViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelHasBackupContactsNum = null;
        java.lang.String viewModelNotBackupContactsNumToString = null;
        int viewModelNotBackupContactsNumGet = 0;
        int viewModelHasBackupContactsNumInt0 = 0;

        // 0x3f covers bits 0 to 5, and each inner test pairs one field bit with 0x10 and 0x20. For
        // example, flags 0x02 pass only the 0x32 test, so only notBackupContactsNum is read, and
        // later only localNotBackupNumTxt and the center title change.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model the field reference stays null, the slot is registered
                // with null, and the tips text is set to null.
                if (viewModel != null) {
                    // read viewModel.mCurrentDisplay
                    viewModelMCurrentDisplay = viewModel.mCurrentDisplay;
                }
                updateRegistration(0, viewModelMCurrentDisplay);


                if (viewModelMCurrentDisplay != null) {
                    // read viewModel.mCurrentDisplay.get()
                    viewModelMCurrentDisplayGet = viewModelMCurrentDisplay.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notBackupContactsNum
                    viewModelNotBackupContactsNum = viewModel.notBackupContactsNum;
                }
                updateRegistration(1, viewModelNotBackupContactsNum);


                // A null view model or field leaves the count at 0, so the text shows "0" instead
                // of going blank.
                if (viewModelNotBackupContactsNum != null) {
                    // read viewModel.notBackupContactsNum.get()
                    viewModelNotBackupContactsNumInt1 = viewModelNotBackupContactsNum.get();
                }


                    viewModelNotBackupContactsNumGet = (viewModelNotBackupContactsNumInt1);
                    // read ("" + viewModel.notBackupContactsNum.get())
                    viewModelNotBackupContactsNumToString = ("" + viewModelNotBackupContactsNumGet);
                // The count is boxed and used as the format argument of
                // home_contacts_backup_not_bck_num, which is read from the progress bar's own
                // resources.
                viewModelNotBackupContactsNumNotBackupPhotosCpbResourcesGetStringHomeContactsBackupNotBckNumInteger0 = notBackupPhotosCpb.getResources().getString(R.string.home_contacts_backup_not_bck_num, java.lang.Integer.valueOf(viewModelNotBackupContactsNumGet));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBackupContactsNum
                    viewModelHasBackupContactsNum = viewModel.hasBackupContactsNum;
                }
                updateRegistration(2, viewModelHasBackupContactsNum);


                // The same fallback applies here: with no view model, the backed-up count shows
                // "0".
                if (viewModelHasBackupContactsNum != null) {
                    // read viewModel.hasBackupContactsNum.get()
                    viewModelHasBackupContactsNumInt0 = viewModelHasBackupContactsNum.get();
                }


                    // read ("" + viewModel.hasBackupContactsNum.get())
                    viewModelHasBackupContactsNumToString = ("" + viewModelHasBackupContactsNumInt0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notBackupContactsProgress
                    viewModelNotBackupContactsProgress = viewModel.notBackupContactsProgress;
                }
                updateRegistration(3, viewModelNotBackupContactsProgress);

                // Progress defaults to 0 when the view model or the field is null.
                if (viewModelNotBackupContactsProgress != null) {
                    // read viewModel.notBackupContactsProgress.get()
                    viewModelNotBackupContactsProgressGet = viewModelNotBackupContactsProgress.get();
                }
            }
        }
        // The listeners are final and never change, so they are attached only on a full refresh
        // and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorvito.library.widget.SettingView.setOnClickListener(this.autoBackSv, mCallback27);
            com.lorvito.library.widget.SettingView.setOnClickListener(this.autoBackUnwifiSv, mCallback28);
            com.lorvito.library.widget.SettingView.setOnClickListener(this.photoPathSv, mCallback29);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mCurrentDisplay becomes the tips text of autoBackUnwifiSv.
            com.lorvito.library.widget.SettingView.setTipsTxt(this.autoBackUnwifiSv, viewModelMCurrentDisplayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.localHasBackupNumTxt, viewModelHasBackupContactsNumToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.localNotBackupNumTxt, viewModelNotBackupContactsNumToString);
            com.lorvito.library.widget.CircleProgressBar.setCenterTitle(this.notBackupPhotosCpb, viewModelNotBackupContactsNumNotBackupPhotosCpbResourcesGetStringHomeContactsBackupNotBckNumInteger0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.lorvito.library.widget.CircleProgressBar.setProgress(this.notBackupPhotosCpb, viewModelNotBackupContactsProgressGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title bar gets the view model object itself, so it is refreshed only when the
            // model is replaced or everything is invalidated (bits 0x10 or 0x20).
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorvito.home.viewmodel.ContactsBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is the listener on autoBackSv, id 2 the one on autoBackUnwifiSv and id 3 the
            // one on photoPathSv, as set in the constructor.
            case 1: {
                // viewModel.onStartBackupClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartBackupClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onShowPickerClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowPickerClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onStartRestoreClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartRestoreClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentDisplay
        flag 1 (0x2L): viewModel.notBackupContactsNum
        flag 2 (0x4L): viewModel.hasBackupContactsNum
        flag 3 (0x8L): viewModel.notBackupContactsProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
