/*
 * Binds an album auto-backup settings screen to an AlbumBackupViewModel in both directions.
 * Observable counts, progress, and the two switch states flow into the views through
 * executeBindings. Which parts rerun is chosen by a dirty-flag bitmask; setViewModel,
 * invalidateAll and the per-field change callbacks set that mask under the object lock. Going the
 * other way, inverse listeners copy each switch's checked state back into its ObservableBoolean.
 * Indexed listeners route checks and title clicks into onChecked and _internalCallbackOnClick,
 * which persist preferences, open the album selection page, or stop queued uploads on a background
 * thread.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import app.home.handlers.AlbumBackupBooleanConsumer;
import app.home.handlers.AlbumBackupErrorIgnorer;
import app.home.handlers.AlbumBackupStopSubscriber;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import app.cache.CacheManager;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AlbumBackupBindingImpl extends AlbumBackupBinding implements app.binding.callback.IndexedCompoundListener.CompoundCheckedCallback, app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Lists the two title views that have no binding expressions, so mapBindings finds them by id
     * and puts them in slots 10 and 11 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static  {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.local_not_backup_num_title, 10);
        viewIds.put(R.id.local_has_backup_num_title, 11);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener unwifiCheckListener;
    /**
     * Dispatches to onChecked with id 1; the wifi listener uses id 3 and the title click listener
     * uses id 2, all assigned in the private constructor.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener backupCheckListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;

    /**
     * mapBindings gathers 12 views into slots 0 to 11, and the private constructor then casts each
     * slot to its view type.
     */
    public AlbumBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    /**
     * Copies the auto backup switch back into viewModel.autoBackupState; with a null view model or
     * observable the change is dropped. Setting the observable fires onAutoBackupChange, which
     * raises bit 0x4 and leads to a rebind that calls setChecked with the same value.
     */
    public android.databinding.InverseBindingListener backupSwitchListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoBackupState
            //         is viewModel.autoBackupState.set((boolean) callbackArg)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(autoBackupSetting);
            // localize variables for thread safety
            // viewModel.autoBackupState
            android.databinding.ObservableBoolean viewModelAutoBackupState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = AlbumBackupBindingImpl.this.viewModel;
            // viewModel.autoBackupState != null
            boolean viewModelAutoBackupStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoBackupState = viewModel.autoBackupState;

                viewModelAutoBackupStateJavaLangObjectNull = (viewModelAutoBackupState) != (null);
                if (viewModelAutoBackupStateJavaLangObjectNull) {




                    viewModelAutoBackupState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as backupSwitchListener, copying wifiSetting into viewModel.unwifiBackupState;
     * that write raises bit 0x20 on the next change callback.
     */
    public android.databinding.InverseBindingListener unwifiSwitchListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unwifiBackupState
            //         is viewModel.unwifiBackupState.set((boolean) callbackArg)
            boolean callbackArg_0 = com.lorvito.library.widget.SettingView.isChecked(wifiSetting);
            // localize variables for thread safety
            // viewModel.unwifiBackupState
            android.databinding.ObservableBoolean viewModelUnwifiBackupState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = AlbumBackupBindingImpl.this.viewModel;
            // viewModel.unwifiBackupState != null
            boolean viewModelUnwifiBackupStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnwifiBackupState = viewModel.unwifiBackupState;

                viewModelUnwifiBackupStateJavaLangObjectNull = (viewModelUnwifiBackupState) != (null);
                if (viewModelUnwifiBackupStateJavaLangObjectNull) {




                    viewModelUnwifiBackupState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The 6 passed to super is the number of observable registration slots, 0 to 5, used by
     * updateRegistration and onFieldChange. Each bindings index must match the view order the
     * superclass constructor expects.
     */
    private AlbumBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[6]
            , (com.lorvito.library.widget.SettingView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[8]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (com.lorvito.library.widget.SettingView) bindings[9]
            );
        // Clears the tags the binding library used to locate these views, now that they are held
        // in fields.
        this.autoBackupSetting.setTag(null);
        this.wifiSetting.setTag(null);
        this.chargingSetting.setTag(null);
        this.titleTv.setTag(null);
        this.progressText.setTag(null);
        // Slot 0 is the root ConstraintLayout; this class keeps it rather than the superclass.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.videoSetting.setTag(null);
        this.titleBar.setTag(null);
        this.photoSetting.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        this.unwifiCheckListener = new app.binding.callback.IndexedCompoundListener(this, 3);
        this.backupCheckListener = new app.binding.callback.IndexedCompoundListener(this, 1);
        this.titleClickListener = new app.binding.callback.IndexedClickListener(this, 2);
        // Field initializers have already set mDirtyFlags to all ones; this replaces it with 0x40.
        // Bit 0x40 falls inside every mask, so the first executeBindings reads every value and
        // also wires the listeners created just above.
        invalidateAll();
    }

    /**
     * Clicking on the title opens the photo backup selection page while auto backup is on.
     */
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = AlbumBackupBindingImpl.this.viewModel;
        // viewModel.autoBackupState
        android.databinding.ObservableBoolean viewModelAutoBackupState = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.autoBackupState.get()
        boolean viewModelAutoBackupStateGet = false;



        // With a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAutoBackupState = viewModel.autoBackupState;

            viewModelAutoBackupStateGet = viewModelAutoBackupState.get();
            if (viewModelAutoBackupStateGet) {
                // Passes request code 12321 and marks the selection as photos, starting the page
                // from whichever activity is currently on top.
                ARouter.getInstance().build("/home/home_select_album_backup")
                    .withBoolean("home_select_backup_type_is_photo", true)
                    .navigation(com.lorvito.library.BaseApplication.instance.getTopActivity(), 12321);
            }
        }
    }
    /**
     * The id tells which listener fired: 3 is the wifi switch and 1 is the auto backup switch. Any
     * other id does nothing.
     */
    @Override
    public final void onChecked(int id, android.widget.CompoundButton button, boolean checked) {

        // localize variables for thread safety
        // boolean setValue
        boolean setValue = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = AlbumBackupBindingImpl.this.viewModel;




        switch(id) {
            case 3: {

                setValue = checked;



                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the new state in the plain unwifiBackupEnabled field, not the
                    // observable; the inverse listener updates unwifiBackupState separately.
                    boolean viewModelUnwifiBackupEnabled = viewModel.unwifiBackupEnabled;
                    viewModelUnwifiBackupEnabled = setValue;

                    viewModel.unwifiBackupEnabled = viewModelUnwifiBackupEnabled;

                    // Persists the wifi choice under "albumAutoBackUpUnWifi"; if the view model is
                    // null, neither the field nor the preference changes.
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi", viewModel.unwifiBackupEnabled);
                }
                break;
            }
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Turning the switch on only opens the selection page; autoBackupEnabled and
                    // its stored preference are left unchanged on this branch.
                    if (checked) {
                        // switching on first opens the album selection page
                        ARouter.getInstance().build("/home/home_select_album_backup")
                            .withBoolean("home_select_backup_type_is_photo", true)
                            .navigation(com.lorvito.library.BaseApplication.instance.getTopActivity(), 12321);
                    } else {
                        // Turning it off clears the flag and stores it under "albumAutoBackUp",
                        // keyed by user id.
                        viewModel.autoBackupEnabled = checked;
                        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, viewModel.autoBackupEnabled);
                        // A null or empty upload queue ends the handler here, with no stop work
                        // started.
                        List<UploadQueueInfo> queueUploadInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
                        if (queueUploadInfos != null && !queueUploadInfos.isEmpty()) {
                            // Detaches the view model's upload listener before the queued uploads
                            // are stopped, so it no longer receives upload callbacks.
                            UpDownloadManager.getInstance().removeOnUploadListener(viewModel.uploadListener);
                            // The stop work is created on an io thread, and its result is
                            // delivered on the main thread. A result goes to
                            // AlbumBackupBooleanConsumer and an error goes to
                            // AlbumBackupErrorIgnorer.
                            Observable.create(new AlbumBackupStopSubscriber(viewModel, queueUploadInfos))
                                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AlbumBackupBooleanConsumer(viewModel), new AlbumBackupErrorIgnorer(viewModel));
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Registers the view model itself in slot 4, so its property changes reach onViewModelChange.
     * Every value mask includes bit 0x10, so a new view model makes the next pass reread all its
     * fields.
     */
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumBackupViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Any id other than BR.viewModel returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Returns true while any dirty bit is set, including bits raised since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x40 is part of every mask, so the next pass reruns all blocks. The listener wiring
     * block depends on 0x40 alone, so only this call reruns it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, a change to all properties, marks the view model dirty; a single named
     * property change returns false and causes no rebind.
     */
    public final boolean onViewModelChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The remaining callbacks follow the same pattern, each raising its own bit. For example, a
     * change in uploadedCount sets 0x1, and the next pass reruns only the blocks whose masks
     * include 0x1, here 0x51.
     */
    public final boolean onBackupCountChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBackedUpCountChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUnwifiChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAutoBackupChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProgressChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 uploadedCount, 1 remainingCount, 2
     * autoBackupState, 3 progressPercent, 4 viewModel, 5 unwifiBackupState. A true result asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackupCountChange(fieldId);
            case 1 :
                return onBackedUpCountChange(fieldId);
            case 5 :
                return onUnwifiChange(fieldId);
            case 4 :
                return onViewModelChange(fieldId);
            case 2 :
                return onAutoBackupChange(fieldId);
            case 3 :
                return onProgressChange(fieldId);
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes that arrive during this pass set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        // String.valueOf(viewModel.uploadedCount)
        java.lang.String viewModelUploadedCountString = null;
        // These defaults hold when the view model is null. Both counts show "0", both switches are
        // unchecked, chargingSetting is VISIBLE, and the video and photo settings are GONE.
        int viewModelUploadedCount = 0;


        // localize variables for thread safety
        // viewModel.uploadedCount
        android.databinding.ObservableInt viewModelUploadedCount_ = null;
        // viewModel
        com.lorvito.home.viewmodel.AlbumBackupViewModel viewModel = AlbumBackupBindingImpl.this.viewModel;
        // viewModel.remainingCount
        android.databinding.ObservableInt viewModelRemainingCount = null;
        android.content.res.Resources progressBarResources = null;
        int viewModelRemainingCount_ = 0;
        // viewModel.autoBackupState
        android.databinding.ObservableBoolean viewModelAutoBackupState = null;
        java.lang.String progressBarResourcesGetStringViewModelUploadedCountInt = null;
        // viewModel.autoBackupState.get()
        boolean viewModelAutoBackupStateGet = false;
        // String.valueOf(viewModel.remainingCount)
        java.lang.String viewModelRemainingCountInt = null;
        int autoBackupEnabledJavaLangBooleanFalse = 0;
        int autoBackupEnabledBoolean = 0;
        // viewModel.progressPercent
        android.databinding.ObservableInt viewModelProgressPercent = null;
        // viewModel.unwifiBackupState
        android.databinding.ObservableBoolean viewModelUnwifiBackupState = null;
        int viewModelProgressPercentInt_ = 0;
        boolean viewModelUnwifiBackupStateGet = false;


        // 0x7f covers all seven tracked bits; values are read only when at least one is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uploadedCount
                            viewModelUploadedCount_ = viewModel.uploadedCount;
                        }
                        // Registration is redone on each read so slot 0 follows the current
                        // observable; passing null drops the listener on the previous one.
                        updateRegistration(0, viewModelUploadedCount_);
                        if ((viewModelUploadedCount_) != (null)) {
                            // read viewModel.uploadedCount.get()
                            viewModelUploadedCount = viewModelUploadedCount_.get();
                        }


                    // The progress centre title shows uploadedCount formatted through
                    // home_album_backup_bck_num. titleTv shows the bare number.
                    progressBarResources = progressBar.getResources();
                    // read progressBar.getResources().getString(R.string.home_album_backup_bck_num, viewModel.uploadedCount)
                    progressBarResourcesGetStringViewModelUploadedCountInt = progressBarResources.getString(R.string.home_album_backup_bck_num, java.lang.Integer.valueOf(viewModelUploadedCount));
                        // read String.valueOf(viewModel.uploadedCount)
                        viewModelUploadedCountString = java.lang.String.valueOf(viewModelUploadedCount);
                }
                // Mask 0x52 is remainingCount, the view model, or a full invalidate; the count is
                // shown in progressText as a plain decimal string.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remainingCount
                            viewModelRemainingCount = viewModel.remainingCount;
                        }
                        updateRegistration(1, viewModelRemainingCount);
                        if ((viewModelRemainingCount) != (null)) {
                            // read viewModel.remainingCount.get()
                            viewModelRemainingCount_ = viewModelRemainingCount.get();
                        }


                        // read String.valueOf(viewModel.remainingCount)
                        viewModelRemainingCountInt = java.lang.String.valueOf(viewModelRemainingCount_);
                }
                // For example, when autoBackupState is true, chargingSetting becomes GONE while
                // the video and photo settings become VISIBLE; when it is false the visibilities
                // are reversed.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoBackupState
                            viewModelAutoBackupState = viewModel.autoBackupState;
                        }
                        updateRegistration(2, viewModelAutoBackupState);


                        if ((viewModelAutoBackupState) != (null)) {
                            // read viewModel.autoBackupState.get()
                            viewModelAutoBackupStateGet = viewModelAutoBackupState.get();
                        }
                    if((dirtyFlags & 0x54L) != 0) {
                        if(viewModelAutoBackupStateGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }



                        // read (viewModel.autoBackupState.get()) ? (View.GONE) : (View.VISIBLE)
                        autoBackupEnabledJavaLangBooleanFalse = (viewModelAutoBackupStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read (viewModel.autoBackupState.get()) ? (View.VISIBLE) : (View.GONE)
                        autoBackupEnabledBoolean = (viewModelAutoBackupStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // A null view model or observable leaves the progress at 0.
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressPercent
                            viewModelProgressPercent = viewModel.progressPercent;
                        }
                        updateRegistration(3, viewModelProgressPercent);
                        if ((viewModelProgressPercent) != (null)) {
                            // read viewModel.progressPercent.get()
                            viewModelProgressPercentInt_ = viewModelProgressPercent.get();
                        }
                }
                // Mask 0x70 is unwifiBackupState, the view model, or a full invalidate.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unwifiBackupState
                            viewModelUnwifiBackupState = viewModel.unwifiBackupState;
                        }
                        updateRegistration(5, viewModelUnwifiBackupState);
                        if ((viewModelUnwifiBackupState) != (null)) {
                            // read viewModel.unwifiBackupState.get()
                            viewModelUnwifiBackupStateGet = viewModelUnwifiBackupState.get();
                        }
                }
        }
        // The view-writing blocks below reuse the same masks as the reads above, so each view is
        // written only when its source value was reread.
        if ((dirtyFlags & 0x54L) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.autoBackupSetting, viewModelAutoBackupStateGet);
            this.chargingSetting.setVisibility(autoBackupEnabledJavaLangBooleanFalse);
            this.videoSetting.setVisibility(autoBackupEnabledBoolean);
            this.photoSetting.setVisibility(autoBackupEnabledBoolean);
        }
        // Runs only when bit 0x40 is set. Each SettingView gets both its indexed check listener
        // and its inverse listener, so one toggle updates the observable and also runs onChecked.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorvito.library.widget.SettingView.setTitleTxtOnClickListener(this.autoBackupSetting, this.titleClickListener);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.autoBackupSetting, backupCheckListener, backupSwitchListener);
            com.lorvito.library.widget.SettingView.setOnCheckedChangeListener(this.wifiSetting, unwifiCheckListener, unwifiSwitchListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorvito.library.widget.SettingView.setChecked(this.wifiSetting, viewModelUnwifiBackupStateGet);
        }
        // Both the progress bar title and titleTv are derived from the same uploadedCount read.
        if ((dirtyFlags & 0x51L) != 0) {

            com.lorvito.library.widget.CircleProgressBar.setCenterTitle(this.progressBar, progressBarResourcesGetStringViewModelUploadedCountInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelUploadedCountString);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelRemainingCountInt);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.lorvito.library.widget.CircleProgressBar.setCpbProgress(this.progressBar, viewModelProgressPercentInt_);
        }
        // Mask 0x50 passes the view model, even when it is null, to the title bar whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadedCount
        flag 1 (0x2L): viewModel.remainingCount
        flag 2 (0x4L): viewModel.autoBackupState
        flag 3 (0x8L): viewModel.progressPercent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.unwifiBackupState
        flag 6 (0x40L): null
    flag mapping end*/
}
