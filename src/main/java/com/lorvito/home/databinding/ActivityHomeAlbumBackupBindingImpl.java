/*
 * Keeps the album backup screen's views in step with an AlbumBackupViewModel: two switch rows, two
 * path rows, two count texts, a circular progress bar and a title bar. Observable fields of the
 * view model report changes through onFieldChange, which sets bits in mDirtyFlags. requestRebind
 * later runs executeBindings, which takes and clears those bits under the instance lock, re-reads
 * only the affected observables and pushes their values into the views. The two switch rows are
 * two-way: user toggles flow back into the view model through the inverse listeners, while clicks
 * and check changes reach view model handlers through numbered callbacks dispatched by the two
 * _internalCallback methods. invalidateAll must set bit 0x100 before the first pass, because the
 * listeners are attached only in a pass that has that bit.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeAlbumBackupBindingImpl extends ActivityHomeAlbumBackupBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener, com.lorvito.home.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array; the two count title views land in slots 9 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_not_backup_num_title, 9);
        sViewsWithIds.put(R.id.local_has_backup_num_title, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener autoBackSvcheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the autoBackSv row reports a checked-state change: it reads the row's state
        // and writes it into viewModel.autoBackup, doing nothing when the view model or that field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoBackup.get()
            //         is viewModel.autoBackup.set(checked)
            boolean viewModelAutoBackupGet = com.lorvito.library.widget.SettingView.isChecked(autoBackSv);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoBackup != null
            boolean viewModelAutoBackupJavaLangObjectNull = false;
            // viewModel.autoBackup
            android.databinding.ObservableBoolean viewModelAutoBackup = null;
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoBackup = viewModel.autoBackup;

                viewModelAutoBackupJavaLangObjectNull = (viewModelAutoBackup) != (null);
                if (viewModelAutoBackupJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, so echoing back
                    // a state that executeBindings has just applied does not cause another rebind.
                    viewModelAutoBackup.set(((boolean) (viewModelAutoBackupGet)));
                }
            }
        }
    };
    /**
     * Same two-way path for autoBackUnwifiSv, writing its checked state into
     * viewModel.autoBackupUnWifi under the same null checks.
     */
    private android.databinding.InverseBindingListener autoBackUnwifiSvcheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoBackupUnWifi.get()
            //         is viewModel.autoBackupUnWifi.set(checked)
            boolean viewModelAutoBackupUnWifiGet = com.lorvito.library.widget.SettingView.isChecked(autoBackUnwifiSv);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoBackupUnWifi != null
            boolean viewModelAutoBackupUnWifiJavaLangObjectNull = false;
            // viewModel.autoBackupUnWifi
            android.databinding.ObservableBoolean viewModelAutoBackupUnWifi = null;
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoBackupUnWifi = viewModel.autoBackupUnWifi;

                viewModelAutoBackupUnWifiJavaLangObjectNull = (viewModelAutoBackupUnWifi) != (null);
                if (viewModelAutoBackupUnWifiJavaLangObjectNull) {




                    viewModelAutoBackupUnWifi.set(((boolean) (viewModelAutoBackupUnWifiGet)));
                }
            }
        }
    };

    // state field
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the root view and fills an array of 11 slots, indices 0 to 10, with the
     * bound views and the two id-only title views.
     */
    public ActivityHomeAlbumBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the superclass by slot in its parameter order; 8 is the number of
     * observable local ids, 0 to 7, that onFieldChange handles.
     */
    private ActivityHomeAlbumBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[7]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (com.lorvito.library.widget.SettingView) bindings[8]
            );
        // Each bound view's layout tag is cleared once mapBindings has located it; setRootTag then
        // stores this binding on the root view.
        this.autoBackSv.setTag(null);
        this.autoBackUnwifiSv.setTag(null);
        this.localHasBackupNumTxt.setTag(null);
        this.localNotBackupNumTxt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notBackupPhotosCpb.setTag(null);
        this.photoPathSv.setTag(null);
        this.titleBar.setTag(null);
        this.videoPathSv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorvito.home.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that the _internalCallback methods switch on: 1 and 2
        // for the two switch rows, 3 and 4 for the photo and video path rows.
        mCallback19 = new com.lorvito.home.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback20 = new com.lorvito.home.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback22 = new com.lorvito.home.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind; no view model value reaches the views before that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 alone is enough, because every mask tested in
                // executeBindings includes it, so all groups run, and it is the only bit that
                // attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; mDirtyFlags starts at -1, which also counts as pending
            // until invalidateAll overwrites it in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised; returning false tells the caller this layout has no
     * variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setViewModel((com.lorvito.home.viewmodel.AlbumBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model and schedules a rebind with bit 0x40, which refreshes every
     * observable group and the title bar but does not reattach listeners; the callbacks read
     * mViewModel when they fire, so they still reach the new model.
     */
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumBackupViewModel ViewModel) {
        // Registers the model itself under local id 6, so its whole-object notifications come back
        // through onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the local id used in updateRegistration to the helper that sets that observable's dirty
     * bit; the result tells the base class whether a rebind is needed, and unknown ids give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBackupPhotosNum((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVideoBackupPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotBackupPhotosNum((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNotBackupPhotosProgress((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAutoBackup((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPhotoBackupPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorvito.home.viewmodel.AlbumBackupViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelAutoBackupUnWifi((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the one covering the observable's whole value, sets bit 0x1;
     * any other field id is ignored and reported as no change.
     */
    private boolean onChangeViewModelHasBackupPhotosNum(android.databinding.ObservableInt ViewModelHasBackupPhotosNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the video path field, bit 0x2.
     */
    private boolean onChangeViewModelVideoBackupPath(android.databinding.ObservableField<java.lang.String> ViewModelVideoBackupPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; this count feeds both a text view and the progress bar's center title.
     */
    private boolean onChangeViewModelNotBackupPhotosNum(android.databinding.ObservableInt ViewModelNotBackupPhotosNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, read by the progress bar group.
     */
    private boolean onChangeViewModelNotBackupPhotosProgress(android.databinding.ObservableInt ViewModelNotBackupPhotosProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, read by the autoBackSv checked state.
     */
    private boolean onChangeViewModelAutoBackup(android.databinding.ObservableBoolean ViewModelAutoBackup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, read by the photo path row's tips text.
     */
    private boolean onChangeViewModelPhotoBackupPath(android.databinding.ObservableField<java.lang.String> ViewModelPhotoBackupPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, the same bit setViewModel sets, so a whole-model notification refreshes every
     * group.
     */
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AlbumBackupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, read by the autoBackUnwifiSv checked state.
     */
    private boolean onChangeViewModelAutoBackupUnWifi(android.databinding.ObservableBoolean ViewModelAutoBackupUnWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each affected observable and re-registers its listener,
     * then writes all the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change reported while this pass runs sets a
        // fresh bit that is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelHasBackupPhotosNum = null;
        java.lang.String viewModelVideoBackupPathGet = null;
        java.lang.String stringValueOfViewModelHasBackupPhotosNum = null;
        android.databinding.ObservableInt viewModelNotBackupPhotosNum = null;
        java.lang.String notBackupPhotosCpbCenterTitle = null;
        int viewModelNotBackupPhotosProgressGet = 0;
        java.lang.String stringValueOfViewModelNotBackupPhotosNum = null;
        int viewModelNotBackupPhotosNumGet = 0;
        android.databinding.ObservableInt viewModelNotBackupPhotosProgress = null;
        int viewModelHasBackupPhotosNumGet = 0;
        boolean viewModelAutoBackupGet = false;
        android.databinding.ObservableBoolean viewModelAutoBackup = null;
        java.lang.String viewModelPhotoBackupPathGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoBackupPath = null;
        boolean viewModelAutoBackupUnWifiGet = false;
        android.databinding.ObservableBoolean viewModelAutoBackupUnWifi = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhotoBackupPath = null;
        // A single read of mViewModel keeps every group in this pass working from the same model.
        com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;

        // Each mask joins one observable's bit with 0x40 (model replaced) and 0x100 (full
        // refresh); a hasBackupPhotosNum change alone gives dirtyFlags 0x1, and 0x1 & 0x141 is
        // non-zero while 0x1 & 0x142 is zero, so only this group runs.
        if ((dirtyFlags & 0x141L) != 0) {


            if (viewModel != null) {
                // read viewModel.hasBackupPhotosNum
                viewModelHasBackupPhotosNum = viewModel.hasBackupPhotosNum;
            }
            // Moves the listener for id 0 to the current field instance; with a null model it
            // receives null and listening for that id stops.
            updateRegistration(0, viewModelHasBackupPhotosNum);


            // With a null model or field the count stays at its default 0, so the text shows "0"
            // rather than nothing.
            if (viewModelHasBackupPhotosNum != null) {
                // read viewModel.hasBackupPhotosNum.get()
                viewModelHasBackupPhotosNumGet = viewModelHasBackupPhotosNum.get();
            }


            // read String.valueOf(viewModel.hasBackupPhotosNum.get())
            stringValueOfViewModelHasBackupPhotosNum = java.lang.String.valueOf(viewModelHasBackupPhotosNumGet);
        }
        // Video path group; a null model or field leaves the tips text null.
        if ((dirtyFlags & 0x142L) != 0) {


            if (viewModel != null) {
                // read viewModel.videoBackupPath
                viewModelVideoBackupPath = viewModel.videoBackupPath;
            }
            updateRegistration(1, viewModelVideoBackupPath);


            if (viewModelVideoBackupPath != null) {
                // read viewModel.videoBackupPath.get()
                viewModelVideoBackupPathGet = viewModelVideoBackupPath.get();
            }
        }
        // Progress group; a null model leaves the progress at 0.
        if ((dirtyFlags & 0x148L) != 0) {


            if (viewModel != null) {
                // read viewModel.notBackupPhotosProgress
                viewModelNotBackupPhotosProgress = viewModel.notBackupPhotosProgress;
            }
            updateRegistration(3, viewModelNotBackupPhotosProgress);


            if (viewModelNotBackupPhotosProgress != null) {
                // read viewModel.notBackupPhotosProgress.get()
                viewModelNotBackupPhotosProgressGet = viewModelNotBackupPhotosProgress.get();
            }
        }
        // One read of notBackupPhotosNum feeds both the count text and the center title, which
        // formats the string resource home_album_backup_not_bck_num with the count; a null model
        // formats 0.
        if ((dirtyFlags & 0x144L) != 0) {


            if (viewModel != null) {
                // read viewModel.notBackupPhotosNum
                viewModelNotBackupPhotosNum = viewModel.notBackupPhotosNum;
            }
            updateRegistration(2, viewModelNotBackupPhotosNum);


            if (viewModelNotBackupPhotosNum != null) {
                // read viewModel.notBackupPhotosNum.get()
                viewModelNotBackupPhotosNumGet = viewModelNotBackupPhotosNum.get();
            }


            // read @string/home_album_backup_not_bck_num
            notBackupPhotosCpbCenterTitle = notBackupPhotosCpb.getResources().getString(R.string.home_album_backup_not_bck_num, viewModelNotBackupPhotosNumGet);
            // read String.valueOf(viewModel.notBackupPhotosNum.get())
            stringValueOfViewModelNotBackupPhotosNum = java.lang.String.valueOf(viewModelNotBackupPhotosNumGet);
        }
        // A null model leaves viewModelAutoBackupGet false, so the row is shown unchecked.
        if ((dirtyFlags & 0x150L) != 0) {


            if (viewModel != null) {
                // read viewModel.autoBackup
                viewModelAutoBackup = viewModel.autoBackup;
            }
            updateRegistration(4, viewModelAutoBackup);


            if (viewModelAutoBackup != null) {
                // read viewModel.autoBackup.get()
                viewModelAutoBackupGet = viewModelAutoBackup.get();
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {


            if (viewModel != null) {
                // read viewModel.photoBackupPath
                viewModelPhotoBackupPath = viewModel.photoBackupPath;
            }
            updateRegistration(5, viewModelPhotoBackupPath);


            if (viewModelPhotoBackupPath != null) {
                // read viewModel.photoBackupPath.get()
                viewModelPhotoBackupPathGet = viewModelPhotoBackupPath.get();
            }
        }
        // 0x1c0 is 0x80, 0x40 and 0x100 together: the field's own bit, model replaced, full
        // refresh.
        if ((dirtyFlags & 0x1c0L) != 0) {


            if (viewModel != null) {
                // read viewModel.autoBackupUnWifi
                viewModelAutoBackupUnWifi = viewModel.autoBackupUnWifi;
            }
            updateRegistration(7, viewModelAutoBackupUnWifi);


            if (viewModelAutoBackupUnWifi != null) {
                // read viewModel.autoBackupUnWifi.get()
                viewModelAutoBackupUnWifiGet = viewModelAutoBackupUnWifi.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {

            // Checked state is re-applied for 0x10, 0x40 or 0x100, matching the read above.
            com.lorvito.library.widget.SettingView.setChecked(this.autoBackSv, viewModelAutoBackupGet);
        }
        // Listeners are attached only on a full refresh, which follows invalidateAll; a pass
        // caused by setViewModel (0x40) leaves them as they are.
        if ((dirtyFlags & 0x100L) != 0) {

            // The change callback and the inverse listener are handed to the SettingView adapter
            // together for each switch row.
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.autoBackSv, mCallback19, (android.databinding.InverseBindingListener) autoBackSvcheckedAttrChanged);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.autoBackUnwifiSv, mCallback20, (android.databinding.InverseBindingListener) autoBackUnwifiSvcheckedAttrChanged);
            // The path rows get click callbacks only; their tips text flows one way, from model to
            // view.
            com.lorvito.library.widget.SettingView.setOnClickListener(this.photoPathSv, mCallback21);
            com.lorvito.library.widget.SettingView.setOnClickListener(this.videoPathSv, mCallback22);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.autoBackUnwifiSv, viewModelAutoBackupUnWifiGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.localHasBackupNumTxt, stringValueOfViewModelHasBackupPhotosNum);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.localNotBackupNumTxt, stringValueOfViewModelNotBackupPhotosNum);
            // The count text and the center title come from the same count read in this pass.
            com.lorvito.library.widget.CircleProgressBar.setCenterTitle(this.notBackupPhotosCpb, notBackupPhotosCpbCenterTitle);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The progress value is passed through as read, with no range check here.
            com.lorvito.library.widget.CircleProgressBar.setProgress(this.notBackupPhotosCpb, viewModelNotBackupPhotosProgressGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.lorvito.library.widget.SettingView.setTipsTxt(this.photoPathSv, viewModelPhotoBackupPathGet);
        }
        // The title bar receives the model object itself, only when the model is replaced or on a
        // full refresh, since no field of it is tracked for this view.
        if ((dirtyFlags & 0x140L) != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The video path row's tips text updates on 0x2, 0x40 or 0x100.
        if ((dirtyFlags & 0x142L) != 0) {

            com.lorvito.library.widget.SettingView.setTipsTxt(this.videoPathSv, viewModelVideoBackupPathGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 goes to onPhotoBackupClick and 4 to onVideoBackupClick, each given the clicked
        // view; any other id, or a null model, does nothing.
        switch(sourceId) {
        case 3:
        // viewModel.onPhotoBackupClick
        {
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onPhotoBackupClick(callbackArg_0);
            }
        }
        break;
        case 4: {
            // viewModel.onVideoBackupClick
            {
                // localize variables for thread safety
                // viewModel
                com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVideoBackupClick(callbackArg_0);
                }
            }
        }
        break;
        }
    }
    /**
     * Source 1 goes to onAutoBackupChange and 2 to onAutoBackupUnWifiChange, each given the button
     * and its new checked state; nothing happens while no model is bound.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
        case 1:
        // viewModel.onAutoBackupChange
        {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onAutoBackupChange(callbackArg_0, callbackArg_1);
            }
        }
        break;
        case 2: {
            // viewModel.onAutoBackupUnWifiChange
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoBackupUnWifiChange(callbackArg_0, callbackArg_1);
                }
            }
        }
        break;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBackupPhotosNum
        flag 1 (0x2L): viewModel.videoBackupPath
        flag 2 (0x4L): viewModel.notBackupPhotosNum
        flag 3 (0x8L): viewModel.notBackupPhotosProgress
        flag 4 (0x10L): viewModel.autoBackup
        flag 5 (0x20L): viewModel.photoBackupPath
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.autoBackupUnWifi
        flag 8 (0x100L): null
    flag mapping end*/
}
