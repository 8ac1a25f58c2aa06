/*
 * Binds a backup settings screen to its view model: the view model sits in observed slot 1, and
 * its autoBackupEnabled ObservableBoolean sits in slot 0, registered again on each executeBindings
 * pass. The switch carries both an indexed check listener and an inverse listener, and two text
 * views carry indexed click listeners, all attached once on the 0x4 pass. The click handlers only
 * forward, but onChecked does more. It updates the observable, stores the choice in shared
 * preferences, and then either starts a backup, shows a confirmation dialog, or hands the pending
 * upload queue to a background task.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.cache.CacheManager;
import app.home.handlers.WeChatBackupErrorConsumer;
import app.home.handlers.WeChatBackupResultConsumer;
import app.home.handlers.WeChatBackupSubscriber;
import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeChatBackupBindingImpl extends WeChatBackupBinding implements app.binding.callback.IndexedCompoundListener.CompoundCheckedCallback, app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two text views have no expressions and are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.tv_file_auto_backup, 5);
        sViewsWithIds.put(R.id.tv_file_auto_backup_note, 6);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener autoBackupCheckListener;
    @Nullable
    public final android.view.View.OnClickListener viewBackupFileClickListener;
    @Nullable
    public final android.view.View.OnClickListener viewNativeFileClickListener;

    public WeChatBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WeChatBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for autoBackupEnabled and 1 for the view model; the views occupy
        // slots 1 to 6.
        super(bindingComponent, root, 2
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SwitchButton) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.nativeFileView.setTag(null);
        this.autoBackupSwitch.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.viewBackupFileView.setTag(null);
        setRootTag(root);
        // listeners
        this.autoBackupCheckListener = new app.binding.callback.IndexedCompoundListener(this, 3);
        this.viewBackupFileClickListener = new app.binding.callback.IndexedClickListener(this, 1);
        this.viewNativeFileClickListener = new app.binding.callback.IndexedClickListener(this, 2);
        // The inverse listener field is initialized before this line runs, so the first pass
        // attaches it as a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit, and it appears in every mask below.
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
            setViewModel((com.lorvito.home.viewmodel.WeChatBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.WeChatBackupViewModel ViewModel) {
        // Slot 1 reacts only to whole-object notifications, which mark 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAutoBackupFieldChanged(fieldId);
            case 1 :
                return onViewModelFieldChanged(fieldId);
        }
        return false;
    }
    /**
     * An autoBackupEnabled change marks 0x1. That bit is in 0x7, so the switch is reset to the new
     * value, and not in 0x6, so the title bar is left alone.
     */
    public final boolean onAutoBackupFieldChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelFieldChanged(int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so changes made during the pass go to
            // the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelAutoBackupEnabled = null;
        boolean viewModelAutoBackupEnabledGet = false;
        com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any pending change re-reads the observable and renews its
        // registration; a null view model registers null and leaves the switch unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoBackupEnabled
                    viewModelAutoBackupEnabled = viewModel.autoBackupEnabled;
                }
                updateRegistration(0, viewModelAutoBackupEnabled);


                if (viewModelAutoBackupEnabled != null) {
                    // read viewModel.autoBackupEnabled.get()
                    viewModelAutoBackupEnabledGet = viewModelAutoBackupEnabled.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nativeFileView.setOnClickListener(viewNativeFileClickListener);
            com.lorvito.library.widget.SwitchButton.setOnCheckedChangeListener(this.autoBackupSwitch, autoBackupCheckListener, autoBackupInverseListener);
            this.viewBackupFileView.setOnClickListener(viewBackupFileClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvito.library.widget.SwitchButton.setChecked(this.autoBackupSwitch, viewModelAutoBackupEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void onChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the whole handler is skipped, including the preference write.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Writes the observable directly; through slot 0 this marks 0x1, and the next pass
            // sets the switch to the same value.
            viewModel.autoBackupEnabled.set(callbackArg_1);
            // The choice is stored per user id under a fixed key before any network check, so it
            // is saved even when the confirmation dialog is shown.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, callbackArg_1);
            if (callbackArg_1) {
                // without Wi-Fi, ask first unless transfers over mobile data are allowed
                if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                        && !CommonUtils.isWifiConnected(viewModel.getAppContext())) {
                    // canCancel is false and callbackId 2 tags this dialog. The switch and the
                    // stored preference are already on while the dialog is open.
                    BgLoadingSureCancelDialogViewModel.DialogParams dialogInfo = new BgLoadingSureCancelDialogViewModel.DialogParams();
                    dialogInfo.msgStartDrawable = viewModel.getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                    dialogInfo.msgTxt = viewModel.getString(R.string.home_wechat_files_backup_un_wifi_state);
                    dialogInfo.sureTxt = viewModel.getString(R.string.sure);
                    dialogInfo.cancelTxt = viewModel.getString(R.string.cancel);
                    dialogInfo.canCancel = false;
                    dialogInfo.callbackId = 2;
                    viewModel.showDialog(dialogInfo);
                } else {
                    // Reached on Wi-Fi, or when mobile-data transfers are allowed, and the backup
                    // starts at once.
                    viewModel.onCreateBackup();
                }
            } else {
                // Turning off acts only when uploads are queued; a null or empty queue does
                // nothing further.
                List<UploadQueueInfo> queueUploadInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
                if (queueUploadInfos != null && !queueUploadInfos.isEmpty()) {
                    // WeChatBackupSubscriber runs on an I/O thread with the queued uploads, and
                    // the result and error consumers run on the main thread, each given the view
                    // model.
                    Observable.create(new WeChatBackupSubscriber(viewModel, queueUploadInfos)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new WeChatBackupResultConsumer(viewModel), new WeChatBackupErrorConsumer(viewModel));
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is viewBackupFileView and source 2 is nativeFileView, as attached on the 0x4
        // pass.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onViewBackupFileClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onViewNativeFileClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener autoBackupInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of autoBackupSwitch.isChecked()
            //         is viewModel.autoBackupEnabled.set((boolean) callbackArg_0)
            boolean autoBackupSwitchIsChecked = com.lorvito.library.widget.SwitchButton.isChecked(autoBackupSwitch);

            // Writes the switch state into autoBackupEnabled when both exist. The change marks 0x1
            // and is echoed to the switch on the next pass; set ignores an unchanged value, so the
            // echo does not loop.
            com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableBoolean viewModelAutoBackupEnabled = viewModel.autoBackupEnabled;
                // viewModel.autoBackupEnabled != null
                boolean viewModelAutoBackupEnabledJavaLangObjectNull = (viewModelAutoBackupEnabled) != (null);
                if (viewModelAutoBackupEnabledJavaLangObjectNull) {

                    viewModelAutoBackupEnabled.set(autoBackupSwitchIsChecked);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoBackupEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
